/*
 * Pairs named items with metadata; containsEntry returns true on the first exact name match, and
 * false when the list is empty or nothing matches.
 */
package com.alvotia.internal

data class EntryList(
    val entries: ArrayList<NamedItem>,
    val metadata: ConfigHolder
) : Marker5 {
    fun containsEntry(value: String): Boolean {
        if (entries.isEmpty()) {
            return false
        }
        for (entry in entries) {
            if (entry.name == value) {
                return true
            }
        }
        return false
    }
}
