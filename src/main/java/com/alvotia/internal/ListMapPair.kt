/*
 * Pairs an optional list with an optional map, both null by default.
 */
package com.alvotia.internal

internal data class ListMapPair(
  val items: ArrayList<*>? = null,
  val objects: LinkedHashMap<*, *>? = null
)
