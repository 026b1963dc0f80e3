/*
 * Pairs an authority-relative path with the code a matcher returns for it.
 */
package com.garvotia.common.communication

data class UriRoute(val path: String, val matchCode: Int)
