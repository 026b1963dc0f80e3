package com.evreren.mobile_sdk.local_data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The SDK's DataStore-backed local store: the key lambdas read and remove its entries. The store's file name and the
 * way a key is scoped by app id are not in the tree; they are chosen here ("com.evreren.mobile_sdk", "<appId>_<key>").
 */
class PreferenceDataSource(val application: Application) {

    fun dataStore(context: Context): DataStore<Preferences> = context.evrerenDataStore

    companion object {
        /** The name a key is stored under for one app id. */
        fun keyName(store: PreferenceDataSource, key: String, appId: String): String = appId + "_" + key
    }
}

private val Context.evrerenDataStore: DataStore<Preferences> by preferencesDataStore(name = "com.evreren.mobile_sdk")
