/*
 * Background service that turns geofence create and remove requests into GeofenceManager calls.
 * Callers build an Intent with one of the static helpers, which sets an action and puts the list
 * in an extra, and then start the service. onHandleIntent reads the action on the IntentService
 * worker thread and passes the list on. The injected GeofenceManager is in place before intents
 * are handled because DaggerIntentService injects during onCreate.
 */
package com.garvotia.driver.location;

import android.content.Context;
import android.content.Intent;

import com.garvotia.driver.model.CreateGeofenceDataHolder;

import dagger.android.DaggerIntentService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GeofenceLifecycleIntentService extends DaggerIntentService {
    /**
     * The action decides which extra onHandleIntent reads back, so each builder must pair its
     * action with the extra key that branch expects.
     */
    private static final String ACTION_CREATE_GEOFENCES = "com.garvotia.location.action.CREATE_GEOFENCES";
    private static final String ACTION_REMOVE_GEOFENCES = "com.garvotia.location.action.REMOVE_GEOFENCE";
    private static final String EXTRA_OFFER_DETAILS = "offer_details";
    private static final String EXTRA_REMOVE_GEOFENCES = "remove_geofences";

    @Inject public GeofenceManager geofenceManager;

    public GeofenceLifecycleIntentService() {
        super("GeofenceLifecycleIntentService");
    }

    public static Intent getCreateGeofencesIntent(Context context, List<CreateGeofenceDataHolder> createGeofenceDataHolders) {
        Intent intent = new Intent(context, GeofenceLifecycleIntentService.class);
        intent.setAction(ACTION_CREATE_GEOFENCES);

        // The cast needs the caller's list to really be an ArrayList; any other List type throws
        // ClassCastException here, before the intent is ever sent.
        ArrayList<CreateGeofenceDataHolder> offerDetailsParcelable = (ArrayList<CreateGeofenceDataHolder>) createGeofenceDataHolders;
        intent.putParcelableArrayListExtra(EXTRA_OFFER_DETAILS, offerDetailsParcelable);

        return intent;
    }

    public static Intent getRemoveGeofencesIntent(Context context, List<String> geofenceIds) {
        Intent intent = new Intent(context, GeofenceLifecycleIntentService.class);
        intent.setAction(ACTION_REMOVE_GEOFENCES);

        // Same precondition as the create builder: the ids must arrive as an ArrayList or the cast
        // throws.
        ArrayList<String> geofencesParcelable = (ArrayList<String>) geofenceIds;
        intent.putStringArrayListExtra(EXTRA_REMOVE_GEOFENCES, geofencesParcelable);

        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent or an unrecognised action does nothing.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_CREATE_GEOFENCES.equals(action)) {
                ArrayList<CreateGeofenceDataHolder> createGeofenceDataHolders = intent.getParcelableArrayListExtra(EXTRA_OFFER_DETAILS);
                geofenceManager.createGeofences(createGeofenceDataHolders);
            } else if (ACTION_REMOVE_GEOFENCES.equals(action)) {
                List<String> geofenceIds = intent.getStringArrayListExtra(EXTRA_REMOVE_GEOFENCES);
                geofenceManager.removeGeofences(geofenceIds);
            }
        }
    }
}
