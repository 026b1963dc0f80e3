/*
 * Helpers that sort shop-and-pay order items by their itemState strings, decide which validation
 * step (GTIN scan, quantity or weight) a shopper faces, supply default weight estimates, and match
 * scanned GTINs against an item and its substitutions. A caller advances validation by passing a
 * growing list of completed steps to getNextSNPItemValidationType until it returns
 * VALIDATION_COMPLETE. GTIN matching ignores leading zeros and splits possibleGtins on ", ".
 */
package com.garvotia.driver.tasks.shopAndPay.utils

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.data.entities.ShopAndPaySubstitutionItem
import com.garvotia.data.entities.shouldValidateGtin
import com.garvotia.data.entities.shouldValidateQuantity
import com.garvotia.data.entities.shouldValidateWeight
import com.garvotia.driver.tasks.shopAndPay.common.ValidationType

/**
 * Missing estimates default to a range of 0.0 to 2.0, with a requested weight of 1.0; the
 * substitution variants below use the same defaults.
 */
internal fun ShopAndPayItem.getMaxEstWeight(): Double =
    this.maxEstWeight ?: 2.0

internal fun ShopAndPayItem.getMinEstWeight(): Double =
    this.minEstWeight ?: 0.0

/**
 * Steps are checked in the fixed order GTIN, quantity, weight, and the first required one not yet
 * completed wins. For example, an item needing GTIN and weight with [SCAN_GTIN] done yields
 * INPUT_WEIGHT. The GTIN scan is skipped once the item is already in a finished state.
 */
internal fun getNextSNPItemValidationType(
    shopItem: ShopAndPayItem,
    completedValidations: List<ValidationType>
): ValidationType =
    when {
        shopItem.shouldValidateGtin() && !shopItem.shoppingCompleted() &&
                !completedValidations.contains(ValidationType.SCAN_GTIN)
        -> {
            ValidationType.SCAN_GTIN
        }
        shopItem.shouldValidateQuantity() &&
                !completedValidations.contains(ValidationType.INPUT_QUANTITY)
        -> {
            ValidationType.INPUT_QUANTITY
        }
        shopItem.shouldValidateWeight() &&
                !completedValidations.contains(ValidationType.INPUT_WEIGHT)
        -> {
            ValidationType.INPUT_WEIGHT
        }
        else -> {
            ValidationType.VALIDATION_COMPLETE
        }
    }

internal fun ShopAndPayItem.getRequestedWeight(): Double =
    this.requestedWeight ?: 1.0

/**
 * Chooses the first input screen without regard to completed steps. For a single unit needing both
 * quantity and weight, weight is asked directly: totalQuantity 1 gives INPUT_WEIGHT, 3 gives
 * INPUT_QUANTITY. With nothing required it still falls back to SCAN_GTIN.
 */
internal fun getUIValidationType(shopItem: ShopAndPayItem): ValidationType {
    return when {
        shopItem.shouldValidateGtin() -> ValidationType.SCAN_GTIN
        shopItem.shouldValidateQuantity() ->
            if (shopItem.totalQuantity == 1 && shopItem.shouldValidateWeight()) {
                ValidationType.INPUT_WEIGHT
            } else {
                ValidationType.INPUT_QUANTITY
            }
        shopItem.shouldValidateWeight() -> ValidationType.INPUT_WEIGHT
        else -> ValidationType.SCAN_GTIN
    }
}

/**
 * True when no item is unfinished, so an order with no items counts as completed.
 */
fun ShopAndPayOrder.shoppingCompleted(): Boolean {
    return !this.items.map {
        !it.shoppingCompleted()
    }.contains(true)
}

internal fun ShopAndPaySubstitutionItem.getMaxEstWeight(): Double =
    this.maxEstWeight ?: 2.0

internal fun ShopAndPaySubstitutionItem.getMinEstWeight(): Double =
    this.minEstWeight ?: 0.0

internal fun ShopAndPaySubstitutionItem.getRequestedWeight(): Double =
    this.requestedWeight ?: 1.0

/**
 * Any other state, including null, counts as still being shopped.
 */
fun ShopAndPayItem.shoppingCompleted(): Boolean {
    return when (this.itemState) {
        "FOUND", "REMOVED",
        "REPLACED_UNKNOWN" -> true
        "SUBSTITUTION" -> true
        else -> false
    }
}

/**
 * Unlike the item version, the GTIN step does not depend on a finished state.
 */
internal fun getNextSNPItemValidationType(
    substitutionItem: ShopAndPaySubstitutionItem,
    completedValidations: List<ValidationType>
): ValidationType {
    return when {
        substitutionItem.shouldValidateGtin() &&
                !completedValidations.contains(ValidationType.SCAN_GTIN)
        -> {
            ValidationType.SCAN_GTIN
        }
        substitutionItem.shouldValidateQuantity() &&
                !completedValidations.contains(ValidationType.INPUT_QUANTITY)
        -> {
            ValidationType.INPUT_QUANTITY
        }
        substitutionItem.shouldValidateWeight() &&
                !completedValidations.contains(ValidationType.INPUT_WEIGHT)
        -> {
            ValidationType.INPUT_WEIGHT
        }
        else -> {
            ValidationType.VALIDATION_COMPLETE
        }
    }
}

