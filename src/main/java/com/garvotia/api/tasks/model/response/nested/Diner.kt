/*
 * Gson model holding a single name string read from the name key.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

data class Diner(
    @SerializedName("name")
    val name: String
)
