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
                OptionalStringPair pair = new OptionalStringPair(attestation, null);
                Object result = new PairSetter(getName(), pair);
                deferredResultHandler.dispatch(result);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                if (th instanceof Exception) {
                    Result.Companion companion3 = Result.Companion;
                    OptionalStringPair pair2 = new OptionalStringPair(null, CauseFormatter.formatCauses(th));
                    Object result2 = new PairSetter(getName(), pair2);
                    deferredResultHandler.dispatch(result2);
                    Unit unit2 = Unit.INSTANCE;
                } else {
                    Result.Companion companion4 = Result.Companion;
                    Object failure = ResultKt.createFailure(th);
                    deferredResultHandler.dispatch(failure);
                    Unit unit2 = Unit.INSTANCE;
                }
            }
            Unit unit3 = Unit.INSTANCE;
        } catch (Throwable th3) {
            Result.Companion companion5 = Result.Companion;
            ResultKt.createFailure(th3);
        }
    }
}
