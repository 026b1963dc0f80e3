/*
 * Builds receipt image file names from a delivery id, SEPARATOR and a count; for example "d1" and
 * 2 give "d1@@@2.jpg" or "d1@@@2_thumbnail.jpg".
 */
package com.garvotia.driver.helpers

class ReceiptFileHelper {
    companion object {
        const val SEPARATOR = "@@@"
        fun getReceiptFileName(deliveryId: String, receiptCount: Int): String {
            return "%s%s%d.jpg".format(deliveryId, SEPARATOR, receiptCount)
        }

        fun getReceiptThumbnailFileName(deliveryId: String, receiptCount: Int): String {
            return "%s%s%d_thumbnail.jpg".format(deliveryId, SEPARATOR, receiptCount)
        }
    }
}
