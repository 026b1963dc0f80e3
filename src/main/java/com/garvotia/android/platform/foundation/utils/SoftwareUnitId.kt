/*
 * Wraps a dotted name string as an identifier. newInstance normalizes its input through
 * DottedHierarchicalName.rawValueOmittingEmptyComponents, while the primary constructor stores the
 * string exactly as given.
 */
package com.garvotia.android.platform.foundation.utils

data class SoftwareUnitId(override val rawValue: String) : DottedHierarchicalName<SoftwareUnitId>, TypedExtensibleEnum<String> {

    override fun newInstance(rawValue: String): SoftwareUnitId = SoftwareUnitId(DottedHierarchicalName.rawValueOmittingEmptyComponents(rawValue))

    // Name with the given number of leading components trimmed off
    fun shortenedString(droppedComponentCount: Int = 2): String = trimFromStart(droppedComponentCount)

    companion object Extensions {
        val grubFoundation = SoftwareUnitId("com.garvotia.GrubFoundation")
    }
}
