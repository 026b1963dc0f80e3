package com.lanlazo.facialcapture.workflow

import android.app.Activity
import org.json.JSONException
import org.json.JSONObject

/**
 * Utilities for the Facial Capture activity, making it easier to access the parameters configured on a per-job basis.
 */
internal object FacialCaptureWorkflowUtils {

    fun getJobParams(activity: Activity): JSONObject {
        return try {
            // A missing extra becomes an empty string, which fails to parse and so yields an empty
            // object.
            val job = activity.intent.getStringExtra("misnap.lanlazo.com.JobSettings") ?: ""
            JSONObject(job)
        } catch (_: JSONException) {
            JSONObject()
        }
    }
}
