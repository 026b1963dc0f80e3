/*
 * Supplies GetOrderPageController instances for dependency injection. create returns one shared
 * factory, built lazily when InstanceHolder is first loaded, while get and newInstance build a
 * fresh controller on every call.
 */
package com.garvotia.driver.tasks;

import javax.inject.Provider;

public final class GetOrderPageController_Factory implements Provider<GetOrderPageController> {
    @Override
    public GetOrderPageController get() {
        return newInstance();
    }

    public static GetOrderPageController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetOrderPageController newInstance() {
        return new GetOrderPageController();
    }

    public static final class InstanceHolder {
        private static final GetOrderPageController_Factory INSTANCE = new GetOrderPageController_Factory();

        private InstanceHolder() {}
    }
}
