package com.lanlazo.misnap.params

import org.json.JSONObject

/** The camera settings of the job (capture mode, camera side), read from the same settings. */
class CameraParamMgr(params: JSONObject) : BaseParamMgr(params) {

    /** MiSnapCaptureMode: 1 manual, 2 auto (video), unless [captureModeOverride] is in force. */
    val captureMode: Int
        get() = if (isCaptureModeOverridden) {
            captureModeOverride
        } else {
            getIntParameterValueInRange("MiSnapCaptureMode", 1, 2, 2)
        }

    val isCurrentModeVideo: Boolean
        get() = captureMode == 2

    var captureModeOverride: Int = 0

    var isCaptureModeOverridden: Boolean = false

    /** MiSnapOrientation: the orientation the job asks the capture screens in. */
    val requestedOrientation: Int
        get() = getIntParameterValueInRange("MiSnapOrientation", 0, 4, 0)

    /** MiSnapImageQuality: the JPEG quality of the final image. */
    val imageQuality: Int
        get() = getIntParameterValueInRange("MiSnapImageQuality", 50, 100, 50)

    /** MiSnapMaxImageHeightAndWidth: the longest side of the final image, in pixels. */
    val imageDimensionMax: Int
        get() = getIntParameterValueInRange("MiSnapMaxImageHeightAndWidth", 550, 4000, 1600)

    /** MiSnapUseFrontCamera: 1 for the front camera, 0 for the back one. */
    val useFrontCamera: Int
        get() = getIntParameterValueInRange("MiSnapUseFrontCamera", 0, 1, 0)

    /** MiSnapAllowScreenshots: 1 lets the capture screens be captured. */
    val allowScreenshots: Int
        get() = getIntParameterValueInRange("MiSnapAllowScreenshots", 0, 1, 0)

    /** MiSnapDocumentType as the caller gave it. */
    val rawDocumentType: String
        get() = params.optString("MiSnapDocumentType", "")
}
