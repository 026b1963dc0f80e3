/*
 * Holds a funnel's version, id, title, active flag and location group, with Gson binding the two
 * snake_case location keys.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class FunnelPayload(
    val version: Int,
    val id: String,
    val title: String,
    val active: Boolean,
    @SerializedName("location_group_id")
    val locationGroupId: String,
    @SerializedName("location_group_name")
    val locationGroupName: String
)
