package com.garvotia.android.platform.foundation.utils

/**
 * Defines the interface for a hierarchical representation of some structured entity.
 * Access to its components follows this notation:
 * ```
 * val base = "a.b.c"
 * val appended = "d.e"
 * val combined = base.appending(appended) // "a.b.c.d.e"
 * ```
 */
interface DottedHierarchicalName<T> {
    /**
     * Defines the operation to create a new instance of this same type with a particular encapsulated value.
     * @param rawValue The raw value of the new instance.
     * @return new instance of the same type.
     */
    fun newInstance(rawValue: String): T

    /**
     * A pure representation of the underlying value. Normally, this should use
     * [DottedHierarchicalName.Companion.rawValueOmittingEmptyComponents] before passing a value into T.newInstance.
     */
    val rawValue: String
        get

    /**
     * The components of the underlying value.
     */
    val components: List<String>
        get() = if (rawValue.isBlank()) emptyList() else rawValue.split(DELIMITER)

    /**
     * For example, rawValueOmittingEmptyComponents("..a..b.") gives "a.b". A blank raw value has
     * no components, rather than one empty one.
     */
    companion object {
        // The regex in rawValueOmittingEmptyComponents hard-codes ".", so it must change along
        // with this delimiter.
        const val DELIMITER = "."
        /**
         * Removes leading, trailing, and duplicate instances of [DELIMITER].
         * @param otherRawValue any string representation intended to be substituted for a [DottedHierarchicalName]'s underlying value
         * @return a simplified form of [otherRawValue] without empty components
         */
        fun rawValueOmittingEmptyComponents(otherRawValue: String) = otherRawValue.trim(DELIMITER[0]).replace(Regex("\\.+"), DELIMITER)
    }
}
