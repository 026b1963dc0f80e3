/*
 * Pairs a toggle name with optional metadata text, read elsewhere as JSON.
 */
package com.garvotia.toggles

data class ToggleModel(val name: String, val metaDate: String? = null)
