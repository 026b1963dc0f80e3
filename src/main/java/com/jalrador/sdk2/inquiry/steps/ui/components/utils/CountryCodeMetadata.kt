package com.jalrador.sdk2.inquiry.steps.ui.components.utils

/**
 * A country of the phone number picker: its dialing prefix ("+1"), its two-letter code ("US") and
 * the pattern its national number is shown in, if it has one ('#' stands for a digit).
 */
internal data class CountryCodeMetadata(
    val prefix: String,
    val countryCode: String,
    val formatPattern: String? = null,
)
