package com.alvotia.internal;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.json.JSONObject;

public final class InstalledPackagesCollector implements Collector {
    public final StoragePathsProvider extraSource;
    public final Lazy lazyName;
    public final FileSizeHelper packageSource;
    public final AllowBlockListProvider permissionSource;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public InstalledPackagesCollector(FileSizeHelper packageListSource, AllowBlockListProvider permissionSource, StoragePathsProvider extraSource) {
        this.packageSource = packageListSource;
        this.permissionSource = permissionSource;
        this.extraSource = extraSource;
        this.lazyName = LazyKt.lazy(InstalledPackagesNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction callbackDispatcher, DeferredResultHandler onError) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Set listed = SetsKt.plus(this.permissionSource.getAllowedPackages(), this.permissionSource.getBlockedPackages());
            AllowBlockListProvider provider = this.permissionSource;
            List defaults = AllowBlockListProvider.defaultSupportedPackages;
            Set supported = CollectionsKt.toMutableSet((Collection) provider.configStore.readStringList(AllowBlockListProvider.supportedPackagesKey, defaults));
            if (((JSONObject) provider.configStore.current.get()).optBoolean(AllowBlockListProvider.includeDefaultsKey, false)) {
                supported.addAll(defaults);
            }
            List paths = CollectionsKt.toList(SetsKt.plus(SetsKt.plus(listed, supported), this.extraSource.getStoragePaths()));
            FileSizeHelper sizeSource = this.packageSource;
            Object sizesResult;
            try {
                sizesResult = ((Boolean) FileSizeToggle.ENABLED.getValue()).booleanValue() ? sizeSource.fileSizes(paths) : null;
            } catch (Throwable e) {
                Result.Companion companion1 = Result.Companion;
                sizesResult = ResultKt.createFailure(e);
            }
            List fileSizes = (List) (!(sizesResult instanceof Result.Failure) ? sizesResult : null);
            String name = (String) this.lazyName.getValue();
            ListAssigner assigner = new ListAssigner(fileSizes);
            result = new LambdaStep(name, fileSizes, new Function1Wrapper(assigner));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, onError);
        Unit unit = Unit.INSTANCE;
    }
}
