/*
 * Supplies the authority and routes that EventWatcher turns into its URI matcher.
 */
package com.garvotia.common.communication

interface Watchable {
    fun getAuthority(): String
    fun getRoutes(): Array<UriRoute>
}
