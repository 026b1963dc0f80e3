/*
 * A doctor state with no primary or secondary action and no required events; it shows a new idle
 * fragment.
 */
package com.evreren.mobile_sdk.doctor_app.state;

import androidx.fragment.app.Fragment;

import com.evreren.mobile_sdk.doctor_app.ui.DoctorIdleFragment;

import java.util.ArrayList;

public final class IdleDoctorState implements DoctorState {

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
      // A fresh empty list on each call rather than a shared one.
      return new ArrayList();
   }

   @Override
   public final Fragment createFragment() {
      return new DoctorIdleFragment();
   }
}
