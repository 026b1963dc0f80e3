package com.garvotia.driver.startup;

import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.volley.Response;
import com.garvotia.driver.R;
import com.garvotia.driver.analytics.AnalyticsHelper;
import com.garvotia.driver.banner.BannerController;
import com.garvotia.driver.model.Authentication;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;
import com.garvotia.driver.preferences.DeviceSharedPreferences;
import com.garvotia.driver.toggle.feature.DisableLoginExclusiveSessionToggle;
import com.garvotia.driver.views.Toaster;

import javax.inject.Inject;

/**
 * The reset flow's code step (fragment_verify_code), between RequestCodeViewModel, which asked for
 * the code and left its csrf token on the Authentication, and ResetPasswordViewModel, which sends
 * the temporary token this step gets for the code. initialize() must run before any handler.
 */
public class VerifyCodeViewModel extends BaseObservable {
    public RequestController mRequestController;
    public AnalyticsHelper mTracker;
    public BannerController mBannerController;
    public InputMethodManager mImm;
    public Toaster mToaster;
    public Resources mResources;
    public DeviceSharedPreferences deviceSharedPreferences;
    public DisableLoginExclusiveSessionToggle disableLoginExclusiveSessionToggle;

    public VerifyCodeListener mListener;
    public Authentication mAuth;
    public int mErrorBannerId;

    @Inject
    public VerifyCodeViewModel() {}

    public void initialize(VerifyCodeListener listener, Authentication auth) {
        mListener = listener;
        mAuth = auth;
        notifyChange();
    }

    @Bindable
    public String getInstructionText() {
        return mAuth == null ? null : mResources.getString(R.string.verification_code_body, mAuth.getUsername());
    }

    public void onClickGoBack(View v) {
        mListener.backToSignIn();
    }

    public void onClickNext(View v, String code) {
        if (code.isEmpty()) {
            mToaster.showToast(R.string.verification_code_prompt);
            return;
        }
        mImm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        ExchangeTokenRequestCreator request = new ExchangeTokenRequestCreator(new ExchangeTokenRequestCreator.ExchangeTokenRequest(
                mAuth.getUsername(), code, mAuth.getCsrfToken(), mResources.getString(R.string.that_rabbits_dynamite)));
        mRequestController.addRequest(request,
                (Response.Listener<String>) authToken -> {
                    mBannerController.dismissBanner(mErrorBannerId);
                    mAuth.setTempAuthToken(authToken);
                    mListener.verifyCode(mAuth);
                },
                error -> {
                    mBannerController.dismissBanner(mErrorBannerId);
                    mErrorBannerId = mBannerController.addHighPriorityBanner(mResources.getString(R.string.forgot_password_code_verification_failure));
                },
                RequestQueueType.SINGLE_THREADED_QUEUE);
    }

    public interface VerifyCodeListener {
        void verifyCode(Authentication authentication);
        void backToSignIn();
    }
}
