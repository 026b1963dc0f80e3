/*
 * Holds a property path as a list of components parsed from dotted text, where a segment like
 * "items[3]" becomes an indexed field access. Answers whether any component, or the trailing
 * components, match given field names.
 */
package com.garvotia.android.platform.api.response

import com.garvotia.android.platform.api.serializers.PropertySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlin.collections.AbstractList
import kotlin.text.Regex

/**
 * Represents a path to a property within a response.
 */
@Serializable(with = PropertySerializer::class)
data class Property(private val componentList: List<Component>) : AbstractList<Component>() {

    companion object {
        /**
         * Splits only at a dot followed by a letter, so "a.b[2].c" gives "a", "b[2]" and "c",
         * while "a.1" stays one segment.
         */
        private val splitter = Regex("\\.(?=[a-zA-Z]+)")
        private val arrayAccess = Regex("^(\\w+)\\[(\\d+)]$")

        private fun parseProperties(properties: String) = properties.split(splitter)
                .map { property ->
                    val match = arrayAccess.matchEntire(property)
                    if (match != null) {
                        // "items[3]" yields field "items" with index 3; an index too large for Int
                        // throws NumberFormatException.
                        AccessField(Field(match.groupValues[1]), Integer.valueOf(match.groupValues[2]))
                    } else {
                        Field(property)
                    }
                }.toList()
    }

    constructor(properties: String) : this(parseProperties(properties))

    fun hasSuffix(field: Field): Boolean = hasSuffix(listOf(field))
    fun hasSuffix(fields: List<Field>): Boolean = if (componentList.size < fields.size) {
        false
    } else {
        // Pairs the last fields.size components with the fields in order, and an empty field list
        // yields true.
        componentList.takeLast(fields.size).zip(fields)
            .map { (property, field) ->
                property.matchesFieldName(field)
            }.fold(true) { acc, matches -> acc && matches }
    }

    fun contains(field: Field): Boolean =
        componentList.any { property ->
            property.matchesFieldName(field)
        }

    override fun get(index: Int): Component =
        componentList[index]

    override val size: Int =
        componentList.size

    override fun toString() = componentList.joinToString (".") { component -> component.toString() }

}
