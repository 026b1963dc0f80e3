/*
 * Declares injectors for the five types returned below. For each abstract method, Dagger derives a
 * subcomponent and a class-keyed map entry for the returned type, so an instance of that type can
 * request injection when it runs.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.helpers.NavigationAppBroadcastReceiver;
import com.garvotia.driver.location.AmazonKeyGeofenceReceiver;
import com.garvotia.driver.location.ArrivalGeofenceReceiver;
import com.garvotia.driver.notification.PushNotificationReceiver;
import com.garvotia.driver.widgets.view.CashoutWidget;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ReceiversModule {

    /**
     * The methods are never called and only their return types matter; the empty parentheses add
     * no extra modules to each subcomponent.
     */
    @ContributesAndroidInjector()
    public abstract PushNotificationReceiver bindPushNotificationReceiverV2();

    @ContributesAndroidInjector()
    public abstract NavigationAppBroadcastReceiver bindNavigationAppBroadcastReceiver();

    @ContributesAndroidInjector()
    public abstract AmazonKeyGeofenceReceiver bindAmazonKeyGeofenceReceiver();

    @ContributesAndroidInjector()
    public abstract ArrivalGeofenceReceiver bindArrivalGeofenceReceiver();

    @ContributesAndroidInjector()
    public abstract CashoutWidget bindCashoutWidgetBroadcastReceiver();

}
