/*
 * Finds photo and signature files left in a per-job folder of internal storage and schedules one
 * upload job per file through UploadJobService. Each public checkDirectoryAndUpload method
 * resolves the folder via FileHelper and hands it to a private scanner. The scanner filters file
 * names, logs each pending file to the tracker, builds the upload URL from two string resources,
 * and passes file and URL to a callback. That callback calls UploadJobService.scheduleJob with the
 * matching Type. The shouldUpload methods let a caller run a scan only for its own action, and
 * only while that kind's pending-job count is below one.
 */
package com.garvotia.driver.scheduled_jobs;

import android.content.Context;
import android.content.res.Resources;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;
import com.garvotia.driver.helpers.FileHelper;
import com.garvotia.driver.scheduled_jobs.UploadJobService.Companion.Type;

import java.io.File;

import javax.inject.Inject;

public class DirectoryUploadHandler {

    /**
     * Used both to find the internal storage path and as the context passed to
     * UploadJobService.scheduleJob.
     */
    private Context context;
    private final Resources resources;
    private final ImageUploadAnalyticsHelper tracker;

    @Inject
    public DirectoryUploadHandler(Context context, Resources resources, ImageUploadAnalyticsHelper tracker) {
        this.context = context;
        this.resources = resources;
        this.tracker = tracker;
    }

    /**
     * Queue up all unuploaded dropoff photos for upload to backend
     */
    private void scheduleAllDropoffs(File internal, OnScheduleCallback callback) {
        // Returns without scheduling anything when the folder is missing, is not a directory or
        // cannot be listed, since list() yields null on an I/O error; this check comes before the
        // loop over listFiles().
        if (internal == null || !internal.isDirectory() || internal.list() == null) return;

        File[] files = internal.listFiles();
        for (File file : files) {
            String name = file.getName();
            if (name != null && name.contains(".jpg")) {
                tracker.logPendingFileUpload(name);
                // The text before ".jpg" becomes the id in the URL, so "1234.jpg" gives "1234",
                // which is formatted into the dropoff upload path and appended to the drivers base
                // URL.
                String jobId = name.split(".jpg")[0];
                String url = resources.getString(R.string.url_base_drivers)
                    .concat(resources.getString(R.string.url_dropoff_photo_upload, jobId));
                callback.onSchedule(file, url);
            }
        }
    }

    /**
     * Queue up all unuploaded receipt photos for upload to the backend
     */
    private void scheduleAllReceipts(File internal, OnScheduleCallback callback) {
        if (internal == null || !internal.isDirectory() || internal.list() == null) return;

        File[] files = internal.listFiles();
        for (File file : files) {
            String name = file.getName();
            // Only JPEG files whose names carry the "@@@" separator count as receipts; the text
            // before the first separator is the delivery id, so "5678@@@1.jpg" gives "5678".
            if (FileHelper.isJpgFile(file) && name.contains("@@@")) {
                tracker.logPendingFileUpload(name);
                String deliveryId = name.split("@@@")[0];
                String url = resources.getString(R.string.url_base_drivers)
                    .concat(resources.getString(R.string.url_receipt_upload, deliveryId));
                callback.onSchedule(file, url);
            }
        }
    }

    /**
     * Queue up all unuploaded signature photos for upload to the backend
     */
    private void scheduleAllSignatures(String jobId, String fileDirpath, File internal, OnScheduleCallback callback) {
        if (internal == null || !internal.isDirectory() || internal.list() == null) return;

        // Iterates names rather than File objects, so each File is rebuilt below from the storage
        // path, job id and name before it is scheduled.
        for (String fName : internal.list()) {
            if (FileHelper.isPngFile(fName)) {
                tracker.logPendingFileUpload(fName);
                // Drops the last four characters, the extension, so "abcd.png" becomes "abcd" in
                // the signature URL.
                String name = fName.substring(0, fName.length() - 4);
                String url = resources.getString(R.string.url_base_drivers)
                    .concat(resources.getString(R.string.url_signature_upload, name));
                File file = FileHelper.createInternalFile(fileDirpath, jobId, fName);
                callback.onSchedule(file, url);
            }
        }
    }

    public void checkDirectoryAndUploadDropoffs(String jobId) {
        String fileDirpath = FileHelper.getInternalStorageDirectoryPath(context);
        File internal = FileHelper.createInternalFolder(fileDirpath, jobId);
        // Dropoff and receipt scans pass true as the fourth scheduleJob argument, while signature
        // scans pass false.
        scheduleAllDropoffs(internal, (file, url) -> UploadJobService.scheduleJob(context, file, url, true, Type.DROPOFF));
    }

    public void checkDirectoryAndUploadReceipts(String jobId) {
        String fileDirpath = FileHelper.getInternalStorageDirectoryPath(context);
        File internal = FileHelper.createInternalFolder(fileDirpath, jobId);
        scheduleAllReceipts(internal, (file, url) -> UploadJobService.scheduleJob(context, file, url, true, Type.RECEIPT));
    }

    public void checkDirectoryAndUploadSignatures(String jobId) {
        String fileDirpath = FileHelper.getInternalStorageDirectoryPath(context);
        File internal = FileHelper.createInternalFolder(fileDirpath, jobId);
        scheduleAllSignatures(jobId, fileDirpath, internal, (file, url) -> UploadJobService.scheduleJob(context, file, url, false, Type.SIGNATURE));
    }

    public boolean shouldUploadDropoffDirectory(String action, int pendingJobsSize) {
        // True only for the dropoff action with no pending dropoff jobs: a count of 0 or -1
        // passes, while a count of 1 blocks the rescan.
        return DirectoryUploadService.ACTION_DIRECTORY_UPLOAD_SERVICE_DROPOFF.equals(action) && pendingJobsSize < 1;
    }

    public boolean shouldUploadReceiptDirectory(String action, int pendingJobsSize) {
        return DirectoryUploadService.ACTION_DIRECTORY_UPLOAD_SERVICE_RECEIPT.equals(action) && pendingJobsSize < 1;
    }

    public boolean shouldUploadSignatureDirectory(String action, int pendingJobsSize) {
        return DirectoryUploadService.ACTION_DIRECTORY_UPLOAD_SERVICE_SIGNATURES.equals(action) && pendingJobsSize < 1;
    }

    /**
     * Receives each matched file together with its full upload URL; the public methods use it to
     * turn a scan into scheduled jobs.
     */
    public interface OnScheduleCallback {
        void onSchedule(File file, String url);
    }
}
