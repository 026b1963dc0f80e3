/*
 * Runs the password reset. It checks the new password and its confirmation, sends them with the
 * user's temporary token, and reports progress and errors back. initialize must be called before
 * any click handler, because every path reads the listeners and the mAuth it sets. onClickSubmit
 * leads to submitPassword, whose request ends either in the success callback, which stores the
 * password and returns to sign-in, or in handlePasswordChangeError, which shows an error banner.
 */
package com.garvotia.driver.startup;

import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.common.models.domain.driver.response.onboarding.PasswordResetResponse;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.driver.network.DriverCache;
import com.garvotia.driver.helpers.PasswordValidator;
import com.garvotia.driver.model.Authentication;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.preferences.AppSharedPreferences;
import com.garvotia.driver.views.Toaster;

import java.util.Arrays;

import javax.inject.Inject;

public class ResetPasswordViewModel {
    public ResetPasswordListener mRpListener;
    public SubmitListener mSListener;

    public DriverCache driverCache;
    public RequestController mRequestController;
    public Toaster mToaster;
    public PasswordValidator mPasswordValidator;
    public AuthenticationAnalyticsHelper tracker;
    public BannerController mBannerController;

    public Resources mResources;
    public InputMethodManager mImm;
    public AppSharedPreferences mAppSharedPreferences;

    public Authentication mAuth;
    /**
     * Id of the error banner added last, kept so the next failure or a success can dismiss it.
     */
    public int mErrorBannerId;

    @Inject
    public ResetPasswordViewModel () {}

    public void initialize(ResetPasswordListener rpListener, SubmitListener sListener, Authentication auth) {
        mRpListener = rpListener;
        mSListener = sListener;
        mAuth = auth;
    }

    public void onClickClose(View v) {
        mRpListener.backToSignIn();
    }

    /**
     * The first failed check wins: once the password is rejected, the valid guard skips the match
     * test, so only one toast appears. Example: a password the validator accepts, with a
     * confirmation that differs in one character, yields only the mismatch toast and no request.
     */
    public void onClickSubmit(View v, char[] password, char[] confirmation) {
        boolean valid = true;

        if (!mPasswordValidator.isValidPassword(mAuth.getUsername(), password)) {
            mToaster.showLongToast(R.string.password_invalid);
            valid = false;
        }

        if (valid && !Arrays.equals(password, confirmation)) {
            mToaster.showLongToast(R.string.password_match_failure);
            valid = false;
        }

        if (valid) {
            mImm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            submitPassword(password);
        }
    }

    public String getUserName() {
      return mAuth.getUsername();
    }

    /**
     * The same char array is reused on success for mAuth.setPassword, so the password stored is
     * the one that was sent.
     */
    public void submitPassword(final char[] password) {
        mSListener.updateSubmitting(true);
        mSListener.onFieldValidated(true); // this clears the error

        ResetPasswordRequestCreator request = new ResetPasswordRequestCreator(mAuth.getCourierId(),
                mAuth.getTempAuthToken(),
                new ResetPasswordRequestCreator.ResetPasswordPayload(password, mResources.getString(R.string.that_rabbits_dynamite)));

        // The request goes to the single-threaded queue. On success, the error banner is dismissed
        // and the button re-enabled before the user is sent back to sign-in with the updated
        // Authentication.
        mRequestController.addRequest(request,
                (Response.Listener<PasswordResetResponse>) response -> {
                    removeErrorBanner();
                    mSListener.updateSubmitting(false);
                    mAuth.setPassword(password);
                    mRpListener.backToSignIn(mAuth);
                    mToaster.showLongToast(R.string.signing_in);
                    tracker.logPasswordResetSuccess(mAuth.getUsername());
                },
                this::handlePasswordChangeError,
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    /**
     * The submitting state is reset first, so the button works again whatever follows. A 422 adds
     * a reuse toast and log on top of what every error gets: the general failure log, both fields
     * marked invalid, and the high-priority banner. The old banner is dismissed first, because
     * mErrorBannerId holds only one id.
     */
    public final void handlePasswordChangeError(VolleyError e) {
        mSListener.updateSubmitting(false);
        if (e.networkResponse != null && e.networkResponse.statusCode == 422) { // unprocessable entity: same as old password
          mToaster.showLongToast(R.string.password_reset_reuse_error_text);
          tracker.logPasswordResetPasswordReuseFailure(mAuth.getUsername());
        }
        tracker.logPasswordResetFailure(mAuth.getUsername());
        mSListener.onFieldValidated(false);
        removeErrorBanner();
        String errorMessage = mResources.getString(R.string.password_reset_general_failure);
        mErrorBannerId = mBannerController.addHighPriorityBanner(errorMessage);
    }

    public final void removeErrorBanner() {
        mBannerController.dismissBanner(mErrorBannerId);
    }

    public interface ResetPasswordListener {
        void backToSignIn(Authentication authentication);
        void backToSignIn();
    }

    public interface SubmitListener {
        void onFieldValidated(boolean valid);
        void updateSubmitting(boolean isSubmitting);
    }
}
