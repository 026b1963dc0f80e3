/*
 * Reads the maximum number of receipt items from the snp_receipt_config toggle's metadata and
 * returns it as an Int, with 2 as the default string.
 */
package com.garvotia.driver.toggle.config

import com.garvotia.data.repos.toggles.IToggleRepository

@ConfigAnnotation(name = "snp_receipt_config")
class ShopAndPayMaxReceiptsUploadConfig(toggleRepository: IToggleRepository) :
    Config(toggleRepository) {

    companion object {
        const val KEY_MAX_RECEIPT_ITEMS = "shop_and_pay_max_receipt_items"
        const val DEFAULT_MAX_RECEIPT_ITEMS = 2
    }

    /***
     * defaults to 2
     */
    fun getMaxReceiptItems(): Int {
        // The default is passed as text, so an absent value still goes through the same parse as a
        // stored one.
        val maxReceiptItems = getMetaDataValue(
            KEY_MAX_RECEIPT_ITEMS,
            DEFAULT_MAX_RECEIPT_ITEMS.toString()
        )
        // Integer.parseInt throws NumberFormatException for text such as "2.5" or "", and nothing
        // in this method catches it.
        return Integer.parseInt(maxReceiptItems)
    }
}
