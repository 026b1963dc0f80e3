/*
 * Reads item validation flags from validationList, where a missing or null entry counts as false.
 */
package com.garvotia.data.entities

fun ShopAndPayItem.shouldValidateQuantity(): Boolean =
    validationList["should_validate_quantity"] as Boolean? ?: false

fun ShopAndPayItem.shouldValidateWeight(): Boolean =
    validationList["should_validate_weight"] as Boolean? ?: false

fun ShopAndPayItem.shouldValidateGtin(): Boolean =
    validationList["should_validate_gtin"] as Boolean? ?: false
