/*
 * Implements the slot repository with Room over the schedule_time_slots table. Most operations
 * hand DBUtil the shared RoomDatabase and a lambda; DBUtil supplies a SQLiteConnection, and the
 * lambda prepares, binds and steps one statement and closes it in a finally block. Count results
 * come from the connection's changed-row count. Writes run in a transaction, fetchAll runs
 * read-only, and observe wraps a query in a Flow tied to the table. Three operations run the
 * interface's default bodies inside one transaction, and the static runUpdate helpers are reached
 * through the lambda classes, which pass the connection as the last argument.
 */
package com.garvotia.data.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import com.garvotia.data.entities.ScheduleTimeSlot;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class IAvailableSlotRepository_Impl implements IAvailableSlotRepository {
    /**
     * Shared database passed to every DBUtil and FlowUtil call; no connection is kept in a field,
     * and each operation gets its connection from these calls.
     */
    private final RoomDatabase __db;

    /**
     * Adapter used by insert: with INSERT OR REPLACE, a new row that collides on a unique or
     * primary key makes SQLite delete the old row and store the new one instead of failing.
     */
    private final EntityInsertAdapter<ScheduleTimeSlot> __insertAdapterOfScheduleTimeSlot;

    /**
     * Adapter used by insertAll: with INSERT OR ABORT, a conflicting row fails its statement with
     * a constraint error. Because insertAll runs in a transaction, that error rolls back the whole
     * batch.
     */
    private final EntityInsertAdapter<ScheduleTimeSlot> __insertAdapterOfScheduleTimeSlot_1;

    public IAvailableSlotRepository_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfScheduleTimeSlot = new EntityInsertAdapter<ScheduleTimeSlot>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `schedule_time_slots` (`start_time`,`end_time`,`business_day`,`is_selected`,`is_available`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final ScheduleTimeSlot entity) {
                // Parameters are bound by 1-based position in the column list of createQuery, so
                // reordering the columns there means reordering these indexes too.
                statement.bindLong(1, entity.getStartTime());
                statement.bindLong(2, entity.getEndTime());
                if (entity.getBusinessDay() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBusinessDay());
                }
                final Integer _tmp;
                // A nullable Boolean maps to 1, 0 or SQL NULL. For example, isSelected true binds
                // 1, false binds 0 and null binds NULL, so the column keeps all three states
                // apart.
                final Boolean _tmpIsSelected = entity.isSelected();
                if (_tmpIsSelected == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpIsSelected ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                final Integer _tmp_1;
                final Boolean _tmpIsAvailable = entity.isAvailable();
                if (_tmpIsAvailable == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpIsAvailable ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
            }
        };
        this.__insertAdapterOfScheduleTimeSlot_1 = new EntityInsertAdapter<ScheduleTimeSlot>() {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR ABORT INTO `schedule_time_slots` (`start_time`,`end_time`,`business_day`,`is_selected`,`is_available`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SQLiteStatement statement, @NonNull final ScheduleTimeSlot entity) {
                // Binding is the same as in the replace adapter; only the conflict clause in the
                // query differs.
                statement.bindLong(1, entity.getStartTime());
                statement.bindLong(2, entity.getEndTime());
                if (entity.getBusinessDay() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBusinessDay());
                }
                final Integer _tmp;
                final Boolean _tmpIsSelected = entity.isSelected();
                if (_tmpIsSelected == null) {
                    _tmp = null;
                } else {
                    _tmp = _tmpIsSelected ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, _tmp);
                }
                final Integer _tmp_1;
                final Boolean _tmpIsAvailable = entity.isAvailable();
                if (_tmpIsAvailable == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpIsAvailable ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_1);
                }
            }
        };
    }

    @Override
    public Object insert(final ScheduleTimeSlot slot, final Continuation<? super Unit> continuation) {
        // The flags are read-only false and in-transaction true, so the single insert commits
        // atomically. As a suspending call, it returns either the result or the coroutine
        // suspension marker to the caller.
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            __insertAdapterOfScheduleTimeSlot.insert(_connection, slot);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object insertAll(final ScheduleTimeSlot[] slots, final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            // The array overload inserts the elements in order within one transaction, and an
            // empty array inserts nothing.
            __insertAdapterOfScheduleTimeSlot_1.insert(_connection, slots);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object fetchAll(final Continuation<? super List<ScheduleTimeSlot>> continuation) {
        // Runs read-only and outside a transaction; getAll builds the list, ordered by start_time
        // ascending.
        return DBUtil.performSuspending(__db, true, false, _connection -> getAll(_connection), continuation);
    }

    @Override
    public Object purge(final Continuation<? super Unit> continuation) {
        // Removes every row through deleteAll. deleteAll returns Unit, so the caller gets no count
        // of the deleted rows.
        return DBUtil.performSuspending(__db, false, true, _connection -> deleteAll(_connection), continuation);
    }

    @Override
    public Flow<List<ScheduleTimeSlot>> observe() {
        // The Flow runs observeAll when it is collected and again whenever a write invalidates
        // schedule_time_slots, emitting a new list each time. Unlike fetchAll, its query has no
        // ORDER BY, so SQLite decides the row order.
        return FlowUtil.createFlow(__db, false, new String[]{"schedule_time_slots"}, _connection -> observeAll(_connection));
    }

    @Override
    public Object updateIsSelected(final long startTime, final boolean isSelected,
                                   final Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                // Rows are matched on start_time alone, and the returned Integer is the
                // changed-row count, so 0 means no slot had that start time.
                SQLiteStatement statement = _connection.prepare("UPDATE schedule_time_slots SET is_selected=? WHERE start_time=?");
                try {
                    statement.bindLong(1, isSelected ? 1 : 0);
                    statement.bindLong(2, startTime);
                    statement.step();
                    // The count must be read on this same connection right after step, while it
                    // still reflects this UPDATE.
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                // Any failure, checked or unchecked, leaves unchanged through rethrow, so DBUtil
                // rolls back the transaction and the coroutine receives the original exception.
                throw rethrow(ex);
            }
        }, continuation);
    }

    @Override
    public Object updateIsAvailable(final long startTime, final boolean isAvailable,
                                    final Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                // Same shape as updateIsSelected but writes is_available: true binds 1 and false
                // binds 0, so this path never stores NULL.
                SQLiteStatement statement = _connection.prepare("UPDATE schedule_time_slots SET is_available=? WHERE start_time=?");
                try {
                    statement.bindLong(1, isAvailable ? 1 : 0);
                    statement.bindLong(2, startTime);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }, continuation);
    }

    @Override
    public Object updateNonNullColumns(final long startTime, final long endTime,
                                       final Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                // start_time is both set and matched with the same value, so only end_time
                // changes. For example, startTime 900 and endTime 1000 set end_time to 1000 on the
                // row whose start_time is 900.
                SQLiteStatement statement = _connection.prepare("UPDATE schedule_time_slots SET end_time=?, start_time=? WHERE start_time=?");
                try {
                    statement.bindLong(1, endTime);
                    statement.bindLong(2, startTime);
                    statement.bindLong(3, startTime);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }, continuation);
    }

    @Override
    public Object updateBusinessDay(final long startTime, final String businessDay,
                                    final Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                SQLiteStatement statement = _connection.prepare("UPDATE schedule_time_slots SET business_day=? WHERE start_time=?");
                try {
                    int _argIndex = 1;
                    // A null businessDay binds SQL NULL, which clears the column instead of
                    // skipping the update.
                    if (businessDay == null) {
                        statement.bindNull(_argIndex);
                    } else {
                        statement.bindText(_argIndex, businessDay);
                    }
                    _argIndex = 2;
                    statement.bindLong(_argIndex, startTime);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }, continuation);
    }

    @Override
    public Object markTimesAsSelected(final long[] timesToSelect, final Continuation<? super Unit> continuation) {
        // Calls the interface's default body through IAvailableSlotRepository.super, because
        // calling this method again would recurse into this override. The whole body runs in one
        // transaction, so its steps either commit together or all roll back on failure.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> IAvailableSlotRepository.super.markTimesAsSelected(timesToSelect, _continuation),
                continuation);
    }

    @Override
    public Object sync(final ScheduleTimeSlot[] nextSlots, final Continuation<? super Integer> continuation) {
        // Same pattern as markTimesAsSelected: the default sync body runs inside one transaction,
        // and its Integer result is passed back unchanged.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> IAvailableSlotRepository.super.sync(nextSlots, _continuation),
                continuation);
    }

    @Override
    public Object update(final ScheduleTimeSlot slot, final Continuation<? super Integer> continuation) {
        // Same transactional delegation for update: a failure inside the default body rolls back
        // every write it made.
        return DBUtil.performInTransactionSuspending(__db, _continuation -> IAvailableSlotRepository.super.update(slot, _continuation),
                continuation);
    }

    @Override
    public Object deleteOp(final long startTime, final Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                // Deletes by start_time; the returned count is 0 when no row matched.
                SQLiteStatement statement = _connection.prepare("DELETE FROM schedule_time_slots WHERE start_time=?");
                try {
                    statement.bindLong(1, startTime);
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(_connection);
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }, continuation);
    }

    @Override
    public Object selectOp(final String inClause, final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                SQLiteStatement statement = _connection.prepare("UPDATE schedule_time_slots SET is_selected = 1 WHERE start_time IN ( ? )");
                try {
                    int _argIndex = 1;
                    if (inClause == null) {
                        statement.bindNull(_argIndex);
                    } else {
                        statement.bindText(_argIndex, inClause);
                    }
                    statement.step();
                    // Returns Unit rather than the changed-row count, so callers cannot tell how
                    // many rows were marked.
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }, continuation);
    }

    @Override
    public Object resetOp(final Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(__db, false, true, _connection -> {
            try {
                // Clears every selection in one statement. The is_selected = 1 filter leaves rows
                // holding 0 or NULL untouched, so NULL stays NULL rather than becoming 0.
                SQLiteStatement statement = _connection.prepare("UPDATE schedule_time_slots SET is_selected = 0 WHERE is_selected = 1");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns an empty list: every column is read and written here as a long, as text or as a
        // 0/1 integer, with no converter involved.
        return Collections.emptyList();
    }

    /**
     * Maps every row of an unordered SELECT to a ScheduleTimeSlot. observe uses it, and it runs
     * again each time the Flow re-queries.
     */
    private static List<ScheduleTimeSlot> observeAll(final SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM schedule_time_slots");
            try {
                // Each column position is looked up by name once, before stepping, and each lookup
                // throws if that column is missing from the result.
                int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_time");
                int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_time");
                int _columnIndexOfBusinessDay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "business_day");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_selected");
                int _columnIndexOfIsAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_available");
                List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>();
                // step returns false once the rows run out, so an empty table gives an empty list
                // rather than null.
                while (statement.step()) {
                    final ScheduleTimeSlot _item;
                    long _tmpStartTime;
                    _tmpStartTime = statement.getLong(_columnIndexOfStartTime);
                    long _tmpEndTime;
                    _tmpEndTime = statement.getLong(_columnIndexOfEndTime);
                    String _tmpBusinessDay;
                    if (statement.isNull(_columnIndexOfBusinessDay)) {
                        _tmpBusinessDay = null;
                    } else {
                        _tmpBusinessDay = statement.getText(_columnIndexOfBusinessDay);
                    }
                    final Boolean _tmpIsSelected;
                    final Integer _tmp;
                    // Reading reverses the bind rule: NULL stays null and any non-zero value reads
                    // as true. For example, a stored 2 reads as true and 0 reads as false.
                    if (statement.isNull(_columnIndexOfIsSelected)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (statement.getLong(_columnIndexOfIsSelected));
                    }
                    if (_tmp == null) {
                        _tmpIsSelected = null;
                    } else {
                        _tmpIsSelected = _tmp != 0;
                    }
                    final Boolean _tmpIsAvailable;
                    final Integer _tmp_1;
                    if (statement.isNull(_columnIndexOfIsAvailable)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = (int) (statement.getLong(_columnIndexOfIsAvailable));
                    }
                    if (_tmp_1 == null) {
                        _tmpIsAvailable = null;
                    } else {
                        _tmpIsAvailable = _tmp_1 != 0;
                    }
                    // The constructor arguments follow column order (start, end, business day,
                    // selected, available), matching the bind order in the adapters.
                    _item = new ScheduleTimeSlot(_tmpStartTime,_tmpEndTime,_tmpBusinessDay,_tmpIsSelected,_tmpIsAvailable);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Uses the same row mapping as observeAll but orders by start_time ascending; fetchAll runs
     * it.
     */
    private static List<ScheduleTimeSlot> getAll(final SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM schedule_time_slots ORDER BY start_time ASC");
            try {
                int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_time");
                int _columnIndexOfEndTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_time");
                int _columnIndexOfBusinessDay = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "business_day");
                int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_selected");
                int _columnIndexOfIsAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_available");
                List<ScheduleTimeSlot> _result = new ArrayList<ScheduleTimeSlot>();
                while (statement.step()) {
                    final ScheduleTimeSlot _item;
                    long _tmpStartTime;
                    _tmpStartTime = statement.getLong(_columnIndexOfStartTime);
                    long _tmpEndTime;
                    _tmpEndTime = statement.getLong(_columnIndexOfEndTime);
                    String _tmpBusinessDay;
                    if (statement.isNull(_columnIndexOfBusinessDay)) {
                        _tmpBusinessDay = null;
                    } else {
                        _tmpBusinessDay = statement.getText(_columnIndexOfBusinessDay);
                    }
                    final Boolean _tmpIsSelected;
                    final Integer _tmp;
                    if (statement.isNull(_columnIndexOfIsSelected)) {
                        _tmp = null;
                    } else {
                        _tmp = (int) (statement.getLong(_columnIndexOfIsSelected));
                    }
                    if (_tmp == null) {
                        _tmpIsSelected = null;
                    } else {
                        _tmpIsSelected = _tmp != 0;
                    }
                    final Boolean _tmpIsAvailable;
                    final Integer _tmp_1;
                    if (statement.isNull(_columnIndexOfIsAvailable)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = (int) (statement.getLong(_columnIndexOfIsAvailable));
                    }
                    if (_tmp_1 == null) {
                        _tmpIsAvailable = null;
                    } else {
                        _tmpIsAvailable = _tmp_1 != 0;
                    }
                    _item = new ScheduleTimeSlot(_tmpStartTime,_tmpEndTime,_tmpBusinessDay,_tmpIsSelected,_tmpIsAvailable);
                    _result.add(_item);
                }
                return _result;
            } finally {
                statement.close();
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Deletes all rows, as the statement has no WHERE clause; purge runs it inside a write
     * transaction.
     */
    private static Unit deleteAll(final SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("DELETE FROM schedule_time_slots");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Runs the same statement as updateBusinessDay as a static function that takes the connection
     * last. IAvailableSlotRepository_Impl$$ExternalSyntheticLambda11 calls it with its stored
     * String and long.
     */
    static Integer runUpdateBusinessDay(String businessDay,
                                        long startTime,
                                        SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("UPDATE schedule_time_slots SET business_day=? WHERE start_time=?");
            try {
                int _argIndex = 1;
                if (businessDay == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindText(_argIndex, businessDay);
                }
                _argIndex = 2;
                statement.bindLong(_argIndex, startTime);
                statement.step();
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The parameters come in the order endTime, then startTime, matching how
     * IAvailableSlotRepository_Impl$$ExternalSyntheticLambda9 passes its first and second stored
     * longs. Swapping them would write the start time into end_time and match on the end time.
     */
    static Integer runUpdateNonNullColumns(long endTime,
                                           long startTime,
                                           SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("UPDATE schedule_time_slots SET end_time=?, start_time=? WHERE start_time=?");
            try {
                statement.bindLong(1, endTime);
                statement.bindLong(2, startTime);
                statement.bindLong(3, startTime);
                statement.step();
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so that callers can write throw rethrow(ex)
        // where a value or throw is required.
        throw (T) ex;
    }
}
