/*
 * Declares the repository contract for FullscreenMessage entities keyed by String. It adds group,
 * event and viewed-state operations, change observers, and access to a ContentfulState repository.
 */
package com.garvotia.data.repos.contentful

import android.content.Context
import android.database.ContentObserver

import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.IBaseRepository
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.ObservedEntities

interface IFullscreenMessagesRepository : IBaseRepository<FullscreenMessage, String> {

    fun fetchMessageGroupById(context: Context, groupId: String): List<FullscreenMessage>

    fun insertOrUpdate(context: Context, message: FullscreenMessage)

    fun retrieveMessagesForEvent(context: Context, eventId: String): List<FullscreenMessage>

    fun markMessageAsViewed(context: Context, messageId: String)

    /**
     * Exposes the companion single-row ContentfulState repository.
     */
    val stateRepository: IContentfulStateRepository

    /**
     * Returns ObservedEntities, unlike the two observers below, which return only the
     * ContentObserver.
     */
    fun observeOnEventMessages(context:Context, eventID: String, observer: EntitiesObserver<FullscreenMessage>): ObservedEntities<FullscreenMessage>

    /**
     * showViewed defaults to false when callers omit it; the observer reports a Boolean, not
     * entities.
     */
    fun observeUnreadMessages(context: Context, observer: NonEntityObserver<Boolean>, showViewed: Boolean = false) : ContentObserver

    fun observeInbox(context: Context, observer: EntitiesObserver<FullscreenMessage>, showViewed: Boolean = false): ContentObserver
}
