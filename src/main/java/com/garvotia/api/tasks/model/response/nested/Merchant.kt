/*
 * Holds a merchant's chain and customer ids from JSON; null defaults allow building it with no
 * arguments.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class Merchant(
        @SerializedName("chain_id") val chainId : String? = null,
        @SerializedName("cust_id") val custId : String? = null
)
