/*
 * Persists the offers pause record in the SQLite table pause through Room, with suspending insert,
 * update, fetch and purge calls and a Flow that re-emits the record whenever the table changes.
 * Each write runs in its own transaction that is committed only after the statement finishes, so a
 * thrown exception rolls it back. Reads look up column indexes by name and map only the first row,
 * returning null when the table is empty. insertOrUpdate runs the interface's default body inside
 * one Room transaction, and observePauseUpdatesJava hands its lifecycle owner and listener to the
 * interface's default body.
 */
package com.garvotia.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import com.garvotia.data.entities.OffersPause;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IOffersPauseRepository_Impl implements IOffersPauseRepository {
  // Database that all statements run against, and whose transactions the write methods and
  // insertOrUpdate open.
  private final RoomDatabase __db;

  // Insert adapter for one OffersPause; its compiled statement is built once and reused across
  // calls.
  private final EntityInsertionAdapter __insertionAdapterOfOffersPause;

  // Update adapter that matches the row by _id; _update drives it through handle.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOffersPause;

  // Shared DELETE of the whole table, acquired and released around each purge.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public IOffersPauseRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffersPause = new EntityInsertionAdapter<OffersPause>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets a row whose key collides with an existing one replace it instead of
        // failing.
        return "INSERT OR REPLACE INTO `pause` (`_id`,`EFFECTIVE_TIME`,`EXPIRY_TIME`,`PAUSE_STATE`,`PAUSE_TYPE`,`ELIGIBLE`,`ELIGIBLE_AT`,`NOT_ELIGIBLE_REASON`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OffersPause value) {
        // The id is a primitive long, so it is always bound; the nullable string columns that
        // follow bind SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getEffectiveTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEffectiveTime());
        }
        if (value.getExpiryTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryTime());
        }
        if (value.getPauseState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPauseState());
        }
        if (value.getPauseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPauseType());
        }
        final int _tmp;
        // ELIGIBLE is stored as an integer, 1 for true and 0 for false, because SQLite has no
        // boolean column type.
        _tmp = value.isEligible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getEligibleAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEligibleAt());
        }
        if (value.getNotEligibleReason() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotEligibleReason());
        }
      }
    };
    this.__updateAdapterOfOffersPause = new EntityDeletionOrUpdateAdapter<OffersPause>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT fails the statement with an exception on a constraint violation, after
        // which the transaction in _update rolls back; an _id with no matching row changes
        // nothing.
        return "UPDATE OR ABORT `pause` SET `_id` = ?,`EFFECTIVE_TIME` = ?,`EXPIRY_TIME` = ?,`PAUSE_STATE` = ?,`PAUSE_TYPE` = ?,`ELIGIBLE` = ?,`ELIGIBLE_AT` = ?,`NOT_ELIGIBLE_REASON` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull OffersPause value) {
        // Parameters 1 to 8 set every column, including _id to its current value, and parameter 9
        // selects the row by the same id.
        stmt.bindLong(1, value.getId());
        if (value.getEffectiveTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEffectiveTime());
        }
        if (value.getExpiryTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiryTime());
        }
        if (value.getPauseState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPauseState());
        }
        if (value.getPauseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPauseType());
        }
        final int _tmp;
        _tmp = value.isEligible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getEligibleAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEligibleAt());
        }
        if (value.getNotEligibleReason() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotEligibleReason());
        }
        // Binding the same id to the WHERE clause means an OffersPause with id 5 rewrites only the
        // row whose _id is 5.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pause";
        return _query;
      }
    };
  }

  @Override
  public Object _insert(final OffersPause pause, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Nothing is kept unless insert returns normally; on an exception setTransactionSuccessful
        // is skipped and endTransaction discards the change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOffersPause.insert(pause);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object _update(final OffersPause pause, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the update; the affected-row count it yields is
          // dropped, so the caller cannot tell whether a row matched.
          __updateAdapterOfOffersPause.handle(pause);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetch(Continuation<? super OffersPause> $completion) {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so the table is treated
    // as holding a single record.
    final String _sql = "SELECT * FROM pause LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OffersPause>() {
      @Override
      public OffersPause call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by column name, so the mapping works regardless of SELECT * order
          // and throws if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EFFECTIVE_TIME");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRY_TIME");
          final int _cursorIndexOfPauseState = CursorUtil.getColumnIndexOrThrow(_cursor, "PAUSE_STATE");
          final int _cursorIndexOfPauseType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAUSE_TYPE");
          final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "ELIGIBLE");
          final int _cursorIndexOfEligibleAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ELIGIBLE_AT");
          final int _cursorIndexOfNotEligibleReason = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_ELIGIBLE_REASON");
          final OffersPause _result;
          // An empty table skips the mapping and makes the call resolve to null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getString(_cursorIndexOfEffectiveTime);
            }
            final String _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getString(_cursorIndexOfExpiryTime);
            }
            final String _tmpPauseState;
            if (_cursor.isNull(_cursorIndexOfPauseState)) {
              _tmpPauseState = null;
            } else {
              _tmpPauseState = _cursor.getString(_cursorIndexOfPauseState);
            }
            final String _tmpPauseType;
            if (_cursor.isNull(_cursorIndexOfPauseType)) {
              _tmpPauseType = null;
            } else {
              _tmpPauseType = _cursor.getString(_cursorIndexOfPauseType);
            }
            final boolean _tmpEligible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEligible);
            // Any nonzero stored value maps to true, for example 1 or 2 give true and 0 gives
            // false.
            _tmpEligible = _tmp != 0;
            final String _tmpEligibleAt;
            if (_cursor.isNull(_cursorIndexOfEligibleAt)) {
              _tmpEligibleAt = null;
            } else {
              _tmpEligibleAt = _cursor.getString(_cursorIndexOfEligibleAt);
            }
            final String _tmpNotEligibleReason;
            if (_cursor.isNull(_cursorIndexOfNotEligibleReason)) {
              _tmpNotEligibleReason = null;
            } else {
              _tmpNotEligibleReason = _cursor.getString(_cursorIndexOfNotEligibleReason);
            }
            _result = new OffersPause(_tmpId,_tmpEffectiveTime,_tmpExpiryTime,_tmpPauseState,_tmpPauseType,_tmpEligible,_tmpEligibleAt,_tmpNotEligibleReason);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released once after the cursor closes, since it serves only this
          // single call.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(OffersPause offersPause, Continuation<? super Unit> $completion) {
    // withTransaction wraps the interface's default body in one transaction, so any repository
    // calls it makes commit or roll back together; the lambda forwards the continuation Room
    // supplies.
    return RoomDatabaseKt.withTransaction(__db, (Continuation<? super kotlin.Unit>  next) -> IOffersPauseRepository.DefaultImpls.insertOrUpdate(IOffersPauseRepository_Impl.this, offersPause, next), $completion);
  }

  @Override
  @NonNull
  public Flow<OffersPause> observePauseUpdates() {
    // Unlike fetch there is no LIMIT, but the callable maps only the first row, so any extra rows
    // are ignored.
    final String _sql = "SELECT * FROM pause";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable once on collection and again after each change to the pause table,
    // emitting null whenever the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pause"}, new Callable<OffersPause>() {
      @Override
      public OffersPause call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEffectiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EFFECTIVE_TIME");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "EXPIRY_TIME");
          final int _cursorIndexOfPauseState = CursorUtil.getColumnIndexOrThrow(_cursor, "PAUSE_STATE");
          final int _cursorIndexOfPauseType = CursorUtil.getColumnIndexOrThrow(_cursor, "PAUSE_TYPE");
          final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "ELIGIBLE");
          final int _cursorIndexOfEligibleAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ELIGIBLE_AT");
          final int _cursorIndexOfNotEligibleReason = CursorUtil.getColumnIndexOrThrow(_cursor, "NOT_ELIGIBLE_REASON");
          final OffersPause _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpEffectiveTime;
            if (_cursor.isNull(_cursorIndexOfEffectiveTime)) {
              _tmpEffectiveTime = null;
            } else {
              _tmpEffectiveTime = _cursor.getString(_cursorIndexOfEffectiveTime);
            }
            final String _tmpExpiryTime;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmpExpiryTime = null;
            } else {
              _tmpExpiryTime = _cursor.getString(_cursorIndexOfExpiryTime);
            }
            final String _tmpPauseState;
            if (_cursor.isNull(_cursorIndexOfPauseState)) {
              _tmpPauseState = null;
            } else {
              _tmpPauseState = _cursor.getString(_cursorIndexOfPauseState);
            }
            final String _tmpPauseType;
            if (_cursor.isNull(_cursorIndexOfPauseType)) {
              _tmpPauseType = null;
            } else {
              _tmpPauseType = _cursor.getString(_cursorIndexOfPauseType);
            }
            final boolean _tmpEligible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEligible);
            _tmpEligible = _tmp != 0;
            final String _tmpEligibleAt;
            if (_cursor.isNull(_cursorIndexOfEligibleAt)) {
              _tmpEligibleAt = null;
            } else {
              _tmpEligibleAt = _cursor.getString(_cursorIndexOfEligibleAt);
            }
            final String _tmpNotEligibleReason;
            if (_cursor.isNull(_cursorIndexOfNotEligibleReason)) {
              _tmpNotEligibleReason = null;
            } else {
              _tmpNotEligibleReason = _cursor.getString(_cursorIndexOfNotEligibleReason);
            }
            _result = new OffersPause(_tmpId,_tmpEffectiveTime,_tmpExpiryTime,_tmpPauseState,_tmpPauseType,_tmpEligible,_tmpEligibleAt,_tmpNotEligibleReason);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor closes here because the query object is reused for every later
          // emission.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void observePauseUpdatesJava(WeakReference<LifecycleOwner> nexusActivity,
      Function1<? super OffersPause, Unit> listener) {
    // Delegates with this instance as receiver; the owner arrives wrapped in a WeakReference,
    // which by itself does not keep the owner reachable.
    IOffersPauseRepository.DefaultImpls.observePauseUpdatesJava(IOffersPauseRepository_Impl.this, nexusActivity, listener);
  }

  @Override
  public Object purge(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally even when the delete or its
        // transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is dropped, so unlike the geofence purge this one resolves to
            // Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPurge.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required since the columns hold only strings, a long and a boolean
    // stored as an integer.
    return Collections.emptyList();
  }
}
