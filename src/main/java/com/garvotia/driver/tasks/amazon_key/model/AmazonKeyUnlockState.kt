/*
 * Parcelable screen state pairing retry and error flags and a nullable navigation message with a
 * nested UI state that holds header, body and call-to-action content.
 */
package com.garvotia.driver.tasks.amazon_key.model

import androidx.annotation.DrawableRes
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmazonKeyUnlockState(
    override val uiState: AmazonKeyUnlockUIState = AmazonKeyUnlockUIState(),
    val unlockAttemptCount: Int = 0,
    val hasError: Boolean = false,
    val hideInfoIcon: Boolean = false,
    val showErrorBanner: Boolean = false,
    val navAction: MviMessage<NavAction>? = null,
    val isFinished: Boolean = false,
    val canRetry: Boolean = true
) : MviComposeState {

    /**
     * Targets that navAction can carry; navAction defaults to null, so a fresh state requests none
     * of them.
     */
    enum class NavAction {
        DISMISS,
        INFO,
        DELIVERY_CODE_FLOW
    }

    @Parcelize
    data class AmazonKeyUnlockUIState(
        val photoUrl: String? = null,
        @DrawableRes val headerImageId: Int? = null,
        val headerText: String = "",
        val bodyText: BodyTextType = BodyTextType.INIT,
        val ctaText: String = "",
        val isLoading: Boolean = false,
        val shouldShowPhotoUrl: Boolean = true,
        val continueWithoutAmazonKeyEnabled: Boolean = true
    ) : ComposeUiState

    /**
     * Picks which body copy to show rather than holding text, unlike headerText and ctaText, and
     * starts at INIT.
     */
    enum class BodyTextType {
        INIT,
        SUCCESS,
        ERROR
    }
}
