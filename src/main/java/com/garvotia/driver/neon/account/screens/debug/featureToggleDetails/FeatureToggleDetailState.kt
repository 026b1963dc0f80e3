package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails

import android.os.Parcelable
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

/**
 * View State is in charge of holding data.
 */
@Parcelize
data class FeatureToggleDetailState(
    override val uiState: FeatureToggleDetailUiState = FeatureToggleDetailUiState.empty(),
    val showBadMetadataError: MviMessage<Boolean>? = null
) : Parcelable, MviComposeState
