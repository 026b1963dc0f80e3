/*
 * Wraps the LegacyAccountWrapper calls behind a class and serves as the ApiInfoProvider for API
 * requests, giving them the device id, bearer token and user agent. Nearly every method fetches
 * the stored Context from a weak reference and passes it to the wrapper, so the Context must still
 * be alive when any of them is called.
 */
package com.garvotia.services.domain

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.garvotia.api.interceptor.ApiInfoProvider
import com.garvotia.services.util.LegacyAccountWrapper
import java.lang.ref.WeakReference

class AccountService(context: Context, private val userAgent: String) : ApiInfoProvider {

    /**
     * Read once at construction, so later changes to the device setting are not seen.
     */
    @SuppressLint("HardwareIds")
    override val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    private val contextRef: WeakReference<Context> = WeakReference(context)

    fun addAccount(username: String, password: CharArray, accessToken: String, accessTokenExpiration: String, refreshToken: String, refreshTokenExpiration: String, udid: String, isCourier: Boolean, isNewAccount: Boolean, isSignedInToday: Boolean, isWeGo: Boolean) {
        // The password arrives as a char array and is turned into a String here, because the
        // wrapper takes a String.
        LegacyAccountWrapper.setAccount(context, username, String(password), accessToken, accessTokenExpiration, refreshToken, refreshTokenExpiration, udid, isCourier, isNewAccount, isSignedInToday, isWeGo)
    }

    fun clearAccount(activity: Activity) {
        LegacyAccountWrapper.removeAccounts(activity)
    }

    override val bearerToken: String?
        get() = LegacyAccountWrapper.getBearerToken(context)

    val context: Context
        get() = contextRef.get()!!

    fun getRefreshToken(): String? {
        return LegacyAccountWrapper.getRefreshToken(context)
    }

    override val userAgentString: String
        get() = userAgent

    fun getUserId(): String? {
        return LegacyAccountWrapper.getUDID(context)
    }

    fun hasAccount(): Boolean {
        return LegacyAccountWrapper.hasAccount(context)
    }

    /**
     * Each role check first requires a stored account, so with no account it returns false without
     * reading any claim.
     */
    fun hasApplicantAccount(): Boolean {
        return hasAccount() && LegacyAccountWrapper.hasApplicantClaim(context)
    }
    fun hasApplicantV2Account(): Boolean {
        return hasAccount() && LegacyAccountWrapper.hasApplicantV2Claim(context)
    }

    fun hasDriverAccount(): Boolean {
        return hasAccount() && LegacyAccountWrapper.hasCourierClaim(context)
    }

    /**
     * Only invalidates the stored tokens and always reports success; no new tokens are fetched
     * here.
     */
    override fun refreshTokens(): Boolean {
        LegacyAccountWrapper.invalidateTokens(context)
        return true
    }
}
