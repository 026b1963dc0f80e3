/*
 * Turns accelerometer readings into shake gestures. Each axis is divided by standard gravity, and
 * a total above 1.7 g counts as a shake, at most one per 400 ms. On a shake, if the hook is set
 * and PXDoctorActivity's controller exists and is not busy, the current state's secondary action
 * is performed. Exceptions while handling a reading are swallowed.
 */
package com.evreren.mobile_sdk.extensions;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.evreren.mobile_sdk.doctor_app.DoctorController;
import com.evreren.mobile_sdk.doctor_app.state.DoctorAction;
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity;

import rx.functions.Action1;

public final class ShakeDetector implements SensorEventListener {
   /**
    * While null, shakes are still counted but no action runs.
    */
   public Action1 hook;
   public long lastShakeTime;
   public int shakeCount;

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      if (event != null) {
         try {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // standard gravity in m/s^2
            float gravity = 9.80665f;
            float gX = x / gravity;
            float gY = y / gravity;
            float gZ = z / gravity;
            // At rest the magnitude is about 1 g; a reading of 19.6 on one axis gives about 2.0 g
            // and counts.
            if ((float)Math.sqrt((double)(gZ * gZ + (gY * gY + gX * gX))) > 1.7f) {
               long now = System.currentTimeMillis();
               // Example: with the last shake at 1000 ms, a reading at 1300 is ignored and one at
               // 1400 counts; after more than 1500 ms of quiet the count restarts from 0.
               if (this.lastShakeTime + (long)400 <= now) {
                  if (this.lastShakeTime + (long)1500 < now) {
                     this.shakeCount = 0;
                  }

                  this.lastShakeTime = now;
                  ++this.shakeCount;
                  if (this.shakeCount > 0) {
                     this.shakeCount = 0;
                     Action1 currentHook = this.hook;
                     if (currentHook != null) {
                        DoctorController controller = PXDoctorActivity.controller;
                        if (controller != null && !controller.isBusy) {
                           // Ready states yield SHOW_OR_HIDE_DOCTOR; idle, blank and error states
                           // yield null, so nothing happens.
                           DoctorAction action = controller.stateMachine.currentState().getSecondaryAction();
                           if (action != null) {
                              controller.performAction(action);
                              return;
                           }
                        }
                     }

                     return;
                  }
               }
            }
         } catch (Exception ignored) {
         }

      }
   }
}
