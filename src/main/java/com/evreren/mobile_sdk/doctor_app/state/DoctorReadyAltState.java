/*
 * A doctor state whose primary and secondary actions are both SHOW_OR_HIDE_DOCTOR; it requires
 * only the SDK_READY event and shows a new ready fragment.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.DoctorReadyFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DoctorReadyAltState implements DoctorState {

   @Override
   public final DoctorAction getPrimaryAction() {
      return DoctorAction.SHOW_OR_HIDE_DOCTOR;
   }

   @Override
   public final DoctorAction getSecondaryAction() {
      return DoctorAction.SHOW_OR_HIDE_DOCTOR;
   }

   @Override
   public final ArrayList getRequiredEvents() {
      // Builds a new one-element list on each call, so callers may change it freely.
      return CollectionsKt.arrayListOf(new DoctorEvent[]{DoctorEvent.SDK_READY});
   }

   @Override
   public final Fragment createFragment() {
      return new DoctorReadyFragment();
   }
}
