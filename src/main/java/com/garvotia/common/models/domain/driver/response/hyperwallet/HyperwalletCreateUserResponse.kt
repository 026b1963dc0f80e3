/*
 * Gson model of a created user's token, status and raw creation date string, which userCreatedDate
 * parses into a UTC Joda DateTime.
 */
package com.garvotia.common.models.domain.driver.response.hyperwallet

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class HyperwalletCreateUserResponse(
    @SerializedName("user_token")
    val userToken: String,
    @SerializedName("user_status")
    val userStatus: String,
    @SerializedName("user_created_date")
    val _userCreatedDate: String
) {
    /**
     * The string is parsed again on each read, so a malformed date throws here rather than when
     * the JSON is read.
     */
    val userCreatedDate: DateTime
        get() = DateTime(_userCreatedDate).withZone(DateTimeZone.UTC)
}
