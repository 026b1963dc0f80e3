/*
 * Turns a job tag from the android-job scheduler into a new upload job, passing in the helpers
 * this creator was built with. Four job types share the one ImageUploadAnalyticsHelper.
 * MerchantHoursUploadJob also receives the closed-restaurant data service and analytics helper.
 */
package com.garvotia.driver.scheduled_jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.garvotia.driver.analytics.ClosedRestaurantAnalyticHelper;
import com.garvotia.driver.analytics.ImageUploadAnalyticsHelper;
import com.garvotia.services.flaw.ClosedRestaurantDataService;

public class JobFactory implements JobCreator {

    public ImageUploadAnalyticsHelper imageUploadAnalyticsHelper;
    public ClosedRestaurantDataService closedRestaurantDataService;
    public ClosedRestaurantAnalyticHelper closedRestaurantAnalyticHelper;

    public JobFactory(ImageUploadAnalyticsHelper imageUploadAnalyticsHelper, ClosedRestaurantDataService closedRestaurantDataService, ClosedRestaurantAnalyticHelper closedRestaurantAnalyticHelper) {
        this.imageUploadAnalyticsHelper = imageUploadAnalyticsHelper;
        this.closedRestaurantDataService = closedRestaurantDataService;
        this.closedRestaurantAnalyticHelper = closedRestaurantAnalyticHelper;
    }

    @Override
    public Job create(String tag) {
        // Tags must match exactly, including case. A switch on a null String throws
        // NullPointerException. A new job object is built on each call.
        switch (tag) {
            case PNGUploadJob.TAG:
                return new PNGUploadJob(imageUploadAnalyticsHelper);
            case "jpg_upload_job":
                return new ReceiptUploadJob(imageUploadAnalyticsHelper);
            case "dropoff_upload_job":
                return new DropoffUploadJob(imageUploadAnalyticsHelper);
            case "resto_hours_upload_job":
                return new MerchantHoursUploadJob(imageUploadAnalyticsHelper, closedRestaurantDataService, closedRestaurantAnalyticHelper);
            // Any other tag returns null, which tells the scheduler that this creator does not
            // handle the tag.
            default:
                return null;
        }
    }
}
