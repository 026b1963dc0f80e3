package com.alvotia.internal;

public final class DatabaseTableSchema implements AppInfoProvider2 {
    public static final DatabaseTableSchema INSTANCE = new DatabaseTableSchema();

    public static final String tableName = (String) StringResources.tableNameRes.getValue();

    public static final String columnName = (String) StringResources.columnNameRes.getValue();

    public static final String integerColumnName = (String) StringResources.integerColumnNameRes.getValue();

    public static final String textColumnName = (String) StringResources.textColumnNameRes.getValue();

    @Override // com.alvotia.internal.AppInfoProvider2
    public String getInstallId() {
        return textColumnName;
    }

    @Override // com.alvotia.internal.AppInfoProvider2
    public String getSdkVersion() {
        return "CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY," + textColumnName + " TEXT," + columnName + " TEXT," + integerColumnName + " INTEGER)";
    }

    @Override // com.alvotia.internal.AppInfoProvider2
    public String getAppId() {
        return "DROP TABLE IF EXISTS " + tableName;
    }

    @Override // com.alvotia.internal.AppInfoProvider2
    public String getAppVersion() {
        return tableName;
    }

    @Override // com.alvotia.internal.AppInfoProvider2
    public String getPackageName() {
        return integerColumnName;
    }
}
