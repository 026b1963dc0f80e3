/*
 * Stores and reads arrival rows in the Room table arrivals through suspending calls. Each
 * suspending method wraps its database work in a Callable and passes it, with the Kotlin
 * continuation, to CoroutinesRoom.execute, which runs it and resumes the caller with the result.
 * The writes in _insert and purge run inside explicit transactions, and fetchById reads through a
 * pooled query. The constructor builds an insertion adapter and a reusable DELETE statement once,
 * and purge must acquire and release that statement around each use. insert forwards to
 * IArrivalsRepository.DefaultImpls, passing this instance.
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

import com.garvotia.data.entities.Arrival;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;

public final class IArrivalsRepository_Impl implements IArrivalsRepository {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfArrival;

  private final SharedSQLiteStatement preparedStmtOfPurge;

  public IArrivalsRepository_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfArrival = new EntityInsertionAdapter<Arrival>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that collides on a primary or unique key replaces the stored row instead of making
        // the insert fail.
        return "INSERT OR REPLACE INTO `arrivals` (`geofence_id`,`enterTimestamp`,`dwellTimestamp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Arrival value) {
        // Bind indexes are 1-based and follow the column order in the INSERT; a null geofence id
        // is bound as SQL NULL.
        if (value.getGeofenceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGeofenceId());
        }
        stmt.bindLong(2, value.getEnterTimestamp());
        stmt.bindLong(3, value.getDwellTimestamp());
      }
    };
    this.preparedStmtOfPurge = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM arrivals";
        return _query;
      }
    };
  }

  @Override
  public Object _insert(final Arrival arrival, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the write back.
        db.beginTransaction();
        try {
          insertionAdapterOfArrival.insert(arrival);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchById(final String geofenceId,
      Continuation<? super Arrival> continuation) {
    final String _sql = "SELECT * FROM arrivals WHERE geofence_id = ?";
    // The statement comes from a pool with one argument slot and is returned in the finally block
    // inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and in SQL "= NULL" matches no row, so the lookup then resolves
    // to null.
    if (geofenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, geofenceId);
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Arrival>() {
      @Override
      public Arrival call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Columns are found by name and throw when missing, so a schema mismatch surfaces as an
          // exception instead of wrong data.
          final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofence_id");
          final int _cursorIndexOfEnterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "enterTimestamp");
          final int _cursorIndexOfDwellTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dwellTimestamp");
          final Arrival _result;
          // Only the first matching row is read and any further rows are ignored; an empty result
          // yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpGeofenceId;
            if (_cursor.isNull(_cursorIndexOfGeofenceId)) {
              _tmpGeofenceId = null;
            } else {
              _tmpGeofenceId = _cursor.getString(_cursorIndexOfGeofenceId);
            }
            final long _tmpEnterTimestamp;
            _tmpEnterTimestamp = _cursor.getLong(_cursorIndexOfEnterTimestamp);
            final long _tmpDwellTimestamp;
            _tmpDwellTimestamp = _cursor.getLong(_cursorIndexOfDwellTimestamp);
            _result = new Arrival(_tmpGeofenceId,_tmpEnterTimestamp,_tmpDwellTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, on success and on
          // error alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(Arrival arrival, Continuation<? super Unit> continuation) {
    return IArrivalsRepository.DefaultImpls.insert(this,arrival,continuation);
  }

  @Override
  public Object purge(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        // The outer finally releases the shared statement even when the transaction throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfPurge.acquire();
        try {
          db.beginTransaction();
          try {
            // Returns the number of deleted rows, for example 3 when three arrivals were stored
            // and 0 for an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfPurge.release(_stmt);
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty list: this implementation needs no type converters.
    return Collections.emptyList();
  }
}
