/*
 * Polls Google Play services activity recognition and stores the latest most probable activity in
 * AppDataStore as a text label and a confidence. start registers a broadcast PendingIntent with a
 * 60-second interval, but only when the activity-recognition permission is held. stop removes that
 * same PendingIntent, and onReceive decodes each broadcast that arrives. stop can find the
 * registration only because start and stop build identical PendingIntents.
 */
package com.garvotia.driver.analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableMap;
import com.garvotia.driver.preferences.AppDataStore;

import dagger.android.DaggerBroadcastReceiver;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public class DetectedActivitiesReceiver extends DaggerBroadcastReceiver {

  /**
   * onReceive ignores any intent whose action differs from this one, so it must stay equal to the
   * action set in buildPendingIntent.
   */
  public static final String INTENT_ACTION =
      "com.garvotia.driver.ACTION_PROCESS_ACTIVITY_RESULTS";
  /**
   * Detection interval in milliseconds: 60_000 ms is one minute between requested updates.
   */
  private static final long POLLING_INTERVAL = 60_000L;
  /**
   * Maps DetectedActivity type codes to the labels that get stored. A type code not listed makes
   * get return null, and that null is what gets stored.
   */
  private static final Map<Integer, String> activitiesMap;

  static {
    ImmutableMap.Builder<Integer, String> builderActivities = new ImmutableMap.Builder<>();
    builderActivities.put(DetectedActivity.IN_VEHICLE, "driving");
    builderActivities.put(DetectedActivity.ON_BICYCLE, "cycling");
    builderActivities.put(DetectedActivity.ON_FOOT, "on_foot");
    builderActivities.put(DetectedActivity.STILL, "stationary");
    builderActivities.put(DetectedActivity.UNKNOWN, "unknown");
    builderActivities.put(DetectedActivity.TILTING, "tilting");
    builderActivities.put(DetectedActivity.WALKING, "walking");
    builderActivities.put(DetectedActivity.RUNNING, "running");
    activitiesMap = builderActivities.build();
  }

  /**
   * Filled by DaggerBroadcastReceiver during super.onReceive, so it is null before that call.
   */
  @Inject public AppDataStore appDataStore;

  /**
   * Request code 0 with the same explicit intent and action gives a matching PendingIntent on
   * every call, which lets stop cancel what start registered; FLAG_UPDATE_CURRENT reuses the
   * existing one. The PendingIntent must be mutable because Play services adds the recognition
   * result to the intent as extras.
   */
  private static PendingIntent buildPendingIntent(Context context) {
    Intent intent = new Intent(context, DetectedActivitiesReceiver.class);
    intent.setAction(INTENT_ACTION);
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
  }

  /**
   * Returns without requesting anything if the permission is missing, and the caller gets no sign
   * that updates did not start.
   */
  public static void start(Context context) {
    if (ContextCompat.checkSelfPermission(context,
        "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    // The request is asynchronous, so the Task may complete after start has returned.
    Task<Void> task =
        ActivityRecognition.getClient(context)
            .requestActivityUpdates(POLLING_INTERVAL, buildPendingIntent(context));

    task.addOnSuccessListener(result -> {
      // Activity updates requested successfully
    });

    task.addOnFailureListener(e -> {
      //Activity updates could not be requested
    });
  }

  /**
   * Unregisters by rebuilding the same PendingIntent, and runs without a permission check.
   */
  public static void stop(Context context) {
    ActivityRecognition.getClient(context)
        .removeActivityUpdates(buildPendingIntent(context));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run first, because it performs the field injection that sets appDataStore.
    super.onReceive(context, intent);
    // Ignores broadcasts whose action is null or different.
    if (intent != null
        && intent.getAction() != null
        && intent.getAction().equals(INTENT_ACTION)) {
      // Returns null when the intent carries no recognition result, and the next check handles
      // that case.
      final ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
      if (result != null && result.getMostProbableActivity() != null) {
        DetectedActivity mostCurrentActivity = result.getMostProbableActivity();
        String mostProbableActivity = activitiesMap.get(mostCurrentActivity.getType());
        int confidence = mostCurrentActivity.getConfidence();
        // Both writes take a Kotlin callback, and each lambda returns Unit.INSTANCE, the value
        // Java code must give for a Kotlin function returning Unit. For example, a type of
        // IN_VEHICLE stores the label driving together with its confidence.
        appDataStore.setLastRecognizedActivity(activitiesMap.get(mostCurrentActivity.getType()),
            v -> Unit.INSTANCE);
        appDataStore.setLastRecognizedActivityConfidence(mostCurrentActivity.getConfidence(),
            v -> Unit.INSTANCE);
      }
    }
  }
}
