/*
 * Enumerates the navigation targets and error events the report screen can signal.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model

enum class NavAction {
    SHOW_INFO,
    TAKE_PHOTO,
    REQUEST_CAMERA_PERMISSION,
    PHOTO_UPLOAD_ERROR,
    DROPOFF_TASK_DETAILS,
    UPLOAD_REPORT_ERROR
}
