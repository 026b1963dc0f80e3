/*
 * Resolves the account deletion page URL from config metadata, building a default from string
 * resources when no full URL is set.
 */
package com.garvotia.driver.toggle.configV2

import android.content.res.Resources
import com.garvotia.driver.R
import com.garvotia.toggles.BaseConfig

abstract class AccountDeletion : BaseConfig() {
    fun getDeleteAccountFullUrl(resources: Resources): String {
        val baseUrl = resources.getString(R.string.hybrid_base_url)
        val deleteAccountUrl = resources.getString(R.string.delete_account_url)
        // The fallback joins base and path directly, so any separating slash must come from the
        // resources.
        return getMetaData(KEY_FULL_PATH_URL, "$baseUrl$deleteAccountUrl?platformtype=android")
    }
    companion object {
        const val CONFIG_ACCOUNT_DELETION = "account_deletion"
        const val KEY_FULL_PATH_URL = "fullurl"
    }
}
