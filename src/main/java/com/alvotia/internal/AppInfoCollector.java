package com.alvotia.internal;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AppInfoCollector implements Collector {
    public final Context context;
    public final Lazy lazyValue;
    public final Placeholder placeholder;
    public final PackageInspector inspector;

    public AppInfoCollector(Context context, PackageInspector inspector) {
        this.context = context;
        this.inspector = inspector;
        this.lazyValue = LazyKt.lazy(ThirdStringSupplier.INSTANCE);
        this.placeholder = new Placeholder();
    }

    @Override
    public final String getName() {
        return (String)this.lazyValue.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction asset, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            PackageDetails packageDetails = this.inspector.getAppInfo();
            KeyedField field;
            if (packageDetails == null) {
                field = new KeyedField((String)this.lazyValue.getValue(), null);
            } else {
                this.placeholder.getClass();
                long firstInstall = packageDetails.firstInstallTime;
                long lastUpdate = packageDetails.lastUpdateTime;
                long version = packageDetails.longVersionCode;
                String appName = packageDetails.label;
                String dataDir = packageDetails.dataDir;
                String installerPkg = packageDetails.installerPackage;
                String version2 = packageDetails.versionName;
                String userId = packageDetails.sharedUserId;
                String className = this.context.getApplicationInfo().className;
                SessionInfo2 sessionInfo = new SessionInfo2(firstInstall, lastUpdate, version, appName, installerPkg, version2, className, userId, dataDir);
                field = new KeyedField((String)this.lazyValue.getValue(), sessionInfo);
            }

            result = field;
        } catch (Throwable ex) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(ex);
        }

        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
