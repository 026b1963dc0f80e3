/*
 * Gson-mapped session token state: access and refresh tokens with their lifetimes, creation data
 * and login details. Only the two tokens and the two expiry times are readable outside; every
 * other field is private, filled by deserialization.
 */
package com.garvotia.common.models.domain.driver.response

import com.google.gson.annotations.SerializedName

class SessionHandle {

    @SerializedName("tracking_id")
    private var trackingId: String? = null
    @SerializedName("refresh_token")
    var refreshToken: String = ""

    @SerializedName("expire_in")
    private var expireIn: Long = 0
    @SerializedName("token_type")
    private val tokenType: String = ""

    @SerializedName("refresh_expire_in")
    private var refreshExpireIn: Long = 0

    @SerializedName("token_expire_time")
    var tokenExpireTime: Long = 0
        /**
         * Private setter: outside code can read the expiry but never assign it.
         */
        private set

    @SerializedName("refresh_token_expire_time")
    var refreshTokenExpireTime: Long = 0
        private set

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_created")
    private var tokenCreated: String? = null

    @SerializedName("refresh_token_created")
    private var refreshTokenCreated: String? = null

    @SerializedName("last_login_time")
    private var lastLoginTime: String? = null

    @SerializedName("login_session_id")
    private var loginSessionId: String? = null

    @SerializedName("token_created_time")
    private var tokenCreatedTime: Long = 0

    @SerializedName("refresh_token_created_time")
    private var refreshTokenCreatedTime: Long = 0

    @SerializedName("garvotia_token")
    private var garvotiaToken: String? = null

}
