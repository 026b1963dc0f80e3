/*
 * Declares, for dagger.android, a subcomponent that injects OrderIsMissingFragment, plus an
 * abstract method whose signature pairs that subcomponent's Factory with
 * AndroidInjector.Factory<?>. The private constructor blocks outside subclassing.
 */
package com.garvotia.driver.tasks.orderIsMissing;

import dagger.android.AndroidInjector;

public abstract class OrderIsMissingFragment_Module_ContributeInjector$driver_release {
    private OrderIsMissingFragment_Module_ContributeInjector$driver_release() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OrderIsMissingFragmentSubcomponent.Factory builder);

    public interface OrderIsMissingFragmentSubcomponent extends AndroidInjector<OrderIsMissingFragment> {
        public interface Factory extends AndroidInjector.Factory<OrderIsMissingFragment> {}
    }
}
