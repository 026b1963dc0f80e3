package com.alvotia.internal;

import android.net.wifi.WifiInfo;

public final class WifiInfoMapper {

    public static WifiConnectionInfo fromWifiInfo(WifiInfo wifiInfo) {
        return new WifiConnectionInfo(wifiInfo.getRssi(), wifiInfo.getLinkSpeed(), SsidFormatter.normalize(wifiInfo.getSSID()), wifiInfo.getBSSID(), DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 21, 0, 2) ? Integer.valueOf(wifiInfo.getFrequency()) : null);
    }
}
