/*
 * Rewrites one stored value in SdkGlobals.secondary during attach. When the value begins with
 * PREFIX, every occurrence of PREFIX is removed, not only the leading one, and the rest is
 * lowercased with the default locale. An absent value, or one without the prefix, stays unchanged.
 */
package com.alvotia.internal

import android.content.Context

import java.util.Locale

class PackageNamePrefixMigration : ServiceLifecycle {

    override fun isActive() = true

    override fun getLevel() = 2

    override fun attach(appContext: Context) {
        val store = SdkGlobals.secondary
        val key = PREF_KEY
        val value = store.get(key)
        if (value != null) {
            val prefix = PREFIX
            if (value.startsWith(prefix)) {
                store.put(key, value.replace(prefix, "").lowercase(Locale.getDefault()))
            }
        }
    }

    companion object {
        private val TAG: String = StringTable.prefixMigrationTag.value
        val PREF_KEY: String = StringTable.prefixMigrationKey.value
        val PREFIX: String = StringTable.prefixMigrationPrefix.value
    }
}
