/*
 * Defines a callback contract for watching unread fullscreen messages, returning the registered
 * ContentObserver.
 */
package com.garvotia.data.callbackwrapper.contentful

import android.database.ContentObserver
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.repos.base.NonEntityObserver

interface IFullscreenMessageCallbackRepository {

    fun observeUnreadMessages(observer: NonEntityObserver<Boolean>, callback: IRepositoryCallback<ContentObserver>)
}
