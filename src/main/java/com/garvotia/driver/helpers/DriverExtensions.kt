/*
 * Builds a multi-line driver address: the first line, or "Unknown" if it is null, then an optional
 * second line, then city, state and zip.
 */
package com.garvotia.driver.helpers

import com.garvotia.data.entities.Driver

import java.util.Locale

val Driver.formattedAddress: String
    get() {
        val address = java.lang.StringBuilder()
        if (address1 != null) {
            address.append(address1)
        } else {
            address.append("Unknown")
        }
        address.append("\n")
        if (!address2.isNullOrBlank()) {
            address.append(address2)
            address.append("\n")
        }
        // Locale.US keeps the format fixed, and %s prints a null field as "null".
        address.append(String.format(Locale.US, "%s, %s, %s", city, state, zip))

        return address.toString()
    }
