/*
 * Callbacks and divider text that SearchInputTouchListener uses to route taps.
 */
package com.garvotia.cookbook.utils

interface SearchInputListener {

    val dividerText: String
        get() = DEFAULT_SEARCH_INPUT_DIVIDER

    fun onQueryTapped()

    fun onAddressTapped()
}
