/*
 * Adds the event helper's request token to outgoing security metadata, or removes it when there is
 * none, for the endpoints named in configuration.
 */
package com.garvotia.driver.alvotia.grubApi

import com.garvotia.common.grubApi.SecurityMetadataSetter
import com.garvotia.driver.alvotia.AlvotiaEventHelper
import com.garvotia.toggles.Configs

class AlvotiaSecurityMetadataSetter(private val alvotiaEventHelper: AlvotiaEventHelper) :
    SecurityMetadataSetter {

    /**
     * A null config gives an empty list; for example, "a, ,b" yields [a, b].
     */
    override val targetEndpoints: List<String>
        get() = Configs.AlvotiaConfig.tokenEndpoints.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }

    override fun applySecurityMetadata(securityMetadata: MutableMap<String, String>) {
        val requestToken = alvotiaEventHelper.getRequestToken()
        // Removing the header makes sure a token already in the map is not sent when there is no
        // current one.
        if (requestToken.isNullOrBlank()) {
            securityMetadata.remove(HEADER_ALVOTIA_REQUEST_TOKEN)
        } else {
            securityMetadata[HEADER_ALVOTIA_REQUEST_TOKEN] = requestToken
        }
    }

    companion object {
        const val HEADER_ALVOTIA_REQUEST_TOKEN = "alvotia_token"
    }
}
