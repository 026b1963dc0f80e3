/*
 * Adapts the offers-pause repository to a callback style. Registration runs in a launched
 * coroutine, and the resulting ContentObserver is handed to the callback on the main dispatcher.
 * cleanUp deletes the stored pause synchronously on the calling thread. Both operations go through
 * the held context and do nothing once that reference is empty.
 */
package com.garvotia.data.callbackwrapper.offers_pause

import android.content.Context
import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.BaseCallbackRepository
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.entities.OffersPause
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.pause.IOffersPauseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OffersPauseCallbackRepository(

    context: Context,
    private val offersPauseRepository: IOffersPauseRepository

) : BaseCallbackRepository(context), IOffersPauseCallbackRepository {

    override fun observePauseUpdates(
        observer: EntityObserver<OffersPause>,
        callback: IRepositoryCallback<ContentObserver>
    ) {
        launch {
            // If the context reference is empty, nothing is registered and the callback is never
            // invoked.
            contextRef.get()?.let { context ->
                val repositoryContent = offersPauseRepository.observePauseUpdates(context, observer)
                withContext(Dispatchers.Main) {
                    callback.onFetched(repositoryContent)
                }
            }
        }
    }

    override fun cleanUp() {
        contextRef.get()?.let { context ->
            offersPauseRepository.delete(context)
        }
    }
}
