/*
 * Keeps onboarding attribution and contact fields as strings in a Preferences DataStore and
 * exposes each one as a Flow. Each setter writes one key in its own edit transaction and turns
 * null into an empty string. Readers go through getValue, which turns a missing or empty entry
 * into the caller's default, so a field set to null later reads back as that default. Read
 * failures from IOException become defaults instead of ending the Flow, and clear wipes the whole
 * store.
 */
package com.garvotia.driver.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.garvotia.common.util.DataStoreUtil
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class OnboardingDataStore(val context: Context) {
    /**
     * These key names are what gets persisted, so renaming one leaves data saved under the old
     * name unreadable by these accessors.
     */
    object PreferencesKeys {
        val KEY_ORIGINATING_SOURCE = stringPreferencesKey("originating_source")
        val KEY_CAMPAIGN_ID = stringPreferencesKey("campaign_id")
        val KEY_CAMPAIGN = stringPreferencesKey("campaign")
        val KEY_EXTERNAL_REFERRER = stringPreferencesKey("external_referrer")
        val KEY_SOURCE = stringPreferencesKey("source")
        val KEY_AD_TYPE = stringPreferencesKey("ad_type")
        val KEY_CONTENT = stringPreferencesKey("content")
        val KEY_FIRST_NAME = stringPreferencesKey("first_name")
        val KEY_LAST_NAME = stringPreferencesKey("last_name")
        val KEY_PHONE = stringPreferencesKey("phone")
        val KEY_EMAIL = stringPreferencesKey("email")
    }

    /**
     * Removes every entry in this DataStore in one transaction, including any key not listed in
     * PreferencesKeys.
     */
    suspend fun clear() {
        context.dataStore.edit {
            it.clear()
        }
    }

    /**
     * Falls back to ORIGINATING_SOURCE_DEFAULT, so it emits "organic" when nothing or an empty
     * string is stored.
     */
    val originatingSource: Flow<String?>
        get() = getValue(PreferencesKeys.KEY_ORIGINATING_SOURCE, ORIGINATING_SOURCE_DEFAULT)
    val campaignId: Flow<String?>
        get() = getValue(PreferencesKeys.KEY_CAMPAIGN_ID)
    val campaign: Flow<String?>
        get() = getValue(PreferencesKeys.KEY_CAMPAIGN)
    val externalReferrer: Flow<String?>
        get() = getValue(PreferencesKeys.KEY_EXTERNAL_REFERRER)
    val source: Flow<String?>
        get() = getValue(PreferencesKeys.KEY_SOURCE)
    val adType: Flow<String?>
        get() = getValue(PreferencesKeys.KEY_AD_TYPE)
    /**
     * Unlike the properties above, these let the caller choose the fallback, which also replaces a
     * stored empty string.
     */
    fun getContent(defaultValue: String? = null): Flow<String?> = getValue(PreferencesKeys.KEY_CONTENT, defaultValue)
    fun getFirstName(defaultValue: String? = null): Flow<String?> = getValue(PreferencesKeys.KEY_FIRST_NAME, defaultValue)
    fun getLastName(defaultValue: String? = null): Flow<String?> = getValue(PreferencesKeys.KEY_LAST_NAME, defaultValue)
    fun getPhone(defaultValue: String? = null): Flow<String?> = getValue(PreferencesKeys.KEY_PHONE, defaultValue)
    fun getEmail(defaultValue: String? = null): Flow<String?> = getValue(PreferencesKeys.KEY_EMAIL, defaultValue)

    /**
     * This is the only setter that takes a non-null value, but an empty string passed here still
     * reads back as the default.
     */
    suspend fun setOriginatingSource(source: String) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_ORIGINATING_SOURCE] = source
        }
    }

    /**
     * Null is stored as an empty string because Preferences cannot hold null, and getValue maps it
     * back. For example, setSource(null) makes source emit null.
     */
    suspend fun setExternalReferrer(source: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_EXTERNAL_REFERRER] = source ?: ""
        }
    }

    suspend fun setCampaignId(campaignId: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_CAMPAIGN_ID] = campaignId ?: ""
        }
    }

    suspend fun setCampaign(campaign: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_CAMPAIGN] = campaign ?: ""
        }
    }

    suspend fun setSource(source: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_SOURCE] = source ?: ""
        }
    }

    suspend fun setAdType(adChannel: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_AD_TYPE] = adChannel ?: ""
        }
    }

    suspend fun setContent(content: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_CONTENT] = content ?: ""
        }
    }

    suspend fun setFirstName(firstName: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_FIRST_NAME] = firstName ?: ""
        }
    }

    suspend fun setLastName(lastName: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_LAST_NAME] = lastName ?: ""
        }
    }

    suspend fun setPhone(phone: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_PHONE] = phone ?: ""
        }
    }

    suspend fun setEmail(email: String?) {
        context.dataStore.edit {
            it[PreferencesKeys.KEY_EMAIL] = email ?: ""
        }
    }

    /**
     * Each call returns a new cold Flow over the whole preferences snapshot, so it emits again
     * whenever any key in this store changes, even an unrelated one.
     */
    private fun getValue(
        key: Preferences.Key<String>,
        defaultValue: String? = null
    ): Flow<String?> {
        // Read errors fall back to empty preferences; anything else is rethrown
        return context.dataStore.data.catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }.map {
            // Empty is treated like absent, so a stored "" with default "organic" yields
            // "organic".
            val value = if (it[key].isNullOrEmpty()) {
                defaultValue
            } else {
                it[key]
            }
            value
        }
    }

    companion object {
        /**
         * Declared as a private extension so that every accessor in this class shares the store
         * produced by the DataStoreUtil delegate from these two names.
         */
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithSharedPreferencesMigrationAndCorruptionHandler(
            "oboarding_data_store",
            { "onboarding_prefs" },
        )

        private const val LOG_TAG = "OnboardingDataStore"
        val ORIGINATING_SOURCE_DEFAULT = "organic"
    }
}
