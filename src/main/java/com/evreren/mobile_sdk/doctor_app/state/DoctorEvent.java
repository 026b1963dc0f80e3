package com.evreren.mobile_sdk.doctor_app.state;

/**
 * The SDK events a doctor state waits for; the states name only the SDK being ready.
 */
public enum DoctorEvent {
   SDK_READY
}
