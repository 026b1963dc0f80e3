/*
 * Stores, reads and deletes rows of the pnp_order_type table, which pairs a delivery id with an
 * order type, through Room on a shared RoomDatabase. Each write runs its statement on a write
 * connection inside a transaction, and each read runs on a read-only connection. The order type
 * passes through a single PnpOrderTypeConverter instance in both directions: it becomes text when
 * bound for insert and is rebuilt from text when rows are read. Every prepared statement is closed
 * in a finally block, so it is released even when stepping or reading throws.
 */
package com.garvotia.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.StringUtil;

import androidx.room.util.DBUtil;
import com.garvotia.data.entities.PnpOrderType;
import com.garvotia.data.entities.converters.PnpOrderTypeConverter;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IPnpOrderTypeRepository_Impl implements IPnpOrderTypeRepository {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<PnpOrderType> __insertAdapterOfPnpOrderType;

  /**
   * One converter instance is shared by the insert adapter and both fetch methods, so stored text
   * and rebuilt types always go through the same mapping.
   */
  private final PnpOrderTypeConverter pnpOrderTypeConverter = new PnpOrderTypeConverter();

  @SuppressWarnings("this-escape")
  public IPnpOrderTypeRepository_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so a row that clashes with an existing row on a unique key replaces
    // it instead of raising an error.
    this.__insertAdapterOfPnpOrderType = new EntityInsertAdapter<PnpOrderType>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PnpOrderType entity) {
        // Bind positions 1 and 2 follow the column order (delivery_id, type) in createQuery, so
        // both must change together.
        if (entity.getDelivery_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getDelivery_id());
        }
        // The converter may return null, and a null result is stored as SQL NULL rather than as
        // text.
        final String _tmp = pnpOrderTypeConverter.store(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
      }

      @NonNull
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pnp_order_type` (`delivery_id`,`type`) VALUES (?,?)";
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final PnpOrderType pnpOrderType, final Continuation<? super Unit> $completion) {
    return IPnpOrderTypeRepository.DefaultImpls.insert(IPnpOrderTypeRepository_Impl.this, pnpOrderType, $completion);
  }

  @Override
  public Object _insert(final PnpOrderType pnpOrderType,
      final Continuation<? super Unit> $completion) {
    // Calling getClass on a null argument throws NullPointerException before any connection or
    // transaction is opened.
    pnpOrderType.getClass();
    // The arguments false and true request a writable connection and a transaction around the
    // block.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPnpOrderType.insert(_connection, pnpOrderType);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object fetchAll(final Continuation<? super List<PnpOrderType>> $completion) {
    final String _sql = "SELECT * FROM pnp_order_type";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, so the column order of SELECT * does not matter, and a
        // missing column throws.
        final int _columnIndexOfDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<PnpOrderType> _result = new ArrayList<PnpOrderType>();
        // Each step moves to the next row, and an empty table yields an empty list instead of
        // null.
        while (_stmt.step()) {
          final PnpOrderType _item;
          final String _tmpDelivery_id;
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDelivery_id = null;
          } else {
            _tmpDelivery_id = _stmt.getText(_columnIndexOfDeliveryId);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          // Null column text is still passed to the converter, which decides the resulting type.
          final PnpOrderType.Type _tmpType = pnpOrderTypeConverter.retrieve(_tmp);
          _item = new PnpOrderType(_tmpDelivery_id,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object fetchById(final String deliveryId,
      final Continuation<? super PnpOrderType> $completion) {
    // Returns at most one row, or null when no row matches. With a null deliveryId, the test
    // delivery_id=NULL is never true in SQL, so the result is null.
    final String _sql = "SELECT * FROM pnp_order_type WHERE delivery_id=? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (deliveryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, deliveryId);
        }
        final int _columnIndexOfDeliveryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delivery_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final PnpOrderType _result;
        if (_stmt.step()) {
          final String _tmpDelivery_id;
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDelivery_id = null;
          } else {
            _tmpDelivery_id = _stmt.getText(_columnIndexOfDeliveryId);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfType);
          }
          final PnpOrderType.Type _tmpType = pnpOrderTypeConverter.retrieve(_tmp);
          _result = new PnpOrderType(_tmpDelivery_id,_tmpType);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object purge(final Continuation<? super Unit> $completion) {
    // Deletes every row in the table, with no filter.
    final String _sql = "DELETE FROM pnp_order_type";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object trimOrdersToCurrent(final List<String> idsToKeep,
      final Continuation<? super Unit> $completion) {
    // One placeholder per id to keep
    final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM pnp_order_type WHERE delivery_id NOT IN ( ");
    // Adds one placeholder per id. For three ids the SQL becomes "DELETE ... NOT IN ( ?,?,? )".
    StringUtil.appendPlaceholders(_stringBuilder, idsToKeep.size());
    final String _sql = _stringBuilder.append(" )").toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters start at 1, and ids are bound in list order to match the placeholders
        // built above.
        int _argIndex = 1;
        for (String _item : idsToKeep) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
