package com.garvotia.android.platform.foundation.paging

/**
 * Convenience type representing an element in a [Foundation] paging algorithm where each element
 * receives an incrementing `pageOffset`.
 *
 * @property element A type representing an element of a page.
 * @property pageOffset The offset for this [element].
 * */
data class EnumeratedElement<T>(

    override val pageOffset: Int,
    val element: T

) : EnumeratedPage {

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and toString.
     */
    val description = "$pageOffset, $element"
}
