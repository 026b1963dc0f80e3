/*
 * Holds the options for opening a hybrid page by a relative or a full URL.
 */
package com.garvotia.driver.hybrid.model

data class HybridLaunchData(
    val relativePathUrl: String? = null,
    val fullPathUrl: String? = null,
    val refreshAuthToken: Boolean = false,
    val fullScreen: Boolean = false
)
