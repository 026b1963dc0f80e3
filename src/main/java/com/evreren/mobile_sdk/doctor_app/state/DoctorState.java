package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A state of the SDK's doctor app: the action its primary control takes, the one a shake takes (the secondary
 * action), the SDK events it needs before it applies, and the screen it shows. A state without actions answers null.
 */
public interface DoctorState {

   DoctorAction getPrimaryAction();

   DoctorAction getSecondaryAction();

   ArrayList getRequiredEvents();

   Fragment createFragment();
}
