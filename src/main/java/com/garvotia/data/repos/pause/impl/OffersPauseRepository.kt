/*
 * Singleton repository for the single offers-pause row. It writes through the base insert and
 * watches the table with a content observer. Each change notification refetches the row on a new
 * thread and posts it to the main thread. Only the result of the newest notification reaches the
 * callback.
 */
package com.garvotia.data.repos.pause.impl

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.sqlite.db.SupportSQLiteDatabase

import com.garvotia.data.entities.OffersPause
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.base.impl.SingleRowRepository
import com.garvotia.data.repos.pause.IOffersPauseRepository

import java.util.concurrent.atomic.AtomicLong

import kotlin.concurrent.thread

object OffersPauseRepository :
  SingleRowRepository<OffersPause>(ProviderContract.OffersPause, OffersPause),
  IOffersPauseRepository {

  override fun insertOrUpdate(appContext: Context, offersPause: OffersPause): Uri? {
    return insert(appContext, offersPause)
  }

  override fun observePauseUpdates(
    context: Context,
    callback: EntityObserver<OffersPause>,
    skipInitialChange: Boolean
  ): ContentObserver {
    val observer = object : ContentObserver(null) {
      private val handler: Handler = Handler(Looper.getMainLooper())
      // Counts notifications. Each fetch keeps its own number, so older results can be recognised
      // and dropped.
      private val latestChange = AtomicLong()

      override fun onChange(selfChange: Boolean) {
        // Fetch off the main thread, then deliver the result on it
        val change = latestChange.incrementAndGet()
        thread {
          val pause = fetch(context)
          // If no row is stored, nothing is posted.
          if (pause != null) {
            handler.post {
              // Example: notifications 1 and 2 arrive and fetch 1 finishes last. Its number 1 is
              // not the current 2, so its older result is dropped.
              if (change == latestChange.get()) {
                callback.onEntityChanged(pause)
              }
            }
          }
        }
      }
    }

    // The true flag also reports changes to URIs below CONTENT_URI.
    context.contentResolver.registerContentObserver(contract.CONTENT_URI, true, observer)
    if (!skipInitialChange) {
      // Starts an immediate fetch, so the callback gets the current row without waiting for a
      // change.
      observer.onChange(true)
    }
    // Returned so the caller can later unregister it.
    return observer
  }

  fun handleOffersPause(db: SupportSQLiteDatabase): Cursor {
    // Returns every row of the table. The caller owns the cursor and must close it.
    return db.query("SELECT * FROM ${contract.TABLE}")
  }
}
