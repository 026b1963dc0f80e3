package com.garvotia.toggles

import com.garvotia.toggles.filters.ToggleFilter

import java.util.ArrayList

abstract class BaseToggle : BaseConfig() {

    private var forcedVal: Boolean? = null

    /**
     * The date by which this feature should NOT be enabled by QA. If QA detects the toggle is on and the
     * expiration date has passed, clean up usages.
     */
    abstract val expires: String

    internal val filters: MutableList<ToggleFilter> = ArrayList()

    /**
     * Checks if Toggle is mapped to some rule.
     * @see InMemoryToggleCache
     */
    val isAssigned: Boolean
        get() = model != null


    /**
     * @return @true if this feature flag is on for this user/device else @false
     */
    fun isFeatureOn(): Boolean = checkIfOn()

    /**
     * Checks if a feature is ON.
     * @return @[Boolean.TRUE] if feature enabled.
     */
    private fun checkIfOn(): Boolean {
        // Refreshes model and the forced value before they are read.
        InMemoryToggleCache.inflate(this)
        // A forced override wins. Otherwise the toggle is on only if a model survived lookup and
        // all filters.
        return forcedVal ?: isAssigned
    }

    internal fun setOverride(override: Boolean?) {
        this.forcedVal = override
    }

    /**
     * Adds a filter to this toggle. Will be run in addition to other previous filters to asses
     * this toggle. Always runs the passed in filter after all other filters
     *
     * @param[toggleFilter] filter to determine if this toggle is on or off
     */
    fun addFilter(toggleFilter: ToggleFilter) {
        // Toggle filters run in insertion order, after the global filters. Once one rejects, later
        // ones are skipped.
        filters.add(toggleFilter)
    }

}
