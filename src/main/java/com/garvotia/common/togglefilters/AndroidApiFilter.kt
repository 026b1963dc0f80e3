package com.garvotia.common.togglefilters

import android.os.Build

import com.garvotia.toggles.ToggleModel
import com.garvotia.toggles.filters.ToggleFilter

/**
 * AndroidApiFilter uses [Build.VERSION.SDK_INT] to determine if to filter the toggle based on api level
 * Filter returns true if the current OS api level is greater than [apiLevel]
 */
class AndroidApiFilter(private val apiLevel: Int) : ToggleFilter {

    override fun filter(t: ToggleModel?): Boolean {
        // Strictly greater, so a device on exactly apiLevel returns false: apiLevel 28 on API 28
        // gives false.
        return Build.VERSION.SDK_INT > apiLevel
    }
}
