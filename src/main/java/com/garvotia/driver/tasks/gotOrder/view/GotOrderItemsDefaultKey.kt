/*
 * Key function, shared through INSTANCE, that ignores its item and always returns null.
 */
package com.garvotia.driver.tasks.gotOrder.view

class GotOrderItemsDefaultKey : Function1<Any?, Void?> {

    override fun invoke(item: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = GotOrderItemsDefaultKey()
    }
}
