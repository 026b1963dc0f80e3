/*
 * Supplies the SQL and names for one table through the AppInfoProvider2 getters. getAppId returns
 * a drop statement. getSdkVersion returns a create statement with an integer _id primary key, two
 * TEXT columns and one INTEGER column. The other getters return the table, integer-column and
 * key-column names.
 */
package com.alvotia.internal;

public final class TableSchema implements AppInfoProvider2{

    public static final TableSchema INSTANCE = new TableSchema();

    public TableSchema(){
        super();
    }
    @Override
    public final String getAppId() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    @Override
    public final String getSdkVersion() {
        StringBuilder sb =
                new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" (_id INTEGER PRIMARY KEY,")
                        .append(KEY_COLUMN).append(" TEXT,")
                        .append(ITEM_COLUMN).append(" TEXT,")
                        .append(INTEGER_COLUMN).append(" INTEGER)");

        return sb.toString();
    }

    @Override
    public final String getAppVersion() {
        return TABLE_NAME;
    }

    @Override
    public final String getPackageName() {
        return INTEGER_COLUMN;
    }

    @Override
    public final String getInstallId() {
        return KEY_COLUMN;
    }
    /**
     * These names are set after INSTANCE in textual order. They are still null while the INSTANCE
     * constructor runs, but the getters read them only when called.
     */
    public static final String TABLE_NAME = (String) StringResources.tableName.getValue();

    public static final String ITEM_COLUMN = (String) StringResources.itemColumn.getValue();

    public static final String INTEGER_COLUMN = (String) StringResources.integerColumn.getValue();

    public static final String KEY_COLUMN = (String) StringResources.keyColumn.getValue();
}
