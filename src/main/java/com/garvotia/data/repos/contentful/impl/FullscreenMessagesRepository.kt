/*
 * Reads, writes and watches fullscreen message rows through the content resolver. It serves two
 * groups of messages. One group is unseen, top-level takeover messages for a lifecycle event,
 * highest priority first. The other is top-level inbox messages, plus a count of the unseen ones.
 * Both observers refetch on a new background thread for every change and post the result to the
 * main looper. A generation counter lets only the latest fetch reach the callback. insertOrUpdate
 * refreshes existing rows but keeps their seen flag and save time.
 */
package com.garvotia.data.repos.contentful.impl

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.base.NonEntityObserver
import com.garvotia.data.repos.base.ObservedEntities
import com.garvotia.data.repos.base.impl.BaseRepository
import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

object FullscreenMessagesRepository : BaseRepository<FullscreenMessage, String>(ProviderContract.FullscreenMessages, FullscreenMessage), IFullscreenMessagesRepository {

    /**
     * The single placeholder is bound to the lifecycle event. Only unseen top-level rows shown as
     * a takeover ('rich_takeover' or 'both') match.
     */
    private val selection: String =
        "display_event = ? AND display_type IN ('rich_takeover', 'both') AND\n" +
            "has_been_seen = 0 AND parent_slide IS NULL"

    /**
     * Higher priority comes first; among equal priorities the oldest saved message comes first.
     */
    private val sort: String =
        "priority DESC, saved_at ASC"

    /**
     * Unlike the event selection, seen messages are included, so the inbox lists read and unread
     * top-level messages, newest first.
     */
    private fun fetchInboxMessages(context: Context): List<FullscreenMessage> =
        fetchWithArguments(
            context,
            "parent_slide IS NULL AND display_type IN ('message_inbox', 'both')",
            selectionArgs = null,
            sortOrder = "saved_at DESC"
        )

    /**
     * Returns 0 when the query gives a null cursor or the cursor does not hold exactly one row;
     * otherwise it returns the first column of that row.
     */
    private fun getUnreadMessageCount(context: Context): Int {
        context.contentResolver.query(ProviderContract.FullscreenMessages.UNREAD_COUNT_URI, null, null, null, null)?.use { cursor ->
            if (cursor.count == 1 && cursor.moveToFirst()) return cursor.getInt(0)
        }
        return 0
    }

    /**
     * parentId is bound twice, so the result is the parent row itself plus every row whose
     * parent_slide points at it, ordered by sequence.
     */
    override fun fetchMessageGroupById(context: Context, parentId: String): List<FullscreenMessage> =
        fetchWithArguments(
            context,
            selection = "_id = ? OR parent_slide = ?",
            selectionArgs = arrayOf(parentId, parentId),
            sortOrder = "sequence ASC"
        )

    /**
     * Marks the message as viewed
     */
    override fun markMessageAsViewed(context: Context, id: String) {
        // Only has_been_seen is written, so the other columns of the row stay as they are.
        update(context, id, ContentValues().apply { this.put("has_been_seen", 1) })
    }

    /**
     * Observes messages with a null parent_slide and display type in message_inbox or both
     */
    override fun observeInbox(context: Context, callback: EntitiesObserver<FullscreenMessage>, onlyOnChange: Boolean): ContentObserver {

        // With no handler, onChange runs on whichever thread dispatches the notification, so the
        // work is moved off that thread below.
        val observer = object : ContentObserver(null) {

            // Results are posted to the main looper, so the callback always runs on the main
            // thread.
            private val handler = Handler(Looper.getMainLooper())
            // Only the result of the most recent change is delivered.
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                // Example: changes 1 and 2 arrive close together. When the list for change 1 is
                // posted, generation is already 2, so that list is dropped and only the list for
                // change 2 is delivered.
                val gen = generation.incrementAndGet()
                thread {
                    val list = fetchInboxMessages(context)
                    handler.post { if (gen == generation.get()) callback.onEntitiesChanged(list) }
                }
            }
        }

