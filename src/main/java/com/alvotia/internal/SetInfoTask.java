/*
 * Collector that runs the ExternalStorageScanner and reports the resulting set as a list inside a
 * ListSetter, under a lazily computed name. A null set is passed on as a null list, not an empty
 * one. The ListSetter, or a captured failure, goes to ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SetInfoTask implements Collector {
    public final ExternalStorageScanner source;
    public final Lazy nameLazy = LazyKt.lazy(ModeSupplier.INSTANCE);

    public SetInfoTask(ExternalStorageScanner source) {
        this.source = source;
    }

    @Override
    public final void collect(
            ResultDispatchAction callback, DeferredResultHandler doneCallback) {
        Object res;
        try {
            Result.Companion companion = Result.Companion;
            String n = (String) this.nameLazy.getValue();
            Set files = this.source.scan();
            // toList copies the set into a new list in the set's iteration order; for example, a
            // set of two paths yields a two-element list.
            ListSetter listSetter = new ListSetter(n, files != null ?
                    CollectionsKt.toList(files) : null);
            res = listSetter;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            res = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(res, doneCallback);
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
