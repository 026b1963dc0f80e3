/*
 * Upload job for PNG files that fills in the hooks of AbstractUploadJob. It uploads the file at
 * the given path unchanged and deletes it only after a successful upload. When retries run out, it
 * leaves the file on disk. The four action strings name its started, succeeded, failed and
 * rescheduled events.
 */
package com.garvotia.driver.scheduled_jobs;

import com.evernote.android.job.Job;
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;

import java.io.File;

import okhttp3.Response;

public class PNGUploadJob extends AbstractUploadJob {

    public static final String TAG = "png_upload_job";

    public PNGUploadJob(ImageUploadAnalyticsHelper imageUploadAnalyticsHelper) {
        super(imageUploadAnalyticsHelper);
    }

    @Override
    public File beforeUploading(String filePath) {
        return new File(filePath);
    }

    @Override
    public void afterUploading(Job.Result result, File file, Response response) {
        // The && short-circuits, so delete runs only when the result is SUCCESS, and any other
        // result keeps the file. If delete returns false, the failure is logged and no exception
        // is thrown.
        if (result == Result.SUCCESS && !file.delete()) {
            getImageUploadAnalyticsHelper().logFileDeletionFailed("when: alcohol upload success");
        }
    }

    /**
     * Does nothing, so the file stays on disk after the last retry fails.
     */
    @Override
    public void afterFailingRetries(String filePath) {
        // no-op
    }

    @Override
    public String getUploadSucceededAction() {
        return "com.garvotia.driver.signature_upload.succeeded";
    }

    @Override
    public String getUploadFailedAction() {
        return "com.garvotia.driver.signature_upload.failed";
    }

    @Override
    public String getUploadStartedAction() {
        return "com.garvotia.driver.signature_upload.started";
    }

    @Override
    public String getUploadRescheduledAction() {
        return "com.garvotia.driver.signature_upload.rescheduled";
    }
}
