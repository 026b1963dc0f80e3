/*
 * Holds the state of the screen where a driver reports that the diner is not available. The
 * delivery id, waypoint id and coordinates are copied once from the manager's diner contact; the
 * photo and description are filled in by the screen. The photo file is created first, and the
 * primary button is enabled once both a photo and a non-empty description exist. After that the
 * close-flaw request, the waypoint status update and the photo upload job each run only when the
 * ids and values they need are non-null.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.android.volley.Response
import com.garvotia.driver.R
import com.garvotia.driver.analytics.UnresponsiveDinerAnalyticsHelper
import com.garvotia.driver.helpers.FileHelper
import com.garvotia.driver.model.StatusType
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.scheduled_jobs.UploadJobService
import com.garvotia.driver.tasks.RangeValidation
import com.garvotia.driver.tasks.network.TripRequestController
import com.garvotia.driver.tasks.unresponsive_diner.network.UnresponsiveDinerCloseFlawWithDescriptionPostRequestCreator
import org.json.JSONObject
import java.io.File

/**
 * The manager is read only in init and is not kept as a field.
 */
class UnresponsiveDinerNotAvailableViewModel(
    unresponsiveDinerManager: UnresponsiveDinerManager,
    private val resources: Resources,
    private val rangeValidation: RangeValidation,
    val requestController: RequestController,
    val tripRequestController: TripRequestController
) {
    var deliveryId: String? = null
    var waypointId: String? = null
    /**
     * The coordinates stay 0.0 when there is no diner contact, and the range check then tests that
     * point.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0

    var dropoffPhoto: File? = null
    var descriptionText: String? = null

    init {
        unresponsiveDinerManager.getDinerContact()?.let {
            deliveryId = it.deliveryId
            waypointId = it.waypointId
            lat = it.lat
            lng = it.lng
        }
    }

    /**
     * On success dropoffPhoto points to an empty file named after the delivery id, for example
     * "d42.jpg" in a dropoff folder under internal storage.
     */
    fun createImageFile(deliveryId: String, applicationContext: Context) {
        var newPhoto: File? = null
        try {
            val photoFileName = "$deliveryId.jpg"
            newPhoto = FileHelper.createInternalFile(FileHelper.getInternalStorageDirectoryPath(applicationContext), "dropoff", photoFileName)
            // If createInternalFile returns null, the block is skipped and dropoffPhoto ends up
            // null.
            newPhoto?.run {
                val photoDir = parentFile
                if (!photoDir.exists()) {
                    photoDir.mkdirs()
                }
                // The Boolean from createNewFile is ignored, so an existing file of the same name
                // is kept and reused.
                createNewFile()
            }
        } catch (e: Exception) {
            // on failure no photo is kept
            UnresponsiveDinerAnalyticsHelper.UNRESPONSIVE_DINER_NOT_AVAILABLE
            Log.e("UnresponsiveDinerNotAvailableViewModel", "Could not create the dropoff photo file", e)
            // Resetting newPhoto here makes sure dropoffPhoto is cleared after any failure, and
            // not left pointing at a half-made file.
            newPhoto = null
        }
        dropoffPhoto = newPhoto
    }

    fun isWithinDeliveryRange() : Boolean {
        return rangeValidation.isWithinRange(lat, lng)
    }

    fun makeCloseFlawRequest(successListener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) {
        // Copying the mutable properties into locals lets the null checks smart-cast them.
        val deliveryId = deliveryId
        val descriptionText = descriptionText
        // If either value is null, no request is queued and neither listener is called.
        if (deliveryId != null && descriptionText != null) {
            requestController.addRequest(
                UnresponsiveDinerCloseFlawWithDescriptionPostRequestCreator(deliveryId, descriptionText),
                successListener,
                errorListener,
                RequestQueueType.MULTI_THREADED_QUEUE
            )
        }
    }

    fun makePatchDeliveredRequest(successListener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener) {
        val waypointId = waypointId
        if (waypointId != null) {
            tripRequestController.updateBatchWaypointStatus(
                waypointId,
                StatusType.DEPARTED,
                successListener,
                errorListener
            )
        }
    }

    fun primaryButtonStateEnabled(): Boolean {
        // For example, a photo with the description "" keeps the button disabled.
        return (dropoffPhoto != null && descriptionText != null && descriptionText!!.isNotEmpty())
    }

    fun removePhoto() {
        // The file is deleted from storage before the reference is dropped, so removing a photo
        // leaves nothing behind.
        dropoffPhoto?.delete()
        dropoffPhoto = null
    }

    fun uploadDropoffFiles(context: Context?) {
       context?.run {
            if (dropoffPhoto == null || this@UnresponsiveDinerNotAvailableViewModel.deliveryId == null) {
                // This return exits uploadDropoffFiles itself, because run is inline.
                return
            }

            // The URL is the drivers base URL followed by the upload path formatted with the
            // delivery id.
            val dropoffPhotoURL = this@UnresponsiveDinerNotAvailableViewModel.resources.getString(R.string.url_base_drivers) + this@UnresponsiveDinerNotAvailableViewModel.resources.getString(R.string.url_dropoff_photo_upload, this@UnresponsiveDinerNotAvailableViewModel.deliveryId)
            UploadJobService.scheduleJob(context, dropoffPhoto!!, dropoffPhotoURL, false, UploadJobService.Companion.Type.DROPOFF)
        }
    }
}
