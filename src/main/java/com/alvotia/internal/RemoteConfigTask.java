package com.alvotia.internal;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class RemoteConfigTask implements Collector {

    public final KeyStoreGuard guard;

    public final JsonStringLists jsonStrings;

    public final HandlerDispatcher dispatcher;

    public final Lazy lazyName;

    public OnceRunnable timeoutTask;

    public static final String timeoutKey = (String) LazyRegistry.timeoutKeyName.getValue();

    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(15L);

    public RemoteConfigTask(KeyStoreGuard guard, JsonStringLists jsonStrings, HandlerDispatcher dispatcher) {
        this.guard = guard;
        this.jsonStrings = jsonStrings;
        this.dispatcher = dispatcher;
        this.lazyName = LazyKt.lazy(ConfigNameSupplier2.INSTANCE);
    }

    @Override
    public String getName() { return (String) lazyName.getValue(); }

    @Override
    public boolean isEnabled() { return false; }

    @Override
    public void collect(ResultDispatchAction result, DeferredResultHandler callback) {
        dispatcher.post(() -> startWithTimeout(this, callback));
    }

    public static final void startWithTimeout(RemoteConfigTask receiver, Function1 onResult) {
        receiver.guard.getKeyAsync(new ResultDeliverer(receiver, onResult));
        receiver.timeoutTask = receiver.createTimeoutTask(onResult);
        long timeout = ((JSONObject) receiver.jsonStrings.jsonRef.get()).optLong(timeoutKey, timeoutMillis);
        receiver.dispatcher.postDelayed(timeout, receiver.timeoutTask);
    }

    public final OnceRunnable createTimeoutTask(Function1 onTimeout) {
        return new OnceRunnable(() -> deliverTimeout(onTimeout, this));
    }

    public static final void deliverTimeout(Function1 onTimeout, RemoteConfigTask receiver) {
        Result.Companion companion = Result.Companion;
        String name = (String) receiver.lazyName.getValue();
        onTimeout.invoke(Result.box_impl(ResultKt.createFailure(new DataTimeoutException(name))));
    }
}
