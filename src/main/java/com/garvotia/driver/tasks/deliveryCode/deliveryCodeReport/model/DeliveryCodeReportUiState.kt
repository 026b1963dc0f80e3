/*
 * Holds what the report screen shows: the entered reason text, an optional photo thumbnail, two
 * step states and a loading flag.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model

import android.net.Uri

import com.garvotia.mvi.model.ComposeUiState

import kotlinx.parcelize.Parcelize

/**
 * By default the drop-off photo step starts expanded and the comment step collapsed, with no
 * thumbnail and no loading.
 */
@Parcelize
data class DeliveryCodeReportUiState(
    val reasonText: String = "",
    val thumbnailUri: Uri? = null,
    val dropoffPhotoState: DeliveryCodeReportStepState = DeliveryCodeReportStepState.EXPANDED,
    val commentState: DeliveryCodeReportStepState = DeliveryCodeReportStepState.COLLAPSED,
    val showLoading: Boolean = false
) : ComposeUiState
