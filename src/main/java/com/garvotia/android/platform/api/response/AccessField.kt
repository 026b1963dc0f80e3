/*
 * Indexed path component such as payment[0]; toString rebuilds that text from name and index.
 */
package com.garvotia.android.platform.api.response

/**
 * Indexed field access like "payment[0]"
 */
data class AccessField(val field: Field, val index: Int) : Component() {

    /**
     * Compares field names only, ignoring index, so payment[0] matches payment[2] or plain
     * payment.
     */
    override fun matchesFieldName(other: Component): Boolean {
        return when (other) {
            is Field -> field.fieldName == other.fieldName
            is AccessField -> field.fieldName == other.field.fieldName
        }
    }

    override fun toString(): String {
        return "${field.fieldName}[$index]"
    }
}
