/*
 * Stores and reads DriverCard values in the driver_card table through Room, and every operation is
 * a suspending call that resumes through its Continuation. _insert writes a card and replaces any
 * row with the same card_id. _update rewrites the row whose card_id matches, and delete clears the
 * table. Each of these runs in its own transaction. fetch reads at most one row and returns null
 * when the table is empty. insert(card, flag) runs the interface's default body inside one
 * transaction, so everything it does through this object commits or rolls back together.
 */
package com.garvotia.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import com.garvotia.data.entities.DriverCard;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IDriverCardRepository_Impl implements IDriverCardRepository {
  private final RoomDatabase __db;

  // Builds its INSERT from createQuery and binds one DriverCard per call.
  private final EntityInsertionAdapter __insertionAdapterOfDriverCard;

  // Runs the UPDATE built by createQuery, using the entity's card_id as the match key.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDriverCard;

  // Reused across delete calls. Each call must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public IDriverCardRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverCard = new EntityInsertionAdapter<DriverCard>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // card_id is bound as given, with no nullif step. OR REPLACE makes a second insert with
        // the same card_id overwrite the earlier row.
        return "INSERT OR REPLACE INTO `driver_card` (`card_id`,`vendor`,`created_date`,`updated_date`,`expiration_date`,`card_display_name`,`card_state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DriverCard value) {
        // Every column is nullable here, and a null getter result binds SQL NULL at the matching
        // position.
        if (value.getCardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardId());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVendor());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpirationDate());
        }
        if (value.getCardDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardDisplayName());
        }
        if (value.getCardState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardState());
        }
      }
    };
    this.__updateAdapterOfDriverCard = new EntityDeletionOrUpdateAdapter<DriverCard>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict and undoes only this statement. A
        // card_id that matches no row updates nothing. For example, with only card "A" stored,
        // updating card "B" changes zero rows.
        return "UPDATE OR ABORT `driver_card` SET `card_id` = ?,`vendor` = ?,`created_date` = ?,`updated_date` = ?,`expiration_date` = ?,`card_display_name` = ?,`card_state` = ? WHERE `card_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DriverCard value) {
        if (value.getCardId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardId());
        }
        if (value.getVendor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVendor());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExpirationDate());
        }
        if (value.getCardDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardDisplayName());
        }
        if (value.getCardState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCardState());
        }
        // Parameter 8 binds card_id again for the WHERE clause, so the key is written back
        // unchanged. A null card_id gives WHERE card_id = NULL, which matches no row in SQL.
        if (value.getCardId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCardId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every card at once.
        final String _query = "DELETE FROM driver_card";
        return _query;
      }
    };
  }

  @Override
  public Object _insert(final DriverCard entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. If it throws,
        // endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDriverCard.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _update(final DriverCard entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity into the update statement and runs it.
          __updateAdapterOfDriverCard.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. The outer finally returns it
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DriverCard card, final boolean flag, final Continuation<? super Unit> $completion) {
    // Wraps the interface's default insert in one Room transaction. The lambda passes this
    // instance and both arguments through unchanged.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> IDriverCardRepository.DefaultImpls.insert(this, card, flag, __cont), $completion);
  }

  @Override
  public Object fetch(final Continuation<? super DriverCard> $completion) {
    // LIMIT 1 caps the result at one row. Without ORDER BY, SQLite chooses which row comes back
    // when several are stored.
    final String _sql = "SELECT * FROM driver_card LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means no transaction is opened. The CancellationSignal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DriverCard>() {
      @Override
      public DriverCard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column index is found by name before reading, and the lookup throws if a column
          // is missing. Mapping therefore does not rely on the column order that SELECT * returns.
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfCardDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_display_name");
          final int _cursorIndexOfCardState = CursorUtil.getColumnIndexOrThrow(_cursor, "card_state");
          final DriverCard _result;
          // moveToFirst returns false on an empty result, and that leads to the null result below.
          if (_cursor.moveToFirst()) {
            final String _tmpCardId;
            if (_cursor.isNull(_cursorIndexOfCardId)) {
              _tmpCardId = null;
            } else {
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
            }
            final String _tmpVendor;
            if (_cursor.isNull(_cursorIndexOfVendor)) {
              _tmpVendor = null;
            } else {
              _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdatedDate = null;
            } else {
              _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final String _tmpCardDisplayName;
            if (_cursor.isNull(_cursorIndexOfCardDisplayName)) {
              _tmpCardDisplayName = null;
            } else {
              _tmpCardDisplayName = _cursor.getString(_cursorIndexOfCardDisplayName);
            }
            final String _tmpCardState;
            if (_cursor.isNull(_cursorIndexOfCardState)) {
              _tmpCardState = null;
            } else {
              _tmpCardState = _cursor.getString(_cursorIndexOfCardState);
            }
            // Arguments follow the order the DriverCard constructor expects.
            _result = new DriverCard(_tmpCardId,_tmpVendor,_tmpCreatedDate,_tmpUpdatedDate,_tmpExpirationDate,_tmpCardDisplayName,_tmpCardState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the query are released together because this statement serves one
          // execution only.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps to a String and no type converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
