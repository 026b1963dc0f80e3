/*
 * Categories used to tag PhotoAndThumbnailData entries by their type field.
 */
package com.garvotia.driver.preferences

enum class PhotoAndThumbnailType {
    ORDER_RECEIPT,
    SNP_RECEIPT,
    UCO_RECEIPT,
    CLOSED_RESTAURANT,
    DROPOFF_PHOTO,
    DELIVERY_CODE
}
