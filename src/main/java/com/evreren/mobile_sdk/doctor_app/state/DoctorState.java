package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A state of the SDK's doctor app: its primary and secondary actions (a shake takes the secondary one; a state
 * without actions answers null), the SDK events it requires, and the screen it shows.
 */
public interface DoctorState {

   DoctorAction getPrimaryAction();

   DoctorAction getSecondaryAction();

   ArrayList getRequiredEvents();

   Fragment createFragment();
}
