/*
 * Builds ordinal-to-case lookup tables once, when the class is first initialized, for switch
 * statements over three enums: item types, doctor modes and test results. Each table is an int
 * array sized to its enum's value count and indexed by ordinal, and each slot holds a 1-based case
 * number. Slots never written stay 0, which a switch treats as its default branch. Each write sits
 * in its own try block, so a NoSuchFieldError on one entry leaves that slot at 0 without stopping
 * the rest. The finished test-result table is exposed through the public static field.
 */
package com.evreren.mobile_sdk.doctor_app.model;

import com.evreren.mobile_sdk.doctor_app.DoctorMode;
import com.evreren.mobile_sdk.doctor_app.DoctorModeCompanion;

public abstract class ActionSwitchMap {

   /**
    * Indexed by TestResult ordinal; after initialization ordinal 1 maps to case 1, ordinal 2 to
    * case 2, and ordinal 0 to 0.
    */
   public static final int[] $SwitchMap$com$evreren$mobile_sdk$doctor_app$model$l;

   static {
      // Case numbers follow the order of the writes, not the ordinals: ordinal 1 gets case 1,
      // ordinal 4 case 2, ordinal 15 case 3, and so on up to ordinal 17 with case 19.
      int[] itemTypeMap = new int[DoctorItemType.values().length];

      try {
         // A NoSuchFieldError here is caught and dropped, so the write is skipped and the slot
         // keeps 0.
         itemTypeMap[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[15] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[2] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[5] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[11] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[16] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[19] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[3] = 9;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[10] = 10;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[14] = 11;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[18] = 12;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[7] = 13;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[6] = 14;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[8] = 15;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[9] = 16;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[12] = 17;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[13] = 18;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorItemTypeCompanion companion = DoctorItemType.Companion;
         itemTypeMap[17] = 19;
      } catch (NoSuchFieldError ignored) {
      }

      // Two slots: ordinal 0 maps to case 1 and ordinal 1 to case 2.
      int[] modeMap = new int[DoctorMode.values().length];

      try {
         modeMap[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         DoctorModeCompanion companion = DoctorMode.Companion;
         modeMap[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      int[] resultMap = new int[TestResult.values().length];

      // Ordinal 0 is never written, so a switch on that result takes the default branch.
      try {
         resultMap[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         TestResult success = TestResult.SUCCESS;
         resultMap[2] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      // only the result map is published
      $SwitchMap$com$evreren$mobile_sdk$doctor_app$model$l = resultMap;
   }
}
