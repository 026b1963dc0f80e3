/*
 * Runs directory scans on a background IntentService worker thread, one intent at a time. The
 * static starters build an intent whose action names the upload kind and whose extra names the
 * folder to scan. Some starters start the service directly; the others start it only after a
 * foreground check. onHandleIntent asks the injected DirectoryUploadHandler whether the action
 * matches and whether the shared pending counter in ScheduledUploadJobReceiver is below one. If
 * both hold, it scans that folder.
 */
package com.garvotia.driver.scheduled_jobs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import dagger.android.DaggerIntentService;

import java.util.List;

import javax.inject.Inject;

public class DirectoryUploadService extends DaggerIntentService {

    /**
     * Extra key for the folder name; onHandleIntent reads it back and passes it to the handler as
     * the jobId.
     */
    private static final String EXTRA_DIRECTORY_PATH = "com.garvotia.driver.scheduled_jobs.extra.directory_path";
    public static final String ACTION_DIRECTORY_UPLOAD_SERVICE_RECEIPT = "com.garvotia.driver.scheduled_jobs.action.directory_upload_service.receipt";
    public static final String ACTION_DIRECTORY_UPLOAD_SERVICE_SIGNATURES = "com.garvotia.driver.scheduled_jobs.action.directory_upload_service.signature";
    public static final String ACTION_DIRECTORY_UPLOAD_SERVICE_DROPOFF = "com.garvotia.driver.scheduled_jobs.action.directory_upload_service.dropoff";

    /**
     * Public so DirectoryUploadService_MembersInjector can assign it; DaggerIntentService injects
     * it in onCreate, before any intent is handled.
     */
    @Inject
    public DirectoryUploadHandler directoryUploadHandler;

    public DirectoryUploadService() {
        super("DirectoryUploadService");
    }

    // Starts the service only while the first running process is in the foreground.
    private static void startDirectoryUploadService(Context context, Intent intent) {

        if(context != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
                if (runningAppProcessInfoList != null) {
                    // Only the first entry of the list is checked, and the comparison passes for
                    // IMPORTANCE_FOREGROUND and smaller values, which rank as more important.
                    ActivityManager.RunningAppProcessInfo info = runningAppProcessInfoList.get(0);
                    if (info != null && info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        context.startService(intent);
                    }
                }
            }

        }
    }

    public static void startReceiptDirectoryUploadService(Context context) {
        Intent intent = new Intent(context, DirectoryUploadService.class);
        intent.setAction(ACTION_DIRECTORY_UPLOAD_SERVICE_RECEIPT);
        // Sends the folder name "receipts" as the path extra; this variant starts the service
        // without any foreground check.
        intent.putExtra(EXTRA_DIRECTORY_PATH, "receipts");
        context.startService(intent);
    }

    public static void startReceiptDirectoryUploadServiceV2(Context context) {
        Intent intent = new Intent(context, DirectoryUploadService.class);
        intent.setAction(ACTION_DIRECTORY_UPLOAD_SERVICE_RECEIPT);
        intent.putExtra(EXTRA_DIRECTORY_PATH, "receipts");
        // Builds the same intent as startReceiptDirectoryUploadService, but the start is dropped
        // unless the foreground check passes.
        startDirectoryUploadService(context, intent);
    }

    public static void startSignatureDirectoryUploadService(Context context) {
        Intent intent = new Intent(context, DirectoryUploadService.class);
        intent.setAction(ACTION_DIRECTORY_UPLOAD_SERVICE_SIGNATURES);
        // Signature scans use the folder name "signature".
        intent.putExtra(EXTRA_DIRECTORY_PATH, "signature");
        context.startService(intent);
    }

    public static void startSignatureDirectoryUploadServiceV2(Context context) {
        Intent intent = new Intent(context, DirectoryUploadService.class);
        intent.setAction(ACTION_DIRECTORY_UPLOAD_SERVICE_SIGNATURES);
        intent.putExtra(EXTRA_DIRECTORY_PATH, "signature");
        startDirectoryUploadService(context, intent);
    }

    @Override
    public void onHandleIntent(Intent incomingIntent) {
        // Returns on a null intent before the action or the extra is read.
        if (incomingIntent == null) return;

        String action = incomingIntent.getAction();
        String jobId = incomingIntent.getStringExtra(EXTRA_DIRECTORY_PATH);

        // Each shouldUpload check requires its own action, so at most one branch runs. Each check
        // gets that kind's counter, so a scan is skipped while any upload of that kind is still
        // counted as pending.
        if (directoryUploadHandler.shouldUploadSignatureDirectory(action, ScheduledUploadJobReceiver.SIGNATURE_PENDING_JOBS))
            directoryUploadHandler.checkDirectoryAndUploadSignatures(jobId);
        else if (directoryUploadHandler.shouldUploadReceiptDirectory(action, ScheduledUploadJobReceiver.RECEIPT_PENDING_JOBS))
            directoryUploadHandler.checkDirectoryAndUploadReceipts(jobId);
        else if (directoryUploadHandler.shouldUploadDropoffDirectory(action, ScheduledUploadJobReceiver.DROPOFF_PENDING_JOBS))
            directoryUploadHandler.checkDirectoryAndUploadDropoffs(jobId);
    }
}
