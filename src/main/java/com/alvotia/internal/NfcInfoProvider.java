package com.alvotia.internal;

import android.content.Context;
import android.nfc.AvailableNfcAntenna;
import android.nfc.NfcAdapter;
import android.nfc.NfcAntennaInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NfcInfoProvider {
    public final NfcAdapter adapter;

    public NfcInfoProvider(Context context) {
        this.adapter = NfcAdapter.getDefaultAdapter(context);
    }

    public final PagedResult getAntennaInfo() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 34, 0, 2)) {
            NfcAntennaInfo antennaInfo = this.adapter != null ? this.adapter.getNfcAntennaInfo() : null;
            if (antennaInfo != null) {
                Iterable<AvailableNfcAntenna> antennas = antennaInfo.getAvailableNfcAntennas();
                List<IntPair> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(antennas, 10));
                for (AvailableNfcAntenna antenna : antennas) {
                    locations.add(new IntPair(antenna.getLocationX(), antenna.getLocationY()));
                }

                return new PagedResult(locations, antennaInfo.getDeviceHeight(), antennaInfo.getDeviceWidth(), antennaInfo.isDeviceFoldable());
            }
        }
        return null;
    }

    public final Boolean isEnabled() {
        try {
            return this.adapter != null ? this.adapter.isEnabled() : false;
        } catch (Throwable th) {
            return null;
        }
    }
}
