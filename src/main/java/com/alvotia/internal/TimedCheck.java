package com.alvotia.internal;

import com.appsflyer.AFLogger$$ExternalSyntheticLambda0;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TimedCheck implements Collector {
    public static final String EXTRA_KEY = (String) StringResources.timedCheckExtraKey.getValue();
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    public static final String ERROR_MESSAGE = (String) StringResources.timedCheckTimeoutMessage.getValue();
    public static final String TIMEOUT_KEY = (String) StringResources.timedCheckTimeoutKey.getValue();

    public final DebugFlags debugFlags;
    public final HandlerDispatcher dispatcher;
    public final JsonStringLists jsonLists;
    public final Lazy nameLazy;
    public final SignalSyncManager syncManager;

    public StateFlag stateFlag;

    public TimedCheck(JsonStringLists jsonLists, HandlerDispatcher dispatcher, SignalSyncManager syncManager, DebugFlags debugFlags) {
        this.jsonLists = jsonLists;
        this.dispatcher = dispatcher;
        this.syncManager = syncManager;
        this.debugFlags = debugFlags;
        this.nameLazy = LazyKt.lazy(DefaultValueLambda.instance);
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
    public final void collect(ResultDispatchAction dispatchAction, DeferredResultHandler resultHandler) {
        this.dispatcher.post(new mT$$ExternalSyntheticLambda0(2, this, resultHandler));
    }

    public static final void startCheck(TimedCheck check, Function1 function1) {
        if (!check.debugFlags.isEnabled()) {
            Result.Companion companion = Result.Companion;

            String message = (String) check.nameLazy.getValue();
            function1.invoke(Result.box_impl(ResultKt.createFailure(new CollectionDisabledException(message))));
            return;
        }

        check.syncManager.requestOnce(new ResultDispatcher2(check, function1));
       
        // Fails the request if no result arrives within the configured delay.
        check.stateFlag = createStateFlag(function1);
        long delay = ((JSONObject) check.jsonLists.jsonRef.get()).optLong(TIMEOUT_KEY, DEFAULT_TIMEOUT_MS);
        check.dispatcher.postDelayed(delay, check.stateFlag);
    }

    public static StateFlag createStateFlag(Function1 function1) {
        return new StateFlag(new AFLogger$$ExternalSyntheticLambda0(1, function1));
    }

    public static final void failWithError(Function1 function1) {
        Result.Companion companion = Result.Companion;
        function1.invoke(Result.box_impl(ResultKt.createFailure(new DataTimeoutException(ERROR_MESSAGE))));
    }
}
