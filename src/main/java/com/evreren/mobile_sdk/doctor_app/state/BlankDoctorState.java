/*
 * A doctor state with no primary or secondary action and no required events; it shows a new idle
 * fragment.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.DoctorIdleFragment;

import java.util.ArrayList;

public final class BlankDoctorState implements DoctorState {

   @Override
   public final DoctorAction getPrimaryAction() {
      return null;
   }

   @Override
   public final DoctorAction getSecondaryAction() {
      return null;
   }

   @Override
   public final ArrayList getRequiredEvents() {
      // A new empty list on each call, so no caller shares another's instance.
      return new ArrayList();
   }

   @Override
   public final Fragment createFragment() {
      return new DoctorIdleFragment();
   }
}
