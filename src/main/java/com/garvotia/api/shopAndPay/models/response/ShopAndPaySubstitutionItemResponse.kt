/*
 * Holds one substitution item as Gson reads it from JSON: annotated properties take their
 * snake_case keys, while quantity, cost, gtin, tags and price take keys spelled exactly like the
 * property names.
 */
package com.garvotia.api.shopAndPay.models.response

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so a missing key can still leave a non-null property
 * such as name, updatedTime or validationList null, while the nullable weight, price and
 * measurement fields may simply be absent.
 */
data class ShopAndPaySubstitutionItemResponse(

    @SerializedName("substitution_menu_item_id") val substitutionMenuItemId: String,
    @SerializedName("substitution_item_id") val substitutionItemId: String,
    @SerializedName("name") val name: String,
    val quantity: Int?,
    val cost: Int?,
    val gtin: String?,
    @SerializedName("possible_gtins") val possibleGtins: List<String>?,
    @SerializedName("validate_gtin") val validateGtin: Boolean,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("location_within_store") val locationWithinStore: String?,
    @SerializedName("category_l1") val categoryL1: String?,
    val tags: List<String>?,
    @SerializedName("updated_time") val updatedTime: String,
    @SerializedName("est_weight_per_item") val estWeightPerItem: Double?,
    val price: Int?,
    @SerializedName("measurement_unit") val measurementUnit: String?,
    @SerializedName("measurement_type") val measurementType: String?,
    @SerializedName("requested_weight") val requestedWeight: Double?,
    @SerializedName("min_est_weight") val minEstWeight: Double?,
    @SerializedName("max_est_weight") val maxEstWeight: Double?,
    @SerializedName("validation_list") val validationList: Map<String, Boolean>
)
