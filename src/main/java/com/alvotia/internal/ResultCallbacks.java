package com.alvotia.internal;

import kotlin.Result;

public abstract class ResultCallbacks {
    public static void deliver(Object obj, DeferredResultHandler deferredResultHandler) {
        deferredResultHandler.dispatch(Result.box_impl(obj).unbox_impl());
    }
}
