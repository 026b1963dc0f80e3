/*
 * Base for route registries: collects routes under one authority and base path, then exposes them
 * as a Watchable.
 */
package com.garvotia.common.communication

import android.net.Uri

abstract class Watcher(private val auth: String, private val basePath: String) : Watchable {

    private val registeredRoutes = mutableListOf<UriRoute>()

    val BASE_URI: Uri = Uri.parse("content://$auth").buildUpon().appendPath(basePath).build()

    fun registerRoute(path: String, matchCode: Int): Uri {
        // Stored relative to the authority, as UriMatcher expects, while the returned Uri is
        // absolute.
        registeredRoutes.add(UriRoute("$basePath/$path", matchCode))
        return BASE_URI.buildUpon().appendPath(path).build()
    }

    override fun getAuthority() = auth
    override fun getRoutes() = registeredRoutes.toTypedArray()
}
