/*
 * Drives the edit-phone entry screen. It keeps the driver's current number as a hint, exposes
 * title, error and field-state values to data binding, and requests a verification code for a
 * newly entered number. init must be called with the view callbacks before updatePhoneNumber,
 * because both result callbacks stop the spinner through viewActions. On success it passes the
 * ten-digit number and the code to the navigation controller. On failure it shows a high-priority
 * banner whose retry action restarts the spinner and repeats the request with the stored number.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;

import androidx.databinding.BaseObservable;

import com.garvotia.driver.R;
import com.garvotia.driver.analytics.EditPhoneNumberAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.model.DriverProperties;

public class EditPhoneViewModel extends BaseObservable {

    public final Resources resources;
    public final DriverRequestController driverRequestController;
    public final EditPhoneNavigationController editPhoneNavigationController;
    public final PhoneNumberHelper phoneNumberHelper;
    public final BannerController bannerController;
    public final EditPhoneNumberAnalyticsHelper tracker;

    /**
     * Read from DriverProperties once in the constructor and formatted only when the getter is
     * called.
     */
    public String hintNumber;
    public boolean editTextPhoneNumberValid = false;
    public boolean hasError = false;
    public String errorText;

    /**
     * Id the banner controller returned for the latest error banner, used to dismiss it before the
     * next request. It stays 0 until the first failure.
     */
    public int errorBannerId;
    public String newNumber;

    public ViewActions viewActions;

    public String getTitleText() {
        return hasError
                ? resources.getString(R.string.whoops)
                : resources.getString(R.string.edit_phone_first);
    }

    public boolean getHasError() {
        return hasError;
    }

    public String getFormattedHintNumber() {
        return phoneNumberHelper.formatPhoneUS(phoneNumberHelper.toTenDigits(hintNumber));
    }

    /**
     * The error state wins over validity. With both hasError and editTextPhoneNumberValid true,
     * the red background is returned.
     */
    public int getEditPhoneBackground() {
        if (hasError) {
            return R.drawable.bg_text_edit_red;
        } else if (editTextPhoneNumberValid) {
            return R.drawable.bg_text_edit_green;
        } else {
            return R.drawable.bg_text_edit;
        }
    }

    public int getEditPhoneDrawable() {
        if (hasError) {
            return R.drawable.icon_x_red;
        } else if (editTextPhoneNumberValid) {
            return R.drawable.icn_checkmark_green;
        } else {
            return 0;
        }
    }

    public int getErrorDrawable() {
        return hasError ? R.drawable.icon_x_red : 0;
    }

    public String getErrorText() {
        return errorText;
    }

    public boolean isEditTextPhoneNumberValid() {
        return editTextPhoneNumberValid;
    }

    // the notified ids are generated data binding property ids
    public void setEditTextPhoneNumberValid(boolean editTextPhoneNumberValid) {
        this.editTextPhoneNumberValid = editTextPhoneNumberValid;
        notifyPropertyChanged(98);
        notifyPropertyChanged(276);
    }

    /**
     * Several bound getters read hasError (the title, the background, and the field and error
     * drawables), so one change notifies more than one property.
     */
    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyPropertyChanged(239);
        notifyPropertyChanged(207);
        notifyPropertyChanged(176);
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        notifyPropertyChanged(149);
    }

    public void removeBanner() {
        bannerController.dismissBanner(errorBannerId);
    }

    /**
     * Dismisses any earlier error banner first, then stores the number reduced to ten digits.
     * Because it is stored, the retry in onRequestCodeError resends the same normalized number.
     * Error details from the request are dropped, and only the failure path runs.
     */
    public void updatePhoneNumber(String newNumber) {
        removeBanner();
        this.newNumber = phoneNumberHelper.toTenDigits(newNumber);
        driverRequestController.requestVerificationCode(this.newNumber,
                this::onRequestCodeSuccess,
                error -> onRequestCodeError());
    }

    /**
     * Only errors other than NONE put the screen into the error state. The message is chosen by
     * the enum's ordinal: ordinal 0 gives the generic message, 1 gives the number-in-use message,
     * and any other ordinal sets hasError without any text.
     */
    public void init(EditPhoneData data, ViewActions viewActions) {
        this.viewActions = viewActions;
        if (data.getError() != EditPhoneData.Error.NONE) {
            setHasError(true);
            switch (data.getError().ordinal()) {
                case 0:
                    setErrorText(resources.getString(R.string.something_went_wrong));
                    break;
                case 1:
                    setErrorText(resources.getString(R.string.edit_phone_error_number_in_use));
                    break;
            }
        }
    }

    /**
     * The retry action calls updatePhoneNumber, which dismisses this banner by its stored id
     * before sending again. A repeated failure then replaces errorBannerId with the new banner's
     * id.
     */
    public void onRequestCodeError() {
        viewActions.stopSpinner();
        errorBannerId = bannerController.addHighPriorityBannerWithCustomClick(
                resources.getString(R.string.something_went_wrong_our_end),
                resources.getString(R.string.try_again),
                () -> {
                    viewActions.startSpinner();
                    updatePhoneNumber(newNumber);
                });
        tracker.logEditPhoneError();
    }

    /**
     * The spinner is stopped before navigating, so the view is left idle even if the next screen
     * replaces it.
     */
    public void onRequestCodeSuccess(String verificationCode) {
        viewActions.stopSpinner();
        editPhoneNavigationController.editPhoneNext(newNumber, verificationCode);
    }

    /**
     * driverProperties is not stored. Only its phone value is copied into hintNumber, so later
     * changes to it do not reach this view model.
     */
    public EditPhoneViewModel(Resources resources,
                              DriverProperties driverProperties,
                              DriverRequestController driverRequestController,
                              EditPhoneNavigationController editPhoneNavigationController,
                              PhoneNumberHelper phoneNumberHelper,
                              BannerController bannerController,
                              EditPhoneNumberAnalyticsHelper tracker) {
        this.resources = resources;
        this.driverRequestController = driverRequestController;
        this.editPhoneNavigationController = editPhoneNavigationController;
        this.phoneNumberHelper = phoneNumberHelper;
        this.bannerController = bannerController;
        this.tracker = tracker;
        this.hintNumber = driverProperties.getPhone();
        notifyPropertyChanged(211);
    }

    public interface ViewActions {
        void startSpinner();
        void stopSpinner();
    }
}
