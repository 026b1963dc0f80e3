/*
 * Callback that HybridFlow invokes after it has set up a web view.
 */
package com.garvotia.android.platform.hybrid.hybridflow

fun interface IsInitializedListener {
    fun onInitialized()
}
