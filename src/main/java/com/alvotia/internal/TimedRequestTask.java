package com.alvotia.internal;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.sqlite.core.DB$$ExternalSyntheticLambda1;

public final class TimedRequestTask implements Collector {
    public final PackageInspector scheduler;
    public final Lazy lazyName;
    public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    public final HandlerDispatcher executor;
    public final JsonStringLists configStore;
    public static final String timeoutKey = ((String) ConfigRegistry.collectTimeoutKey.getValue());
    public OnceRunnable pendingCall;

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(ResultDispatchAction callbackDispatcher, DeferredResultHandler onError) {
        this.executor.post(new mT$$ExternalSyntheticLambda0(10, this, onError));
    }

    public static final void startCollection(TimedRequestTask task, Function1 callback) {
        task.scheduler.query(new DB$$ExternalSyntheticLambda1(6, task, callback));
        task.pendingCall = task.createCall(callback);
        long timeout = ((JSONObject) task.configStore.current.get()).optLong(timeoutKey, DEFAULT_TIMEOUT_MILLIS);
        task.executor.postDelayed(timeout, task.pendingCall);
    }

    public static final void onValueReceived(TimedRequestTask task, Function1 callback, String value) {
        task.executor.post(new J$$ExternalSyntheticLambda0(task, callback, value, 9));
    }

    // Delivers the value only if the timeout has not already claimed the pending call.
    public static final void deliverResult(TimedRequestTask task, Function1 callback, String value) {
        OnceRunnable onceRunnable = task.pendingCall;
        if (onceRunnable != null && onceRunnable.state.compareAndSet(0, 3)) {
            Result.Companion companion = Result.Companion;
            String name = (String) task.lazyName.getValue();
            StringFieldSetter setter = new StringFieldSetter(value);
            callback.invoke(Result.box_impl(new LambdaStep(name, value, new ResultForwarder(setter))));
        }
    }

    public final OnceRunnable createCall(Function1 callback) {
        return new OnceRunnable(new JO$$ExternalSyntheticLambda2(21, this, callback));
    }

    public static final void deliverTimeout(Function1 callback, TimedRequestTask task) {
        Result.Companion companion = Result.Companion;
        callback.invoke(Result.box_impl(ResultKt.createFailure(new DataTimeoutException((String) task.lazyName.getValue()))));
    }

    public TimedRequestTask(JsonStringLists configStore, PackageInspector scheduler, HandlerDispatcher executor) {
        this.configStore = configStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.lazyName = LazyKt.lazy(TimedRequestNameSupplier.INSTANCE);
    }
}
