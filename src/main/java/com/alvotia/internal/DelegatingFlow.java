/*
 * TableDao fixed to DatabaseTableSchema.INSTANCE that also keeps the DatabaseHelper it was built
 * with in the scope field.
 */
package com.alvotia.internal;

public final class DelegatingFlow extends TableDao {
    public final DatabaseHelper scope;

    public DelegatingFlow(DatabaseHelper dbHelper) {
        super(dbHelper, DatabaseTableSchema.INSTANCE);
        this.scope = dbHelper;
    }
}
