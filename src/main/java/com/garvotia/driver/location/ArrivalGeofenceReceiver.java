/*
 * Receives geofence broadcasts and forwards dwell events to an ArrivalGeofenceManager. It first
 * injects its manager, then turns the intent into a GeofencingEvent. It drops null events, error
 * events and any transition other than dwell. For a dwell event it passes the request IDs of every
 * triggering geofence to the manager, along with the application context.
 */
package com.garvotia.driver.location;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import dagger.android.AndroidInjection;
import dagger.android.DaggerBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArrivalGeofenceReceiver extends DaggerBroadcastReceiver {

  @Inject
  ArrivalGeofenceManager arrivalGeofenceManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Has to run before the manager is read below, because the field is set only by injection.
    AndroidInjection.inject(this, context);
    GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
    if(geofencingEvent == null) {
      return;
    }

    if (geofencingEvent.hasError()) {
      geofencingEvent.getErrorCode();
      return;
    }

    int geofenceTransition = geofencingEvent.getGeofenceTransition();
    // Test that the reported transition was of interest
    if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
      // Get the geofences that were triggered. A single event can trigger
      // multiple geofences.
      List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
      // IDs are copied in the order the event lists them, and duplicates are kept. For example,
      // geofences "a" and "b" firing together give the list ["a", "b"].
      ArrayList<String> geofenceTransitionDetails = new ArrayList<String>();
      for (Geofence geofence : triggeringGeofences) {
        geofence.getRequestId();
        geofenceTransitionDetails.add(geofence.getRequestId());
      }
      arrivalGeofenceManager.handleArrivalGeofenceTrigger(
          context.getApplicationContext(),
          geofenceTransitionDetails);
    }
  }
}
