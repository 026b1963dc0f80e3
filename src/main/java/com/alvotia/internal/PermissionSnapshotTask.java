package com.alvotia.internal;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class PermissionSnapshotTask implements Collector {
    public final Lazy label = LazyKt.lazy(GwStringSupplier.INSTANCE);
    public final PermissionBitEncoder permissionBits = new PermissionBitEncoder();
    public final PermissionChecker permissionChecker;
    public final PackageInspector source;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.label.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction scheduler, DeferredResultHandler complete) {
        Object constructor_impl;
        try {
            AppInfoModel appInfo = this.source.getAppInfo();
            List list;
            if (appInfo != null) {
                list = appInfo.permissions;
            } else {
                list = null;
            }
            boolean backgroundLocation = false;
            // One bit per tracked permission declared by the app
            long declaredBits;
            if (list != null) {
                Iterator iterator = PermissionBitEncoder.trackedPermissions.iterator();
                declaredBits = 0L;
                int i = 0;
                while (iterator.hasNext()) {
                    if (list.contains((String) iterator.next())) {
                        declaredBits |= 1L << i;
                    }
                    i++;
                }
            } else {
                declaredBits = 0L;
            }
            boolean fineLocation = this.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION");
            boolean coarseLocation = this.permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION");
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 29, 0, 2)) {
                backgroundLocation = this.permissionChecker.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else if (list != null) {
                backgroundLocation = list.contains("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            boolean readPhoneState = this.permissionChecker.hasPermission("android.permission.READ_PHONE_STATE");
            long grantedBits;
            if (fineLocation) {
                grantedBits = 1L;
            } else {
                grantedBits = 0L;
            }
            if (coarseLocation) {
                grantedBits |= 2L;
            }
            if (backgroundLocation) {
                grantedBits |= 4L;
            }
            long j_dL = readPhoneState ? grantedBits | 8L : grantedBits;
            PermissionFlags flags = new PermissionFlags(declaredBits, j_dL);
            String value = (String) this.label.getValue();
            constructor_impl = new PermissionFlagsEntry(value, flags);
        } catch (Throwable th) {
            constructor_impl = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(constructor_impl, complete);
    }

    public PermissionSnapshotTask(PackageInspector source, PermissionChecker permissionChecker) {
        this.source = source;
        this.permissionChecker = permissionChecker;
    }
}
