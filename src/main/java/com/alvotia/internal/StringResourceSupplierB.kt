/*
 * Returns the resourceB value from StringResources each time it is called.
 */
package com.alvotia.internal

internal object StringResourceSupplierB : () -> String {
    override fun invoke(): String = StringResources.resourceB.value
}
