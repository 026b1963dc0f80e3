package com.garvotia.driver.pay.version4.view

/**
 * Function that returns null for any item.
 */
val DefaultItemKey = { _: Any? -> null }
