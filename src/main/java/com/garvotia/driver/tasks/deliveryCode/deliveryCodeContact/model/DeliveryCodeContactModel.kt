/*
 * Turns delivery-code contact screen intents into states for the base model to dispatch. An
 * InitIntent stores the delivery id and starts observing that delivery; every later emission
 * caches the delivery and pushes a fresh screen state. Every other intent is dropped until both
 * the id and a delivery are present, then logs analytics and dispatches a state. Most of those
 * states copy the last cached state and attach a one-time navigation payload. The text and call
 * buttons first show loading, then request a masked phone number and either open the contact
 * action or show a failure dialog.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DeliveryCodeAnalyticsHelper
import com.garvotia.driver.helpers.DeliveryCodeContactIssues
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.tasks.MaskedPhoneNumber
import com.garvotia.driver.tasks.MaskedPhoneNumberManager
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeContact.intent.DeliveryCodeContactIntent
import com.garvotia.driver.tasks.pinVerification.UnresponsiveDinerManager
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class DeliveryCodeContactModel(
    private val deliveryRepo: IDeliveryRepository,
    private val phoneNumberManager: MaskedPhoneNumberManager,
    private val driverRepository: IDriverRepository,
    private val unresponsiveDinerManager: UnresponsiveDinerManager,
    private val appDataStore: AppDataStore,
    private val analyticsHelper: DeliveryCodeAnalyticsHelper
) : BaseModel<DeliveryCodeContactIntent, DeliveryCodeContactState>() {

    /**
     * Set synchronously by InitIntent, so it is non-null before any delivery has arrived.
     */
    private var deliveryId: String? = null
    /**
     * Filled only from the observed delivery stream, so intents sent before its first emission are
     * ignored.
     */
    private var delivery: Delivery? = null

    override fun publish(intent: DeliveryCodeContactIntent) {
        if (intent is DeliveryCodeContactIntent.InitIntent) {
            initializeDelivery(intent.deliveryId)
            return
        }

        // Other intents are ignored until the delivery has been loaded
        val currentDeliveryId = deliveryId ?: return
        val currentDelivery = delivery ?: return

        when (intent) {
            DeliveryCodeContactIntent.InfoClickedIntent -> {
                analyticsHelper.logDeliveryCodeInfoClick(currentDeliveryId)
                dispatchStates(getShowInfoState(currentDelivery.isContactless))
            }
            DeliveryCodeContactIntent.TextButtonClickedIntent -> {
                analyticsHelper.logDeliveryCodeContactText(currentDeliveryId)
                setCustomerContactedForDelivery(currentDeliveryId)
                // Texting marks the contact flow done right away, while calling marks it only on
                // CallClickedIntent or when no diner number comes back.
                requestAndContactMaskedNumber(currentDelivery, false)
            }
            DeliveryCodeContactIntent.CallButtonClickedIntent -> {
                analyticsHelper.logDeliveryCodeContactCall(currentDeliveryId)
                requestAndContactMaskedNumber(currentDelivery, true)
            }
            DeliveryCodeContactIntent.CallClickedIntent -> setCustomerContactedForDelivery(currentDelivery.id)
            DeliveryCodeContactIntent.EnterDeliveryCodeClickedIntent -> {
                analyticsHelper.logDeliveryCodeContactEnterDeliveryCode(currentDeliveryId)
                dispatchStates(getNavState(NavAction.ENTER_DELIVERY_CODE))
            }
            DeliveryCodeContactIntent.TapClickedIntent -> {
                analyticsHelper.logDeliveryCodeContactTheresAProblem(currentDeliveryId)
                dispatchStates(getTapState())
            }
            is DeliveryCodeContactIntent.TapOptionSelected -> handleTapOptionSelected(intent.tapIssue, currentDeliveryId)
            // Handled above.
            is DeliveryCodeContactIntent.InitIntent -> Unit
        }
    }

    /**
     * Falls back to a default state when nothing is cached yet, so the copy-based builders below
     * always have a base.
     */
    private fun getLastState() = getFromCache(DeliveryCodeContactState::class) ?: DeliveryCodeContactState()

    /**
     * Maps each on-screen label to its issue; with one entry the sheet offers a single option.
     */
    private fun getTapOptions() = hashMapOf(
        context.getString(R.string.delivery_code_contact_tap_cant_contact_customer) to DeliveryCodeContactIssues.CANT_CONTACT_CUSTOMER
    )

    /**
     * Besides navigating to code entry like the direct button does, this path starts the
     * unresponsive-diner timer for the delivery.
     */
    private fun handleTapOptionSelected(issue: DeliveryCodeContactIssues, deliveryId: String) {
        when (issue) {
            DeliveryCodeContactIssues.CANT_CONTACT_CUSTOMER -> {
                analyticsHelper.logDeliveryCodeContactTheresAProblemCantContactDinerEvent(deliveryId)
                unresponsiveDinerManager.startUnresponsivePinTimer(deliveryId)
                dispatchStates(getNavState(NavAction.ENTER_DELIVERY_CODE))
            }
        }
    }

    /**
     * The map step only runs onDeliveryChanged for its side effect, and launchIn ties collection
     * to the scope opened by launch.
     */
    private fun initializeDelivery(deliveryId: String) {
        this.deliveryId = deliveryId
        launch {
            deliveryRepo.observeDeliveryById(deliveryId)
                .map { onDeliveryChanged(it) }
                .launchIn(this)
        }
    }

    /**
     * Each emission replaces the cached delivery and dispatches a state built from scratch, not
     * from the cache, so earlier UI flags and nav payloads are not carried over.
     */
    private fun onDeliveryChanged(delivery: Delivery) {
        launch {
            this@DeliveryCodeContactModel.delivery = delivery
            dispatchStates(getCurrentState(delivery))
        }
    }

    private fun requestAndContactMaskedNumber(delivery: Delivery, isCall: Boolean) {
        launch {
            // Loading is shown before the suspending number request so the screen reflects the
            // wait.
            dispatchStates(getFullScreenLoadingState())
            val maskedPhoneNumber = phoneNumberManager.requestMaskedPhoneNumber(delivery.id)
            // The driver is only needed for the preformatted text message
            val driver = if (isCall) null else driverRepository.fetch()

            // Only a DINER bridge leads to calling or texting; any other type shows the failure
            // dialog and marks the flow done, so the driver is not sent through the contact step
            // again.
            if (maskedPhoneNumber.type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
                dispatchStates(getContactMaskedNumberState(isCall, maskedPhoneNumber, delivery, driver))
            } else {
                analyticsHelper.logDeliveryCodeContactContactMethodFailedDialogShown(deliveryId)
                dispatchStates(getNavState(NavAction.SHOW_CONTACT_FAIL_DIALOG))
                setCustomerContactedForDelivery(delivery.id)
            }
        }
    }

    private fun setCustomerContactedForDelivery(deliveryId: String) = launch {
        appDataStore.setContactDinerFlowCompletedForDelivery(deliveryId)
    }

    fun getContactMaskedNumberState(
        isCall: Boolean,
        maskedPhoneNumber: MaskedPhoneNumber,
        delivery: Delivery,
        driver: Driver?
    ): DeliveryCodeContactState {
        // Picks CALL_DINER or TEXT_DINER from isCall and adds prefilled text only when texting.
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = if (isCall) NavAction.CALL_DINER else NavAction.TEXT_DINER,
                    contactDinerInfo = ContactDinerInfo(
                        maskedPhoneNumber.phoneNumber,
                        delivery.dropoff.name,
                        preformattedText = if (!isCall) getPreformattedText(delivery, driver) else ""
                    )
                )
            )
        )
    }

    /**
     * Reads only the delivery's contactless flag; nothing from the cache is kept.
     */
    fun getCurrentState(delivery: Delivery): DeliveryCodeContactState {
        return DeliveryCodeContactState(
            DeliveryCodeContactUiState(delivery.isContactless, false)
        )
    }

    fun getFullScreenLoadingState(): DeliveryCodeContactState {
        // Both getLastState calls read the same cache, so only the loading flag changes.
        return getLastState().copy(
            uiState = getLastState().uiState.copy(showLoading = true)
        )
    }

    fun getNavState(navAction: NavAction): DeliveryCodeContactState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = navAction
                )
            )
        )
    }

    /**
     * Returns an empty string when driver is null; otherwise the name used is chosenName, or
     * firstName when chosenName is null, e.g. a null chosenName with firstName "Sam" signs the
     * message "Sam".
     */
    fun getPreformattedText(delivery: Delivery, driver: Driver?): String {
        return driver?.let {
            context.getString(
                R.string.delivery_code_contact_preformatted_text,
                delivery.dropoff.name,
                delivery.brandName,
                it.chosenName ?: it.firstName
            )
        } ?: ""
    }

    /**
     * Passes the contactless flag along so the info screen can tell contact-free deliveries apart.
     */
    fun getShowInfoState(isContactFree: Boolean): DeliveryCodeContactState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_INFO,
                    isContactFree = isContactFree
                )
            )
        )
    }

    /**
     * Sends the label-to-issue map with the nav payload, and the chosen issue comes back as
     * TapOptionSelected.
     */
    fun getTapState(): DeliveryCodeContactState {
        return getLastState().copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_TAP,
                    tapOptions = getTapOptions()
                )
            )
        )
    }
}
