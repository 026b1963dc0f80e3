/*
 * Plain data holder that Gson fills from JSON and writes to JSON, mapping each snake_case key
 * named in SerializedName to a private String field. All six values, timestamps included, stay as
 * raw strings with no parsing or validation. A key missing from the JSON leaves its field null.
 */
package com.garvotia.driver.driver.model;

import com.google.gson.annotations.SerializedName;

public class MessagingDevice {
    @SerializedName("courier_id")
    private String courierId;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("phone_type")
    private String phoneType;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("disabled_at")
    private String disabledAt;

    @SerializedName("sns_endpoint")
    private String snsEndpoint;

    /**
     * The no-argument constructor lets Gson create the instance before it sets the fields by
     * reflection.
     */
    public MessagingDevice() {
    }

    public String getCourierId() { return courierId; }

    public String getCreatedAt() { return createdAt;  }

    public String getDeviceToken() { return deviceToken; }

    public String getDisabledAt() { return disabledAt; }

    public String getPhoneType() { return phoneType; }

    public String getSnsEndpoint() { return snsEndpoint; }

    public void setCourierId(String courierId) { this.courierId = courierId; }

    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }

    public void setDeviceToken(String deviceToken) { this.deviceToken = deviceToken; }

    public void setDisabledAt(String disabledAt) { this.disabledAt = disabledAt; }

    public void setPhoneType(String phoneType) { this.phoneType = phoneType; }

    public void setSnsEndpoint(String snsEndpoint) { this.snsEndpoint = snsEndpoint; }

}
