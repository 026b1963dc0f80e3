/*
 * Wraps SQLite access at schema version 1 so that reads and writes run only off the main thread,
 * with open retries and error recovery. write and read both open the database through
 * openDatabase, which counts the open in openCount and retries failed opens; write also wraps its
 * block in runInTransaction. onCreate and onUpgrade run their schema actions inside a transaction
 * in the same way. A failure on any of these paths ends in recoverFromError, which resets
 * openCount, closes the helper, deletes the database file and passes the error to errorReporter.
 */
package com.alvotia.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public final String databaseName;
    public final List<AppInfoProvider2> migrations;
    public final ErrorCallback errorReporter;
    public final ClockTime executor;
    public final Context context;
    public final AtomicInteger openCount;

    public DatabaseHelper(Context context, ClockTime clock, String databaseName, List<AppInfoProvider2> migrations, ErrorCallback errorReporter) {
        super(context, databaseName, null, 1);
        this.context = context;
        this.executor = clock;
        this.databaseName = databaseName;
        this.migrations = migrations;
        this.errorReporter = errorReporter;
        this.openCount = new AtomicInteger(0);
    }

    // Retries opening up to six times, rethrowing the last failure
    public final SQLiteDatabase openDatabase() {
        // Counted before any attempt is made. Callers decrement it after a successful block, and
        // recoverFromError resets it to zero.
        openCount.incrementAndGet();
        for (int i = 0; i < 6; i++) {
            try {
                return getWritableDatabase();
            } catch (Throwable th) {
                // Attempts 0 to 4 each sleep 100 ms and then retry. The sixth failure (i == 5)
                // propagates, so at most about 500 ms is spent waiting.
                if (i == 5) {
                    throw th;
                } else {
                    executor.getClass();
                    SystemClock.sleep(100);
                }
            }
        }
        return null;
    }

    public final void write(Function1 block) {
        // A call from the main thread returns at once, without opening the database or running the
        // block.
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            return;
        }
        try {
            SQLiteDatabase db = openDatabase();
            runInTransaction(db, new DatabaseActionTask(block, db));
            // Decremented only after the transaction step returns normally. If it throws,
            // recoverFromError zeroes the count instead.
            openCount.decrementAndGet();
        } catch (Throwable th) {
            recoverFromError(th);
        }
    }

    public final void read(Function1 block) {
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            return;
        }
        try {
            block.invoke(openDatabase());
            openCount.decrementAndGet();
        } catch (Throwable th) {
            recoverFromError(th);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (db != null) {
            runInTransaction(db, new SqlStatementBatchAction(this, db));
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db != null) {
            runInTransaction(db, new SchemaStatementRunner(this, db));
        }
    }

    public final void runInTransaction(SQLiteDatabase db, Function0 action) {
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            return;
        }
        try {
            db.beginTransaction();
            action.invoke();
            // The transaction is marked successful only if action completes. Otherwise
            // endTransaction rolls the work back.
            db.setTransactionSuccessful();
        } catch (Throwable th) {
            try {
                recoverFromError(th);
            } finally {
                // endTransaction sits in a finally block, so the transaction is closed even if
                // recoverFromError throws.
                db.endTransaction();
            }
            return;
        }
        db.endTransaction();
    }

    // Drops the database file after a failure and reports the error
    public final void recoverFromError(Throwable th) {
        // Reset before close and delete. If closing, deleting or the first report throws, that
        // second error is reported instead.
        openCount.set(0);
        try {
            close();
            context.deleteDatabase(databaseName);
            errorReporter.onError(th);
        } catch (Throwable th2) {
            errorReporter.onError(th2);
        }
    }
}
