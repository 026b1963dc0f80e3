/*
 * Holds the immutable state for a dropoff task details screen in an MVI setup: an outer parcelable
 * state with a UI state for rendering, an optional navigation message wrapped in MviMessage, and a
 * title. The UI state turns the complete-delivery button and outcome into boolean flags, so the
 * view can branch without inspecting the sealed types. NavData pairs a NavAction with the payload
 * that action needs. Its payload fields default to null, empty or false, so a producer sets only
 * what the chosen action uses. Sealed classes model the two completion button styles and the three
 * completion outcomes.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.amazonKey.models.AmazonKeyAccessPoint
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.helpers.DropoffIssue
import com.garvotia.driver.maps.NavigationAddress
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.dropoffTaskDetails.ContactAlternateInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.MaskedContactInfo
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DeliveryStepData
import com.garvotia.driver.tasks.pickupTaskDetails.view.OrderData
import com.garvotia.driver.views.compose.TagData
import com.garvotia.mvi.model.ComposeUiState
import com.garvotia.mvi.model.MviComposeState
import com.garvotia.mvi.model.MviMessage

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Each property has a default, so DropoffTaskDetailsState() builds a blank screen: a default
 * uiState, with navData and titleText null.
 */
@Parcelize
data class DropoffTaskDetailsState(
    override val uiState: DropoffTaskDetailsUiState = DropoffTaskDetailsUiState(),
    val navData: MviMessage<NavData>? = null,
    val titleText: String? = null
) : MviComposeState {
    /**
     * The defaults are empty strings, zero, false, null or empty lists, so a default instance
     * renders no data. The lists are built with mutableListOf but exposed as List, so holders of
     * this state see them as read-only.
     */
    @Parcelize
    data class DropoffTaskDetailsUiState(
        val name: String = "",
        val restaurantName: String = "",
        val itemCount: Int = 0,
        val address: String = "",
        val dropoffLatLng: LatLng? = null,
        val dinerInstructions: String? = null,
        val setupInstructions: String? = null,
        val orderPlaced: String = "",
        val dinerEta: String = "",
        val mainTags: List<TagData> = mutableListOf(),
        val instructionTags: List<TagData> = mutableListOf(),
        val orderLevelTags: List<TagData> = mutableListOf(),
        val deliverySteps: List<DeliveryStepData>? = null,
        val sgoBannerText: String? = null,
        val alternateContactName: String? = null,
        val containsDrinks: Boolean = false,
        val containsAlcohol: Boolean = false,
        val showDeliveryStepErrorBanner: Boolean = false,
        val showArrivedLoading: Boolean = false,
        val showFullScreenLoading: Boolean = false,
        val showAmazonKey: Boolean = false,
        val completeDeliveryButton: CompleteDeliveryButton? = null,
        val completeDeliveryState: CompleteDeliveryState? = null,
        val hideArrivedButton: Boolean = false,
        val shouldScrollToDeliverySteps: Boolean = false,
        val isMMO: Boolean = false,
        val dropoffOrderSteps: List<OrderData> = mutableListOf(),
        val translationAvailable: Boolean = false,
        val translateTextButtonCopy: String = ""
    ) : ComposeUiState {
        @IgnoredOnParcel
        val isCompleteDeliveryLoading = completeDeliveryState == CompleteDeliveryState.Loading

        @IgnoredOnParcel
        val isCompleteDeliverySuccess = completeDeliveryState == CompleteDeliveryState.Success

        @IgnoredOnParcel
        val isCompleteDeliveryError = completeDeliveryState == CompleteDeliveryState.Error

        /**
         * True for any Automated button, enabled or not. For example, Automated(isEnabled = false)
         * gives true here but false for isAutomatedDeliveryPending. A Swipe or null button gives
         * false.
         */
        @IgnoredOnParcel
        val isAutomatedDelivery = completeDeliveryButton is CompleteDeliveryButton.Automated

        // True while an enabled automated completion has not yet produced a result
        @IgnoredOnParcel
        val isAutomatedDeliveryPending = completeDeliveryButton is CompleteDeliveryButton.Automated &&
            completeDeliveryButton.isEnabled && completeDeliveryState == null
    }

    /**
     * Most payload fields are nullable and default to null. tapIssues and dropoffPhotoIds default
     * to empty collections, and the three Boolean flags default to false.
     */
    @Parcelize
    data class NavData(
        val navAction: NavAction,
        val dropoffTasks: List<Backlog>? = null,
        val delivery: Delivery? = null,
        val contactDinerInfo: ContactAlternateInfo? = null,
        val amazonKeyAccessPoints: List<AmazonKeyAccessPoint>? = null,
        val maskedContactInfo: MaskedContactInfo? = null,
        val dropoffPhotoData: DropoffPhotoData? = null,
        val navigationAddress: NavigationAddress? = null,
        val alcoholInfo: AlcoholInfo? = null,
        val tapIssues: Map<String, DropoffIssue> = hashMapOf(),
        val runningLateSmsData: RunningLateSmsData? = null,
        val setupInstructionsPhoneNumber: String? = null,
        val dropoffPhotosFlowCompleted: Boolean = false,
        val isContactFree: Boolean = false,
        val launchDeliveryCodeFlow: Boolean = false,
        val orderSequence: Int? = null,
        val dropoffPhotoIds: List<String> = mutableListOf()
    ) : Parcelable

    // Navigation actions carried by NavData
    enum class NavAction {
        CONTACT_ALTERNATE,
        CONTACT_MASKED_NUMBER,
        DETAIL_MAP,
        MAP_NAVIGATION,
        AMAZON_KEY,
        AMAZON_KEY_ERROR,
        ORDER_DETAILS,
        SNP_ORDER_DETAILS,
        DROPOFF_PHOTOS,
        ALCOHOL_VERIFICATION,
        ALCOHOL_SIGNATURE,
        DELIVERY_CODE,
        DELIVERY_CODE_INFO,
        DELIVERY_COMPLETE,
        LOOK_UP_ERROR,
        SHOW_DELIVERY_STEP_CLICKED_TOO_EARLY_DIALOG,
        MARK_ARRIVE_ERROR,
        SHOW_ARRIVAL_RANGE_DIALOG,
        SHOW_MASKED_NUMBER_CONNECTION_ERROR_DIALOG,
        SHOW_FAST_TAP_ERROR_DIALOG,
        SHOW_THERES_A_PROBLEM_DIALOG,
        TAP_RUNNING_LATE_SEND_SMS,
        SHOW_AMAZON_KEY_SURVEY,
        CALL_CARE,
        SETUP_INSTRUCTION_PHONE_CLICKED,
        DELIVERY_CODE_REPORT,
        SHOW_MMO_DIALOG,
        SHOW_AUTOMATED_DELIVERY_SUCCESS_MESSAGE,
        SHOW_AUTOMATED_DELIVERY_ERROR_MESSAGE
    }

    /**
     * The style of the completion control. Swipe carries only an enabled flag, while Automated
     * adds timing values in milliseconds.
     */
    sealed class CompleteDeliveryButton : Parcelable {
        @Parcelize
        data class Swipe(
            val isEnabled: Boolean
        ) : CompleteDeliveryButton()

        /**
         * The three timing values default to 0L. In this file, only isEnabled feeds the derived
         * flags, through isAutomatedDeliveryPending.
         */
        @Parcelize
        data class Automated(
            val isEnabled: Boolean,
            val totalDurationMillis: Long = 0L,
            val targetEndTimeMillis: Long = 0L,
            val countdownTimeLeftMillis: Long = 0L
        ) : CompleteDeliveryButton()
    }

    /**
     * The outcome of completing the delivery. In the UI state, null means there is no outcome yet,
     * and each derived flag tests equality against one of these objects.
     */
    sealed class CompleteDeliveryState : Parcelable {
        @Parcelize
        data object Loading : CompleteDeliveryState()

        @Parcelize
        data object Success : CompleteDeliveryState()

        @Parcelize
        data object Error : CompleteDeliveryState()
    }

    /**
     * The payload for NavData.runningLateSmsData, which pairs a masked phone number with the
     * message text to prefill.
     */
    @Parcelize
    data class RunningLateSmsData(
        val maskedNumber: MaskedPhoneNumber,
        val prePopulatedMessage: String
    ) : Parcelable

    /**
     * The payload for NavData.alcoholInfo. Only brandName may be null, while the offer, alcohol
     * ids and restaurant name are required to build an instance.
     */
    @Parcelize
    data class AlcoholInfo(
        val offerId: String,
        val alcoholIds: List<String>,
        val restaurantName: String,
        val brandName: String?
    ) : Parcelable
}
