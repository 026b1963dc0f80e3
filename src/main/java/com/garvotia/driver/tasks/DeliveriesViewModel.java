/*
 * Holds three injected dependencies and exposes the courier's profile fields through getters. Each
 * getter delegates to DriverProperties on every call, so the values reflect that object's current
 * state rather than a snapshot.
 */
package com.garvotia.driver.tasks;

import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.model.DriverProperties;

import javax.inject.Inject;

public class DeliveriesViewModel {

    /**
     * These fields are public and set after construction by DeliveriesViewModel_MembersInjector.
     * Until injection runs they are null, so any getter called before then throws a
     * NullPointerException.
     */
    @Inject public AnalyticsHelper mTracker;
    @Inject public DriverCache mDriverCache;
    @Inject public DriverProperties mDriverProperties;

    public String getCourierCreatedDate() {
        return mDriverProperties.getCreatedDate();
    }

    public String getCourierDeliveryMethod() {
        return mDriverProperties.getDeliveryMethod();
    }

    public String getCourierEmail() {
        return mDriverProperties.getEmail();
    }

    public String getCourierId() {
        return mDriverProperties.getId();
    }

    public String getCourierPhone() {
        return mDriverProperties.getPhone();
    }

    public String getCourierPhotoUrl() {
        return mDriverProperties.getPhotoUrl();
    }

    public String getCourierRegionId() {
        return mDriverProperties.getRegionId();
    }

    public boolean isCourierClockedIn() {
        return mDriverProperties.isClockedIn();
    }

    public boolean isCourierEmployee() {
        return mDriverProperties.isEmployee();
    }
}
