package com.garvotia.driver.tasks.shopAndPay

import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.data.entities.ShopAndPayOrder
import com.garvotia.driver.tasks.shopAndPay.utils.completedWithFlawItems
import com.garvotia.services.domain.shopAndPay.ShopAndPayService.Companion.toShopItemUpdate
import org.junit.Assert.assertEquals
import org.junit.Test

class ShopAndPayItemRulesTest {

    private fun item(id: String, state: String, total: Int, found: Int, removed: Int, measurement: String? = null) =
        ShopAndPayItem(id = id, sequence = 0, orderMerchantId = "m1", menuItemId = "menu_$id", merchantId = "store", name = id,
            totalQuantity = total, foundQuantity = found, removedQuantity = removed, cost = 100, gtin = null, possibleGtins = null,
            validateGtin = false, photoUrl = null, locationWithinStore = null, categoryL1 = null, displayedHeader = "", tags = null,
            updatedTime = "t", createdTime = null, itemState = state, foundGtin = "g", gtinSource = "SCANNED",
            substitutionPreference = null, substitutionMenuItemId = null, originalShopItem = null, weight = 1.5,
            requestedWeight = null, price = 100, measurementUnit = null, measurementType = measurement, minEstWeight = null,
            maxEstWeight = null, validationList = emptyMap(), substitutionItems = emptyList())

    @Test
    fun `a partly found item is sent as its found part and a removed rest, a removed weighed item weighing nothing`() {
        val updates = item("a", "FOUND", total = 5, found = 3, removed = 2, measurement = "NON_COUNTABLE_WEIGHT").toShopItemUpdate()
        assertEquals(listOf(3 to "FOUND", 2 to "REMOVED"), updates.map { it.quantity to it.state })
        assertEquals(listOf("g" to 1.5, null to 0.0), updates.map { it.foundGtin to it.foundWeight })

        val removed = item("b", "REMOVED", total = 2, found = 0, removed = 2).toShopItemUpdate().single()
        assertEquals(Triple(2, null, null), Triple(removed.quantity, removed.foundGtin, removed.foundWeight))
    }

    @Test
    fun `the missing items are the done ones with a removed quantity`() {
        val order = ShopAndPayOrder("m1", "d1", null, "IN_PROGRESS", null, listOf(
            item("found", "FOUND", 2, 2, 0), item("partly", "FOUND", 3, 1, 2), item("removed", "REMOVED", 1, 0, 1),
            item("open", "IN_PROGRESS", 1, 0, 1)))
        assertEquals(listOf("partly", "removed"), order.completedWithFlawItems.map { it.id })
    }
}
