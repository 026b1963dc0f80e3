/*
 * Config base class that exposes a token expiry in seconds, read from "token_expiry_seconds"
 * metadata, with 10 given to intValue as its default.
 */
package com.garvotia.driver.toggle.featureV2

import com.garvotia.toggles.BaseConfig
import com.garvotia.toggles.extensions.intValue

abstract class Alvotia : BaseConfig() {

    companion object {
        private const val DEFAULT_TOKEN_EXPIRY_SECONDS = 10
    }

    val tokenExpiryInSeconds: Int
        get() = getMetaData("token_expiry_seconds").intValue(DEFAULT_TOKEN_EXPIRY_SECONDS)
}
