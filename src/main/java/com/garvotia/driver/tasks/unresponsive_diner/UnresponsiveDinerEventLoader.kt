/*
 * Queries the deliveries content provider for the row whose _id equals deliveryId and notifies a
 * listener when one is found. LoaderManager calls onCreateLoader to build the CursorLoader, then
 * onLoadFinished with its cursor; the Context and the listener are held only weakly.
 */
package com.garvotia.driver.tasks.unresponsive_diner

import android.app.LoaderManager
import android.content.Context
import android.content.CursorLoader
import android.content.Loader
import android.database.Cursor
import android.os.Bundle
import com.garvotia.data.provider.ProviderContract
import java.lang.ref.WeakReference

class UnresponsiveDinerEventLoader(ctx: Context, val deliveryId: String, listener: UnresponsiveDinerEventListener) :
        LoaderManager.LoaderCallbacks<Cursor> {

    private val eventListener: WeakReference<UnresponsiveDinerEventListener> = WeakReference(listener)

    private val context: WeakReference<Context> = WeakReference(ctx)

    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor>? {
        val context = context.get()

        // If the Context was already collected, creating the loader fails with an exception
        // instead of returning null.
        return if (context != null) {
            val loadUri = ProviderContract.Deliveries.CONTENT_URI
            val columns = arrayOf("_id")
            val selection = "_id = ?"
            val selectionArgs = arrayOf(deliveryId)

            CursorLoader(context, loadUri, columns, selection, selectionArgs, null)
        } else {
            throw Exception("Missing Context for Unresponsive Diner loader")
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        // A null or empty cursor leaves the listener uncalled; a count of 1 or more calls it,
        // unless the listener was already collected.
        if (cursor != null && cursor.count > 0) {
            val s = cursor.count.toString() + " events loaded"

            eventListener.get()?.onUnresponsiveDinerEventActive()
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    interface UnresponsiveDinerEventListener {

        fun onUnresponsiveDinerEventActive()
    }
}
