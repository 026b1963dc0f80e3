/*
 * Mutable record of one app event: a label plus optional location, device, battery, activity,
 * notification and timing details. The constructor fixes the label and captures the running app
 * version from AppDataStore. Every other field is filled afterwards through setters, and fields
 * left unset keep Java defaults of null, zero or false. No getters are declared, so toString is
 * the only method here that reads the fields back. Two setters take text and parse it to a Long,
 * storing null when parsing fails.
 */
package com.garvotia.driver.model;

import com.garvotia.driver.preferences.AppDataStore;

public class KinesisEvent {


    /**
     * Public key strings for the two location timing values and the status code; this class does
     * not refer to them itself. Their texts differ from the field names
     * secondsSinceLastLocationUpdateAttempt and secondsSinceLastLocationUpdateSuccess, so the two
     * must not be assumed interchangeable.
     */
    public static final String KEY_SECONDS_SINCE_LOCATION_ATTEMPT = "secondsSinceLastLocationAttempt";
    public static final String KEY_SECONDS_SINCE_LOCATION_SUCCESS = "secondsSinceLastLocationSuccess";
    public static final String KEY_STATUS_CODE = "statusCode";


    private String courierId;
    /**
     * app_version has no setter; it is assigned once in the constructor and printed by toString.
     */
    private String app_version;
    private String waypointId;
    private String orderId;
    /**
     * latLng is a free-form string held apart from the numeric latitude and longitude fields, and
     * nothing in this class keeps the two forms in step.
     */
    private String latLng;
    private boolean isFromMockLocationProvider;
    private String tripId;
    private String message;
    private float bearing;
    private float speed;
    private float accuracy;
    /**
     * The coordinates default to 0.0 until their setters run, so an unset position reads the same
     * as a real zero coordinate.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private String timestamp;
    private String phoneType;
    private String carrier;
    private String notificationId;
    private String request;
    private String eventLabel;
    /**
     * currentCharge and activityConfidence are plain ints with no range check; whatever value the
     * caller passes is kept as is.
     */
    private int currentCharge;
    private boolean isCharging;
    private String deviceManufacturer;
    private String deviceModel;
    private boolean isInForeground;
    private String activityType;
    private int activityConfidence;
    private String notificationCategory;
    private String driverId;
    private String timeSent;
    private String statusCode;
    private String regionId;
    private String platform;
    private String os;
    /**
     * Boxed Long so that a missing or unparsable value can be recorded as null instead of 0.
     */
    private Long secondsSinceLastLocationUpdateAttempt;
    private Long secondsSinceLastLocationUpdateSuccess;
    /**
     * Starts explicitly false and changes only through setBrazeEvent; toString prints it under the
     * label braze_event.
     */
    private boolean brazeEvent = false;
    private boolean isNeon;
    /**
     * Filled by setDeviceId; toString prints it under the same snake_case label, device_id.
     */
    private String device_id;


    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setActivityConfidence(final int activityConfidence) {
        this.activityConfidence = activityConfidence;
    }

    public void setActivityType(final String activityType) {
        this.activityType = activityType;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setBrazeEvent(boolean brazeEvent) {
        this.brazeEvent = brazeEvent;
    }

    public void setCarrier(final String carrier) {
        this.carrier = carrier;
    }

    public void setCourierId(final String courierId) {
        this.courierId = courierId;
    }

    public void setCurrentCharge(final int currentCharge) {
        this.currentCharge = currentCharge;
    }

    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }

