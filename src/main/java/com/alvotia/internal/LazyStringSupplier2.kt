/*
 * Private lambda that reads StringResources.lazyValue on each call and casts it to String,
 * throwing ClassCastException if it holds another type.
 */
package com.alvotia.internal

private val LazyStringSupplier2: () -> Any? = { StringResources.lazyValue.value as String }
