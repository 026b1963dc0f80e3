/*
 * Provides the login help page URL from toggle metadata, using the app's bundled string resource
 * as the fallback.
 */
package com.garvotia.driver.toggle.config

import android.content.Context

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.R

@ConfigAnnotation(name = "login_help_config")
class LoginHelpConfig(
    val appContext: Context,
    toggleRepository: IToggleRepository
) : Config(toggleRepository) {
    companion object {
        const val KEY_LOGIN_HELP_URL = "login_help_url"
    }

    fun getLoginHelpUrl(): String =
        getMetaDataValue(
            KEY_LOGIN_HELP_URL,
            appContext.getString(R.string.url_login_help_page)
        )
}
