/*
 * Lists order lifecycle states; reordering the constants changes their ordinals.
 */
package com.garvotia.api.shopAndPay.models

enum class ShopOrderStates {
    IN_PROGRESS, CANCELLED, COMPLETED
}
