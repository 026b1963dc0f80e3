/*
 * Holds string constants for three kinds of upload (merchant hours, receipt and dropoff), each
 * with a started, succeeded, failed and rescheduled value.
 */
package com.garvotia.driver.scheduled_jobs

object UploadActions {

    /**
     * Each value joins the app package, an upload-kind segment and an outcome word, so all twelve
     * strings are distinct.
     */
    const val MERCHANT_HOURS_UPLOAD_SUCCEEDED_ACTION = "com.garvotia.driver.merchant_hours_upload.succeeded"
    const val MERCHANT_HOURS_UPLOAD_FAILED_ACTION = "com.garvotia.driver.merchant_hours_upload.failed"
    const val MERCHANT_HOURS_UPLOAD_STARTED_ACTION = "com.garvotia.driver.merchant_hours_upload.started"
    const val MERCHANT_HOURS_UPLOAD_RESCHEDULED_ACTION = "com.garvotia.driver.merchant_hours_upload.rescheduled"

    const val RECEIPT_UPLOAD_SUCCEEDED_ACTION = "com.garvotia.driver.receipt_upload.succeeded"
    const val RECEIPT_UPLOAD_FAILED_ACTION = "com.garvotia.driver.receipt_upload.failed"
    const val RECEIPT_UPLOAD_STARTED_ACTION = "com.garvotia.driver.receipt_upload.started"
    const val RECEIPT_UPLOAD_RESCHEDULED_ACTION = "com.garvotia.driver.receipt_upload.rescheduled"

    const val DROPOFF_UPLOAD_SUCCEEDED_ACTION = "com.garvotia.driver.dropoff_upload.succeeded"
    const val DROPOFF_UPLOAD_FAILED_ACTION = "com.garvotia.driver.dropoff_upload.failed"
    const val DROPOFF_UPLOAD_STARTED_ACTION = "com.garvotia.driver.dropoff_upload.started"
    const val DROPOFF_UPLOAD_RESCHEDULED_ACTION = "com.garvotia.driver.dropoff_upload.rescheduled"

}
