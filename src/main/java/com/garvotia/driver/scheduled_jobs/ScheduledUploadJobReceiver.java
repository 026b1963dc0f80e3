/*
 * Tracks how many upload jobs of each kind are in flight by counting broadcast actions into three
 * static counters. DirectoryUploadService reads these counters before it rescans a folder. Started
 * and rescheduled broadcasts add one, and succeeded and failed broadcasts subtract one. A
 * signature success is also logged to analytics.
 */
package com.garvotia.driver.scheduled_jobs;

import android.content.Context;
import android.content.Intent;

import com.garvotia.driver.analytics.TasksAnalyticsHelper;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class ScheduledUploadJobReceiver extends DaggerBroadcastReceiver {

    /**
     * Static and unsynchronized, so the counts last for the life of the process and are shared by
     * every receiver instance. They start at zero, and the shouldUpload checks treat any value
     * below one as idle.
     */
    public static int SIGNATURE_PENDING_JOBS = 0;
    public static int RECEIPT_PENDING_JOBS = 0;
    public static int DROPOFF_PENDING_JOBS = 0;

    @Inject
    public TasksAnalyticsHelper tasksAnalyticsHelper;

    public ScheduledUploadJobReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The super call performs the Dagger injection, so tasksAnalyticsHelper is set before the
        // switch uses it.
        super.onReceive(context,intent);

        if (intent == null || intent.getAction() == null) return;

        switch (intent.getAction()) {
          case "com.garvotia.driver.receipt_upload.succeeded":
            RECEIPT_PENDING_JOBS--;
            break;
          case "com.garvotia.driver.receipt_upload.failed":
            RECEIPT_PENDING_JOBS--;
            break;
          case "com.garvotia.driver.receipt_upload.started":
          case "com.garvotia.driver.receipt_upload.rescheduled":
            RECEIPT_PENDING_JOBS++;
            break;

            case "com.garvotia.driver.signature_upload.succeeded":
                tasksAnalyticsHelper.logSignatureUpload();
                SIGNATURE_PENDING_JOBS--;
                break;
            case "com.garvotia.driver.signature_upload.failed":
                SIGNATURE_PENDING_JOBS--;
                break;
            case "com.garvotia.driver.signature_upload.started":
            case "com.garvotia.driver.signature_upload.rescheduled":
                SIGNATURE_PENDING_JOBS++;
                break;

            case "com.garvotia.driver.dropoff_upload.succeeded":
                DROPOFF_PENDING_JOBS--;
                break;
            case "com.garvotia.driver.dropoff_upload.failed":
                DROPOFF_PENDING_JOBS--;
                break;
            case "com.garvotia.driver.dropoff_upload.started":
            case "com.garvotia.driver.dropoff_upload.rescheduled":
                DROPOFF_PENDING_JOBS++;
                break;
        }
    }
}
