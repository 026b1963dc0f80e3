package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BuildInfoTask implements Collector {

    public final Lazy nameLazy = LazyKt.lazy(BuildInfoNameSupplier.instance);

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction tjg, DeferredResultHandler callback) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Boolean enabled = (Boolean) LazyHolder.lazyLoader.getValue();
            boolean booleanValue = enabled;
            String name = (String) this.nameLazy.getValue();
            BooleanFlagSetter setter = new BooleanFlagSetter(booleanValue);
            result = new LambdaStep(name, enabled, new Function1Adapter(setter));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, callback);
        Unit unit = Unit.INSTANCE;
    }
}
