package com.alvotia.internal;

import java.util.TimeZone;

public final class SnapshotFactory {
    public final AdvertisingIdProvider advertisingIds;
    public final PackageInspector packageInspector;
    public final RequestOptions2 requestOptions;

    public SnapshotFactory(AdvertisingIdProvider advertisingIds, RequestOptions2 options, PackageInspector packageInspector, ClockTime clock) {
        this.advertisingIds = advertisingIds;
        this.requestOptions = options;
        this.packageInspector = packageInspector;
    }

    public final DeviceInfoRecord3 buildSnapshot() {
        return new DeviceInfoRecord3(advertisingIds.getAdvertisingId(),
                advertisingIds.getTrackingStatus(),
                requestOptions.label,
                InstallIdStore.getOrCreateId(),
                DeviceBuildInfo.manufacturer,
                DeviceBuildInfo.model,
                DeviceBuildInfo.osName,
                DeviceBuildInfo.sdkInt,
                packageInspector.getPackageName(),
                System.currentTimeMillis(),
                TimeZone.getDefault().getID());
    }
}
