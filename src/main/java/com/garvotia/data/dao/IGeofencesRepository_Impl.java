/*
 * Stores and reads Geofence rows in the SQLite table geofences through Room, exposing each
 * operation as a suspending call or, for observe, a Flow. Writes go through CoroutinesRoom.execute
 * with its write flag set. Each runs inside an explicit transaction that is marked successful only
 * after the statement completes, so a thrown exception rolls it back and reaches the caller. Reads
 * map each cursor row to a Geofence by looking up column indexes by name. The insertion adapter
 * and the two shared delete statements are built once in the constructor and reused; each shared
 * statement is acquired before use and released in a finally block.
 */
package com.garvotia.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import com.garvotia.data.entities.Geofence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IGeofencesRepository_Impl implements IGeofencesRepository {
  // Database that every statement and query here runs against, and whose transactions the write
  // methods open and close.
  private final RoomDatabase __db;

  // Builds, binds and executes the insert for one Geofence; as a shared statement it keeps its
  // compiled statement between calls instead of compiling one per insert.
  private final EntityInsertionAdapter __insertionAdapterOfGeofence;

  // Shared compiled DELETE by id; only one caller holds the cached statement at a time and others
  // get a fresh one, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public IGeofencesRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofence = new EntityInsertionAdapter<Geofence>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new row whose key collides with an existing row replaces it instead
        // of failing, so _insert also overwrites a stored geofence.
        return "INSERT OR REPLACE INTO `geofences` (`id`,`createTimestamp`,`radius`,`dwellTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Geofence value) {
        // Parameters are 1-based and follow the column order in the query above; a null id is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getCreateTimestamp());
        // The radius is widened to double for binding; fetchAll and fetchById read it back with
        // getFloat, so a value such as 150.5f comes back unchanged.
        stmt.bindDouble(3, value.getRadius());
        stmt.bindLong(4, value.getDwellTime());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM geofences WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM geofences";
        return _query;
      }
    };
  }

  @Override
  public Object _insert(final Geofence geofence, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // rolls the insert back before the exception propagates.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGeofence.insert(geofence);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String id, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired and bound outside the transaction; the outer finally returns
        // it to the shared slot even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id=NULL is never true in SQL, so the delete then removes no
        // rows and the method resolves to 0.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete gives the number of rows removed, for example 1 for a matching
            // id and 0 when none matches; that count is the method's result.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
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
  public Object fetchAll(Continuation<? super List<Geofence>> $completion) {
    final String _sql = "SELECT * FROM geofences";
    // The query comes from Room's shared pool with zero arguments and must be released exactly
    // once, which the finally does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Geofence>>() {
      @Override
      @NonNull
      public List<Geofence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name so the mapping does not depend on the column
          // order of SELECT *; a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDwellTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dwellTime");
          // Pre-sized to the row count; an empty table yields an empty list, not null.
          final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Geofence _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpCreateTimestamp;
            _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final int _tmpDwellTime;
            _tmpDwellTime = _cursor.getInt(_cursorIndexOfDwellTime);
            _item = new Geofence(_tmpId,_tmpCreateTimestamp,_tmpRadius,_tmpDwellTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchById(final String id, Continuation<? super Geofence> $completion) {
    final String _sql = "SELECT * FROM geofences WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Geofence>() {
      @Override
      public Geofence call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDwellTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dwellTime");
          final Geofence _result;
          // LIMIT 1 leaves at most one row; when none matches, including for a null id, which id=?
          // never matches, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpCreateTimestamp;
            _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final int _tmpDwellTime;
            _tmpDwellTime = _cursor.getInt(_cursorIndexOfDwellTime);
            _result = new Geofence(_tmpId,_tmpCreateTimestamp,_tmpRadius,_tmpDwellTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(Geofence geofence, Continuation<? super Unit> $completion) {
    // Delegates to the default body declared on the repository interface, passing this instance as
    // its receiver.
    return IGeofencesRepository.DefaultImpls.insert(IGeofencesRepository_Impl.this, geofence, $completion);
  }

  @Override
  @NonNull
  public Flow<List<Geofence>> observe() {
    final String _sql = "SELECT * FROM geofences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable once when the flow is collected and again each time the geofences
    // table is reported changed, emitting a fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"geofences"}, new Callable<List<Geofence>>() {
      @Override
      @NonNull
      public List<Geofence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfDwellTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dwellTime");
          final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Geofence _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpCreateTimestamp;
            _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            final float _tmpRadius;
            _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            final int _tmpDwellTime;
            _tmpDwellTime = _cursor.getInt(_cursorIndexOfDwellTime);
            _item = new Geofence(_tmpId,_tmpCreateTimestamp,_tmpRadius,_tmpDwellTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, unlike fetchAll, because the same query object serves
          // every later emission.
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
  public Object purge(Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // DELETE without WHERE empties the table; the result is the number of geofences removed, 0
        // for an already empty table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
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
    // No type converters are needed because every column maps to a string or a primitive.
    return Collections.emptyList();
  }
}
