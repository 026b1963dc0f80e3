package utils

import type.JsonLogicList

/**
 * A list as it stands; any other value, null included, as a list of that one value.
 */
val Any?.asList: JsonLogicList
    get() = JsonLogicList(this as? List<Any?> ?: listOf(this))

/**
 * A json-logic expression is a map with one operator name as its only key.
 */
fun Any?.isExpression(): Boolean = this is Map<*, *> && size == 1 && keys.first() is String
