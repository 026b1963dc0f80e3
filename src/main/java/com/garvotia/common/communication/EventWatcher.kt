/*
 * Turns content-change notifications into coded events: changed URIs are matched against a
 * Watchable's routes, and only matches reach the subclass's onEvent.
 */
package com.garvotia.common.communication

import android.content.UriMatcher
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

abstract class EventWatcher(handler: Handler, watchable: Watchable) : ContentObserver(handler) {

    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        watchable.getRoutes().forEach {
            addURI(watchable.getAuthority(), it.path, it.matchCode)
            // Also matches one extra trailing segment, e.g. authentication/password_reset_code/42
            // yields that route's code.
            addURI(watchable.getAuthority(), "${it.path}/*", it.matchCode)
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        uri?.let {
            val matchCode = matcher.match(it)
            // Null or unknown URIs are dropped silently.
            if (matchCode != UriMatcher.NO_MATCH) {
                onEvent(matchCode, it)
            }
        }
    }

    abstract fun onEvent(code: Int, uri: Uri)
}
