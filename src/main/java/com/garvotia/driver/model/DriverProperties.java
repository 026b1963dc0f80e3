/*
 * Read-only view of a driver's profile, account status and last known location; it declares
 * accessors only, so every value depends on the implementation.
 */
package com.garvotia.driver.model;

import org.joda.time.DateTimeZone;

public interface DriverProperties {
    
    String getAddress1();
    String getAddress2();
    /**
     * Returns a long while the other dates here are strings, so callers must handle the two forms
     * differently.
     */
    long getAddressUpdateDate();
    String getChosenName();
    String getCity();
    String getCourierId();
    String getCreatedDate();
    String getDeliveryMethod();
    /**
     * The zone is offered both as a Joda object and as its id string.
     */
    DateTimeZone getTimeZone();
    String getTimeZoneId();
    String getEmail();
    String getFirstName();
    String getId();
    String getLastName();
    double getLat();
    String getLifecycleStatus();
    double getLng();
    String getPhone();
    String getPhoneType();
    String getPhotoUrl();
    String getRegionId();
    String getState();
    String getTermsOfUseDate();
    String getTermsOfUseVersion();
    String getTierId();
    String getZip();
    boolean hasPhoto();
    boolean isClockedIn();
    boolean isDPSPayModel();
    boolean isEmployee();
    boolean isSchedulingRestricted();
    boolean isValid();
    /**
     * Redeclaring toString adds no requirement, since every object already has it.
     */
    String toString();
    float getLocationAccuracy();
    double getLocationAltitude();
    float getLocationBearing();
    String getLocationTime();
    boolean isLocationFromMockProvider();
    float getLocationSpeed();

}
