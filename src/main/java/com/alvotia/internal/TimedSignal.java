package com.alvotia.internal;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TimedSignal implements Collector {
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    public static final String TIMEOUT_KEY = (String) StringResources.timedSignalTimeoutKey.getValue();
    public final FileChecksumProvider checksumProvider;
    public final HandlerDispatcher dispatcher;
    public final JsonStringLists jsonLists;
    public final Lazy nameLazy;

    public StateFlag stateFlag;

    public TimedSignal(JsonStringLists jsonLists, HandlerDispatcher dispatcher, FileChecksumProvider checksumProvider) {
        this.jsonLists = jsonLists;
        this.dispatcher = dispatcher;
        this.checksumProvider = checksumProvider;
        this.nameLazy = LazyKt.lazy(LazyLocaleStringSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(final ResultDispatchAction dispatchAction, final DeferredResultHandler resultHandler) {
        this.dispatcher.post(new mT$$ExternalSyntheticLambda0(1, this, resultHandler));
    }

    public static final void startTimeout(TimedSignal timedSignal, Function1 function1) {
        timedSignal.checksumProvider.request(new TimedSignalCallback(timedSignal, function1));
      
        // Fails the request if no result arrives within the configured delay.
        timedSignal.stateFlag = timedSignal.createTimeoutFlag(function1);
        long delay = ((JSONObject) timedSignal.jsonLists.jsonRef.get()).optLong(TIMEOUT_KEY, DEFAULT_TIMEOUT_MS);
        timedSignal.dispatcher.postDelayed(delay, timedSignal.stateFlag);
    }

    public final StateFlag createTimeoutFlag(Function1 function1) {
        return new StateFlag(new JO$$ExternalSyntheticLambda2(20, this, function1));
    }

    public static final void onTimeout(Function1 function1, TimedSignal timedSignal) {
        Result.Companion companion = Result.Companion;
        function1.invoke(Result.box_impl(ResultKt.createFailure(
                new DataTimeoutException((String) timedSignal.nameLazy.getValue()))));
    }
}
