package com.alvotia.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class TableDao {
    public final DatabaseHelper database;
    public final AppInfoProvider2 table;

    public TableDao(DatabaseHelper database, AppInfoProvider2 table) {
        this.database = database;
        this.table = table;
    }

    public final boolean insertRow(SQLiteDatabase db, ContentValues values) {
        return (!values.keySet().isEmpty()) && db.insert(this.table.getAppVersion(), null, values) >= 0;
    }

    public final void deleteRows(SQLiteDatabase db, List<String> ids) {
        if (!ids.isEmpty()) {
            ArrayList<String> quoted = new ArrayList<>();
            for (String id : ids) {
                // Double embedded quotes so an id cannot end the SQL literal
                quoted.add("'" + id.replace("'", "''") + "'");
            }
            StringBuilder query = new StringBuilder("DELETE FROM ");
            query.append(this.table.getAppVersion());
            query.append(" WHERE ");
            query.append(this.table.getInstallId());
            query.append("");

            StringBuilder joined = new StringBuilder();
            for (int i = 0; i < quoted.size(); i++) {
                joined.append(quoted.get(i));
                if (i < quoted.size() - 1) {
                    joined.append(",");
                }
            }

            query.append(joined.toString());
            query.append(");");

            db.execSQL(query.toString());
        }
    }
}
