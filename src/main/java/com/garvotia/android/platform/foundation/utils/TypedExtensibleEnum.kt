package com.garvotia.android.platform.foundation.utils

/**
 * An interface for types mimicking the C# extensible enum pattern
 */
interface TypedExtensibleEnum<T : Any> {
    /**
     * Non-null value identifying this instance.
     */
    val rawValue: T
}
