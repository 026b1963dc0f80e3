/*
 * Names the two detail destinations that NavData can carry through a Parcel.
 */
package com.garvotia.driver.pay.version3.model

enum class NavAction {
    SHOW_DELIVERY_DETAIL, SHOW_NON_DELIVERY_DETAIL
}
