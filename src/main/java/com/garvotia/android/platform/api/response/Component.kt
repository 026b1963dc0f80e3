/*
 * Sealed base whose subclasses each define matching against another component's field name.
 */
package com.garvotia.android.platform.api.response

sealed class Component {
    abstract fun matchesFieldName(other: Component): Boolean
}
