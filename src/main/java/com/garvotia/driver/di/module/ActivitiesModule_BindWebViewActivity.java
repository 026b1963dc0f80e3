/*
 * Connects WebViewActivity to an unscoped subcomponent. Its Factory builds the injector from the
 * activity passed to create.
 */
package com.garvotia.driver.di.module;

import com.garvotia.driver.views.WebViewActivity;
import dagger.android.AndroidInjector;

public abstract class ActivitiesModule_BindWebViewActivity {
    private ActivitiesModule_BindWebViewActivity(){}
    /**
     * Has no body. Only its parameter and return types carry meaning.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory builder);

    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

        @Override
        void inject(WebViewActivity instance);

        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
            @Override
            AndroidInjector<WebViewActivity> create(WebViewActivity instance);
        }
    }
}
