/*
 * Room DAO that reads and writes rows of the states table, each a long id plus a nullable byte
 * blob. Each query goes through DBUtil.performSuspending on the RoomDatabase. The two fetches use
 * read-only, no-transaction flags, and insertOp and delete use write, in-transaction flags. insert
 * wraps the interface's default body in one transaction. A single EntityInsertAdapter built in the
 * constructor turns an entity into an insert-or-replace statement. Results come back through the
 * Kotlin Continuation, so each method returns Object.
 */
package com.garvotia.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import com.garvotia.data.entities.ContentfulState;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IContentfulStateRepository_Impl implements IContentfulStateRepository {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ContentfulState> __insertAdapterOfContentfulState;

  public IContentfulStateRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContentfulState = new EntityInsertAdapter<ContentfulState>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ContentfulState entity) {
        // Parameter indexes follow the column order in createQuery: 1 is the id and 2 is the state
        // blob.
        statement.bindLong(1, entity.getId());
        // A null state is bound as SQL NULL, and fetch turns a NULL column back into a null array.
        if (entity.getState() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getState());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an entity id of 0 as NULL rather than 0, and OR REPLACE overwrites a
        // row with a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `contentful_states` (`_id`,`current_state`) VALUES (nullif(?, 0),?)";
      }
    };
  }

  // Any calls the default body makes through this DAO share the one transaction, so they commit or
  // roll back together.
  @Override
  public Object insert(final ContentfulState state,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insert inside a transaction
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> IContentfulStateRepository.super.insert(state, __cont),
        $completion);
  }

  @Override
  @NonNull
  public Object insertOp(@NonNull final ContentfulState state,
      @NonNull final Continuation<? super Unit> $completion) {
    // The flags mean: not read-only, and run inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfContentfulState.insert(_connection, state);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object fetch(@NonNull final Continuation<? super ContentfulState> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // LIMIT 1 with no ORDER BY, so with several rows any one of them may come back.
      final String _sql = "SELECT * FROM contentful_states LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Throws if the column is missing from the result, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_state");
        final ContentfulState _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final byte[] _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getBlob(_columnIndexOfState);
          }
          _result = new ContentfulState(_tmpId,_tmpState);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when a column lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object fetchAll(@NonNull final Continuation<? super List<ContentfulState>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM contentful_states";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "current_state");
        // An empty table yields an empty list, never null.
        final List<ContentfulState> _result = new ArrayList<ContentfulState>();
        while (_stmt.step()) {
          final ContentfulState _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final byte[] _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getBlob(_columnIndexOfState);
          }
          _item = new ContentfulState(_tmpId,_tmpState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Object delete(@NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM contentful_states";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the statement, which removes every row in the table.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Only long and byte[] columns are used, so no type converters are needed.
    return Collections.emptyList();
  }
}
