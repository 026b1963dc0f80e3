/*
 * TableDao bound to the TableSchema table, which also keeps its DatabaseHelper in a field.
 */
package com.alvotia.internal;

public final class WriterProvider extends TableDao {
    public final DatabaseHelper helper;

    public WriterProvider(DatabaseHelper helper) {
        super(helper, TableSchema.INSTANCE);
        this.helper = helper;
    }
}
