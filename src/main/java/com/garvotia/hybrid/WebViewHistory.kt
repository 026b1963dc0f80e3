/*
 * Wraps the navigation depth: zero is the root, negative means finish.
 */
package com.garvotia.hybrid

data class WebViewHistory(val depth: Int = 0) {
    fun isRoot() = depth == 0
    fun shouldFinish() = depth < 0
}
