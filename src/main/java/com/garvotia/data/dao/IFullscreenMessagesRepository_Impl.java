/*
 * Stores and reads full-screen message rows in the SQLite table fullscreen_messages for the
 * repository interface it implements. Writes go through two adapters built once in the
 * constructor; they bind the 27 entity properties to numbered placeholders and use the converter
 * fields to turn the three CTA values into text and the priority into an integer. Reads prepare a
 * SQL statement, look up every column index by name, and rebuild a FullscreenMessage from each row
 * through the same converters, with 1/0 columns becoming booleans. Suspending methods hand their
 * work to DBUtil with the shared database, and the three observable methods wrap a query in a Flow
 * tied to the fullscreen_messages table, so it runs again as that table changes.
 */
package com.garvotia.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import com.garvotia.data.entities.FullscreenMessage;
import com.garvotia.data.entities.converters.ContentfulCtaConverter;
import com.garvotia.data.entities.converters.ContentfulPriorityConverter;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds no connection of its own: every public method borrows one through DBUtil or FlowUtil and
 * passes it to a private helper that prepares, runs and closes its own statement. All fields are
 * final and set during construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IFullscreenMessagesRepository_Impl implements IFullscreenMessagesRepository {
  // Database that every operation runs against; DBUtil and FlowUtil take it to supply the
  // SQLiteConnection that each private helper receives.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertOp batch; its SQL text and its bind
  // order are defined together below and must stay in step.
  private final EntityInsertAdapter<FullscreenMessage> __insertAdapterOfFullscreenMessage;

  // One instance serves the primary_cta, secondary_cta and tertiary_cta columns, turning each CTA
  // value into stored text on write and back into a FullscreenMessage.CTA on read, in both
  // adapters and in every query.
  private final ContentfulCtaConverter __contentfulCtaConverter = new ContentfulCtaConverter();

  // Maps the entity's Priority to and from the integer priority column. The event queries sort on
  // that stored integer, so the numbers this converter writes decide the order in which takeover
  // messages come back.
  private final ContentfulPriorityConverter __contentfulPriorityConverter = new ContentfulPriorityConverter();

  // Update adapter used by updateOp; it finds the row to change by the entity's id and rewrites
  // every column of it.
  private final EntityDeleteOrUpdateAdapter<FullscreenMessage> __updateAdapterOfFullscreenMessage;

  // Only stores the database and creates the two adapter objects; no SQL runs here, and the
  // adapters read their SQL through createQuery when an insert or update is performed.
  public IFullscreenMessagesRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFullscreenMessage = new EntityInsertAdapter<FullscreenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE means that a new row breaking a unique or primary-key constraint
        // replaces the old row instead of failing the insert. The 27 column names, read left to
        // right, fix the placeholder numbers that bind below must use.
        return "INSERT OR REPLACE INTO `fullscreen_messages` (`_id`,`title`,`thumbnail_url`,`image_url`,`image_width`,`image_height`,`message`,`primary_cta_label`,`primary_cta`,`primary_cta_weblink`,`secondary_cta_label`,`secondary_cta`,`secondary_cta_weblink`,`tertiary_cta_label`,`tertiary_cta`,`tertiary_cta_web_link`,`display_event`,`parent_slide`,`sequence`,`priority`,`has_been_seen`,`saved_at`,`hide_title`,`sub_header`,`display_type`,`braze_card_id`,`braze_campaign_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 27 in the order of the column list, from _id at 1 to
      // braze_campaign_name at 27. Each nullable property is checked first and written as SQL NULL
      // when absent. A new column must be added to the SQL above and bound here at the matching
      // index, or values land in the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FullscreenMessage entity) {
        // Placeholder numbering starts at 1, not 0, so _id, the first column in the list, takes
        // index 1.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getThumbnailUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        // Width and height are boxed Doubles. The null check must come first because bindDouble
        // takes a primitive, and unboxing a null would throw NullPointerException.
        if (entity.getImageWidth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getImageWidth());
        }
        if (entity.getImageHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getImageHeight());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMessage());
        }
        if (entity.getPrimaryCtaLabel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPrimaryCtaLabel());
        }
        // The stored CTA text is whatever the converter returns for the entity's value; a null
        // result is written as SQL NULL, and the read paths then pass null back into the
        // converter's retrieve.
        final String _tmp = __contentfulCtaConverter.store(entity.getPrimaryCta());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        if (entity.getPrimaryCtaWebLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPrimaryCtaWebLink());
        }
        if (entity.getSecondaryCtaLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSecondaryCtaLabel());
        }
        final String _tmp_1 = __contentfulCtaConverter.store(entity.getSecondaryCta());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_1);
        }
        if (entity.getSecondaryCtaWebLink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSecondaryCtaWebLink());
        }
        if (entity.getTertiaryCtaLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTertiaryCtaLabel());
        }
        final String _tmp_2 = __contentfulCtaConverter.store(entity.getTertiaryCta());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        if (entity.getTertiaryCtaWebLink() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTertiaryCtaWebLink());
        }
        if (entity.getDisplayEvent() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDisplayEvent());
        }
        if (entity.getParentSlide() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getParentSlide());
        }
        // sequence is bound with no null check, so a number is always written. The message-group
        // query orders child slides by this value.
        statement.bindLong(19, entity.getSequence());
        // Priority is converted to an Integer before binding. A null result stores NULL, which the
        // event queries' ORDER BY priority DESC places after every non-null priority, because
        // SQLite sorts NULL below all numbers.
        final Integer _tmp_3 = __contentfulPriorityConverter.store(entity.getPriority());
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_3);
        }
        // Booleans are stored as 1 for true and 0 for false. The takeover and unread-count queries
        // filter on has_been_seen = 0, so only a stored 0 makes a message count as unseen there.
        statement.bindLong(21, entity.getHasBeenSeen() ? 1L : 0L);
        // saved_at is the column the inbox query sorts newest first, and the event queries sort
        // oldest first among messages of equal priority.
        statement.bindLong(22, entity.getSavedAt());
        // hide_title uses the same 1/0 encoding as has_been_seen but no query filters on it; it is
        // only carried through to the entity.
        statement.bindLong(23, entity.getHideTitle() ? 1L : 0L);
        if (entity.getSubHeader() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSubHeader());
        }
        if (entity.getDisplayType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDisplayType());
        }
        if (entity.getBrazeCardId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getBrazeCardId());
        }
        // The last placeholder, 27, holds the campaign name; for the insert this completes the
        // VALUES list exactly.
        if (entity.getCampaignName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCampaignName());
        }
      }
    };
    // Update adapter for updateOp; its bind repeats the insert layout and then adds one extra
    // placeholder for the row match.
    this.__updateAdapterOfFullscreenMessage = new EntityDeleteOrUpdateAdapter<FullscreenMessage>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops at a constraint violation and undoes this statement's changes. The
        // SET list rewrites all 27 columns, including _id, which is set to the same id the WHERE
        // clause matches, so the row keeps its key.
        return "UPDATE OR ABORT `fullscreen_messages` SET `_id` = ?,`title` = ?,`thumbnail_url` = ?,`image_url` = ?,`image_width` = ?,`image_height` = ?,`message` = ?,`primary_cta_label` = ?,`primary_cta` = ?,`primary_cta_weblink` = ?,`secondary_cta_label` = ?,`secondary_cta` = ?,`secondary_cta_weblink` = ?,`tertiary_cta_label` = ?,`tertiary_cta` = ?,`tertiary_cta_web_link` = ?,`display_event` = ?,`parent_slide` = ?,`sequence` = ?,`priority` = ?,`has_been_seen` = ?,`saved_at` = ?,`hide_title` = ?,`sub_header` = ?,`display_type` = ?,`braze_card_id` = ?,`braze_campaign_name` = ? WHERE `_id` = ?";
      }

      // Binds placeholders 1 to 27 in the same order as the insert adapter, then binds the id
      // again at 28 for the WHERE clause. The two column lists must keep the same order, or an
      // update would write values into columns the insert put elsewhere.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FullscreenMessage entity) {
        // Placeholder 1 here is the new value of _id in the SET list, not the match condition; the
        // match uses placeholder 28 at the end.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getThumbnailUrl());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImageUrl());
        }
        // The same unboxing rule applies as in the insert adapter: the null test must run before
        // bindDouble.
        if (entity.getImageWidth() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getImageWidth());
        }
        if (entity.getImageHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getImageHeight());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMessage());
        }
        if (entity.getPrimaryCtaLabel() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPrimaryCtaLabel());
        }
        // Both adapters share this converter field, so a change to the stored CTA format applies
        // to inserts and updates alike, and rows written earlier are still read back through the
        // current retrieve.
        final String _tmp = __contentfulCtaConverter.store(entity.getPrimaryCta());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp);
        }
        if (entity.getPrimaryCtaWebLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPrimaryCtaWebLink());
        }
        if (entity.getSecondaryCtaLabel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSecondaryCtaLabel());
        }
        final String _tmp_1 = __contentfulCtaConverter.store(entity.getSecondaryCta());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp_1);
        }
        if (entity.getSecondaryCtaWebLink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getSecondaryCtaWebLink());
        }
        if (entity.getTertiaryCtaLabel() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getTertiaryCtaLabel());
        }
        final String _tmp_2 = __contentfulCtaConverter.store(entity.getTertiaryCta());
        if (_tmp_2 == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmp_2);
        }
        if (entity.getTertiaryCtaWebLink() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getTertiaryCtaWebLink());
        }
        if (entity.getDisplayEvent() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDisplayEvent());
        }
        if (entity.getParentSlide() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getParentSlide());
        }
        // As in the insert adapter, sequence is always bound as a number, so an update cannot
        // clear it to NULL.
        statement.bindLong(19, entity.getSequence());
        // An update can set priority to NULL when the converter returns null, which moves the
        // message to the end of the priority-ordered event lists.
        final Integer _tmp_3 = __contentfulPriorityConverter.store(entity.getPriority());
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_3);
        }
        // Writing has_been_seen as 1 here is what removes a message from the takeover lists and
        // from the unread count on the next query.
        statement.bindLong(21, entity.getHasBeenSeen() ? 1L : 0L);
        statement.bindLong(22, entity.getSavedAt());
        statement.bindLong(23, entity.getHideTitle() ? 1L : 0L);
        if (entity.getSubHeader() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSubHeader());
        }
        if (entity.getDisplayType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getDisplayType());
        }
        if (entity.getBrazeCardId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getBrazeCardId());
        }
        if (entity.getCampaignName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getCampaignName());
        }
        // Placeholder 28 feeds WHERE `_id` = ?. With a null id the comparison _id = NULL is never
        // true in SQL, so no row changes and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getId());
        }
      }
    };
  }

  // Inserts every message in the array within one write transaction through the insert adapter,
  // then resumes the caller with Unit.
  @Override
  public Object insertOp(final FullscreenMessage[] messages,
      final Continuation<? super Unit> $completion) {
    // Calling getClass() on a null array throws NullPointerException here, before a connection is
    // taken or a transaction begins.
    messages.getClass();
    // The flags ask DBUtil for a writable connection (not read-only) inside a transaction, so if
    // one message fails part-way through the batch, the rows already written in that batch are
    // rolled back with it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      insertAll(messages, _connection);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Rewrites the row whose _id matches message's id in a write transaction. When no row matches,
  // nothing changes and no error is raised.
  @Override
  public Object updateOp(final FullscreenMessage message, final Continuation<? super Unit> $completion) {
    // This null check matches the one in insertOp: a null message fails immediately rather than
    // inside the database work.
    message.getClass();
    // The same writable, transactional mode as insertOp; the updated-row count from the adapter is
    // not returned, and the caller gets Unit.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      updateMessage(message, _connection);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs the interface's default insertOrUpdate inside a single transaction.
  @Override
  public Object insertOrUpdate(final FullscreenMessage message,
      final Continuation<? super Unit> $completion) {
    // performInTransactionSuspending keeps one transaction open for the whole suspending default
    // body, so the reads and writes that body makes through this repository commit or roll back
    // together.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> {
      return insertOrUpdateInTransaction(message, _continuation);
    }, $completion);
  }

  // Hands the call to the interface's DefaultImpls with this instance, so that body can reach the
  // other repository methods here. Unlike insertOrUpdate, this level adds no transaction around
  // it.
  @Override
  public Object markMessageAsViewed(final String fullscreenMessageId,
      final Continuation<? super Unit> $completion) {
    return IFullscreenMessagesRepository.DefaultImpls.markMessageAsViewed(this, fullscreenMessageId, $completion);
  }

  // Removes every row of fullscreen_messages in a write transaction. The three Flow methods below
  // run their queries again once the change commits.
  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      deleteAll(_connection);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every stored message. The flags select a read-only connection without a transaction,
  // the mode all four fetch methods share.
  @Override
  public Object fetchAll(final Continuation<? super List<FullscreenMessage>> $completion) {
    // queryAll builds a new list on each call, so an empty table gives an empty list, never null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryAll(_connection);
    }, $completion);
  }

  // Resolves to the message with this id, or to null when no row has it.
  @Override
  public Object fetchById(final String fullscreenMessageId,
      final Continuation<? super FullscreenMessage> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryById(fullscreenMessageId, _connection);
    }, $completion);
  }

  // Resolves to the message with this id together with every message whose parent_slide names it,
  // in ascending sequence order.
  @Override
  public Object fetchMessageGroupById(final String fullscreenMessageId,
      final Continuation<? super List<FullscreenMessage>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryMessageGroupById(fullscreenMessageId, _connection);
    }, $completion);
  }

  // One-shot form of getMessagesObservableForEvent; both run identical SQL and mapping, through
  // queryMessagesForEvent and queryObservableMessagesForEvent.
  @Override
  public Object fetchMessagesForEvent(final String event,
      final Continuation<? super List<FullscreenMessage>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return queryMessagesForEvent(event, _connection);
    }, $completion);
  }

  // Each collector gets the inbox list, and a new list whenever fullscreen_messages is written
  // through this database. Passing false runs each re-query outside a transaction.
  @Override
  public Flow<List<FullscreenMessage>> getInboxMessageObservable() {
    // The table-name array is what ties the Flow to invalidation; a query that also read another
    // table would need that table listed here to refresh on its changes.
    return FlowUtil.createFlow(__db, false, new String[] {"fullscreen_messages"}, (_connection) -> {
      return queryInboxMessages(_connection);
    });
  }

  // Emits the unseen, top-level takeover messages for event and queries again on each change to
  // fullscreen_messages. For example, once a message is marked seen, the next emitted list no
  // longer holds it.
  @Override
  public Flow<List<FullscreenMessage>> getMessagesObservableForEvent(final String event) {
    return FlowUtil.createFlow(__db, false, new String[] {"fullscreen_messages"}, (_connection) -> {
      return queryObservableMessagesForEvent(event, _connection);
    });
  }

  // Emits the number of unseen inbox messages, recounted after each change to fullscreen_messages,
  // so a badge bound to it drops as messages are marked seen.
  @Override
  public Flow<Integer> getUnreadMessageObservable() {
    // countUnreadMessages runs a COUNT, so every emission is a number, 0 when nothing is unread.
    return FlowUtil.createFlow(__db, false, new String[] {"fullscreen_messages"}, (_connection) -> {
      return countUnreadMessages(_connection);
    });
  }

  // Deletes the row with this id and resolves to the changed-row count from deleteById, which lets
  // a caller tell 0 (no such id) from a real delete.
  @Override
  public Object delete(final String fullscreenMessageId,
      final Continuation<? super Integer> $completion) {
    // A write transaction, like the other writes, so observers only see the table after the delete
    // commits.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteById(fullscreenMessageId, _connection);
    }, $completion);
  }

  // Both converters are created directly as fields of this class, so nothing has to be supplied
  // from outside and the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's own default insertOrUpdate body, reached from the transaction opened in
  // insertOrUpdate above.
  private Object insertOrUpdateInTransaction(final FullscreenMessage message,
      final Continuation _continuation) {
    // The super call skips this class's override. Calling insertOrUpdate on this instance instead
    // would open another transaction and call back into this method again, with no end.
    return IFullscreenMessagesRepository.super.insertOrUpdate(message, _continuation);
  }

  // Inserts each element of the array, in array order, on the connection DBUtil supplied; an empty
  // array writes nothing.
  private Unit insertAll(final FullscreenMessage[] messages, final SQLiteConnection _connection) {
    // Because the SQL is INSERT OR REPLACE, a later element that clashes with an earlier one in
    // the same array replaces it, so the last one wins.
    __insertAdapterOfFullscreenMessage.insert(_connection, messages);
    return Unit.INSTANCE;
  }

  // Applies the update adapter to one message on the given connection.
  private Unit updateMessage(final FullscreenMessage message, final SQLiteConnection _connection) {
    // handle returns how many rows were changed, but that count is dropped here, which is why
    // updateOp cannot report a missing row.
    __updateAdapterOfFullscreenMessage.handle(_connection, message);
    return Unit.INSTANCE;
  }

  // Removes all messages on the connection DBUtil supplied, within the transaction delete()
  // opened.
  private Unit deleteAll(final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM fullscreen_messages";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A DELETE returns no rows, so a single step executes the whole statement.
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      // Closing in finally releases the prepared statement even when step throws, so a failed
      // delete does not leave it open on the connection.
      _stmt.close();
    }
  }

  // Maps every row of the table to a FullscreenMessage. The SELECT has no ORDER BY, so the list
  // order is whatever SQLite returns and should not be relied on.
  private List<FullscreenMessage> queryAll(final SQLiteConnection _connection) {
    // SELECT * returns all columns of the table; the by-name lookup below lets the mapping ignore
    // where each column sits.
    final String _sql = "SELECT * FROM fullscreen_messages";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Each column index is found by name once, before stepping, and reused for every row. A
      // column missing from the result throws at this point, before any row is read.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
      final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_width");
      final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_height");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfPrimaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_label");
      final int _columnIndexOfPrimaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta");
      final int _columnIndexOfPrimaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_weblink");
      final int _columnIndexOfSecondaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_label");
      final int _columnIndexOfSecondaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta");
      final int _columnIndexOfSecondaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_weblink");
      final int _columnIndexOfTertiaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_label");
      final int _columnIndexOfTertiaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta");
      final int _columnIndexOfTertiaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_web_link");
      final int _columnIndexOfDisplayEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_event");
      final int _columnIndexOfParentSlide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_slide");
      final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfHasBeenSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_seen");
      final int _columnIndexOfSavedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at");
      final int _columnIndexOfHideTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_title");
      final int _columnIndexOfSubHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_header");
      final int _columnIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_type");
      final int _columnIndexOfBrazeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_card_id");
      final int _columnIndexOfCampaignName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_campaign_name");
      // A new ArrayList is built on every call, so callers never share a list and may change the
      // one they receive.
      final List<FullscreenMessage> _result = new ArrayList<FullscreenMessage>();
      // step() moves to the next row and returns false after the last one, which ends the loop; an
      // empty table leaves the list empty.
      while (_stmt.step()) {
        final FullscreenMessage _item;
        final String _tmpId;
        // Each nullable column is tested with isNull before being read, so SQL NULL becomes Java
        // null instead of an empty string or zero.
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpThumbnailUrl;
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        // Width and height come back as boxed Doubles so that a NULL column can stay null instead
        // of turning into 0.0.
        final Double _tmpImageWidth;
        if (_stmt.isNull(_columnIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _stmt.getDouble(_columnIndexOfImageWidth);
        }
        final Double _tmpImageHeight;
        if (_stmt.isNull(_columnIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _stmt.getDouble(_columnIndexOfImageHeight);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final String _tmpPrimaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaLabel)) {
          _tmpPrimaryCtaLabel = null;
        } else {
          _tmpPrimaryCtaLabel = _stmt.getText(_columnIndexOfPrimaryCtaLabel);
        }
        // The raw CTA text, null included, is read first and then handed to the converter, which
        // builds the FullscreenMessage.CTA the entity holds.
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfPrimaryCta)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfPrimaryCta);
        }
        // The converter's retrieve decides what a NULL or unrecognised stored value becomes; this
        // code passes its result straight to the constructor.
        final FullscreenMessage.CTA _tmpPrimaryCta = __contentfulCtaConverter.retrieve(_tmp);
        final String _tmpPrimaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaWebLink)) {
          _tmpPrimaryCtaWebLink = null;
        } else {
          _tmpPrimaryCtaWebLink = _stmt.getText(_columnIndexOfPrimaryCtaWebLink);
        }
        final String _tmpSecondaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaLabel)) {
          _tmpSecondaryCtaLabel = null;
        } else {
          _tmpSecondaryCtaLabel = _stmt.getText(_columnIndexOfSecondaryCtaLabel);
        }
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfSecondaryCta)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSecondaryCta);
        }
        final FullscreenMessage.CTA _tmpSecondaryCta = __contentfulCtaConverter.retrieve(_tmp_1);
        final String _tmpSecondaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaWebLink)) {
          _tmpSecondaryCtaWebLink = null;
        } else {
          _tmpSecondaryCtaWebLink = _stmt.getText(_columnIndexOfSecondaryCtaWebLink);
        }
        final String _tmpTertiaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaLabel)) {
          _tmpTertiaryCtaLabel = null;
        } else {
          _tmpTertiaryCtaLabel = _stmt.getText(_columnIndexOfTertiaryCtaLabel);
        }
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfTertiaryCta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTertiaryCta);
        }
        final FullscreenMessage.CTA _tmpTertiaryCta = __contentfulCtaConverter.retrieve(_tmp_2);
        final String _tmpTertiaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaWebLink)) {
          _tmpTertiaryCtaWebLink = null;
        } else {
          _tmpTertiaryCtaWebLink = _stmt.getText(_columnIndexOfTertiaryCtaWebLink);
        }
        final String _tmpDisplayEvent;
        if (_stmt.isNull(_columnIndexOfDisplayEvent)) {
          _tmpDisplayEvent = null;
        } else {
          _tmpDisplayEvent = _stmt.getText(_columnIndexOfDisplayEvent);
        }
        final String _tmpParentSlide;
        if (_stmt.isNull(_columnIndexOfParentSlide)) {
          _tmpParentSlide = null;
        } else {
          _tmpParentSlide = _stmt.getText(_columnIndexOfParentSlide);
        }
        final int _tmpSequence;
        // sequence is read as a long and narrowed to int with no null check. A stored value
        // outside the int range wraps; for example, 2147483648 becomes -2147483648.
        _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
        final Integer _tmp_3;
        // A NULL priority stays null before the converter sees it; otherwise the stored long is
        // narrowed to int and converted.
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        // The converter turns the stored integer back into the Priority value, the reverse of what
        // the adapters write.
        final FullscreenMessage.Priority _tmpPriority = __contentfulPriorityConverter.retrieve(_tmp_3);
        final boolean _tmpHasBeenSeen;
        final int _tmp_4;
        // has_been_seen is read as a number, and any non-zero value counts as seen: 1 gives true,
        // 0 gives false, and 2 would also give true.
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasBeenSeen));
        _tmpHasBeenSeen = _tmp_4 != 0;
        final long _tmpSavedAt;
        // saved_at is read at full long width with no narrowing, so stored values keep their full
        // range.
        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt);
        final boolean _tmpHideTitle;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTitle));
        _tmpHideTitle = _tmp_5 != 0;
        final String _tmpSubHeader;
        if (_stmt.isNull(_columnIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _stmt.getText(_columnIndexOfSubHeader);
        }
        final String _tmpDisplayType;
        if (_stmt.isNull(_columnIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _stmt.getText(_columnIndexOfDisplayType);
        }
        final String _tmpBrazeCardId;
        if (_stmt.isNull(_columnIndexOfBrazeCardId)) {
          _tmpBrazeCardId = null;
        } else {
          _tmpBrazeCardId = _stmt.getText(_columnIndexOfBrazeCardId);
        }
        final String _tmpCampaignName;
        if (_stmt.isNull(_columnIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _stmt.getText(_columnIndexOfCampaignName);
        }
        // Arguments follow the constructor's parameter order, which here matches the column order.
        // Swapping two arguments of the same type, such as the thumbnail and image URLs, would
        // still compile but would mix up the fields.
        _item = new FullscreenMessage(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpMessage,_tmpPrimaryCtaLabel,_tmpPrimaryCta,_tmpPrimaryCtaWebLink,_tmpSecondaryCtaLabel,_tmpSecondaryCta,_tmpSecondaryCtaWebLink,_tmpTertiaryCtaLabel,_tmpTertiaryCta,_tmpTertiaryCtaWebLink,_tmpDisplayEvent,_tmpParentSlide,_tmpSequence,_tmpPriority,_tmpHasBeenSeen,_tmpSavedAt,_tmpHideTitle,_tmpSubHeader,_tmpDisplayType,_tmpBrazeCardId,_tmpCampaignName);
        _result.add(_item);
      }
      // The list is returned only after every row has been mapped; the finally block then closes
      // the statement.
      return _result;
    } finally {
      // Closing in finally also covers a throw from getColumnIndexOrThrow or from a converter
      // part-way through the rows.
      _stmt.close();
    }
  }

  // Looks up one message by id and returns the row mapped to a FullscreenMessage, or null when
  // nothing matches.
  private FullscreenMessage queryById(final String fullscreenMessageId,
      final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM fullscreen_messages WHERE _id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A null id is bound as SQL NULL. Because _id = NULL is never true, the lookup finds no row
      // and returns null rather than throwing.
      int _argIndex = 1;
      if (fullscreenMessageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, fullscreenMessageId);
      }
      // Indexes are looked up after the argument is bound; binding does not change the result's
      // columns, so the order of these two steps carries no risk.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
      final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_width");
      final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_height");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfPrimaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_label");
      final int _columnIndexOfPrimaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta");
      final int _columnIndexOfPrimaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_weblink");
      final int _columnIndexOfSecondaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_label");
      final int _columnIndexOfSecondaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta");
      final int _columnIndexOfSecondaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_weblink");
      final int _columnIndexOfTertiaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_label");
      final int _columnIndexOfTertiaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta");
      final int _columnIndexOfTertiaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_web_link");
      final int _columnIndexOfDisplayEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_event");
      final int _columnIndexOfParentSlide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_slide");
      final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfHasBeenSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_seen");
      final int _columnIndexOfSavedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at");
      final int _columnIndexOfHideTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_title");
      final int _columnIndexOfSubHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_header");
      final int _columnIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_type");
      final int _columnIndexOfBrazeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_card_id");
      final int _columnIndexOfCampaignName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_campaign_name");
      final FullscreenMessage _result;
      // Only one step is taken: an id is expected to match a single row, and if more matched, only
      // the first would be mapped and the rest ignored.
      if (_stmt.step()) {
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpThumbnailUrl;
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        final Double _tmpImageWidth;
        if (_stmt.isNull(_columnIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _stmt.getDouble(_columnIndexOfImageWidth);
        }
        final Double _tmpImageHeight;
        if (_stmt.isNull(_columnIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _stmt.getDouble(_columnIndexOfImageHeight);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final String _tmpPrimaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaLabel)) {
          _tmpPrimaryCtaLabel = null;
        } else {
          _tmpPrimaryCtaLabel = _stmt.getText(_columnIndexOfPrimaryCtaLabel);
        }
        final String _tmpPrimaryCta;
        if (_stmt.isNull(_columnIndexOfPrimaryCta)) {
          _tmpPrimaryCta = null;
        } else {
          _tmpPrimaryCta = _stmt.getText(_columnIndexOfPrimaryCta);
        }
        // The converted CTA carries a _1 suffix because the raw text variable in this method
        // already uses the plain name.
        final FullscreenMessage.CTA _tmpPrimaryCta_1 = __contentfulCtaConverter.retrieve(_tmpPrimaryCta);
        final String _tmpPrimaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaWebLink)) {
          _tmpPrimaryCtaWebLink = null;
        } else {
          _tmpPrimaryCtaWebLink = _stmt.getText(_columnIndexOfPrimaryCtaWebLink);
        }
        final String _tmpSecondaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaLabel)) {
          _tmpSecondaryCtaLabel = null;
        } else {
          _tmpSecondaryCtaLabel = _stmt.getText(_columnIndexOfSecondaryCtaLabel);
        }
        final String _tmpSecondaryCta;
        if (_stmt.isNull(_columnIndexOfSecondaryCta)) {
          _tmpSecondaryCta = null;
        } else {
          _tmpSecondaryCta = _stmt.getText(_columnIndexOfSecondaryCta);
        }
        final FullscreenMessage.CTA _tmpSecondaryCta_1 = __contentfulCtaConverter.retrieve(_tmpSecondaryCta);
        final String _tmpSecondaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaWebLink)) {
          _tmpSecondaryCtaWebLink = null;
        } else {
          _tmpSecondaryCtaWebLink = _stmt.getText(_columnIndexOfSecondaryCtaWebLink);
        }
        final String _tmpTertiaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaLabel)) {
          _tmpTertiaryCtaLabel = null;
        } else {
          _tmpTertiaryCtaLabel = _stmt.getText(_columnIndexOfTertiaryCtaLabel);
        }
        final String _tmpTertiaryCta;
        if (_stmt.isNull(_columnIndexOfTertiaryCta)) {
          _tmpTertiaryCta = null;
        } else {
          _tmpTertiaryCta = _stmt.getText(_columnIndexOfTertiaryCta);
        }
        final FullscreenMessage.CTA _tmpTertiaryCta_1 = __contentfulCtaConverter.retrieve(_tmpTertiaryCta);
        final String _tmpTertiaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaWebLink)) {
          _tmpTertiaryCtaWebLink = null;
        } else {
          _tmpTertiaryCtaWebLink = _stmt.getText(_columnIndexOfTertiaryCtaWebLink);
        }
        final String _tmpDisplayEvent;
        if (_stmt.isNull(_columnIndexOfDisplayEvent)) {
          _tmpDisplayEvent = null;
        } else {
          _tmpDisplayEvent = _stmt.getText(_columnIndexOfDisplayEvent);
        }
        final String _tmpParentSlide;
        if (_stmt.isNull(_columnIndexOfParentSlide)) {
          _tmpParentSlide = null;
        } else {
          _tmpParentSlide = _stmt.getText(_columnIndexOfParentSlide);
        }
        final int _tmpSequence;
        // Same narrowing as in queryAll: sequence is read without a null check and cast from long
        // to int.
        _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
        final Integer _tmpPriority;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmpPriority = null;
        } else {
          _tmpPriority = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        final FullscreenMessage.Priority _tmpPriority_1 = __contentfulPriorityConverter.retrieve(_tmpPriority);
        final boolean _tmpHasBeenSeen;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfHasBeenSeen));
        _tmpHasBeenSeen = _tmp != 0;
        final long _tmpSavedAt;
        // saved_at is kept as a long here too, so a message fetched by id carries the same
        // timestamp the inbox sorts on.
        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt);
        final boolean _tmpHideTitle;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHideTitle));
        _tmpHideTitle = _tmp_1 != 0;
        final String _tmpSubHeader;
        if (_stmt.isNull(_columnIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _stmt.getText(_columnIndexOfSubHeader);
        }
        final String _tmpDisplayType;
        if (_stmt.isNull(_columnIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _stmt.getText(_columnIndexOfDisplayType);
        }
        final String _tmpBrazeCardId;
        if (_stmt.isNull(_columnIndexOfBrazeCardId)) {
          _tmpBrazeCardId = null;
        } else {
          _tmpBrazeCardId = _stmt.getText(_columnIndexOfBrazeCardId);
        }
        final String _tmpCampaignName;
        if (_stmt.isNull(_columnIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _stmt.getText(_columnIndexOfCampaignName);
        }
        // Built from the row the single step landed on; the constructor takes the converted _1
        // values, not the raw text.
        _result = new FullscreenMessage(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpMessage,_tmpPrimaryCtaLabel,_tmpPrimaryCta_1,_tmpPrimaryCtaWebLink,_tmpSecondaryCtaLabel,_tmpSecondaryCta_1,_tmpSecondaryCtaWebLink,_tmpTertiaryCtaLabel,_tmpTertiaryCta_1,_tmpTertiaryCtaWebLink,_tmpDisplayEvent,_tmpParentSlide,_tmpSequence,_tmpPriority_1,_tmpHasBeenSeen,_tmpSavedAt,_tmpHideTitle,_tmpSubHeader,_tmpDisplayType,_tmpBrazeCardId,_tmpCampaignName);
      } else {
        // No row for this id: the result is null, which fetchById passes on to its caller.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns a message and its child slides, sorted by ascending sequence, in one list.
  private List<FullscreenMessage> queryMessageGroupById(final String fullscreenMessageId,
      final SQLiteConnection _connection) {
    // The OR matches the row whose own _id is the given id and every row whose parent_slide points
    // to it. For id A, with A at sequence 0, C (parent A) at 1 and B (parent A) at 2, the list is
    // A, C, B. Rows with equal sequence come back in no fixed order.
    final String _sql = "\n        SELECT * FROM fullscreen_messages WHERE _id = ? OR parent_slide = ?\n        ORDER BY sequence ASC\n    ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (fullscreenMessageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, fullscreenMessageId);
      }
      // The same id is bound a second time because the SQL has two separate placeholders, one on
      // each side of the OR.
      _argIndex = 2;
      // With a null id both comparisons are NULL rather than true, so the list comes back empty.
      if (fullscreenMessageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, fullscreenMessageId);
      }
      // The column lookups run only after both placeholders are bound; the loop below then reads
      // any number of rows, from zero up.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
      final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_width");
      final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_height");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfPrimaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_label");
      final int _columnIndexOfPrimaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta");
      final int _columnIndexOfPrimaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_weblink");
      final int _columnIndexOfSecondaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_label");
      final int _columnIndexOfSecondaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta");
      final int _columnIndexOfSecondaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_weblink");
      final int _columnIndexOfTertiaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_label");
      final int _columnIndexOfTertiaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta");
      final int _columnIndexOfTertiaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_web_link");
      final int _columnIndexOfDisplayEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_event");
      final int _columnIndexOfParentSlide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_slide");
      final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfHasBeenSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_seen");
      final int _columnIndexOfSavedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at");
      final int _columnIndexOfHideTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_title");
      final int _columnIndexOfSubHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_header");
      final int _columnIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_type");
      final int _columnIndexOfBrazeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_card_id");
      final int _columnIndexOfCampaignName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_campaign_name");
      // An id that matches nothing, as a parent or as a child's parent, yields this list empty
      // rather than null.
      final List<FullscreenMessage> _result = new ArrayList<FullscreenMessage>();
      while (_stmt.step()) {
        final FullscreenMessage _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpThumbnailUrl;
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        final Double _tmpImageWidth;
        if (_stmt.isNull(_columnIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _stmt.getDouble(_columnIndexOfImageWidth);
        }
        final Double _tmpImageHeight;
        if (_stmt.isNull(_columnIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _stmt.getDouble(_columnIndexOfImageHeight);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final String _tmpPrimaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaLabel)) {
          _tmpPrimaryCtaLabel = null;
        } else {
          _tmpPrimaryCtaLabel = _stmt.getText(_columnIndexOfPrimaryCtaLabel);
        }
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfPrimaryCta)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfPrimaryCta);
        }
        // The CTA conversion is done per row, once per column, so each slide of a group gets its
        // own CTA objects.
        final FullscreenMessage.CTA _tmpPrimaryCta = __contentfulCtaConverter.retrieve(_tmp);
        final String _tmpPrimaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaWebLink)) {
          _tmpPrimaryCtaWebLink = null;
        } else {
          _tmpPrimaryCtaWebLink = _stmt.getText(_columnIndexOfPrimaryCtaWebLink);
        }
        final String _tmpSecondaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaLabel)) {
          _tmpSecondaryCtaLabel = null;
        } else {
          _tmpSecondaryCtaLabel = _stmt.getText(_columnIndexOfSecondaryCtaLabel);
        }
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfSecondaryCta)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSecondaryCta);
        }
        final FullscreenMessage.CTA _tmpSecondaryCta = __contentfulCtaConverter.retrieve(_tmp_1);
        final String _tmpSecondaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaWebLink)) {
          _tmpSecondaryCtaWebLink = null;
        } else {
          _tmpSecondaryCtaWebLink = _stmt.getText(_columnIndexOfSecondaryCtaWebLink);
        }
        final String _tmpTertiaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaLabel)) {
          _tmpTertiaryCtaLabel = null;
        } else {
          _tmpTertiaryCtaLabel = _stmt.getText(_columnIndexOfTertiaryCtaLabel);
        }
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfTertiaryCta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTertiaryCta);
        }
        final FullscreenMessage.CTA _tmpTertiaryCta = __contentfulCtaConverter.retrieve(_tmp_2);
        final String _tmpTertiaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaWebLink)) {
          _tmpTertiaryCtaWebLink = null;
        } else {
          _tmpTertiaryCtaWebLink = _stmt.getText(_columnIndexOfTertiaryCtaWebLink);
        }
        final String _tmpDisplayEvent;
        if (_stmt.isNull(_columnIndexOfDisplayEvent)) {
          _tmpDisplayEvent = null;
        } else {
          _tmpDisplayEvent = _stmt.getText(_columnIndexOfDisplayEvent);
        }
        final String _tmpParentSlide;
        if (_stmt.isNull(_columnIndexOfParentSlide)) {
          _tmpParentSlide = null;
        } else {
          _tmpParentSlide = _stmt.getText(_columnIndexOfParentSlide);
        }
        final int _tmpSequence;
        // The sequence read here is the same value the ORDER BY sorted on, so the list order can
        // be checked against each item's sequence.
        _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
        final Integer _tmp_3;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        final FullscreenMessage.Priority _tmpPriority = __contentfulPriorityConverter.retrieve(_tmp_3);
        final boolean _tmpHasBeenSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasBeenSeen));
        _tmpHasBeenSeen = _tmp_4 != 0;
        final long _tmpSavedAt;
        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt);
        final boolean _tmpHideTitle;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTitle));
        _tmpHideTitle = _tmp_5 != 0;
        final String _tmpSubHeader;
        if (_stmt.isNull(_columnIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _stmt.getText(_columnIndexOfSubHeader);
        }
        final String _tmpDisplayType;
        if (_stmt.isNull(_columnIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _stmt.getText(_columnIndexOfDisplayType);
        }
        final String _tmpBrazeCardId;
        if (_stmt.isNull(_columnIndexOfBrazeCardId)) {
          _tmpBrazeCardId = null;
        } else {
          _tmpBrazeCardId = _stmt.getText(_columnIndexOfBrazeCardId);
        }
        final String _tmpCampaignName;
        if (_stmt.isNull(_columnIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _stmt.getText(_columnIndexOfCampaignName);
        }
        // The parent and its children are mapped alike; callers can tell them apart by whether
        // parentSlide is null.
        _item = new FullscreenMessage(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpMessage,_tmpPrimaryCtaLabel,_tmpPrimaryCta,_tmpPrimaryCtaWebLink,_tmpSecondaryCtaLabel,_tmpSecondaryCta,_tmpSecondaryCtaWebLink,_tmpTertiaryCtaLabel,_tmpTertiaryCta,_tmpTertiaryCtaWebLink,_tmpDisplayEvent,_tmpParentSlide,_tmpSequence,_tmpPriority,_tmpHasBeenSeen,_tmpSavedAt,_tmpHideTitle,_tmpSubHeader,_tmpDisplayType,_tmpBrazeCardId,_tmpCampaignName);
        _result.add(_item);
      }
      // The list keeps the order set by ORDER BY sequence ASC.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns the unseen, top-level messages that use takeover display for the given event, highest
  // priority first.
  private List<FullscreenMessage> queryMessagesForEvent(final String event,
      final SQLiteConnection _connection) {
    // Rows qualify only if display_event equals the argument, display_type is 'rich_takeover' or
    // 'both', has_been_seen is 0 and parent_slide is NULL. The sort is priority descending, then
    // saved_at ascending; for example, (priority 2, saved 30), (5, 20), (5, 10) come back as (5,
    // 10), (5, 20), (2, 30).
    final String _sql = "\n        SELECT * FROM fullscreen_messages WHERE display_event = ? AND display_type \n        IN ('rich_takeover', 'both') AND has_been_seen = 0 AND parent_slide IS NULL\n        ORDER BY priority DESC, saved_at ASC\n    ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null event binds NULL, and display_event = NULL never matches, so the list is empty.
      if (event == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, event);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
      final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_width");
      final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_height");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfPrimaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_label");
      final int _columnIndexOfPrimaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta");
      final int _columnIndexOfPrimaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_weblink");
      final int _columnIndexOfSecondaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_label");
      final int _columnIndexOfSecondaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta");
      final int _columnIndexOfSecondaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_weblink");
      final int _columnIndexOfTertiaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_label");
      final int _columnIndexOfTertiaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta");
      final int _columnIndexOfTertiaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_web_link");
      final int _columnIndexOfDisplayEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_event");
      final int _columnIndexOfParentSlide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_slide");
      final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfHasBeenSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_seen");
      final int _columnIndexOfSavedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at");
      final int _columnIndexOfHideTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_title");
      final int _columnIndexOfSubHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_header");
      final int _columnIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_type");
      final int _columnIndexOfBrazeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_card_id");
      final int _columnIndexOfCampaignName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_campaign_name");
      // The list starts empty and stays empty when no message matches the event; callers get no
      // null.
      final List<FullscreenMessage> _result = new ArrayList<FullscreenMessage>();
      while (_stmt.step()) {
        final FullscreenMessage _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpThumbnailUrl;
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        final Double _tmpImageWidth;
        if (_stmt.isNull(_columnIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _stmt.getDouble(_columnIndexOfImageWidth);
        }
        final Double _tmpImageHeight;
        if (_stmt.isNull(_columnIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _stmt.getDouble(_columnIndexOfImageHeight);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final String _tmpPrimaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaLabel)) {
          _tmpPrimaryCtaLabel = null;
        } else {
          _tmpPrimaryCtaLabel = _stmt.getText(_columnIndexOfPrimaryCtaLabel);
        }
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfPrimaryCta)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfPrimaryCta);
        }
        // The CTA conversion is the same as in the other mappers; the filter above uses only plain
        // columns, never a converted value.
        final FullscreenMessage.CTA _tmpPrimaryCta = __contentfulCtaConverter.retrieve(_tmp);
        final String _tmpPrimaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaWebLink)) {
          _tmpPrimaryCtaWebLink = null;
        } else {
          _tmpPrimaryCtaWebLink = _stmt.getText(_columnIndexOfPrimaryCtaWebLink);
        }
        final String _tmpSecondaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaLabel)) {
          _tmpSecondaryCtaLabel = null;
        } else {
          _tmpSecondaryCtaLabel = _stmt.getText(_columnIndexOfSecondaryCtaLabel);
        }
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfSecondaryCta)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSecondaryCta);
        }
        final FullscreenMessage.CTA _tmpSecondaryCta = __contentfulCtaConverter.retrieve(_tmp_1);
        final String _tmpSecondaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaWebLink)) {
          _tmpSecondaryCtaWebLink = null;
        } else {
          _tmpSecondaryCtaWebLink = _stmt.getText(_columnIndexOfSecondaryCtaWebLink);
        }
        final String _tmpTertiaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaLabel)) {
          _tmpTertiaryCtaLabel = null;
        } else {
          _tmpTertiaryCtaLabel = _stmt.getText(_columnIndexOfTertiaryCtaLabel);
        }
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfTertiaryCta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTertiaryCta);
        }
        final FullscreenMessage.CTA _tmpTertiaryCta = __contentfulCtaConverter.retrieve(_tmp_2);
        final String _tmpTertiaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaWebLink)) {
          _tmpTertiaryCtaWebLink = null;
        } else {
          _tmpTertiaryCtaWebLink = _stmt.getText(_columnIndexOfTertiaryCtaWebLink);
        }
        final String _tmpDisplayEvent;
        if (_stmt.isNull(_columnIndexOfDisplayEvent)) {
          _tmpDisplayEvent = null;
        } else {
          _tmpDisplayEvent = _stmt.getText(_columnIndexOfDisplayEvent);
        }
        final String _tmpParentSlide;
        if (_stmt.isNull(_columnIndexOfParentSlide)) {
          _tmpParentSlide = null;
        } else {
          _tmpParentSlide = _stmt.getText(_columnIndexOfParentSlide);
        }
        final int _tmpSequence;
        _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
        final Integer _tmp_3;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        // The sort above used the stored integer, and here the converter maps it back to the
        // Priority the entity holds, so the list order follows the integers the converter writes.
        final FullscreenMessage.Priority _tmpPriority = __contentfulPriorityConverter.retrieve(_tmp_3);
        final boolean _tmpHasBeenSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasBeenSeen));
        _tmpHasBeenSeen = _tmp_4 != 0;
        final long _tmpSavedAt;
        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt);
        final boolean _tmpHideTitle;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTitle));
        _tmpHideTitle = _tmp_5 != 0;
        final String _tmpSubHeader;
        if (_stmt.isNull(_columnIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _stmt.getText(_columnIndexOfSubHeader);
        }
        final String _tmpDisplayType;
        if (_stmt.isNull(_columnIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _stmt.getText(_columnIndexOfDisplayType);
        }
        final String _tmpBrazeCardId;
        if (_stmt.isNull(_columnIndexOfBrazeCardId)) {
          _tmpBrazeCardId = null;
        } else {
          _tmpBrazeCardId = _stmt.getText(_columnIndexOfBrazeCardId);
        }
        final String _tmpCampaignName;
        if (_stmt.isNull(_columnIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _stmt.getText(_columnIndexOfCampaignName);
        }
        // Every row that passed the filter is mapped completely, including has_been_seen, which is
        // always false for these rows because of the WHERE clause.
        _item = new FullscreenMessage(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpMessage,_tmpPrimaryCtaLabel,_tmpPrimaryCta,_tmpPrimaryCtaWebLink,_tmpSecondaryCtaLabel,_tmpSecondaryCta,_tmpSecondaryCtaWebLink,_tmpTertiaryCtaLabel,_tmpTertiaryCta,_tmpTertiaryCtaWebLink,_tmpDisplayEvent,_tmpParentSlide,_tmpSequence,_tmpPriority,_tmpHasBeenSeen,_tmpSavedAt,_tmpHideTitle,_tmpSubHeader,_tmpDisplayType,_tmpBrazeCardId,_tmpCampaignName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Builds the inbox list: top-level messages whose display_type is 'message_inbox' or 'both',
  // newest saved_at first, seen and unseen alike.
  private List<FullscreenMessage> queryInboxMessages(final SQLiteConnection _connection) {
    // This query has no has_been_seen filter, unlike the takeover queries, so a viewed message
    // stays in the inbox. It also has no placeholders, so nothing is bound before reading.
    final String _sql = """
        SELECT * FROM fullscreen_messages WHERE parent_slide IS NULL AND display_type IN ('message_inbox', 'both') ORDER BY saved_at DESC""";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Lookups run right after prepare because there are no arguments to bind for this query.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
      final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_width");
      final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_height");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfPrimaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_label");
      final int _columnIndexOfPrimaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta");
      final int _columnIndexOfPrimaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_weblink");
      final int _columnIndexOfSecondaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_label");
      final int _columnIndexOfSecondaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta");
      final int _columnIndexOfSecondaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_weblink");
      final int _columnIndexOfTertiaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_label");
      final int _columnIndexOfTertiaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta");
      final int _columnIndexOfTertiaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_web_link");
      final int _columnIndexOfDisplayEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_event");
      final int _columnIndexOfParentSlide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_slide");
      final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfHasBeenSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_seen");
      final int _columnIndexOfSavedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at");
      final int _columnIndexOfHideTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_title");
      final int _columnIndexOfSubHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_header");
      final int _columnIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_type");
      final int _columnIndexOfBrazeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_card_id");
      final int _columnIndexOfCampaignName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_campaign_name");
      final List<FullscreenMessage> _result = new ArrayList<FullscreenMessage>();
      // The statement is stepped afresh each time the Flow queries again, since a new one is
      // prepared per call.
      while (_stmt.step()) {
        final FullscreenMessage _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpThumbnailUrl;
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        final Double _tmpImageWidth;
        if (_stmt.isNull(_columnIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _stmt.getDouble(_columnIndexOfImageWidth);
        }
        final Double _tmpImageHeight;
        if (_stmt.isNull(_columnIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _stmt.getDouble(_columnIndexOfImageHeight);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final String _tmpPrimaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaLabel)) {
          _tmpPrimaryCtaLabel = null;
        } else {
          _tmpPrimaryCtaLabel = _stmt.getText(_columnIndexOfPrimaryCtaLabel);
        }
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfPrimaryCta)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfPrimaryCta);
        }
        final FullscreenMessage.CTA _tmpPrimaryCta = __contentfulCtaConverter.retrieve(_tmp);
        final String _tmpPrimaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaWebLink)) {
          _tmpPrimaryCtaWebLink = null;
        } else {
          _tmpPrimaryCtaWebLink = _stmt.getText(_columnIndexOfPrimaryCtaWebLink);
        }
        final String _tmpSecondaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaLabel)) {
          _tmpSecondaryCtaLabel = null;
        } else {
          _tmpSecondaryCtaLabel = _stmt.getText(_columnIndexOfSecondaryCtaLabel);
        }
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfSecondaryCta)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSecondaryCta);
        }
        final FullscreenMessage.CTA _tmpSecondaryCta = __contentfulCtaConverter.retrieve(_tmp_1);
        final String _tmpSecondaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaWebLink)) {
          _tmpSecondaryCtaWebLink = null;
        } else {
          _tmpSecondaryCtaWebLink = _stmt.getText(_columnIndexOfSecondaryCtaWebLink);
        }
        final String _tmpTertiaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaLabel)) {
          _tmpTertiaryCtaLabel = null;
        } else {
          _tmpTertiaryCtaLabel = _stmt.getText(_columnIndexOfTertiaryCtaLabel);
        }
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfTertiaryCta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTertiaryCta);
        }
        final FullscreenMessage.CTA _tmpTertiaryCta = __contentfulCtaConverter.retrieve(_tmp_2);
        final String _tmpTertiaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaWebLink)) {
          _tmpTertiaryCtaWebLink = null;
        } else {
          _tmpTertiaryCtaWebLink = _stmt.getText(_columnIndexOfTertiaryCtaWebLink);
        }
        final String _tmpDisplayEvent;
        if (_stmt.isNull(_columnIndexOfDisplayEvent)) {
          _tmpDisplayEvent = null;
        } else {
          _tmpDisplayEvent = _stmt.getText(_columnIndexOfDisplayEvent);
        }
        final String _tmpParentSlide;
        if (_stmt.isNull(_columnIndexOfParentSlide)) {
          _tmpParentSlide = null;
        } else {
          _tmpParentSlide = _stmt.getText(_columnIndexOfParentSlide);
        }
        final int _tmpSequence;
        _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
        final Integer _tmp_3;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        final FullscreenMessage.Priority _tmpPriority = __contentfulPriorityConverter.retrieve(_tmp_3);
        final boolean _tmpHasBeenSeen;
        final int _tmp_4;
        // The seen flag is mapped for each inbox row, so the UI can tell read from unread within
        // this single list.
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasBeenSeen));
        _tmpHasBeenSeen = _tmp_4 != 0;
        final long _tmpSavedAt;
        // Equal saved_at values have no tie-break in the ORDER BY, so their relative order may
        // differ between emissions.
        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt);
        final boolean _tmpHideTitle;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTitle));
        _tmpHideTitle = _tmp_5 != 0;
        final String _tmpSubHeader;
        if (_stmt.isNull(_columnIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _stmt.getText(_columnIndexOfSubHeader);
        }
        final String _tmpDisplayType;
        if (_stmt.isNull(_columnIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _stmt.getText(_columnIndexOfDisplayType);
        }
        final String _tmpBrazeCardId;
        if (_stmt.isNull(_columnIndexOfBrazeCardId)) {
          _tmpBrazeCardId = null;
        } else {
          _tmpBrazeCardId = _stmt.getText(_columnIndexOfBrazeCardId);
        }
        final String _tmpCampaignName;
        if (_stmt.isNull(_columnIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _stmt.getText(_columnIndexOfCampaignName);
        }
        _item = new FullscreenMessage(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpMessage,_tmpPrimaryCtaLabel,_tmpPrimaryCta,_tmpPrimaryCtaWebLink,_tmpSecondaryCtaLabel,_tmpSecondaryCta,_tmpSecondaryCtaWebLink,_tmpTertiaryCtaLabel,_tmpTertiaryCta,_tmpTertiaryCtaWebLink,_tmpDisplayEvent,_tmpParentSlide,_tmpSequence,_tmpPriority,_tmpHasBeenSeen,_tmpSavedAt,_tmpHideTitle,_tmpSubHeader,_tmpDisplayType,_tmpBrazeCardId,_tmpCampaignName);
        _result.add(_item);
      }
      // Each call returns a new list, so every emission of the inbox Flow is a separate object.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Uses the same SQL and mapping as queryMessagesForEvent, run each time the Flow queries again.
  // Changing the filter in one method and not the other would make the one-shot and observable
  // results disagree.
  private List<FullscreenMessage> queryObservableMessagesForEvent(final String event,
      final SQLiteConnection _connection) {
    // Identical text to the one-shot event query: takeover or 'both' display, unseen, top-level,
    // priority descending, then oldest saved_at first.
    final String _sql = "\n        SELECT * FROM fullscreen_messages WHERE display_event = ? AND display_type \n        IN ('rich_takeover', 'both') AND has_been_seen = 0 AND parent_slide IS NULL\n        ORDER BY priority DESC, saved_at ASC\n    ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The event is captured when the Flow is created and bound again on every re-query; a null
      // event gives an empty list on each emission.
      if (event == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, event);
      }
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail_url");
      final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_url");
      final int _columnIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_width");
      final int _columnIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_height");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfPrimaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_label");
      final int _columnIndexOfPrimaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta");
      final int _columnIndexOfPrimaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primary_cta_weblink");
      final int _columnIndexOfSecondaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_label");
      final int _columnIndexOfSecondaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta");
      final int _columnIndexOfSecondaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "secondary_cta_weblink");
      final int _columnIndexOfTertiaryCtaLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_label");
      final int _columnIndexOfTertiaryCta = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta");
      final int _columnIndexOfTertiaryCtaWebLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tertiary_cta_web_link");
      final int _columnIndexOfDisplayEvent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_event");
      final int _columnIndexOfParentSlide = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_slide");
      final int _columnIndexOfSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sequence");
      final int _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
      final int _columnIndexOfHasBeenSeen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_been_seen");
      final int _columnIndexOfSavedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saved_at");
      final int _columnIndexOfHideTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hide_title");
      final int _columnIndexOfSubHeader = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_header");
      final int _columnIndexOfDisplayType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "display_type");
      final int _columnIndexOfBrazeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_card_id");
      final int _columnIndexOfCampaignName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "braze_campaign_name");
      final List<FullscreenMessage> _result = new ArrayList<FullscreenMessage>();
      // Each emission maps all matching rows again; nothing is cached between re-queries.
      while (_stmt.step()) {
        final FullscreenMessage _item;
        final String _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getText(_columnIndexOfId);
        }
        final String _tmpTitle;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _stmt.getText(_columnIndexOfTitle);
        }
        final String _tmpThumbnailUrl;
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl);
        }
        final String _tmpImageUrl;
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
        }
        final Double _tmpImageWidth;
        if (_stmt.isNull(_columnIndexOfImageWidth)) {
          _tmpImageWidth = null;
        } else {
          _tmpImageWidth = _stmt.getDouble(_columnIndexOfImageWidth);
        }
        final Double _tmpImageHeight;
        if (_stmt.isNull(_columnIndexOfImageHeight)) {
          _tmpImageHeight = null;
        } else {
          _tmpImageHeight = _stmt.getDouble(_columnIndexOfImageHeight);
        }
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final String _tmpPrimaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaLabel)) {
          _tmpPrimaryCtaLabel = null;
        } else {
          _tmpPrimaryCtaLabel = _stmt.getText(_columnIndexOfPrimaryCtaLabel);
        }
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfPrimaryCta)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfPrimaryCta);
        }
        final FullscreenMessage.CTA _tmpPrimaryCta = __contentfulCtaConverter.retrieve(_tmp);
        final String _tmpPrimaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfPrimaryCtaWebLink)) {
          _tmpPrimaryCtaWebLink = null;
        } else {
          _tmpPrimaryCtaWebLink = _stmt.getText(_columnIndexOfPrimaryCtaWebLink);
        }
        final String _tmpSecondaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaLabel)) {
          _tmpSecondaryCtaLabel = null;
        } else {
          _tmpSecondaryCtaLabel = _stmt.getText(_columnIndexOfSecondaryCtaLabel);
        }
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfSecondaryCta)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfSecondaryCta);
        }
        final FullscreenMessage.CTA _tmpSecondaryCta = __contentfulCtaConverter.retrieve(_tmp_1);
        final String _tmpSecondaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfSecondaryCtaWebLink)) {
          _tmpSecondaryCtaWebLink = null;
        } else {
          _tmpSecondaryCtaWebLink = _stmt.getText(_columnIndexOfSecondaryCtaWebLink);
        }
        final String _tmpTertiaryCtaLabel;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaLabel)) {
          _tmpTertiaryCtaLabel = null;
        } else {
          _tmpTertiaryCtaLabel = _stmt.getText(_columnIndexOfTertiaryCtaLabel);
        }
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfTertiaryCta)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTertiaryCta);
        }
        final FullscreenMessage.CTA _tmpTertiaryCta = __contentfulCtaConverter.retrieve(_tmp_2);
        final String _tmpTertiaryCtaWebLink;
        if (_stmt.isNull(_columnIndexOfTertiaryCtaWebLink)) {
          _tmpTertiaryCtaWebLink = null;
        } else {
          _tmpTertiaryCtaWebLink = _stmt.getText(_columnIndexOfTertiaryCtaWebLink);
        }
        final String _tmpDisplayEvent;
        if (_stmt.isNull(_columnIndexOfDisplayEvent)) {
          _tmpDisplayEvent = null;
        } else {
          _tmpDisplayEvent = _stmt.getText(_columnIndexOfDisplayEvent);
        }
        final String _tmpParentSlide;
        if (_stmt.isNull(_columnIndexOfParentSlide)) {
          _tmpParentSlide = null;
        } else {
          _tmpParentSlide = _stmt.getText(_columnIndexOfParentSlide);
        }
        final int _tmpSequence;
        _tmpSequence = (int) (_stmt.getLong(_columnIndexOfSequence));
        final Integer _tmp_3;
        if (_stmt.isNull(_columnIndexOfPriority)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPriority));
        }
        // The priority conversion is the same as in the one-shot query, so both paths build equal
        // Priority values from the same row.
        final FullscreenMessage.Priority _tmpPriority = __contentfulPriorityConverter.retrieve(_tmp_3);
        final boolean _tmpHasBeenSeen;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHasBeenSeen));
        _tmpHasBeenSeen = _tmp_4 != 0;
        final long _tmpSavedAt;
        _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt);
        final boolean _tmpHideTitle;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHideTitle));
        _tmpHideTitle = _tmp_5 != 0;
        final String _tmpSubHeader;
        if (_stmt.isNull(_columnIndexOfSubHeader)) {
          _tmpSubHeader = null;
        } else {
          _tmpSubHeader = _stmt.getText(_columnIndexOfSubHeader);
        }
        final String _tmpDisplayType;
        if (_stmt.isNull(_columnIndexOfDisplayType)) {
          _tmpDisplayType = null;
        } else {
          _tmpDisplayType = _stmt.getText(_columnIndexOfDisplayType);
        }
        final String _tmpBrazeCardId;
        if (_stmt.isNull(_columnIndexOfBrazeCardId)) {
          _tmpBrazeCardId = null;
        } else {
          _tmpBrazeCardId = _stmt.getText(_columnIndexOfBrazeCardId);
        }
        final String _tmpCampaignName;
        if (_stmt.isNull(_columnIndexOfCampaignName)) {
          _tmpCampaignName = null;
        } else {
          _tmpCampaignName = _stmt.getText(_columnIndexOfCampaignName);
        }
        _item = new FullscreenMessage(_tmpId,_tmpTitle,_tmpThumbnailUrl,_tmpImageUrl,_tmpImageWidth,_tmpImageHeight,_tmpMessage,_tmpPrimaryCtaLabel,_tmpPrimaryCta,_tmpPrimaryCtaWebLink,_tmpSecondaryCtaLabel,_tmpSecondaryCta,_tmpSecondaryCtaWebLink,_tmpTertiaryCtaLabel,_tmpTertiaryCta,_tmpTertiaryCtaWebLink,_tmpDisplayEvent,_tmpParentSlide,_tmpSequence,_tmpPriority,_tmpHasBeenSeen,_tmpSavedAt,_tmpHideTitle,_tmpSubHeader,_tmpDisplayType,_tmpBrazeCardId,_tmpCampaignName);
        _result.add(_item);
      }
      // The list may be empty, for example once every takeover message for the event has been
      // marked seen.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Counts the unseen, top-level inbox messages, the same set as the inbox query limited to
  // has_been_seen = 0.
  private Integer countUnreadMessages(final SQLiteConnection _connection) {
    // COUNT(_id) skips rows whose _id is NULL and always yields exactly one row, 0 when nothing
    // matches, so an empty inbox produces 0 rather than no result.
    final String _sql = "\n        SELECT Count(_id) AS countUnreadMessages\n        FROM fullscreen_messages \n        WHERE has_been_seen = 0 AND parent_slide IS NULL\n        AND display_type IN ('message_inbox', 'both') \n    ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Integer _result;
      // The single result column is read by position 0, since a count has no entity to map.
      if (_stmt.step()) {
        final Integer _tmp;
        // The null branches cover a NULL column or a missing row, but COUNT always produces a
        // number, so in practice a count is returned.
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          // The count is narrowed from long to int; the Flow emits it as an Integer.
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      // The value goes straight to getUnreadMessageObservable, which emits it after each table
      // change.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Deletes the message with this id and reports how many rows the delete changed.
  private Integer deleteById(final String fullscreenMessageId, final SQLiteConnection _connection) {
    final String _sql = "DELETE FROM fullscreen_messages WHERE _id = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A null id binds NULL, which matches no row, so the delete changes nothing and the reported
      // count is 0.
      int _argIndex = 1;
      if (fullscreenMessageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, fullscreenMessageId);
      }
      // A DELETE yields no rows, so one step runs it to completion.
      _stmt.step();
      // The changed-row count is read from the same connection right after the DELETE steps,
      // inside the write transaction delete(String) opened, so it reflects this statement: 0 when
      // no row had the id.
      return SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      // The statement is closed after the count has been read, and it is closed too if binding or
      // stepping throws.
      _stmt.close();
    }
  }
}
