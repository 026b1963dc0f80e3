/*
 * Reads barcode and facial-capture settings from a JSON parameter object, computing each property
 * anew on every read. Missing keys fall back to defaults, and when a stored value cannot be used
 * the default is written back through addToChangedValues.
 */
package com.lanlazo.misnap.params

import com.lanlazo.facialcapture.controller.api.AutoCaptureTrigger

import org.json.JSONObject

class BarcodeParamMgr(json: JSONObject) : BaseParamMgr(json) {

    /** MiSnapDocumentType: the document the barcode is read from. */
    val docType: DocType
        get() = DocType(params.optString("MiSnapDocumentType", ""))

    // region Facial Capture
    val autoCaptureTrigger: AutoCaptureTrigger
        get() {
            try {
                return if (params.has("FacialCaptureAutoCaptureTrigger")) {
                    AutoCaptureTrigger.valueOf(
                        params.getString(
                            "FacialCaptureAutoCaptureTrigger"
                        )
                    )
                } else AutoCaptureTrigger.IQA_ONLY
            } catch (ignored: Exception) {
                // An unknown trigger name makes valueOf throw, landing here; IQA_ONLY is returned
                // and recorded as a change.
                val newValue = AutoCaptureTrigger.IQA_ONLY
                addToChangedValues("FacialCaptureAutoCaptureTrigger", newValue.name)
                return newValue
            }
        }

    val triggerDelay: Int
        get() {
            var delay: Int
            // The default depends on the trigger: with SMILE and no delay key the result is 1500,
            // otherwise 3000.
            delay = if (autoCaptureTrigger === AutoCaptureTrigger.SMILE) {
                1500
            } else {
                3000
            }
            try {
                if (params.has("FacialCaptureTriggerDelay")) {
                    delay =
                        getIntParameterValueInRange("FacialCaptureTriggerDelay", 0, 90000, delay)
                }
            } catch (ignored: Exception) {
                addToChangedValues("FacialCaptureTriggerDelay", delay)
            }
            return delay
        }
    // endregion
}
