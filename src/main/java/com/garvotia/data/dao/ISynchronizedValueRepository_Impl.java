/*
 * Stores key/value records in the `synchronized_values` table, each with a flag for whether it has
 * been synchronized, and reads them back through the ISynchronizedValueRepository interface. Every
 * method hands a lambda to Room's DBUtil or FlowUtil together with the shared RoomDatabase, and
 * the lambda prepares, binds, steps and closes a SQLite statement on the connection it is given.
 * Writes go through two adapters built once in the constructor, and reads map each row to a
 * SynchronizedValue by column name. Results come back through Kotlin continuations or, for
 * observe, as a Flow that re-queries when the table changes.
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
import com.garvotia.data.entities.SynchronizedValue;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ISynchronizedValueRepository_Impl implements ISynchronizedValueRepository {
  // Every query, write and observed Flow in this class runs against this one database, so they all
  // share its connections and transactions.
  private final RoomDatabase __db;

  // Shared by insert and insertAll, so both get the same replace-on-conflict behaviour.
  private final EntityInsertAdapter<SynchronizedValue> __insertAdapterOfSynchronizedValue;

  // Used only by _update, which matches the row by its key.
  private final EntityDeleteOrUpdateAdapter<SynchronizedValue> __updateAdapterOfSynchronizedValue;

  public ISynchronizedValueRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSynchronizedValue = new EntityInsertAdapter<SynchronizedValue>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SynchronizedValue entity) {
        // The bind positions 1 to 3 must follow the column order in createQuery's INSERT. A null
        // key or value is bound as SQL NULL rather than skipped.
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
        }
        // The boolean is stored as an integer. For example, true becomes 1 and false becomes 0,
        // and the read paths below turn any non-zero value back into true.
        final int _tmp = entity.isSynchronized() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an insert of an existing key overwrite that row. Inserting
        // ("a","x",false) and then ("a","y",true) leaves one row, with value "y" and synchronized
        // 1.
        return "INSERT OR REPLACE INTO `synchronized_values` (`key`,`value`,`synchronized`) VALUES (?,?,?)";
      }
    };
    this.__updateAdapterOfSynchronizedValue = new EntityDeleteOrUpdateAdapter<SynchronizedValue>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SynchronizedValue entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getValue());
        }
        final int _tmp = entity.isSynchronized() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // Parameter 4 is the WHERE key, bound from the same getter as parameter 1. The key column
        // is therefore rewritten to its current value, and only value and synchronized really
        // change.
        if (entity.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getKey());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops the statement if it breaks a constraint, so the failure reaches the
        // caller instead of being ignored.
        return "UPDATE OR ABORT `synchronized_values` SET `key` = ?,`value` = ?,`synchronized` = ? WHERE `key` = ?";
      }
    };
  }

  @Override
  public Object _update(final SynchronizedValue toUpdate,
      final Continuation<? super Integer> $completion) {
    // Room's flags are passed in the order read-only false, then in-transaction true. handle
    // returns the number of rows the UPDATE changed, so the Integer is 0 when no row has the
    // entity's key.
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
      return __updateAdapterOfSynchronizedValue.handle(_connection, toUpdate);
    }, $completion);
  }

  @Override
  public Object fetchById(final String valueId,
      final Continuation<? super SynchronizedValue> $completion) {
    final String _sql = "SELECT * FROM synchronized_values WHERE `key`=?";
    // This runs as a read-only, non-transactional use of the connection, because it only selects.
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (valueId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, valueId);
        }
        // SELECT * gives no fixed column order, so each index is looked up by name. The lookup
        // throws if the table lacks that column.
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfSynchronized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synchronized");
        final SynchronizedValue _result;
        // Only the first row returned is mapped. When nothing matches, the continuation receives
        // null.
        if (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final boolean _tmpIsSynchronized;
          // Any non-zero stored value reads as true. A value of 2 would count as synchronized
          // here.
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfSynchronized));
          _tmpIsSynchronized = _tmp != 0;
          _result = new SynchronizedValue(_tmpKey,_tmpValue,_tmpIsSynchronized);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object fetchAll(final Continuation<? super List<SynchronizedValue>> $completion) {
    final String _sql = "SELECT * FROM synchronized_values";
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfSynchronized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synchronized");
        // An empty table yields an empty list, never null.
        final List<SynchronizedValue> _result = new ArrayList<SynchronizedValue>();
        while (_stmt.step()) {
          final SynchronizedValue _item;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final boolean _tmpIsSynchronized;
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfSynchronized));
          _tmpIsSynchronized = _tmp != 0;
          _item = new SynchronizedValue(_tmpKey,_tmpValue,_tmpIsSynchronized);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getDirtyValues(final Continuation<? super List<SynchronizedValue>> $completion) {
    // Only rows storing exactly 0 are dirty. A row holding 2 is left out here, yet fetchAll maps
    // that same row to synchronized true.
    final String _sql = "SELECT * FROM synchronized_values WHERE synchronized = 0";
    return DBUtil.performSuspending(this.__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfSynchronized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synchronized");
        final List<SynchronizedValue> _result = new ArrayList<SynchronizedValue>();
        while (_stmt.step()) {
          final SynchronizedValue _item;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final boolean _tmpIsSynchronized;
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfSynchronized));
          _tmpIsSynchronized = _tmp != 0;
          _item = new SynchronizedValue(_tmpKey,_tmpValue,_tmpIsSynchronized);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insert(final SynchronizedValue toInsert,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
      // Runs the adapter's INSERT OR REPLACE once and returns Unit, so no row id is reported back.
      __insertAdapterOfSynchronizedValue.insert(_connection, toInsert);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAll(final SynchronizedValue[] valuesArray,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
      // All array elements are written inside the one transaction that performSuspending opens. An
      // empty array writes nothing.
      __insertAdapterOfSynchronizedValue.insert(_connection, valuesArray);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object purge(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM synchronized_values";
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE, which removes every row in the table. No count is returned.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object markAsSynchronized(final String valueId,
      final Continuation<? super Unit> $completion) {
    // If no row has the key, the UPDATE matches nothing and finishes without an error.
    final String _sql = "UPDATE synchronized_values SET synchronized = 1 WHERE `key`=?";
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. Because `key`=NULL is never true in SQL, a null id updates
        // no row.
        if (valueId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, valueId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object _delete(final String valueId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM synchronized_values WHERE `key` = ?";
    return DBUtil.performSuspending(this.__db, false, true, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (valueId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, valueId);
        }
        _stmt.step();
        // Reads the changed-row count from the connection after the DELETE has stepped, and that
        // count becomes the Integer result, 0 when no key matched. It must run before the
        // statement is closed and before any other write on this connection.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs the interface's default sync inside a single transaction.
  @Override
  public Object sync(final SynchronizedValue[] valuesArray,
      final Continuation<? super Integer> $completion) {
    // The transaction's own continuation __cont is passed to the default method, not $completion,
    // so its work runs inside the transaction. If it throws, everything it wrote is rolled back.
    return DBUtil.performInTransactionSuspending(this.__db, (__cont) -> ISynchronizedValueRepository.super.sync(valuesArray, __cont), $completion);
  }

  @Override
  public Flow<List<SynchronizedValue>> observe() {
    final String _sql = "SELECT * FROM synchronized_values";
    // The false flag means the query runs outside a transaction. Naming synchronized_values makes
    // the Flow run the query again and emit the full, fresh list after each change to that table.
    return FlowUtil.createFlow(__db, false, new String[] {"synchronized_values"}, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfSynchronized = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "synchronized");
        final List<SynchronizedValue> _result = new ArrayList<SynchronizedValue>();
        while (_stmt.step()) {
          final SynchronizedValue _item;
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey);
          }
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final boolean _tmpIsSynchronized;
          final int _tmp = (int) (_stmt.getLong(_columnIndexOfSynchronized));
          _tmpIsSynchronized = _tmp != 0;
          _item = new SynchronizedValue(_tmpKey,_tmpValue,_tmpIsSynchronized);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a String or a boolean stored as an integer, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}
