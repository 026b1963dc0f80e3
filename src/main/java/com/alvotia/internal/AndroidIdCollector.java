package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class AndroidIdCollector implements Collector {
    public final Lazy lazyName$delegate;

    public final SettingsReader androidIdSource;

    public AndroidIdCollector(SettingsReader settingsReader) {
        this.androidIdSource = settingsReader;
        this.lazyName$delegate = LazyKt.lazy(AndroidIdNameSupplier.INSTANCE
        );

    }

    @Override
    public final String getName() {
        return (String) lazyName$delegate.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(final ResultDispatchAction resultDispatchAction,
                              final DeferredResultHandler resultSink) {
        Object result;

        try {
            Result.Companion companion = Result.Companion;
            String id = this.androidIdSource.getSecureSetting("android_id");
            LambdaStep androidIdState = new LambdaStep(
                    (String) LazyRegistry.androidIdName.getValue(), id, new ResultForwarder(
                    new SessionFieldSetter(id)));
            result = androidIdState;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, resultSink);

        Unit unit = Unit.INSTANCE;
    }

}
