package com.alvotia.internal;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FilesDirCollector implements Collector {
    public final ContextHolder3 contextHolder;
    public final Lazy nameLazy;

    @Override // com.alvotia.internal.Collector
    public final void collect(ResultDispatchAction callback, DeferredResultHandler dispatcher) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ContextHolder3 contextHolder3 = this.contextHolder;
            String str = null;
            try {
                File filesDir = contextHolder3.context.getFilesDir();
                if (filesDir != null) {
                    File absoluteFile = filesDir.getAbsoluteFile();
                    if (absoluteFile != null) {
                        str = absoluteFile.getPath();
                    }
                }
            } catch (Throwable th) {
            }
            String str2 = (String) LazyRegistry.filesDirKey.getValue();
            FilesDirEntry filesDirEntry = new FilesDirEntry(str);
            result = new LambdaStep(str2, str, new ResultForwarder(filesDirEntry));
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th2);
        }
        ResultCallbacks.deliver(result, dispatcher);
        Unit unit = Unit.INSTANCE;
    }

    @Override // com.alvotia.internal.Collector
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public final boolean isEnabled() {
        return true;
    }

    public FilesDirCollector(ContextHolder3 contextHolder3) {
        this.contextHolder = contextHolder3;
        this.nameLazy = LazyKt.lazy(DefaultStringSupplier2.INSTANCE);
    }
}
