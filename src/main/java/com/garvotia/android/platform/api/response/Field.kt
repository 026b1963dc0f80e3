/*
 * Wraps a single field name as a Component, comparing names against another Field or an
 * AccessField's inner field.
 */
package com.garvotia.android.platform.api.response

data class Field(
    val fieldName: String
) : Component() {
    override fun matchesFieldName(other: Component): Boolean {
        return when (other) {
            is Field -> fieldName == other.fieldName
            is AccessField -> fieldName == other.field.fieldName
        }
    }

    override fun toString(): String {
        return fieldName
    }
}
