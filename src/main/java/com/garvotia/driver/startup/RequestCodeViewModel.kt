/*
 * Drives the request-code screen: it checks the entered username, hides the keyboard, sends a
 * verification-code request, and routes the result to banners, analytics and navigation. Its
 * Authentication and listeners are lateinit and set only by initialize, which must run before any
 * click handler or request method. The request goes through RequestController on the
 * single-threaded queue. On success, the returned token is stored in the shared Authentication and
 * the navigation listener is told to move on. On failure, one of two banners is shown. The spinner
 * is turned on when the request starts and off in both result handlers.
 */
package com.garvotia.driver.startup

import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.BaseObservable
import com.android.volley.VolleyError
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AuthenticationAnalyticsHelper
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.driver.network.DriverRequestController
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.model.Authentication
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.network.RequestQueueType
import com.garvotia.driver.preferences.AppSharedPreferences
import com.garvotia.driver.views.BannerViewController
import com.garvotia.driver.views.Toaster

class RequestCodeViewModel(val tracker: AuthenticationAnalyticsHelper,
                           val requestController: RequestController,
                           val toaster: Toaster,
                           val resources: Resources,
                           val driverCache: DriverCache,
                           val driverRequestController: DriverRequestController,
                           val appSharedPreferences: AppSharedPreferences,
                           val phoneNumberHelper: PhoneNumberHelper,
                           val imm: InputMethodManager) : BaseObservable() {

    /**
     * This is the same object the fragment holds, so username and csrfToken written here change
     * that shared instance.
     */
    private lateinit var auth: Authentication
    private lateinit var navListener: NavigationListener
    private lateinit var uiListener: UIListener
    private lateinit var bannerViewController: BannerViewController

    fun initialize(auth: Authentication,
                   navListener: NavigationListener,
                   uiListener: UIListener,
                   bannerViewController: BannerViewController) {
        this.auth = auth
        this.navListener = navListener
        this.uiListener = uiListener
        this.bannerViewController = bannerViewController
    }

    fun onClickGoBack(view: View) {
        // Disabling the tapped view means further taps on it are ignored once navigation back has
        // started.
        view.isEnabled = false
        navListener.backToSignIn()
    }

    fun onClickNext(emailView: View, username: String) {
        // An empty username only shows a prompt toast. No request is sent, and auth.username is
        // left unchanged.
        if (username.isEmpty()) {
            toaster.showToast(R.string.username_email_prompt)
        } else {
            imm.hideSoftInputFromWindow(emailView.windowToken, 0)
            auth.username = username
            requestVerificationCode()
        }
        // Runs in both branches, so an empty attempt is also logged, with an empty string.
        tracker.logGetANewPassword(username)
    }

    fun requestVerificationCode() {
        setSpinning(true)
        // Built from auth.username, which onClickNext has just set, and a string resource.
        val request = NewVerificationCodeRequestCreator.VerificationCodeRequest(
                auth.username, resources.getString(R.string.that_rabbits_dynamite))
        val requestCreator = NewVerificationCodeRequestCreator(request)
        requestController.addRequest<String>(
                requestCreator,  { handleVerificationCodeRequestSuccess(it) },
                 { handleVerificationCodeRequestError(it) },
                RequestQueueType.SINGLE_THREADED_QUEUE)
    }

    private fun handleVerificationCodeRequestSuccess(csrfToken: String) {
        bannerViewController.dismissBanner()
        setSpinning(false)
        tracker.logSuccessfulVerificationCodeRequest(auth.username)
        // The string returned by the request is stored as csrfToken before navigation, so it is
        // already set when onVerificationCodeRequested runs.
        auth.csrfToken = csrfToken
        navListener.onVerificationCodeRequested()
    }

    private fun handleVerificationCodeRequestError(error: VolleyError) {
        setSpinning(false)
        tracker.logPasswordResetFailure(auth.username)
        // A VolleyError without a networkResponse means no HTTP reply arrived, so the no-network
        // banner is shown. Any server reply, for example a 500, gets the generic reset-failure
        // banner instead.
        val isOffline = error.networkResponse == null
        // Any banner already showing is dismissed before the new one is shown.
        bannerViewController.dismissBanner()
        if (isOffline) {
            bannerViewController.displayBanner(resources.getString(R.string.verification_code_banner_no_network_error))
        } else {
            bannerViewController.displayBanner(resources.getString(R.string.password_reset_fail))
        }
    }

    fun setSpinning(spinning: Boolean) {
        uiListener.updateSpinner(spinning)
    }

    /**
     * Implemented by the hosting activity, which the fragment casts to this type.
     */
    interface NavigationListener {
        fun onVerificationCodeRequested()
        fun backToSignIn()
    }

    /**
     * Implemented by the fragment to show or hide its progress spinner.
     */
    interface UIListener {
        fun updateSpinner(isSpinner: Boolean)
    }
}