    public void setDeviceManufacturer(final String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(final String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDriverId(final String driverId) {
        this.driverId = driverId;
    }

    public void setIsCharging(final boolean isCharging) {
        this.isCharging = isCharging;
    }

    public void setIsFromMockLocationProvider(final boolean isFromMockLocationProvider) {
        this.isFromMockLocationProvider = isFromMockLocationProvider;
    }

    public void setIsInForeground(boolean isInForeground) {
        this.isInForeground = isInForeground;
    }

    public void setIsNeon(boolean isNeon) {
        this.isNeon = isNeon;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationCategory(final String notificationCategory) {
        this.notificationCategory = notificationCategory;
    }

    public void setNotificationId(final String notificationId) {
        this.notificationId = notificationId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPhoneType(final String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegionId(final String regionId) {
        this.regionId = regionId;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    /**
     * Parses the text as a base-10 long: "42" stores 42. "4.2", "abc" or a number too large for a
     * long throws NumberFormatException and stores null instead. Long.parseLong also throws that
     * exception for null input, so null stores null as well.
     */
    public void setSecondsSinceLastLocationUpdateAttempt(String secondsSinceLastLocationUpdateAttempt) {
        try {
            this.secondsSinceLastLocationUpdateAttempt = Long.parseLong(secondsSinceLastLocationUpdateAttempt);
        } catch (NumberFormatException e) {
            this.secondsSinceLastLocationUpdateAttempt = null;
        }

    }

    /**
     * Same parsing rule as the attempt setter, applied to the success value: "120" stores 120, and
     * unparsable or null text stores null.
     */
    public void setSecondsSinceLastLocationUpdateSuccess(String secondsSinceLastLocationUpdateSuccess) {
        try {
            this.secondsSinceLastLocationUpdateSuccess = Long.parseLong(secondsSinceLastLocationUpdateSuccess);
        } catch (NumberFormatException e) {
            this.secondsSinceLastLocationUpdateSuccess = null;
        }

    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimeSent(String timeSent) {
        this.timeSent = timeSent;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTripId(final String tripId) {
        this.tripId = tripId;
    }

    public void setWaypointId(String waypointId) {
        this.waypointId = waypointId;
    }


    //Constructors
    public KinesisEvent(String kinesisEventLabel) {
        // eventLabel has no setter, so the label passed here stays for the event's whole life. The
        // version is read once here, when the event is created, not when it is printed.
        eventLabel = kinesisEventLabel;
        app_version = AppDataStore.Companion.runningVersion();
    }

    @Override
    public String toString() {
        // Prints one labelled line per field in a fixed order, starting with a header line. Boxed
        // Longs show null when unset or unparsable, and booleans and numbers show false or 0 when
        // never set.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Kinesis Event").append("\n")
                .append("kinesis event label: ").append(eventLabel).append("\n")
                .append("driver Id: ").append(driverId).append("\n")
                .append("courier Id: ").append(courierId).append("\n")
                .append("bearing ").append(bearing).append("\n")
                .append("speed: ").append(speed).append("\n")
                .append("accuracy: ").append(accuracy).append("\n")
                .append("latitude: ").append(latitude).append("\n")
                .append("longitude: ").append(longitude).append("\n")
                .append("altitude: ").append(altitude).append("\n")
                .append("timestamp: ").append(timestamp).append("\n")
                .append("phoneType: ").append(phoneType).append("\n")
                .append("carrier: ").append(carrier).append("\n")
                .append("message: ").append(message).append("\n")
                .append("tripId: ").append(tripId).append("\n")
                .append("notificationId: ").append(notificationId).append("\n")
                .append("request: ").append(request).append("\n")
                .append("waypointId: ").append(waypointId).append("\n")
                .append("orderId: ").append(orderId).append("\n")
                .append("latLng: ").append(latLng).append("\n")
                .append("isFromMockLocationProvider: ").append(isFromMockLocationProvider).append("\n")
                .append("app_version: ").append(app_version).append("\n")
                .append("notificationCategory: ").append(notificationCategory).append("\n")
                .append("isCharging: ").append(isCharging).append("\n")
                .append("currentCharge: ").append(currentCharge).append("\n")
                .append("deviceManufacturer: ").append(deviceManufacturer).append("\n")
                .append("deviceModel: ").append(deviceModel).append("\n")
                .append("isInForeground: ").append(isInForeground).append("\n")
                .append("activityType: ").append(activityType).append("\n")
                .append("activityConfidence: ").append(activityConfidence).append("\n")
                .append("timeSent: ").append(timeSent).append("\n")
                .append("statusCode: ").append(statusCode).append("\n")
                .append("regionId: ").append(regionId).append("\n")
                .append("platform: ").append(platform).append("\n")
                .append("os: ").append(os).append("\n")
                .append("secondsSinceLastLocationUpdateAttempt: ").append(secondsSinceLastLocationUpdateAttempt).append("\n")
                .append("secondsSinceLastLocationUpdateSuccess: ").append(secondsSinceLastLocationUpdateSuccess).append("\n")
                .append("braze_event: ").append(brazeEvent).append("\n")
                .append("device_id: ").append(device_id).append("\n")
                .append("isNeon: ").append(isNeon).append("\n");
        return stringBuilder.toString();
    }
}
