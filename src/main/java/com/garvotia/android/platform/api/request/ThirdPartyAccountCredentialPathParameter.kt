package com.garvotia.android.platform.api.request

/**
 * Represents an abstract path parameter represented by a [ThirdPartyAccountCredential].
 */
interface ThirdPartyAccountCredentialPathParameter {

    /**
     * [String] representation of this path parameter.
     */
    val providerPathParameter: String
}
