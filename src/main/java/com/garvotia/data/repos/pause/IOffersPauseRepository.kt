/*
 * Contract for the single offers-pause row, with an upsert and a change observer.
 */
package com.garvotia.data.repos.pause

import android.content.Context
import android.database.ContentObserver
import android.net.Uri

import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.base.ISingleRowRepository

interface IOffersPauseRepository : ISingleRowRepository<OffersPause> {
  /**
   * Returns the content URI of the written row, or null.
   */
  fun insertOrUpdate(appContext: Context, offersPause: OffersPause): Uri?

  fun observePauseUpdates(
      context: Context,
      callback: EntityObserver<OffersPause>,
      skipInitialChange: Boolean = false): ContentObserver
}
