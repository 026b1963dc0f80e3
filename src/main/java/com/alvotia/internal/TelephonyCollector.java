package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TelephonyCollector implements Collector {
    public final IntEventSink provider;
    public final Lazy name$delegate = LazyKt.lazy(TelephonyNameSupplier.INSTANCE);

    public TelephonyCollector(IntEventSink telephonyDataSource) {
        this.provider = telephonyDataSource;
    }

    @Override // com.alvotia.internal.Collector
    public void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Integer phoneType = null;
            ArrayList simOperatorNames;
            try {
                String simOperatorName = this.provider.telephonyManager.getSimOperatorName();
                if (simOperatorName != null) {
                    simOperatorNames = CommaListParser.splitNonEmpty(simOperatorName);
                } else {
                    simOperatorNames = null;
                }
            } catch (Throwable th) {
                this.provider.logger.reportError(th, false);
                simOperatorNames = null;
            }
            ArrayList networkOperatorNames;
            try {
                String networkOperatorName = this.provider.telephonyManager.getNetworkOperatorName();
                if (networkOperatorName != null) {
                    networkOperatorNames = CommaListParser.splitNonEmpty(networkOperatorName);
                } else {
                    networkOperatorNames = null;
                }
            } catch (Throwable th) {
                this.provider.logger.reportError(th, false);
                networkOperatorNames = null;
            }
            ArrayList simCountryIsos;
            try {
                String simCountryIso = this.provider.telephonyManager.getSimCountryIso();
                if (simCountryIso != null) {
                    simCountryIsos = CommaListParser.splitNonEmpty(simCountryIso);
                } else {
                    simCountryIsos = null;
                }
            } catch (Throwable th) {
                this.provider.logger.reportError(th, false);
                simCountryIsos = null;
            }
            ArrayList networkCountryIsos;
            try {
                String networkCountryIso = this.provider.telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null) {
                    networkCountryIsos = CommaListParser.splitNonEmpty(networkCountryIso);
                } else {
                    networkCountryIsos = null;
                }
            } catch (Throwable th) {
                this.provider.logger.reportError(th, false);
                networkCountryIsos = null;
            }
            String networkOperator;
            try {
                networkOperator = this.provider.telephonyManager.getNetworkOperator();
            } catch (Throwable th) {
                this.provider.logger.reportError(th, false);
                networkOperator = null;
            }
            try {
                phoneType = this.provider.telephonyManager.getPhoneType();
            } catch (Throwable th) {
                this.provider.logger.reportError(th, false);
            }
            Integer networkType = this.provider.getNetworkType();
            LanguageInfo languageInfo = new LanguageInfo(simOperatorNames, networkOperatorNames, simCountryIsos, networkCountryIsos, networkOperator, phoneType, networkType);
            String name = (String) LazyRegistry.telephonyFieldName.getValue();
            result = new ProvidedField(name, languageInfo);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, deferredResultHandler);
        Unit unit = Unit.INSTANCE;
    }

    @Override // com.alvotia.internal.Collector
    public String getName() {
        return (String) this.name$delegate.getValue();
    }

    @Override // com.alvotia.internal.Collector
    public boolean isEnabled() {
        return true;
    }
}
