/*
 * A key function returning null for any item, whatever its type.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

private object PickupTaskDetailsNoKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