internal fun getUIValidationType(substitutionItem: ShopAndPaySubstitutionItem): ValidationType {
    return when {
        substitutionItem.shouldValidateGtin() -> ValidationType.SCAN_GTIN
        substitutionItem.shouldValidateQuantity() ->
            if (substitutionItem.quantity == 1 && substitutionItem.shouldValidateWeight()) {
                ValidationType.INPUT_WEIGHT
            } else {
                ValidationType.INPUT_QUANTITY
            }
        substitutionItem.shouldValidateWeight() -> ValidationType.INPUT_WEIGHT
        else -> ValidationType.SCAN_GTIN
    }
}

fun ShopAndPayItem.anyGtinsMatch(inputGtin: String?): Boolean {
    return originalItemGtinsMatch(inputGtin) || substitutionItemsGtinsMatch(inputGtin)
}

internal fun ShopAndPayOrder.getAvailableItems() =
    this.items.filter {
        it.itemState == "FOUND"
    }

/**
 * Completed items of which some quantity was not found (removed in store), fully or in part.
 */
internal val ShopAndPayOrder.completedWithFlawItems: List<ShopAndPayItem>
    get() = this.items.filter { it.shoppingCompleted() && it.removedQuantity > 0 }

internal fun ShopAndPayOrder.getCompletedItems() =
    this.items.filter { it.shoppingCompleted() }

/**
 * getDisplayedQuantity
 *
 * displays quantity needed when item shopping is not complete,
 * or number found vs number needed when it is complete.
 *
 */
internal fun ShopAndPayItem.getDisplayedQuantity(): String {
    // For example, totalQuantity 3 while unfinished shows "3x"; once finished with foundQuantity 2
    // it shows "2/3".
    return  if (!this.shoppingCompleted()) {
        "${this.totalQuantity}x"
    } else {
        "${this.foundQuantity}/${this.totalQuantity}"
    }
}

internal fun ShopAndPayOrder.getInProgressItems() =
    this.items.filter {
        it.itemState == "IN_PROGRESS"
    }

internal fun ShopAndPayOrder.getPendingItems() =
    this.items.filter {
        it.itemState == "SUBSTITUTION_IN_PROGRESS"
                || it.itemState == "CONTACTED_DINER"
    }

internal fun ShopAndPayOrder.getPhotoUrls() =
    this.items.map {
        it.photoUrl
    }

internal fun ShopAndPayOrder.getReplacedItems() =
    this.items.filter {
        // Both states also count as completed in shoppingCompleted.
        it.itemState == "REPLACED_UNKNOWN"
                || it.itemState == "SUBSTITUTION"
    }

internal fun ShopAndPayOrder.getUnavailableItems() =
    this.items.filter {
        it.itemState == "REMOVED"
    }

fun isWeightedItem(measurementType: String?) =
    measurementType == "COUNTABLE_WEIGHT" ||
            measurementType == "NON_COUNTABLE_WEIGHT"

/**
 * Returns the id of the first substitution whose gtin or any possibleGtins entry equals the input
 * after leading zeros are stripped, so "00123" matches "123". A null input matches nothing and
 * yields null.
 */
fun ShopAndPayItem.lookupSubstitutionMenuItemIdByGtin(inputGtin: String?): String? {
    if (this.substitutionItems.any()) {
        this.substitutionItems.forEach {
            val itemGtin = it.gtin
            if (itemGtin != null &&
                itemGtin.trimStart('0') == inputGtin?.trimStart('0')) {
                return it.substitutionMenuItemId
            }

            // The list is split on ", " exactly; entries separated by a bare comma stay joined and
            // will not match.
            if (it.possibleGtins?.split(", ")
                    ?.map { gtin -> gtin.trimStart('0') }
                    ?.any { gtin ->
                        gtin == inputGtin?.trimStart('0')
                    } == true) {
                return it.substitutionMenuItemId
            }
        }
    }

    return null
}

/**
 * Matches when gtin or any possibleGtins entry equals the input once leading zeros are stripped; a
 * null input is never a match.
 */
fun ShopAndPayItem.originalItemGtinsMatch(inputGtin: String?): Boolean {
    inputGtin?.let {
        val formattedInputGtin = it.trimStart('0')

        // The "!= false" test treats a null possibleGtins as having no match, so only the gtin
        // comparison can succeed then.
        if (this.gtin?.trimStart('0') != formattedInputGtin &&
            this.possibleGtins?.split(", ")
                ?.map { gtin -> gtin.trimStart('0') }
                ?.none { it == formattedInputGtin } != false
        ) {
            return false
        }
    } ?: return false

    return true
}

/**
 * Applies the same zero-stripping and splitting rules to a single substitution.
 */
fun ShopAndPaySubstitutionItem.substitutionItemGtinsMatch(inputGtin: String?): Boolean {
    inputGtin?.let {
        val formattedInputGtin = it.trimStart('0')

        if (this.gtin?.trimStart('0') != formattedInputGtin &&
            this.possibleGtins?.split(", ")
                ?.map { gtin -> gtin.trimStart('0') }
                ?.none { it == formattedInputGtin } != false
        ) {
            return false
        }
    } ?: return false

    return true
}

/**
 * False for a null input or when the item has no substitutions.
 */
fun ShopAndPayItem.substitutionItemsGtinsMatch(inputGtin: String?): Boolean {
    inputGtin?.let {
        if (this.substitutionItems.any()) {
            return this.substitutionItems.any {
                it.substitutionItemGtinsMatch(inputGtin)
            }
        }
    }

    return false
}
