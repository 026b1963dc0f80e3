/*
 * Stores and reads ClockInRestriction values in the clock_in_restrictions table through a Room
 * database, and each operation is a suspending call that resumes through its Continuation. The
 * write calls (insert, delete by id, purge) each run in their own transaction. Their reusable
 * statements are held in fields, acquired for one call and then released. The reads map every
 * cursor row column by column into a ClockInRestriction. fetchAllRestrictions returns one
 * snapshot, while observe returns a Flow that runs the same mapping again whenever the table
 * changes. fetchAll runs the interface's default body inside a single transaction.
 */
package com.garvotia.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import com.garvotia.data.entities.ClockInRestriction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IClockInRestrictionRepository_Impl implements IClockInRestrictionRepository {
  // Shared by the adapters, the prepared statements and every query below, so all of them act on
  // the same database and transactions.
  private final RoomDatabase __db;

  // Builds its INSERT from createQuery once and binds one entity per insert call.
  private final EntityInsertionAdapter __insertionAdapterOfClockInRestriction;

  // Reused across delete calls, so each acquire must be matched by a release or later calls cannot
  // get the statement back.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfPurge;

  public IClockInRestrictionRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClockInRestriction = new EntityInsertionAdapter<ClockInRestriction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0, so getId() of 0 binds NULL while 7
        // binds 7. OR REPLACE overwrites a row whose _id already exists instead of failing on the
        // conflict.
        return "INSERT OR REPLACE INTO `clock_in_restrictions` (`_id`,`RESTRICTION_TYPE`,`NUM_OF_VIOLATIONS`,`CLOCK_IN_RESTRICTION_END`,`GENERIC_TITLE`,`GENERIC_DESCRIPTION`,`SOFT_RESTRICTION`,`COURSE_ID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ClockInRestriction value) {
        // Bind positions 1 to 8 follow the column order in createQuery, so reordering either side
        // would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Each nullable getter binds SQL NULL explicitly when it returns null, so absent values
        // stay NULL rather than becoming empty text or 0.
        if (value.getRestrictionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRestrictionType());
        }
        if (value.getNumOfViolations() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumOfViolations());
        }
        if (value.getClockInRestrictionEnd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClockInRestrictionEnd());
        }
        if (value.getGenericTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenericTitle());
        }
        if (value.getGenericDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGenericDescription());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, and the readers below turn any nonzero
        // value back into true.
        _tmp = value.getSoftRestriction() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCourseId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCourseId());
        }
      }
    };
    // Removes only the row whose _id matches the bound value. An id with no matching row deletes
    // nothing and raises no error.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM clock_in_restrictions WHERE _id=?";
        return _query;
      }
    };
    // Has no WHERE clause and no parameters, so it empties the whole table.
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM clock_in_restrictions";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ClockInRestriction entity, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction path. The caller's coroutine suspends
    // until the callable returns Unit or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. If the insert throws,
        // that step is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfClockInRestriction.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction opens. The outer finally returns the statement to
        // the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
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
  public Object purge(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Binds nothing, because the purge query takes no parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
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
          __preparedStmtOfPurge.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchAll(final Continuation<? super List<ClockInRestriction>> $completion) {
    // Runs the interface's default fetchAll with this instance inside one Room transaction, so
    // every query it issues through this object sees the same database state.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> IClockInRestrictionRepository.DefaultImpls.fetchAll(this, __cont), $completion);
  }

  @Override
  public Object fetchAllRestrictions(final Continuation<? super List<ClockInRestriction>> $completion) {
    final String _sql = "SELECT * FROM clock_in_restrictions";
    // The 0 is the number of bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means no transaction is opened for this read. The CancellationSignal lets a
    // cancelled coroutine stop the query while it runs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ClockInRestriction>>() {
      @Override
      @NonNull
      public List<ClockInRestriction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column index is looked up once by name before the loop, and the lookup throws if
          // the column is absent. Mapping therefore does not depend on the column order that
          // SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRestrictionType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESTRICTION_TYPE");
          final int _cursorIndexOfNumOfViolations = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_OF_VIOLATIONS");
          final int _cursorIndexOfClockInRestrictionEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOCK_IN_RESTRICTION_END");
          final int _cursorIndexOfGenericTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "GENERIC_TITLE");
          final int _cursorIndexOfGenericDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "GENERIC_DESCRIPTION");
          final int _cursorIndexOfSoftRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "SOFT_RESTRICTION");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "COURSE_ID");
          // The list is sized to the row count, so an empty table gives an empty list, never null.
          final List<ClockInRestriction> _result = new ArrayList<ClockInRestriction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClockInRestriction _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRestrictionType;
            if (_cursor.isNull(_cursorIndexOfRestrictionType)) {
              _tmpRestrictionType = null;
            } else {
              _tmpRestrictionType = _cursor.getString(_cursorIndexOfRestrictionType);
            }
            final Integer _tmpNumOfViolations;
            if (_cursor.isNull(_cursorIndexOfNumOfViolations)) {
              _tmpNumOfViolations = null;
            } else {
              // A NULL count stays null instead of becoming 0. A stored 3 becomes Integer 3.
              _tmpNumOfViolations = _cursor.getInt(_cursorIndexOfNumOfViolations);
            }
            final String _tmpClockInRestrictionEnd;
            if (_cursor.isNull(_cursorIndexOfClockInRestrictionEnd)) {
              _tmpClockInRestrictionEnd = null;
            } else {
              _tmpClockInRestrictionEnd = _cursor.getString(_cursorIndexOfClockInRestrictionEnd);
            }
            final String _tmpGenericTitle;
            if (_cursor.isNull(_cursorIndexOfGenericTitle)) {
              _tmpGenericTitle = null;
            } else {
              _tmpGenericTitle = _cursor.getString(_cursorIndexOfGenericTitle);
            }
            final String _tmpGenericDescription;
            if (_cursor.isNull(_cursorIndexOfGenericDescription)) {
              _tmpGenericDescription = null;
            } else {
              _tmpGenericDescription = _cursor.getString(_cursorIndexOfGenericDescription);
            }
            final boolean _tmpSoftRestriction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSoftRestriction);
            // Any nonzero value reads as true. For example, 1 and 2 both give true, and only 0
            // gives false.
            _tmpSoftRestriction = _tmp != 0;
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            // Arguments are passed in the order the ClockInRestriction constructor expects. A
            // column added to the entity must be read above and added here in the same position.
            _item = new ClockInRestriction(_tmpId,_tmpRestrictionType,_tmpNumOfViolations,_tmpClockInRestrictionEnd,_tmpGenericTitle,_tmpGenericDescription,_tmpSoftRestriction,_tmpCourseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the query are both released here because this statement serves a single
          // execution.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ClockInRestriction>> observe() {
    final String _sql = "SELECT * FROM clock_in_restrictions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists the tables to watch. Any change to clock_in_restrictions makes the flow run
    // the callable again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"clock_in_restrictions"}, new Callable<List<ClockInRestriction>>() {
      @Override
      @NonNull
      public List<ClockInRestriction> call() throws Exception {
        // Each emission opens a new cursor on the same kept statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfRestrictionType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESTRICTION_TYPE");
          final int _cursorIndexOfNumOfViolations = CursorUtil.getColumnIndexOrThrow(_cursor, "NUM_OF_VIOLATIONS");
          final int _cursorIndexOfClockInRestrictionEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "CLOCK_IN_RESTRICTION_END");
          final int _cursorIndexOfGenericTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "GENERIC_TITLE");
          final int _cursorIndexOfGenericDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "GENERIC_DESCRIPTION");
          final int _cursorIndexOfSoftRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "SOFT_RESTRICTION");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "COURSE_ID");
          final List<ClockInRestriction> _result = new ArrayList<ClockInRestriction>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClockInRestriction _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRestrictionType;
            if (_cursor.isNull(_cursorIndexOfRestrictionType)) {
              _tmpRestrictionType = null;
            } else {
              _tmpRestrictionType = _cursor.getString(_cursorIndexOfRestrictionType);
            }
            final Integer _tmpNumOfViolations;
            if (_cursor.isNull(_cursorIndexOfNumOfViolations)) {
              _tmpNumOfViolations = null;
            } else {
              _tmpNumOfViolations = _cursor.getInt(_cursorIndexOfNumOfViolations);
            }
            final String _tmpClockInRestrictionEnd;
            if (_cursor.isNull(_cursorIndexOfClockInRestrictionEnd)) {
              _tmpClockInRestrictionEnd = null;
            } else {
              _tmpClockInRestrictionEnd = _cursor.getString(_cursorIndexOfClockInRestrictionEnd);
            }
            final String _tmpGenericTitle;
            if (_cursor.isNull(_cursorIndexOfGenericTitle)) {
              _tmpGenericTitle = null;
            } else {
              _tmpGenericTitle = _cursor.getString(_cursorIndexOfGenericTitle);
            }
            final String _tmpGenericDescription;
            if (_cursor.isNull(_cursorIndexOfGenericDescription)) {
              _tmpGenericDescription = null;
            } else {
              _tmpGenericDescription = _cursor.getString(_cursorIndexOfGenericDescription);
            }
            final boolean _tmpSoftRestriction;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSoftRestriction);
            _tmpSoftRestriction = _tmp != 0;
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            _item = new ClockInRestriction(_tmpId,_tmpRestrictionType,_tmpNumOfViolations,_tmpClockInRestrictionEnd,_tmpGenericTitle,_tmpGenericDescription,_tmpSoftRestriction,_tmpCourseId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The statement stays alive for the next emission.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the flow's callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are needed; booleans are converted inline
  // instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
