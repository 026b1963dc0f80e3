/*
 * Exposes the access and refresh tokens and a check for a header claim.
 */
package com.garvotia.api.authentication

interface AuthenticationResponse {

    val accessToken: String

    val refreshToken: String

    fun hasHeaderClaim(): Boolean

}
