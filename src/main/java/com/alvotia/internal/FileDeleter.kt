package com.alvotia.internal

import android.content.Context
import android.os.Build
import org.json.JSONObject

// Written from its callers (SessionStateResolver, ReferrerCollector, StoredStateManager, StorageManager,
// DatabaseCleanupTask): a store opened by name whose entries are JSON objects. read gives one field of an entry
// as the JSON holds it (callers take a String, Int or Long), getString the same field as text; delete drops the store.
class FileDeleter(private val context: Context, private val name: String) {
    private val prefs = context.getSharedPreferences(name, 0)

    fun read(key: String, field: String): Any? =
        runCatching { prefs.getString(key, null)?.let { JSONObject(it).opt(field) } }.getOrNull()

    fun getString(key: String, field: String): String? = read(key, field)?.toString()

    fun delete() {
        if (Build.VERSION.SDK_INT >= 24) context.deleteSharedPreferences(name) else prefs.edit().clear().commit()
    }
}
