/*
 * Accepts vararg items by converting them to a list for the collection's own addAll.
 */
package com.garvotia.common.extensions

fun <T> MutableCollection<T>.addAll(vararg items: T) {
    this.addAll(items.toList())
}
