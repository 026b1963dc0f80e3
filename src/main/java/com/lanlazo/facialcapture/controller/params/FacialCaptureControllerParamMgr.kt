/*
 * Reads facial-capture controller settings from a JSON parameter object. Each getter falls back to
 * a built-in default when its key is absent or its value cannot be used. On a parse failure the
 * default is recorded through addToChangedValues, so the substitution is tracked. An absent key
 * returns the default without recording anything. getTriggerDelay calls getAutoCaptureTrigger to
 * choose its own default, so an invalid trigger value is recorded again each time the delay is
 * read.
 */
package com.lanlazo.facialcapture.controller.params

import com.lanlazo.facialcapture.controller.api.AutoCaptureTrigger
import com.lanlazo.facialcapture.controller.api.IqaCheck
import com.lanlazo.misnap.params.BaseParamMgr
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

class FacialCaptureControllerParamMgr(params: JSONObject) : BaseParamMgr(params) {

    /**
     * ID: FacialCaptureRequiredIqaChecks
     *
     * Description: Required IQA checks, parsed leniently from a JSON list.
     */
    fun getIqaChecks(): List<IqaCheck> {
        return if (params.has("FacialCaptureRequiredIqaChecks")) {
            try {
                // Lenient mode accepts looser JSON text, such as unquoted strings. Any decoding or
                // type failure, including a value that is not a string, falls through to the
                // catch.
                val json = Json { isLenient = true }
                val value = params.getString("FacialCaptureRequiredIqaChecks")
                json.decodeFromString<List<IqaCheck>>(value)
            } catch (e: Exception) {
                val default = FacialCaptureControllerApiConstants.DEFAULT_REQUIRED_IQA_CHECKS
                addToChangedValues("FacialCaptureRequiredIqaChecks", default.toString())
                default
            }
        } else {
            FacialCaptureControllerApiConstants.DEFAULT_REQUIRED_IQA_CHECKS
        }
    }

    /**
     * ID: FacialCaptureAutoCaptureTrigger
     *
     * Description: Trigger automatic capture options.
     *
     * Default: IQA_ONLY
     */
    fun getAutoCaptureTrigger(): AutoCaptureTrigger {
        if (params.has("FacialCaptureAutoCaptureTrigger")) {
            try {
                // valueOf needs the exact enum constant name, with matching case. An unknown name
                // throws IllegalArgumentException and falls through to the catch, and the method
                // then returns IQA_ONLY below.
                return AutoCaptureTrigger.valueOf(params.getString("FacialCaptureAutoCaptureTrigger"))
            } catch (e: Exception) {
                addToChangedValues(
                    "FacialCaptureAutoCaptureTrigger",
                    AutoCaptureTrigger.IQA_ONLY.name
                )
            }
        }
        return AutoCaptureTrigger.IQA_ONLY
    }

    /**
     * ID: FacialCaptureTriggerDelay
     *
     * Description: Trigger delay parameter.
     *
     * Default: 1500 or 3000 depending on Face Auto Capture Trigger.
     */
    fun getTriggerDelay(): Int {
        // Example: trigger IQA_ONLY gives 1500 and any other trigger gives 3000. This value is
        // passed as the fallback to the range lookup and is returned unchanged when the key is
        // absent.
        var default = when (getAutoCaptureTrigger()) {
            AutoCaptureTrigger.IQA_ONLY -> 1500
            else -> 3000
        }
        if (params.has("FacialCaptureTriggerDelay")) {
            try {
                default = getIntParameterValueInRange(
                    "FacialCaptureTriggerDelay",
                    0,
                    90000,
                    default
                )
            } catch (e: Exception) {
                // If the range lookup throws, the trigger-based default is kept and recorded as
                // the changed value.
                addToChangedValues("FacialCaptureTriggerDelay", default)
            }
        }
        return default
    }
}
