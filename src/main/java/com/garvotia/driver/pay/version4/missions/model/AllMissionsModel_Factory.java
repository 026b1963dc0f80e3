/*
 * Supplies AllMissionsModel objects, which take no dependencies, so one shared factory serves
 * every request and each get() call builds a new model.
 */
package com.garvotia.driver.pay.version4.missions.model;

import dagger.internal.Factory;

public final class AllMissionsModel_Factory implements Factory<AllMissionsModel> {
    @Override
    public AllMissionsModel get() {
        return newInstance();
    }

    public static AllMissionsModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AllMissionsModel newInstance() {
        return new AllMissionsModel();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, not when the factory class
     * loads.
     */
    public static final class InstanceHolder {
        static final AllMissionsModel_Factory INSTANCE = new AllMissionsModel_Factory();

        private InstanceHolder() {}
    }
}
