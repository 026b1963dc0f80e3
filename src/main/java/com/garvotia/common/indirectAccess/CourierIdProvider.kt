/*
 * Contract for supplying a courier identifier as a string, which may be null.
 */
package com.garvotia.common.indirectAccess

interface CourierIdProvider {
    fun getCourierId(): String?
}
