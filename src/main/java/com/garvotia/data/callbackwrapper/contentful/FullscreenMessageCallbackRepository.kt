/*
 * Registers an observer for unread fullscreen messages inside a coroutine started in the base
 * class's scope. The resulting ContentObserver is then passed to the caller's callback on the main
 * thread.
 */
package com.garvotia.data.callbackwrapper.contentful

import android.content.Context
import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.BaseCallbackRepository
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullscreenMessageCallbackRepository (
        context: Context,
        private val messageRepo: IFullscreenMessagesRepository
) : BaseCallbackRepository(context), IFullscreenMessageCallbackRepository {

    override fun observeUnreadMessages(observer: NonEntityObserver<Boolean>, callback: IRepositoryCallback<ContentObserver>) {
        launch {
            // When contextRef yields null, nothing is registered and the callback is never
            // invoked.
            contextRef.get()?.let { context ->
                messageRepo.observeUnreadMessages(context, observer).also { observedEntity ->
                    withContext(Dispatchers.Main) {
                        // The callback is switched to Dispatchers.Main, so the receiver can update
                        // UI with the ContentObserver it gets.
                        callback.onFetched(observedEntity)
                    }
                }
            }
        }
    }
}
