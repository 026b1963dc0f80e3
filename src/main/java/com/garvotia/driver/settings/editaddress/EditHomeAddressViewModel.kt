/*
 * Backs a data-bound form for editing the driver's home address, seeding street, unit, city, zip
 * and state from DriverProperties and notifying data binding on every property change. The
 * setAndCheck methods store a typed value, classify it as an Error, and hand it to
 * setErrorVisibility, which sets that field's error flag, background and message and then
 * recomputes whether the update button is enabled. updateAddress re-checks the submitted values
 * and sends them through DriverRequestController only when none fail. On success it shows a
 * slider, logs an analytics event and navigates through the controller. On failure it shows a
 * timeout slider or a high-priority banner whose action opens the call-care dialog, and it records
 * the banner id so the next submit can dismiss it.
 */
package com.garvotia.driver.settings.editaddress

import android.app.Activity
import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.garvotia.driver.BR
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DriverAddressAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.banner.actions.CallbackDismissBannerAction
import com.garvotia.driver.driver.network.DriverRequestController
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.api.courier.models.request.Address
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.settings.editaddress.EditHomeAddressData.Error
import com.garvotia.driver.views.SliderNotification
import org.apache.commons.lang3.StringUtils

/**
 * ViewModel for the home Address changing function in editHomeAddress.
 * The cached values start out with the address stored in the driver properties.
 */
