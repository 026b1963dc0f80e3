package com.alvotia.internal

import android.os.Environment

internal class StorageInfoCollector(
    deviceInfo: DeviceInfoProvider3,
) : Collector {

    override val isEnabled: Boolean = true

    override val name by lazy { LazyRegistry.storageCollectorName.value as String }
    override fun collect(
        action: ResultDispatchAction,
        callback: DeferredResultHandler,
    ) {
        val result = runCatching {
            val externalStorageSize = DeviceInfoProvider3.externalStorageSize()
            val externalStorageFreeSize = DeviceInfoProvider3.externalStorageFreeSize()
            TokenBinding(
                name = LazyRegistry.storageCollectorName.value as String,
                params = OptionalSettingsSnapshot(
                    Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED,
                    DeviceInfoProvider3.hasExternalStorageReadPermission(),
                    externalStorageSize,
                    externalStorageFreeSize,
                    DeviceInfoProvider3.requestedPermissions(),
                    DeviceInfoProvider3.availableStorageSize(),
                    DeviceInfoProvider3.totalStorageSize(),
                ),
            )
        }
        result.deliver(callback)
    }
}
