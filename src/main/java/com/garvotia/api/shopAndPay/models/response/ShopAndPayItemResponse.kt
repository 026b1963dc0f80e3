/*
 * Describes one item of a shop-and-pay order as a response model that Gson fills from JSON. Most
 * properties use @SerializedName to map snake_case keys onto camelCase names. The unannotated ones
 * (cost, gtin, tags, weight, price) are matched by the property name itself. Nullable types mark
 * the values the payload may leave out.
 */
package com.garvotia.api.shopAndPay.models.response

import com.google.gson.annotations.SerializedName

/**
 * Counts and money amounts are whole Ints, while the weight fields are Doubles. Substitution data
 * comes as nested response models and id lists, and originalShopItem holds the nested
 * OriginalShopItemResponse model. validationList is a non-nullable map from string keys to Boolean
 * values.
 */
data class ShopAndPayItemResponse(
    @SerializedName("shop_item_id") val shopItemId: String,
    @SerializedName("menu_item_id") val menuItemId: String,
    @SerializedName("merchant_id") val merchantId: String,
    @SerializedName("name") val name: String,
    @SerializedName("total_quantity") val totalQuantity: Int,
    @SerializedName("found_quantity") val foundQuantity: Int,
    @SerializedName("removed_quantity") val removedQuantity: Int,
    val cost: Int,
    val gtin: String?, //GLOBAL TRADE ITEM NUMBER
    @SerializedName("possible_gtins") val possibleGtins: List<String>?,
    @SerializedName("validate_gtin") val validateGtin: Boolean,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("location_within_store") val locationWithinStore: String?,
    @SerializedName("category_l1") val categoryL1: String?,
    val tags: List<String>?,
    @SerializedName("updated_time") val updatedTime: String?,
    @SerializedName("created_time") val createdTime: String?,
    @SerializedName("item_state") val itemState: String,
    @SerializedName("found_gtin") val foundGtin: String?,
    @SerializedName("gtin_source") val gtinSource: String?,
    @SerializedName("substitution_preference") val substitutionPreference: String?,
    @SerializedName("contact_method") val contactMethod: String?,
    @SerializedName("substitution_items") val substitutionItems: List<ShopAndPaySubstitutionItemResponse>?,
    @SerializedName("substitution_menu_item_id") val substitutionMenuItemId: List<String>?,
    @SerializedName("original_shop_item") val originalShopItem: OriginalShopItemResponse?,
    @SerializedName("position_in_order") val positionInOrder: Int,
    val weight: Double?,
    @SerializedName("requested_weight") val requestedWeight: Double?,
    val price: Int,
    @SerializedName("measurement_unit") val measurementUnit: String?,
    @SerializedName("measurement_type") val measurementType: String?,
    @SerializedName("min_est_weight") val minEstWeight: Double?,
    @SerializedName("max_est_weight") val maxEstWeight: Double?,
    @SerializedName("validation_list") val validationList: Map<String, Boolean>
)
