/*
 * Collects Driver attributes through chained setters, each of which stores one value and returns
 * the same builder. create() then passes every stored value, in a fixed order, to the Driver
 * constructor. Fields that are never set keep Java defaults: null for strings, Employer and the
 * boxed clockInTime and maxDropoffDistance; false for booleans; and 0 for longs. Because the
 * builder is mutable and create() reads its current state, one builder can produce several Drivers
 * with different values.
 */
package com.garvotia.data.entities;

import com.garvotia.data.entities.embedded.Employer;

public final class DriverBuilder {

    private String address1;
    private String address2;
    private String chosenName;
    private String city;
    /**
     * A boxed Long, so a missing clock-in time can stay null, unlike the primitive long timestamps
     * below, which default to 0.
     */
    private Long clockInTime;
    private boolean clockedIn;
    private String courierId;
    private String created;
    private String deliveryMethod;
    private boolean dpsPaymentToggle;
    private boolean eTaxFormOptIn;
    private String email;
    /**
     * Stored and passed on by reference; this builder makes no copy of it.
     */
    private Employer employer;
    private String firstName;
    private boolean isClockInToggleInProgress;
    private boolean isNewDriver;
    private long lastAddressUpdate;
    private String lastName;
    private long lastRegionBoundarySync;
    private String lifecycleStatus;
    private long locationPatches;
    /**
     * A boxed Double, so it stays null when never set rather than becoming 0.0.
     */
    private Double maxDropoffDistance;
    private long nextClockInTimestamp;
    private String phone;
    private String phoneType;
    private String photoUrl;
    private String regionId;
    private String state;
    private String termsOfUseDate;
    private String termsOfUseVersion;
    private String tierId;
    private String timeZoneId;
    private String zip;

    /**
     * Same as new DriverBuilder(). Every field starts at its default, so callers set only what
     * they need before calling create().
     */
    public static DriverBuilder builder() {
        return new DriverBuilder();
    }

    /**
     * Arguments are positional, and many neighbouring ones share the type String or boolean.
     * Reordering this list or the Driver constructor therefore still compiles but silently swaps
     * fields. Each call builds a new Driver from the current state, so the builder can be reused
     * after changing a few setters. The builder has no tier name, auto-accept, learning hub or
     * grocery fields: those go in unset (null, null, null, false).
     */
    public Driver create() {
        // The null after tierId and the trailing null, null, false fill Driver parameters that
        // this builder has no field for. Adding such a field means replacing the matching literal
        // here, not appending a new argument.
        return new Driver(courierId, firstName, lastName, chosenName, phone, phoneType, deliveryMethod, photoUrl, address1, address2, city, state, zip, email, clockedIn, dpsPaymentToggle, termsOfUseDate, termsOfUseVersion, timeZoneId, regionId, tierId, null, lifecycleStatus, created, employer, lastRegionBoundarySync, lastAddressUpdate, isNewDriver, eTaxFormOptIn, clockInTime, locationPatches, nextClockInTimestamp, isClockInToggleInProgress, maxDropoffDistance, null, null, false);
    }

    public DriverBuilder setAddress1(String address1) {
        this.address1 = address1;
        return this;
    }

    public DriverBuilder setAddress2(String address2) {
        this.address2 = address2;
        return this;
    }

    public DriverBuilder setChosenName(String chosenName) {
        this.chosenName = chosenName;
        return this;
    }

    public DriverBuilder setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Accepts null, which clears a clock-in time set earlier.
     */
    public DriverBuilder setClockInTime(Long clockInTime) {
        this.clockInTime = clockInTime;
        return this;
    }

    /**
     * Only records the flag. It does not touch clockInTime or nextClockInTimestamp, so callers
     * must keep those consistent themselves.
     */
    public DriverBuilder setClockedIn(boolean clockedIn) {
        this.clockedIn = clockedIn;
        return this;
    }

    /**
     * There is no validation: null or empty ids are stored as given and reach Driver unchanged.
     */
    public DriverBuilder setCourierId(String courierId) {
        this.courierId = courierId;
        return this;
    }

    public DriverBuilder setCreated(String created) {
        this.created = created;
        return this;
    }

    public DriverBuilder setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
        return this;
    }

    public DriverBuilder setDpsPaymentToggle(boolean dpsPaymentToggle) {
        this.dpsPaymentToggle = dpsPaymentToggle;
        return this;
    }

    public DriverBuilder setETaxFormOptIn(boolean eTaxFormOptIn) {
        this.eTaxFormOptIn = eTaxFormOptIn;
        return this;
    }

    public DriverBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public DriverBuilder setEmployer(Employer employer) {
        this.employer = employer;
        return this;
    }

    public DriverBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DriverBuilder setIsClockInToggleInProgress(boolean isClockInToggleInProgress) {
        this.isClockInToggleInProgress = isClockInToggleInProgress;
        return this;
    }

    public DriverBuilder setIsNewDriver(boolean isNewDriver) {
        this.isNewDriver = isNewDriver;
        return this;
    }

    /**
     * A plain long, so 0 is both the default and a value callers can set; the two cannot be told
     * apart after create().
     */
    public DriverBuilder setLastAddressUpdate(long lastAddressUpdate) {
        this.lastAddressUpdate = lastAddressUpdate;
        return this;
    }

    public DriverBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * The value is not converted in any way and goes to Driver exactly as passed.
     */
    public DriverBuilder setLastRegionBoundarySync(long lastRegionBoundarySync) {
        this.lastRegionBoundarySync = lastRegionBoundarySync;
        return this;
    }

    public DriverBuilder setLifecycleStatus(String lifecycleStatus) {
        this.lifecycleStatus = lifecycleStatus;
        return this;
    }

    public DriverBuilder setLocationPatches(long locationPatches) {
        this.locationPatches = locationPatches;
        return this;
    }

    /**
     * Null is allowed here and resets the value to unset.
     */
    public DriverBuilder setMaxDropoffDistance(Double maxDropoffDistance) {
        this.maxDropoffDistance = maxDropoffDistance;
        return this;
    }

    public DriverBuilder setNextClockInTimestamp(long nextClockInTimestamp) {
        this.nextClockInTimestamp = nextClockInTimestamp;
        return this;
    }

    public DriverBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public DriverBuilder setPhoneType(String phoneType) {
        this.phoneType = phoneType;
        return this;
    }

    public DriverBuilder setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        return this;
    }

    public DriverBuilder setRegionId(String regionId) {
        this.regionId = regionId;
        return this;
    }

    public DriverBuilder setState(String state) {
        this.state = state;
        return this;
    }

    public DriverBuilder setTermsOfUseDate(String termsOfUseDate) {
        this.termsOfUseDate = termsOfUseDate;
        return this;
    }

    public DriverBuilder setTermsOfUseVersion(String termsOfUseVersion) {
        this.termsOfUseVersion = termsOfUseVersion;
        return this;
    }

    /**
     * Stored as the tier id only; the tier name slot in create() stays null whatever is set here.
     */
    public DriverBuilder setTierId(String tierId) {
        this.tierId = tierId;
        return this;
    }

    public DriverBuilder setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
        return this;
    }

    /**
     * Like every setter, it overwrites any earlier value, so calling it twice keeps only the
     * second value.
     */
    public DriverBuilder setZip(String zip) {
        this.zip = zip;
        return this;
    }
}
