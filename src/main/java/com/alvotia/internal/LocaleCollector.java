package com.alvotia.internal;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LocaleCollector implements Collector {

    public final Lazy nameLazy = LazyKt.lazy(SecondStringSupplier2.INSTANCE);

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler resultHandler) {
        Object dataStoreResult;
        try {
            Result.Companion companion = Result.Companion;
            String language = LifecycleRegistry2.currentInfo.get().getCode();
            Locale locale = Locale.ROOT;

            String lowerLanguage = language.toLowerCase(locale);
            String name = (String) StringResources.localeName.getValue();
            SetNameAction wrappedKey = new SetNameAction(lowerLanguage);
            ResultForwarder forwarder = new ResultForwarder(wrappedKey);
            
            dataStoreResult = new LambdaStep(name, lowerLanguage, forwarder);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            dataStoreResult = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(dataStoreResult, resultHandler);
        Unit unit = Unit.INSTANCE;
    }
}
