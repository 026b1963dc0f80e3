/*
 * Collector that selects an SdkInfo from the LocationStatusProvider and lowercases its code. It
 * reports the result as a LambdaStep that carries the lowercased text and a ResultForwarder around
 * a StringValue of the same text. The LambdaStep, or a captured failure, goes to
 * ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class LowercaseNameTask implements Collector {
    public final Lazy nameLazy =
            LazyKt.lazy(ResolvedStringSupplierTwo.INSTANCE);
    public final LocationStatusProvider source;

    public LowercaseNameTask(LocationStatusProvider source) {
        this.source = source;
    }

    @Override
    public final void collect(
            ResultDispatchAction action, DeferredResultHandler handler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            SdkInfo provider = this.source.select();
            // Locale.ROOT keeps the result independent of the device locale; under a Turkish
            // default locale, lowercasing "I" would otherwise give a dotless ı.
            String valueLower = provider.getCode().toLowerCase(
                    Locale.ROOT);
            // The step name comes from LazyRegistry, not from this task's own nameLazy, so it and
            // getName are drawn from different sources.
            String name = (String) LazyRegistry.lowercaseValueName.getValue();
            StringValue attr = new StringValue(valueLower);
            result = 
                    new LambdaStep(name, valueLower, new ResultForwarder(attr));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, handler);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
