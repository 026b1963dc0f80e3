/*
 * Holds the state of the verification-code screen and runs its two-step request chain. submitCode
 * sends the number, the token and the code; on success the same number goes to updatePhoneNumber.
 * The outcome of that update is published through EditPhoneNavigationController, with or without
 * an error. The hasError flag drives the bindable title, icons and background, and setHasError
 * tells the layout to read them again. Banner ids are kept so that dismissAllBanners can close
 * those banners before each request and when the screen pauses.
 */
package com.garvotia.driver.settings.editphone;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.DrawableRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.driver.BR;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverRequestController;
import com.garvotia.driver.helpers.PhoneNumberHelper;
import com.garvotia.driver.views.SliderNotification;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class EditPhoneInputCodeViewModel extends BaseObservable {

    public boolean hasError;
    /**
     * Ids returned by bannerController for the banners this model opened; dismissAllBanners
     * dismisses every id in this set.
     */
    public Set<Integer> bannerIds = new HashSet<>();
    public String pendingNumber;
    public String verificationCode;
    /**
     * Sent with verifyCode; it is set by init and replaced after each successful resend.
     */
    public String csrfToken;
    public ViewActions viewActions;

    public final Resources resources;
    public final DriverRequestController driverRequestController;
    public final PhoneNumberHelper phoneNumberHelper;
    public final EditPhoneNavigationController editPhoneNavigationController;
    public final SliderNotification sliderNotification;
    public final BannerController bannerController;

    public EditPhoneInputCodeViewModel(Resources resources,
                                       DriverRequestController driverRequestController,
                                       PhoneNumberHelper phoneNumberHelper,
                                       EditPhoneNavigationController editPhoneNavigationController,
                                       SliderNotification sliderNotification,
                                       BannerController bannerController,
                                       AnalyticsHelper tracker) {

        this.resources = resources;
        this.driverRequestController = driverRequestController;
        this.phoneNumberHelper = phoneNumberHelper;
        this.editPhoneNavigationController = editPhoneNavigationController;
        this.sliderNotification = sliderNotification;
        this.bannerController = bannerController;
    }

    public void dismissAllBanners() {
        for (Integer bannerId : bannerIds) {
            bannerController.dismissBanner(bannerId);
        }
    }

    @Bindable
    public SpannableStringBuilder getDescriptionText() {
        String number = phoneNumberHelper.formatPhoneUS(pendingNumber);
        String descriptionString = resources.getString(R.string.edit_phone_enter_verification_code_description, number);

        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        int boldPositionStart = descriptionString.indexOf(number);
        int boldPositionEnd = boldPositionStart + number.length();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(descriptionString);
        spannableString.setSpan(bold, boldPositionStart, boldPositionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Bindable
    public String getTitleText() {
        return hasError ? resources.getString(R.string.whoops) : resources.getString(R.string.edit_phone_next);
    }

    @DrawableRes
    @Bindable
    public int getEditBackground() {
        return hasError ? R.drawable.bg_text_edit_red : R.drawable.bg_text_edit;
    }

    @DrawableRes
    @Bindable
    public int getEditDrawable() {
        // 0 stands for no icon, so the icon appears only in the error state; getErrorDrawable
        // returns the same values.
        return hasError ? R.drawable.icon_x_red : 0;
    }

    @DrawableRes
    @Bindable
    public int getErrorDrawable() {
        return hasError ? R.drawable.icon_x_red : 0;
    }

    @Bindable
    public boolean getHasError() {
        return hasError;
    }

    public void init(EditPhoneData data, ViewActions viewActions) {
        pendingNumber = data.getPendingNumber();
        csrfToken = data.getCsrfToken();
        this.viewActions = viewActions;
    }

    /**
     * An HTTP 409 from the update becomes NUMBER_UNAVAILABLE. Any other failure, or a missing
     * response, becomes GENERAL. In both cases navigation moves on with the pending number.
     */
    public void onPhoneUpdateError(VolleyError volleyError) {
        viewActions.stopSpinner();
        NetworkResponse networkResponse = volleyError != null ? volleyError.networkResponse : null;
        if (networkResponse != null && networkResponse.statusCode == 409) {
            editPhoneNavigationController.editPhoneNext(pendingNumber, EditPhoneData.Error.NUMBER_UNAVAILABLE);
        } else {
            editPhoneNavigationController.editPhoneNext(pendingNumber, EditPhoneData.Error.GENERAL);
        }
    }

    public void onPhoneUpdateSuccess(JSONObject jsonObject) {
        editPhoneNavigationController.editPhoneNext(pendingNumber);
    }

    public void onResendCodeError(VolleyError volleyError) {
        // The retry action reruns resendCode, which first dismisses this banner and every other
        // recorded banner.
        bannerIds.add(bannerController.addHighPriorityBannerWithCustomClick(resources.getString(R.string.edit_phone_sent_new_code_error),
                resources.getString(R.string.try_again), this::resendCode));
    }

    public void onResendCodeSuccess(String csrfToken) {
        // Keeps the token from the resend response, so the next submitCode sends it in place of
        // the old one.
        this.csrfToken = csrfToken;
        sliderNotification.publish(R.string.edit_phone_sent_new_code_success, false);
    }

    public void onVerificationError(VolleyError volleyError) {
        viewActions.stopSpinner();
        NetworkResponse networkResponse = volleyError != null ? volleyError.networkResponse : null;
        // A 403 marks the code as wrong and shows the inline error. Every other failure, including
        // one with no response, shows a banner whose only action does nothing.
        if (networkResponse != null && networkResponse.statusCode == 403) {
            setHasError(true);
        } else {
            bannerIds.add(bannerController.addHighPriorityBannerWithCustomClick(resources.getString(R.string.edit_phone_enter_verification_code_error_general),
                    resources.getString(R.string.dismiss), () -> { }));
        }

    }

    public void onVerificationSuccess(JSONObject jsonObject) {
        // The number is updated only after the code is accepted; the response body is not read.
        driverRequestController.updatePhoneNumber(pendingNumber,
                this::onPhoneUpdateSuccess,
                this::onPhoneUpdateError);
    }

    public void resendCode() {
        dismissAllBanners();
        driverRequestController.requestVerificationCode(pendingNumber,
                this::onResendCodeSuccess,
                this::onResendCodeError);
    }

    /**
     * Notifies each of the five bindable properties that depend on hasError, so they all refresh
     * together; any new getter that depends on hasError needs its id added here.
     */
    public void setHasError(boolean hasError) {
        this.hasError = hasError;
        notifyPropertyChanged(BR.titleText);
        notifyPropertyChanged(BR.errorDrawable);
        notifyPropertyChanged(BR.hasError);
        notifyPropertyChanged(BR.editDrawable);
        notifyPropertyChanged(BR.editBackground);
    }

    public void submitCode() {
        // A null code is logged and then still submitted.
        if (verificationCode == null) FirebaseCrashlytics.getInstance().log("Attempting to submit null verification code!");
        dismissAllBanners();
        driverRequestController.verifyCode(pendingNumber,
                csrfToken,
                verificationCode,
                this::onVerificationSuccess,
                this::onVerificationError);
    }

    /**
     * Entry point from the screen: stores the typed code, then runs the shared submit path.
     */
    public void submitCode(String code) {
        verificationCode = code;
        submitCode();
    }

    /**
     * Implemented by the screen; init stores it, and both failure handlers for verification and
     * the phone update call it.
     */
    public interface ViewActions {
        void stopSpinner();
    }
}
