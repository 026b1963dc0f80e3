/*
 * Reads and writes the region_boundaries table through Room on one RoomDatabase. Writes use a
 * prebuilt insert adapter that replaces any row with the same key, and a shared DELETE statement
 * that empties the table; each write runs inside its own transaction. fetchAll runs one
 * cancellable query as a suspend call. observe returns a Flow that re-runs the same query whenever
 * Room reports a change to region_boundaries. Both read paths map rows the same way, turning SQL
 * NULL into null strings and the integer active flag into a boolean.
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

import com.garvotia.data.entities.RegionBoundary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class IRegionBoundaryRepository_Impl implements IRegionBoundaryRepository {
  /**
   * Every query and transaction here runs against this database; the insert adapter and the shared
   * statement are also built on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it rebinds the five placeholders from each entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRegionBoundary;

  /**
   * One compiled DELETE reused across calls; each use must acquire it and release it afterwards,
   * as purge does.
   */
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public IRegionBoundaryRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionBoundary = new EntityInsertionAdapter<RegionBoundary>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row with an existing _id overwrites that row instead of
        // failing, so insert also acts as an update. The column order here must match the bind
        // indices 1 to 5 below.
        return "INSERT OR REPLACE INTO `region_boundaries` (`_id`,`boundaries`,`driver_id`,`region_is_active`,`market_hours`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final RegionBoundary value) {
        // The id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        // Null strings need an explicit bindNull, because bindString is only called with a
        // non-null value.
        if (value.getBoundaries() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBoundaries());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read paths treat any
        // nonzero value as true.
        _tmp = value.getRegionIsActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getMarketHours() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMarketHours());
        }
      }
    };
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so this removes every row in the table.
        final String _query = "DELETE FROM region_boundaries";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a long, a String or a boolean.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object fetchAll(final Continuation<? super List<RegionBoundary>> p0) {
    // Selects every row with no ORDER BY, so the list follows SQLite's scan order.
    final String _sql = "SELECT * FROM region_boundaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which lets the running query stop
    // early.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RegionBoundary>>() {
      @Override
      @NonNull
      public List<RegionBoundary> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are resolved by name once, before the loop. If a column is missing, this
          // throws instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfRegionIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "region_is_active");
          final int _cursorIndexOfMarketHours = CursorUtil.getColumnIndexOrThrow(_cursor, "market_hours");
          // An empty table yields an empty list, never null.
          final List<RegionBoundary> _result = new ArrayList<RegionBoundary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegionBoundary _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBoundaries;
            if (_cursor.isNull(_cursorIndexOfBoundaries)) {
              _tmpBoundaries = null;
            } else {
              _tmpBoundaries = _cursor.getString(_cursorIndexOfBoundaries);
            }
            final String _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            }
            final boolean _tmpRegionIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRegionIsActive);
            // For example, a stored 1 maps to true, 0 maps to false, and any other nonzero value
            // such as 2 also maps to true.
            _tmpRegionIsActive = _tmp != 0;
            final String _tmpMarketHours;
            if (_cursor.isNull(_cursorIndexOfMarketHours)) {
              _tmpMarketHours = null;
            } else {
              _tmpMarketHours = _cursor.getString(_cursorIndexOfMarketHours);
            }
            _item = new RegionBoundary(_tmpId,_tmpBoundaries,_tmpDriverId,_tmpRegionIsActive,_tmpMarketHours);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block frees the cursor and releases the one-shot query even if mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object insert(final RegionBoundary entity, final Continuation<? super Unit> p1) {
    // The true argument runs this write in a transaction context on Room's write path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert atomic. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRegionBoundary.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Flow observe() {
    final String _sql = "SELECT * FROM region_boundaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This table list tells Room which changes re-run call(). Any insert or purge through this
    // class therefore makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"region_boundaries"}, new Callable<List<RegionBoundary>>() {
      @Override
      @NonNull
      public List<RegionBoundary> call() throws Exception {
        // The statement is not released here because call() runs again for every emission. Only
        // the cursor is closed after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfRegionIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "region_is_active");
          final int _cursorIndexOfMarketHours = CursorUtil.getColumnIndexOrThrow(_cursor, "market_hours");
          final List<RegionBoundary> _result = new ArrayList<RegionBoundary>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RegionBoundary _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBoundaries;
            if (_cursor.isNull(_cursorIndexOfBoundaries)) {
              _tmpBoundaries = null;
            } else {
              _tmpBoundaries = _cursor.getString(_cursorIndexOfBoundaries);
            }
            final String _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            }
            final boolean _tmpRegionIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRegionIsActive);
            _tmpRegionIsActive = _tmp != 0;
            final String _tmpMarketHours;
            if (_cursor.isNull(_cursorIndexOfMarketHours)) {
              _tmpMarketHours = null;
            } else {
              _tmpMarketHours = _cursor.getString(_cursorIndexOfMarketHours);
            }
            _item = new RegionBoundary(_tmpId,_tmpBoundaries,_tmpDriverId,_tmpRegionIsActive,_tmpMarketHours);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is reused by every re-run of the Flow, so it is released only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object purge(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction. The outer finally returns it for
        // reuse even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that this returns is discarded, so emptying an already
            // empty table succeeds silently.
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
    }, p0);
  }
}
