package com.evreren.mobile_sdk.doctor_app.state;

/**
 * What a doctor state's controls do; the states name only the toggle of the doctor view.
 */
public enum DoctorAction {
   SHOW_OR_HIDE_DOCTOR
}
