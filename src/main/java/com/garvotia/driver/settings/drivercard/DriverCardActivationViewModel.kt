package com.garvotia.driver.settings.drivercard

import android.app.Activity
import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.garvotia.driver.R
import com.garvotia.driver.analytics.OttAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.settings.drivercard.DriverCardActivationViewModel.Companion.Error
import com.garvotia.driver.settings.drivercard.DriverCardActivationViewModel.Companion.FocusState
import com.garvotia.driver.views.SliderNotification

import org.apache.commons.lang3.StringUtils

/**
 * Backs the card activation screen through data binding. It holds the two typed inputs and the
 * button state, and remembers the ids of banners it raised so a later click can clear them.
 */
class DriverCardActivationViewModel(
    private val context: Context,
    private val callCareHelper: CallCareHelper,
    private val bannerController: BannerController,
    private val sliderNotification: SliderNotification,
    private val tracker: OttAnalyticsHelper,
    private val driverCardController: DriverCardController
) : BaseObservable() {
    
    // PUBLIC METHODS

    fun callCare(activity: Activity?) {
        // Logged before the null check, so the tap is tracked even when no activity is available
        // to host the dialog.
        tracker.logOttCardActivationContactCare()
        activity?.let {
            callCareHelper.showCallDeliverySupportDialog(activity, "", "OttDriverCardActivation", false, object :
                DialogHelper.DialCallback {
                override fun onCall() {}
            })
        }
    }

    fun dismissAllBanners() {
        for (id in bannerIds) {
            bannerController.dismissBanner(id)
        }
    }

    /**
     * Data validation logic for [identityCode] and [last4Digits]
     */
    fun isValidUserData(identityCode: String?, last4Digits: String?): Boolean {
        // Null or blank input is rejected first, so the length and digit checks only see a real
        // string. For example, "1234" passes, while "123" and "12a4" fail. A blank identity code
        // fails whatever the digits are.
        return !last4Digits.isNullOrBlank()
                && last4Digits.length == 4
                && StringUtils.isNumeric(last4Digits)
                && !identityCode.isNullOrBlank()
    }

    /**
     * Dismisses all banners and, if the inputted user data is valid, requests the card activation.
     * Invalid data or a failed request shows an error message; a successful activation invokes [onSuccessCallback].
     */
    fun onActivateButtonClicked(
        activity: Activity?,
        identityCode: String,
        last4Digits: String,
        onSuccessCallback: () -> Unit
    ) {
        // disable clicking button until request completes
        activationButtonIsSpinning = true

        // dismiss all banners when button is clicked
        dismissAllBanners()

        // handle the activation result
        val doActivate: (Error) -> Unit = { error ->
            // enable clicking button
            activationButtonIsSpinning = false

            when (error) {
                // if error is USER_DATA_VALIDATION_ERROR, show slide up notification
                Error.USER_DATA_VALIDATION_ERROR -> {
                    sliderNotification.publish(
                        context.getString(R.string.driver_card_activation_banner_user_error),
                        true
                    )
                }
                // Show custom snackbar if NETWORK_ERROR occurs
                Error.NETWORK_ERROR -> {
                    // Network errors are the only outcome that raises a banner. Its id is stored
                    // so the next activation click dismisses it, and its action opens the care
                    // call dialog.
                    bannerIds.add(
                        bannerController.addHighPriorityBannerWithCustomClick(
                            context.getString(R.string.driver_card_activation_banner_network_error),
                            context.getString(R.string.driver_card_activation_banner_call_care),
                            object : CallbackDismissBannerAction.ActionListener {
                                override fun onAction() {
                                    callCare(activity)
                                }
                            })
                    )
                }
                // Show slideup if TIMEOUT_ERROR occurs
                Error.TIMEOUT_ERROR -> {
                    sliderNotification.publish(
                        context.getString(R.string.driver_card_activation_banner_timeout_error),
                        true
                    )
                }
                // if success, trigger "activated" flow
                Error.NO_ERROR -> onSuccessCallback()
            }
        }
        // Invalid input never reaches the controller. The same callback runs at once, so the
        // spinner is cleared and the user error slider is shown.
        if (isValidUserData(identityCode, last4Digits)) {
            // The controller calls doActivate exactly once per outcome, and doActivate always
            // resets the spinner first.
            driverCardController.activate(identityCode, last4Digits, doActivate)
        } else {
            doActivate(Error.USER_DATA_VALIDATION_ERROR)
        }
    }

    /**
     * Sets [cachedIdentityCode] based on user input and check if button should be enabled
     */
    fun setAndCheckIdentityCode(identityCode: String) {
        // Both setters re-check the full cached pair, so the button reflects whichever field
        // changed last.
        cachedIdentityCode = identityCode

        // check input and set if ready to go
        activationButtonEnabled = isValidUserData(cachedIdentityCode, cachedLast4Digits)
    }

    /**
     * Sets [cachedLast4Digits] based on user input and check if button should be enabled
     */
    fun setAndCheckLast4Digits(last4Digits: String) {
        cachedLast4Digits = last4Digits

        // check input and set if ready to go
        activationButtonEnabled = isValidUserData(cachedIdentityCode, cachedLast4Digits)
    }

    // PROPERTIES

    /**
     * Responsible for determining whether to enable the activation button or not.
     */
    @get: Bindable
    var activationButtonEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(146)
        }

    @get: Bindable
    /**
     * Set true on click and set false only inside the result callback, so every path out of
     * onActivateButtonClicked must run doActivate.
     */
    var activationButtonIsSpinning: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(210)
        }

    internal var focusState = FocusState.NO_FOCUS
        set(value) {
            field = value
            notifyPropertyChanged(191)
        }

    /**
     * @return based on [focusState] will return which image is best to display.
     */
    @get: Bindable
    /**
     * Recomputed on every read from focusState; NO_FOCUS falls to the default image.
     */
    val imageDrawable: Int
        get() = when (focusState) {
            FocusState.CARD_NUMBER -> R.drawable.img_card_cc
            FocusState.ID_NUMBER -> R.drawable.img_card_id
            else -> R.drawable.img_card_default
        }

    /* Information that is inputted by user concerning the newly issued driver card. */
    private var cachedIdentityCode = ""
    /**
     * Both fields start empty, so the button stays disabled until each field has been filled with
     * valid input.
     */
    private var cachedLast4Digits = ""

    // PRIVATE PROPERTIES

    /* Keep track of the banner identifiers that are launched. */
    private val bannerIds = HashSet<Int>()

    companion object {
        const val IDENTITY_CODE_PREFIX = "GH"

        // ENUMS

        /**
         * Is one of the possible values from calling [DriverCardController.activate].
         */
        enum class Error {
            USER_DATA_VALIDATION_ERROR,
            NETWORK_ERROR,
            TIMEOUT_ERROR,
            NO_ERROR
        }

        /**
         * Represents which view (if any) is focused on the card activation page.
         */
        enum class FocusState {
            NO_FOCUS,
            CARD_NUMBER,
            ID_NUMBER
        }
    }
}
