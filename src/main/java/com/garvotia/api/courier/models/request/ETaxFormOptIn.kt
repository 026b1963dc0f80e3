/*
 * Request body for the electronic tax form choice, serialized as opt_in.
 */
package com.garvotia.api.courier.models.request

import com.google.gson.annotations.SerializedName

data class ETaxFormOptIn(@SerializedName("opt_in")
                         val optIn: Boolean)