        // notifyForDescendants is true, so changes on URIs beneath CONTENT_URI also trigger a
        // refetch.
        context.contentResolver.registerContentObserver(contract.CONTENT_URI, true, observer)

        // If onlyOnChange is false, one fetch runs right away, so the callback gets the current
        // inbox without waiting for a change.
        if (!onlyOnChange) observer.onChange(true)

        return observer

    }

    override fun observeUnreadMessages(context: Context, callback: NonEntityObserver<Boolean>, skipInitialEvent: Boolean): ContentObserver {

        val observer = object : ContentObserver(null) {

            private val handler = Handler(Looper.getMainLooper())
            // This stays null until the first delivered result, so the first result is delivered
            // whether it is true or false.
            private var hasUnreadMessages: Boolean? = null
            // Only the result of the most recent change is delivered.
            private val generation = AtomicInteger()

            override fun onChange(selfChange: Boolean) {
                val gen = generation.incrementAndGet()
                thread {
                    val hasUnread = getUnreadMessageCount(context) > 0
                    handler.post {
                        // The callback fires only when the flag flips. Example: counts of 3 and
                        // then 2 are both true, so the second is not delivered.
                        if (gen == generation.get() && hasUnread != hasUnreadMessages) {
                            hasUnreadMessages = hasUnread
                            callback.onChanged(hasUnread)
                        }
                    }
                }
            }
        }

        context.contentResolver.registerContentObserver(contract.CONTENT_URI, true, observer)

        // If skipInitialEvent is false, one check runs right away. That check sets the first known
        // value.
        if (!skipInitialEvent) observer.onChange(true)

        return observer
    }

    override val stateRepository: StateRepository
        get() = StateRepository

    override fun retrieveMessagesForEvent(context: Context, lifecycleEvent: String): List<FullscreenMessage> {
        val messages: MutableList<FullscreenMessage> = mutableListOf()
        // The query uses the same selection and sort as observeOnEventMessages, with the lifecycle
        // event as the only argument. A null cursor yields an empty list.
        context.contentResolver.query(contract.CONTENT_URI, contract.TABLE_PROJECTION, selection, arrayOf(lifecycleEvent), sort)?.use { cursor ->
            while (!cursor.isAfterLast && cursor.moveToNext()) {
                // The mapper turns each row into one message, in sort order.
                messages += this.mapper.fromCursor(cursor)
            }
        }

        return messages
    }

    override fun observeOnEventMessages(context: Context, lifecycleEvent: String, callback: EntitiesObserver<FullscreenMessage>): ObservedEntities<FullscreenMessage> =
        this.observe(context, callback, true, selection, arrayOf(lifecycleEvent), sort)

    /**
     * Builds a one-row cursor whose only column is the count of unseen top-level inbox messages.
     * That single column matches what getUnreadMessageCount reads as column 0.
     */
    fun handleUnreadMessageQuery(db: SupportSQLiteDatabase): Cursor {
        return db.query(
            """
            SELECT COUNT(${contract.PRIMARY_KEY_COLUMN})
            FROM ${contract.TABLE}
            WHERE has_been_seen = 0 AND parent_slide IS NULL
            AND display_type IN ('message_inbox', 'both')
        """.trimIndent()
        )
    }

    override fun insertOrUpdate(context: Context, entity: FullscreenMessage) {
        // For an existing row, _id, has_been_seen and saved_at are removed before updating. This
        // keeps the viewed state and the original save time, which the inbox and event sorts rely
        // on.
        if (this.fetchById(context, entity.id) != null) {

            val contentValues = entity.toContentValues().apply {
                this.remove("_id")
                this.remove("has_been_seen")
                this.remove("saved_at")
            }

            this.update(context, entity.id, contentValues)

        } else {
            // A new row is inserted with all of the entity's values.
            insert(context, entity)
        }
    }
}
