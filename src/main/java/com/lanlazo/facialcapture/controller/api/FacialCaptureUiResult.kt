/*
 * Pairs an Android Rect face box with a UserAction value.
 */
package com.lanlazo.facialcapture.controller.api

import android.graphics.Rect

data class FacialCaptureUiResult(
    val scaledFaceBox: Rect,
    val userAction: UserAction
)
