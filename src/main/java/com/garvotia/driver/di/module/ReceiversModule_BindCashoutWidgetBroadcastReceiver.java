/*
 * Binds the injector factory for CashoutWidget into Dagger's class-keyed map so the widget can be
 * members-injected. The factory builds the nested subcomponent around the widget instance, and its
 * inject call fills the widget's injected members.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.widgets.view.CashoutWidget;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding {@link CashoutWidget}'s dependencies.
 */

@Module(subcomponents = ReceiversModule_BindCashoutWidgetBroadcastReceiver.CashoutWidgetSubcomponent.class)
public abstract class ReceiversModule_BindCashoutWidgetBroadcastReceiver {
    private ReceiversModule_BindCashoutWidgetBroadcastReceiver() {}

    @Binds
    @IntoMap
    @ClassKey(CashoutWidget.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashoutWidgetSubcomponent.Factory builder);


    /**
     * The subcomponent carries no modules, so it resolves the widget's dependencies only from its
     * parent component.
     */
    @Subcomponent
    public interface CashoutWidgetSubcomponent extends AndroidInjector<CashoutWidget> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CashoutWidget> {
        }
    }
}
