/*
 * Request body holding an optional auto-accept flag sent as auto_accept_offers_enabled;
 * JvmOverloads gives Java an empty constructor.
 */
package com.garvotia.api.courier.models.request

import com.google.gson.annotations.SerializedName

data class AutoAcceptOffers @JvmOverloads constructor(
        @SerializedName("auto_accept_offers_enabled")
        val autoAcceptOffers: Boolean? = null)
