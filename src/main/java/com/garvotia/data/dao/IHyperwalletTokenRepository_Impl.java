/*
 * Room DAO for stored tokens, each row a long id, a nullable byte-blob value and a long expiry.
 * Each query runs through DBUtil.performSuspending on the RoomDatabase. _insert and delete run as
 * writes inside a transaction, and fetchActionableToken runs read-only without one. insert wraps
 * the interface's default body in one transaction. The insert adapter built in the constructor
 * binds an entity into an insert-or-replace statement.
 */
package com.garvotia.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import com.garvotia.data.entities.HyperwalletToken;

import androidx.room.util.SQLiteStatementUtil;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IHyperwalletTokenRepository_Impl implements IHyperwalletTokenRepository {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HyperwalletToken> __insertAdapterOfHyperwalletToken;

  public IHyperwalletTokenRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfHyperwalletToken = new EntityInsertAdapter<HyperwalletToken>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HyperwalletToken entity) {
        // Indexes follow createQuery's column order: 1 id, 2 value, 3 expires.
        statement.bindLong(1, entity.getId());
        // A null value is stored as SQL NULL and read back as a null array.
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, entity.getValue());
        }
        statement.bindLong(3, entity.getExpires());
      }

      @Override
      @NonNull
      public String createQuery() {
        // Unlike a nullif binding, the id goes in as given, so an id of 0 is stored as 0, and a
        // row with a conflicting key is replaced.
        return "INSERT OR REPLACE INTO `hyperwallet_tokens` (`_id`,`value`,`expires`) VALUES (?,?,?)";
      }
    };
  }

  // Any calls the default body makes through this DAO, such as delete or _insert, share the one
  // transaction and commit or roll back together.
  @Override
  public Object insert(final HyperwalletToken token,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default insert inside a transaction
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> IHyperwalletTokenRepository.super.insert(token, __cont),
        $completion);
  }

  @Override
  @NonNull
  public Object _insert(@NonNull final HyperwalletToken token,
      @NonNull final Continuation<? super Unit> $completion) {
    // Flags: not read-only, and run inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfHyperwalletToken.insert(_connection, token);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object delete(@NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM hyperwallet_tokens";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the delete, which clears every stored token.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  @NonNull
  public Object fetchActionableToken(final long now,
      @NonNull final Continuation<? super HyperwalletToken> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The comparison is strict: with now = 1000, a token expiring at 1000 is skipped and one at
      // 1001 is returned. LIMIT 1 with no ORDER BY picks any one matching row.
      final String _sql = "SELECT * FROM hyperwallet_tokens WHERE expires > ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // now must be in the same units as the stored expires values, since they are compared
        // directly.
        _stmt.bindLong(_argIndex, now);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfExpires = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expires");
        final HyperwalletToken _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final byte[] _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getBlob(_columnIndexOfValue);
          }
          final long _tmpExpires;
          _tmpExpires = _stmt.getLong(_columnIndexOfExpires);
          _result = new HyperwalletToken(_tmpId,_tmpValue,_tmpExpires);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even if binding, a column lookup or a read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Only long and byte[] columns are used, so no type converters are needed.
    return Collections.emptyList();
  }
}