class EditHomeAddressViewModel constructor(
    private val context: Context,
    private val controller: EditHomeAddressNavigationController,
    private val sliderNotification: SliderNotification,
    private val callCareHelper: CallCareHelper,
    private val tracker: DriverAddressAnalyticsHelper,
    private val bannerController: BannerController,
    private val requestController: DriverRequestController,
    driverProperties: DriverProperties) : BaseObservable() {

    // Field
    @get:Bindable
    var updateButtonIsSpinning: Boolean = false
        set(spinning) {
            field = spinning
            notifyPropertyChanged(BR.updateButtonIsSpinning)
        }

    /**
     * Starts false, so the button stays disabled until setErrorVisibility runs once and finds no
     * errors.
     */
    @get:Bindable
    var updateButtonEnabled: Boolean = false
        set(updateEnabled) {
            field = updateEnabled
            notifyPropertyChanged(BR.updateButtonEnabled)
        }

    // City
    @get:Bindable
    var cachedCityValue: String = driverProperties.city ?: ""
        set(city) {
            field = city
            notifyPropertyChanged(BR.cachedCityValue)
        }

    @get:Bindable
    var hasCityError: Boolean = false
        set(cityError) {
            field = cityError
            notifyPropertyChanged(BR.hasCityError)
        }

    /**
     * Starts with the empty-city message so the text is ready before any check runs;
     * setErrorVisibility replaces it with an empty string once the city is valid.
     */
    @get:Bindable
    var cityErrorText = context.getString(R.string.edit_address_empty_city_error_text)
        set(text) {
            field = text
            notifyPropertyChanged(BR.cityErrorText)
        }

    /**
     * Every field background starts as the focus drawable; getBackground switches it to the red
     * drawable while that field has an error.
     */
    @get:Bindable
    var editCityBackground = R.drawable.action_focus_button
        set(background) {
            field = background
            notifyPropertyChanged(BR.editCityBackground)
        }

    // Street
    @get:Bindable
    var cachedStreetValue: String = driverProperties.address1 ?: ""
        set(street) {
            field = street
            notifyPropertyChanged(BR.cachedStreetValue)
        }

    @get:Bindable
    var hasStreetError = false
        set(streetError) {
            field = streetError
            notifyPropertyChanged(BR.hasStreetError)
        }

    @get:Bindable
    var editStreetBackground = R.drawable.action_focus_button
        set(background) {
            field = background
            notifyPropertyChanged(BR.editStreetBackground)
        }

    // Unit
    @get:Bindable
    var cachedUnitValue: String = driverProperties.address2 ?: ""
        set(unit) {
            field = unit
            notifyPropertyChanged(BR.cachedUnitValue)
        }

    // Zip
    @get:Bindable
    var cachedZipValue: String = driverProperties.zip ?: ""
        set(zip) {
            field = zip
            notifyPropertyChanged(BR.cachedZipValue)
        }

    @get:Bindable
    var hasZipError = false
        set(zipError) {
            field = zipError
            notifyPropertyChanged(BR.hasZipError)
        }

    @get:Bindable
    var zipErrorText = context.getString(R.string.edit_address_empty_zip_error_text)
        set(text) {
            field = text
            notifyPropertyChanged(BR.zipErrorText)
        }

    @get:Bindable
    var editZipBackground = R.drawable.action_focus_button
        set(background) {
            field = background
            notifyPropertyChanged(BR.editZipBackground)
        }

    // State
    private val usStateCodesArray = context.resources.getStringArray(R.array.us_state_codes)
    /**
     * The code pairs names and codes by index, so the same position is used to read both arrays.
     */
    val usStateNamesArray = context.resources.getStringArray(R.array.us_state_names)
    // The stored state may be either a full state name or a state code
    var selectedStatePosition = run {
        // Full names are searched first and codes second; a stored state found in neither array,
        // or a missing one, leaves the position at -1.
        val state = driverProperties.state ?: ""
        when {
            (usStateNamesArray.indexOf(state)) >= 0 -> usStateNamesArray.indexOf(state)
            else -> usStateCodesArray.indexOf(state)
        }
    }

    /**
     * A position of -1 falls back to index 0 for both the code and the name, while
     * selectedStatePosition itself stays -1 until changeSelectedState is called.
     */
    var selectedStateCode = usStateCodesArray[if (selectedStatePosition < 0) 0 else selectedStatePosition]
    var selectedStateName: String = usStateNamesArray[if (selectedStatePosition < 0) 0 else selectedStatePosition]
        @Bindable get
        set(p) {
            field = p
            notifyPropertyChanged(BR.selectedStateName)
        }

    @get:Bindable
    var statePickerIcon = R.drawable.ic_keyboard_arrow_down_black_24dp
        set(icon) {
            field = icon
            notifyPropertyChanged(BR.statePickerIcon)

            // The up arrow (picker open) switches to the interactive background and the down arrow
            // restores the plain one; any other icon leaves the background unchanged.
            when (icon) {
                R.drawable.ic_keyboard_arrow_down_black_24dp -> this.statePickerBackground = R.drawable.bg_text_edit
                R.drawable.ic_keyboard_arrow_up_black_24dp -> this.statePickerBackground = R.drawable.bg_text_edit_interactive
            }
        }

    @get:Bindable
    var statePickerBackground = R.drawable.bg_text_edit
        set(background) {
            field = background
            notifyPropertyChanged(BR.statePickerBackground)
        }

    /**
     * Holds the ids returned by addHighPriorityBannerWithCustomClick so dismissAllBanners can
     * remove those banners later.
     */
    private val bannerIds = HashSet<Int>()

    fun dismissAllBanners() {
        bannerIds.forEach { bannerController.dismissBanner(it) }
    }

    fun callCare(activity: Activity?) {
        // A null activity does nothing at all, not even the analytics event.
        if (activity != null) {
            tracker.logEditAddressCallCare()
            callCareHelper.showCallDeliverySupportDialog(activity, "", "EditHomeAddress", false, object : DialogHelper.DialCallback {
                override fun onCall() {
                }
            })
        }
    }

    /**
     * The position indexes both arrays directly, so a negative or out-of-range value throws
     * ArrayIndexOutOfBoundsException.
     */
    fun changeSelectedState(position: Int) {
        selectedStatePosition = position
        selectedStateName = usStateNamesArray[selectedStatePosition]
        selectedStateCode = usStateCodesArray[selectedStatePosition]
    }

    fun setStatePickerOpen() {
        statePickerIcon = R.drawable.ic_keyboard_arrow_up_black_24dp
    }

    fun setStatePickerClosed() {
        statePickerIcon = R.drawable.ic_keyboard_arrow_down_black_24dp
    }

    fun setAndCheckCity(value: String) {
        cachedCityValue = value

        // Blank is checked before format, so "  " reports an empty field rather than a format
        // error. Otherwise the trimmed text may hold only letters (by Char.isLetter) and spaces:
        // "San Jose" passes, while "St. Louis" fails on the period and reports CITY_WRONG_FORMAT.
        setErrorVisibility(
                if (value.isBlank()) {
                    Error.CITY_EMPTY_FIELD
                } else if (!value.trim().all { it.isLetter() || it == ' ' }) {
                    Error.CITY_WRONG_FORMAT
                } else {
                    Error.CITY_NO_ERROR
                }
        )
    }

    fun setAndCheckStreet(value: String) {
        cachedStreetValue = value

        // The street is only checked for being blank; any other text is accepted.
        val error = if (value.isBlank()) {
            Error.STREET_EMPTY_FIELD
        } else {
            Error.STREET_NO_ERROR
        }

        setErrorVisibility(error)
    }

    fun setAndCheckZipCode(value: String) {
        cachedZipValue = value

        val error = if (value.isBlank()) {
            Error.ZIP_EMPTY_FIELD
        } else if (!StringUtils.isNumeric(value.trim())) {
            Error.ZIP_WRONG_FORMAT
        } else {
            Error.ZIP_NO_ERROR
        }

        setErrorVisibility(error)
    }

    fun getBackground(hasError: Boolean) = if (hasError) R.drawable.bg_text_edit_red else R.drawable.action_focus_button

    /**
     * Each Error updates only its own field's group of properties, so the other fields keep the
     * flags from their last check.
     */
    fun setErrorVisibility(error: Error) {
        when (error) {
            Error.STREET_EMPTY_FIELD,
            Error.STREET_NO_ERROR -> {
                hasStreetError = error != Error.STREET_NO_ERROR
                editStreetBackground = getBackground(hasStreetError)
            }
            Error.CITY_EMPTY_FIELD,
            Error.CITY_WRONG_FORMAT,
            Error.CITY_NO_ERROR -> {
                hasCityError = error != Error.CITY_NO_ERROR
                editCityBackground = getBackground(hasCityError)
                // A valid city gets empty error text, so no stale message remains bound.
                cityErrorText = when (error) {
                    Error.CITY_EMPTY_FIELD -> context.getString(R.string.edit_address_empty_city_error_text)
                    Error.CITY_WRONG_FORMAT -> context.getString(R.string.edit_address_invalid_city_error_text)
                    else -> ""
                }
            }
            Error.ZIP_EMPTY_FIELD,
            Error.ZIP_WRONG_FORMAT,
            Error.ZIP_NO_ERROR -> {
                hasZipError = error != Error.ZIP_NO_ERROR
                editZipBackground = getBackground(hasZipError)

                zipErrorText = when (error) {
                    Error.ZIP_EMPTY_FIELD -> context.getString(R.string.edit_address_empty_zip_error_text)
                    Error.ZIP_WRONG_FORMAT -> context.getString(R.string.edit_address_invalid_zip_error_text)
                    else -> ""
                }
            }
            // NONE clears all three flags but leaves the backgrounds and error texts as they were.
            Error.NONE -> {
                hasStreetError = false
                hasZipError = false
                hasCityError = false
            }
        }

        // Recomputed after every check from all three flags and the cached values, so a single
        // field that is still invalid keeps the button disabled after the others are fixed.
        updateButtonEnabled = !containsFormErrors(cachedStreetValue, cachedCityValue, cachedZipValue)
    }

    /**
     * The flags come from the last check of each field, while the passed values are only tested
     * for being blank. A stale flag therefore counts as an error even when the passed value would
     * now pass its check.
     */
    fun containsFormErrors(streetValue: String, cityValue: String, zipValue: String): Boolean = hasCityError
            || hasZipError
            || hasStreetError
            || streetValue.isBlank()
            || cityValue.isBlank()
            || zipValue.isBlank()

    fun updateAddress(activity: Activity?, isVerification: Boolean, street: String, unit: String, city: String, stateCode: String, zipCode: String) {
        // The spinner starts before validation, and any banners from an earlier failed attempt are
        // dismissed before the new attempt.
        updateButtonIsSpinning = true
        dismissAllBanners()

        // If anything fails, re-running the three checks overwrites the cached values with the
        // submitted ones and shows their messages. The spinner is then stopped, and no request is
        // sent.
        if (containsFormErrors(street, city, zipCode)) {
            setAndCheckStreet(street)
            setAndCheckCity(city)
            setAndCheckZipCode(zipCode)
            updateButtonIsSpinning = false
        } else {
            // Sends the street, unit, state code, zip and city positionally, with null as the last
            // constructor argument.
            requestController.updateAddress(Address(street, unit, stateCode, zipCode, city, null), Response.Listener {
                sliderNotification.publish(context.getString(R.string.edit_address_success_slider), false)
                // isVerification selects both the analytics event and the controller callback:
                // address select with verification success, or update address with plain success.
                if (isVerification) {
                    tracker.logDriverAddressSelect()
                    controller.editHomeAddressSuccessfulVerification()
                } else {
                    tracker.logUpdateAddress()
                    controller.editHomeAddressSuccess()
                }

                // The spinner is stopped only after the navigation callback returns.
                updateButtonIsSpinning = false
            }, Response.ErrorListener { error ->
                updateButtonIsSpinning = false
                // A timeout gets a slider published with true as its second argument. Every other
                // error gets a banner instead.
                if (error is TimeoutError) {
                    sliderNotification.publish(context.getString(R.string.edit_address_timeout_error), true)
                } else {
                    // The banner id is stored for later dismissal, and the banner's action calls
                    // callCare with the activity captured when updateAddress was called.
                    bannerIds.add(bannerController.addHighPriorityBannerWithCustomClick(
                            context.getString(R.string.edit_address_network_error),
                            context.getString(R.string.edit_address_banner_call_care),
                            CallbackDismissBannerAction.ActionListener { callCare(activity) }))
                }
            })
        }
    }


}
