package com.garvotia.services.util

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context

/**
 * The driver's account in the system AccountManager: the type res/xml/authenticator.xml declares,
 * the "oauth2" token and the user data keys that driver.startup.AccountAuthenticator reads and
 * renews. Claims are stored as "true"/"false" strings, as the authenticator stores them.
 */
object LegacyAccountWrapper {
    private const val ACCOUNT_TYPE = "com.garvotia.driver"
    private const val AUTH_TOKEN_TYPE = "oauth2"

    private fun account(context: Context): Account? =
        AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    private fun userData(context: Context, key: String): String? =
        account(context)?.let { AccountManager.get(context).getUserData(it, key) }

    fun setAccount(context: Context, username: String, password: String, accessToken: String, accessTokenExpiration: String,
                   refreshToken: String, refreshTokenExpiration: String, udid: String, isCourier: Boolean,
                   isNewAccount: Boolean, isSignedInToday: Boolean, isWeGo: Boolean) {
        val accountManager = AccountManager.get(context)
        val account = Account(username, ACCOUNT_TYPE)
        if (!accountManager.addAccountExplicitly(account, password, null)) {
            accountManager.setPassword(account, password)
        }
        accountManager.setAuthToken(account, AUTH_TOKEN_TYPE, accessToken)
        accountManager.setUserData(account, "oauth2Expiration", accessTokenExpiration)
        accountManager.setUserData(account, "refresh", refreshToken)
        accountManager.setUserData(account, "refreshExpiration", refreshTokenExpiration)
        accountManager.setUserData(account, "userId", udid)
        accountManager.setUserData(account, "dinerId", udid)
        accountManager.setUserData(account, "hasCourierClaim", isCourier.toString())
        accountManager.setUserData(account, "isNewAccount", isNewAccount.toString())
        accountManager.setUserData(account, "isSignedInToday", isSignedInToday.toString())
        accountManager.setUserData(account, "isWeGo", isWeGo.toString())
    }

    fun removeAccounts(activity: Activity) {
        val accountManager = AccountManager.get(activity)
        accountManager.getAccountsByType(ACCOUNT_TYPE).forEach { accountManager.removeAccount(it, activity, null, null) }
    }

    fun getBearerToken(context: Context): String? =
        account(context)?.let { AccountManager.get(context).peekAuthToken(it, AUTH_TOKEN_TYPE) }

    fun getRefreshToken(context: Context): String? = userData(context, "refresh")

    @JvmStatic
    fun getUDID(context: Context): String? = userData(context, "userId")

    fun hasAccount(context: Context): Boolean = account(context) != null

    fun hasApplicantClaim(context: Context): Boolean = userData(context, "hasApplicantClaim") == "true"

    fun hasApplicantV2Claim(context: Context): Boolean = userData(context, "hasApplicantV2Claim") == "true"

    fun hasCourierClaim(context: Context): Boolean = userData(context, "hasCourierClaim") == "true"

    fun hasHeaderClaim(context: Context): Boolean = userData(context, "hasHeaderClaim") == "true"

    /**
     * Drops the stored access token; AccountAuthenticator renews it from the refresh token on the
     * next getAuthToken.
     */
    fun invalidateTokens(context: Context) {
        getBearerToken(context)?.let { AccountManager.get(context).invalidateAuthToken(ACCOUNT_TYPE, it) }
    }
}
