/*
 * Holds a Frame together with a list of warnings typed as Any.
 */
package com.lanlazo.facialcapture.controller.api

import com.lanlazo.facialcapture.science.api.Frame

data class FacialCaptureFinalResult(
    val finalFrame: Frame,
    val warnings: List<Any>
)
