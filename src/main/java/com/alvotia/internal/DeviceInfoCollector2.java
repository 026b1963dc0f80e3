package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeviceInfoCollector2 implements Collector {
    public final Lazy lazyName$delegate;
    
    public final KeyAttestationManager source;

    public DeviceInfoCollector2(KeyAttestationManager keyAttestationManager) {
        this.source = keyAttestationManager;
        lazyName$delegate = LazyKt.lazy(AttestationNameSupplier.INSTANCE);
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
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        try {
            Result.Companion companion = Result.Companion;
            try {
                String attestation = this.source.getAttestation();
                Result.Companion companion2 = Result.Companion;
                OptionalStringPair pair = new OptionalStringPair(attestation, null, 2);
                Object result = Result.constructor_impl(new PairSetter(getName(), pair));
                deferredResultHandler.dispatch(Result.box_impl(result).unbox_impl());
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                if (th instanceof Exception) {
                    Result.Companion companion3 = Result.Companion;
                    OptionalStringPair pair2 = new OptionalStringPair(null, CauseFormatter.formatCauses(th), 1);
                    Object result2 = Result.constructor_impl(new PairSetter(getName(), pair2));
                    deferredResultHandler.dispatch(Result.box_impl(result2).unbox_impl());
                    Unit unit2 = Unit.INSTANCE;
                } else {
                    Result.Companion companion4 = Result.Companion;
                    Object failure = Result.constructor_impl(ResultKt.createFailure(th));
                    deferredResultHandler.dispatch(Result.box_impl(failure).unbox_impl());
                    Unit unit2 = Unit.INSTANCE;
                }
            }
            Unit unit3 = Unit.INSTANCE;
            Result.constructor_impl(unit3);
        } catch (Throwable th3) {
            Result.Companion companion5 = Result.Companion;
            Result.constructor_impl(ResultKt.createFailure(th3));
        }
    }
}
