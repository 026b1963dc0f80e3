/*
 * Parses a contact method name case-insensitively into TEXT or CALL, and defaults to TEXT for null
 * or unknown input.
 */
package com.garvotia.driver.data.model

import java.util.Locale

/**
 * Represents the acceptable contact methods for contactless delivery
 */
enum class ContactlessContactMethod {
    TEXT,
    CALL;

    companion object {
        @JvmStatic
        fun getByName(type: String?): ContactlessContactMethod =
            if (type == null) TEXT
            else {
                try {
                    // Locale.ROOT keeps "call" matching CALL whatever the device locale.
                    valueOf(type.uppercase(Locale.ROOT))
                } catch (e: IllegalArgumentException) {
                    TEXT
                }
            }
    }
}
