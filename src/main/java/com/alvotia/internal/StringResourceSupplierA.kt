/*
 * Returns the resourceA value from StringResources each time it is called.
 */
package com.alvotia.internal

internal object StringResourceSupplierA : () -> String {
    override fun invoke(): String = StringResources.resourceA.value
}
