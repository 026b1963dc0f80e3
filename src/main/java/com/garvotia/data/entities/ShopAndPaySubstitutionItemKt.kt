/*
 * These extensions read validation flags from validationList by fixed keys. A missing key counts
 * as false, so that check is skipped.
 */
@file:JvmName("ShopAndPaySubstitutionItemKt")

package com.garvotia.data.entities

fun ShopAndPaySubstitutionItem.shouldValidateGtin(): Boolean = validationList["should_validate_gtin"] ?: false

fun ShopAndPaySubstitutionItem.shouldValidateQuantity(): Boolean =
    validationList["should_validate_quantity"] ?: false

fun ShopAndPaySubstitutionItem.shouldValidateWeight(): Boolean =
    validationList["should_validate_weight"] ?: false
