/*
 * Keeps FullscreenMessage records for an inbox, with flows of the message list and unread count
 * plus suspend lookups. Both default methods build on fetchById, updateOp and insertOp: one sets
 * the seen flag, the other inserts or updates while keeping locally tracked fields.
 */
package com.garvotia.data.dao

import com.garvotia.data.entities.FullscreenMessage
import kotlinx.coroutines.flow.Flow

interface IFullscreenMessagesRepository {

    val inboxMessageObservable: Flow<List<FullscreenMessage>>
    val unreadMessageObservable: Flow<Int>

    suspend fun markMessageAsViewed(id: String) {
        // An unknown id leaves storage unchanged.
        fetchById(id)?.let {
            val updatedMessage = it.copy(hasBeenSeen = true)
            updateOp(updatedMessage)
        }
    }

    suspend fun insertOrUpdate(message: FullscreenMessage) {
        fetchById(message.id)?.let {
            // An existing row keeps its id, seen flag and savedAt, while every other field comes
            // from the incoming message.
            val updatedMessage = message.copy(
                id = it.id,
                hasBeenSeen = it.hasBeenSeen,
                savedAt = it.savedAt
            )
            updateOp(updatedMessage)
        } ?: insertOp(message)
    }

    suspend fun delete()
    suspend fun delete(id: String): Int
    suspend fun fetchById(id: String): FullscreenMessage?
    suspend fun fetchAll(): List<FullscreenMessage>
    suspend fun fetchMessageGroupById(parentId: String): List<FullscreenMessage>
    fun getMessagesObservableForEvent(eventId: String): Flow<List<FullscreenMessage>>
    suspend fun fetchMessagesForEvent(eventId: String): List<FullscreenMessage>
    suspend fun updateOp(message: FullscreenMessage)
    suspend fun insertOp(vararg message: FullscreenMessage)
}
