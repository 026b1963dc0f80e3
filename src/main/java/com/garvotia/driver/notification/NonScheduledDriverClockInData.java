/*
 * Holds a non-scheduled clock-in notification's id, sent time and time-out, all as strings. It can
 * be filled from a push Bundle or from JSON through Gson, and written back out with toJson. Fields
 * start as empty strings, and the Bundle constructor falls back to empty strings for missing keys.
 * equals and hashCode both use all three fields.
 */
package com.garvotia.driver.notification;

import android.os.Bundle;

import com.google.gson.Gson;

import com.google.common.base.Objects;

import java.util.Arrays;

public class NonScheduledDriverClockInData {

    /**
     * Bundle keys read by the Bundle constructor.
     */
    static final String KEY_NOTIFICATION_ID = "notification_id";
    static final String KEY_TIME_OUT = "time_out";
    static final String KEY_TIME_SENT = "time_sent";

    private String notificationId = "";
    private String timeSent = "";
    private String timeOut = "";

    /**
     * Gson uses this no-argument constructor, so fields absent from the JSON keep their
     * empty-string defaults.
     */
    public NonScheduledDriverClockInData() {}

    public NonScheduledDriverClockInData(Bundle data) {
        notificationId = data.getString(KEY_NOTIFICATION_ID, "");
        timeSent = data.getString(KEY_TIME_SENT, "");
        timeOut = data.getString(KEY_TIME_OUT, "");
    }

    public static NonScheduledDriverClockInData fromJson(String json) {
        Gson gson = new Gson();
        NonScheduledDriverClockInData data = gson.fromJson(json, NonScheduledDriverClockInData.class);
        // Gson returns null for null or empty input, so callers get an all-empty instance instead
        // of null. Malformed JSON still throws.
        return data == null ? new NonScheduledDriverClockInData() : data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NonScheduledDriverClockInData)) {
            return false;
        } else {
            NonScheduledDriverClockInData other = (NonScheduledDriverClockInData)o;

            // Objects.equal treats two nulls as equal, so a field that Gson or a setter left null
            // compares without a NullPointerException.
            if (!Objects.equal(notificationId, other.notificationId)
                    || !Objects.equal(timeSent, other.timeSent)
                    || !Objects.equal(timeOut, other.timeOut)) {
                return false;
            }

            return true;
        }
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    public String getTimeOut() {
        return this.timeOut;
    }

    public String getTimeSent() {
        return this.timeSent;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping equal objects' hashes equal.
        // Null fields are allowed.
        return Arrays.hashCode(new Object[]{notificationId, timeSent, timeOut});
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setTimeOut(String timeOut) {
        this.timeOut = timeOut;
    }

    public void setTimeSent(String timeSent) {
        this.timeSent = timeSent;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
