package type

/**
 * The arguments of a json-logic operation, read as a list.
 */
class JsonLogicList(val items: List<Any?>) : List<Any?> by items
