/*
 * Declares how callers watch for offers-pause changes, receiving the registered ContentObserver
 * through a callback, and how they delete the stored pause.
 */
package com.garvotia.data.callbackwrapper.offers_pause

import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.base.EntityObserver

interface IOffersPauseCallbackRepository {

    fun observePauseUpdates(
        observer: EntityObserver<OffersPause>,
        callback: IRepositoryCallback<ContentObserver>
    )

    fun cleanUp()
}
