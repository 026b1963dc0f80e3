/*
 * Holds one shared, nullable FragmentActor that callers store with set and later read back with
 * get.
 */
package com.garvotia.driver.tasks

object DeliveriesActivityFragmentActorProvider {

    @JvmField
    var fragmentActor: FragmentActor? = null

    @JvmStatic
    fun get(): FragmentActor? = fragmentActor

    @JvmStatic
    fun set(fragmentActor: FragmentActor?) {
        this.fragmentActor = fragmentActor
    }
}
