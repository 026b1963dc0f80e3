/*
 * Keeps two JSON values in one Preferences DataStore: the last photo/thumbnail input data, and a
 * per-delivery map from delivery id to a set of typed entries, each pairing thumbnail URI strings
 * with photo URI strings plus a count. Every write decodes the stored JSON with Gson inside an
 * edit block, changes the decoded objects in place, and re-encodes the whole map. Reads go through
 * flows that fall back to empty preferences on I/O errors. Removal paths also delete the files the
 * stored URIs point to, through deleteFile.
 */
package com.garvotia.driver.preferences

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.common.util.DataStoreUtil
import com.garvotia.driver.helpers.PhotoAndThumbnailInputData
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Each method opens its own DataStore edit or flow read, so callers need no set order; edits are
 * applied one after another by DataStore, which keeps the decode, change and re-encode steps of
 * one edit from interleaving with another.
 */
class PhotoAndThumbnailDataStore(private val context: Context) {

    /**
     * Gson returns null for a missing or empty stored string, so the elvis at the end turns
     * "nothing stored yet" into an empty map.
     */
    private val uriMapFlow: Flow<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>> = context.dataStore.data.catch { exception ->
        if (exception is IOException) {
            // An I/O failure while reading the file is treated as an empty store, so readers see
            // defaults instead of a failed flow.
            emit(emptyPreferences())
        } else {
            // Any other exception is rethrown so it reaches the collector.
            throw exception
        }
    }.map { preferences ->
        Gson().fromJson<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>(
            preferences[PreferenceKeys.URI_MAP] ?: "", object :
                TypeToken<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>() {}.type
        ) ?: ConcurrentHashMap()
    }

    /**
     * Emits null when nothing has been saved by setPhotoAndThumbnailData, because Gson yields null
     * for the empty fallback string.
     */
    val photoThumbnailDataFlow: Flow<PhotoAndThumbnailInputData?> = context.dataStore.data.catch { exception ->
        if (exception is IOException) {
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }.map { preferences ->
        Gson().fromJson(
            preferences[PreferenceKeys.PHOTO_THUMBNAIL_DATA] ?: "", object :
                TypeToken<PhotoAndThumbnailInputData?>() {}.type
        )
    }

    companion object {
        /**
         * All instances read and write through this single delegated property on Context, so every
         * method sees the same stored keys.
         */
        private val Context.dataStore: DataStore<Preferences> by DataStoreUtil.dataStoreWithCorruptionHandler("photo_thumbnail_store")
    }

    object PreferenceKeys {
        val PHOTO_THUMBNAIL_DATA = stringPreferencesKey("photo_thumbnail_data")
        val URI_MAP = stringPreferencesKey("")
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Only the path part of the parsed URI is used as a filesystem path; a URI without a path, or
     * a path with no existing file, deletes nothing.
     */
    fun deleteFile(uri: String?) {
        val file = Uri.parse(uri).path?.let { File(it) }
        if (file != null && file.exists()) {
            file.delete()
        }
    }

    /**
     * Adds thumbnail and photo Uri's into the Map for a specific [deliveryId]. Creates an entry in
     * the specific [deliveryId]'s map for the thumbnail Uri as the key and the photoUri as the
     * value if it doesn't have an entry yet. Appends to the [deliveryId]'s map the [uris]
     * as a key value pair if:
     * #1 The key doesn't already exist in the map
     * #2 The key is already a part of the map. Override the existing value of the key.
     */
    suspend fun addUrisForDelivery(uris: PhotoAndThumbnailUris, deliveryId: String, type: PhotoAndThumbnailType) {
        // The map is decoded from the current preferences inside the edit rather than from
        // uriMapFlow, so this change builds on the latest stored value.
        context.dataStore.edit { preferences ->

            val uriMap: ConcurrentHashMap<String, Set<PhotoAndThumbnailData>> = Gson().fromJson<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>(
                preferences[PreferenceKeys.URI_MAP],
                object : TypeToken<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>() {}.type
            ) ?: ConcurrentHashMap()

            val photoThumbnailDataSet: Set<PhotoAndThumbnailData>? = uriMap[deliveryId]
            if (photoThumbnailDataSet != null) {
                val photoThumbnailData = photoThumbnailDataSet.firstOrNull { it.type == type }

                // The matching entry is part of the decoded map, so changing it in place is
                // enough; the map is written back whole at the end.
                if (photoThumbnailData != null) {
                    photoThumbnailData.thumbnailToPhotoUriMap.put(uris.thumbnailUri.toString(), uris.cameraUri.toString())
                    // Example: an entry holding 2 pairs with count 2 ends this call with count 3.
                    photoThumbnailData.count++
                } else { // In case there was no entry for this specific type
                    // Set plus element builds a new set, so the map slot for this delivery is
                    // replaced rather than edited.
                    uriMap.put(deliveryId, photoThumbnailDataSet + PhotoAndThumbnailData(type, hashMapOf<String, String>(uris.thumbnailUri.toString() to uris.cameraUri.toString()), 1))
                }
            } else {
                // No entry for this delivery ID yet; add a new one
                uriMap.put(deliveryId, setOf(PhotoAndThumbnailData(type, hashMapOf<String, String>(uris.thumbnailUri.toString() to uris.cameraUri.toString()), 1)))
            }

            // Re-encoding the whole map stores every delivery, including ones this call did not
            // touch.
            preferences[PreferenceKeys.URI_MAP] = Gson().toJson(uriMap)
        }
    }

    suspend fun clearPhotoAndThumbnailData() {
        // Only the input data key is dropped; the per-delivery URI map is left as it is.
        context.dataStore.edit { preferences ->
            preferences.remove(PreferenceKeys.PHOTO_THUMBNAIL_DATA)
        }
    }

    suspend fun clearStoredPhotoFiles() {
        context.dataStore.edit { preferences ->
            val uriMap: ConcurrentHashMap<String, Set<PhotoAndThumbnailData>> = Gson().fromJson<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>(
                preferences[PreferenceKeys.URI_MAP],
                object : TypeToken<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>() {}.type
            ) ?: ConcurrentHashMap()

            // Every thumbnail and photo file of every delivery and type is deleted before the map
            // key itself is removed.
            uriMap.forEach {
                it.value.forEach {
                    it.thumbnailToPhotoUriMap.forEach { uriString ->
                        deleteFile(uriString.key)
                        deleteFile(uriString.value)
                    }
                }
            }

            // With the key gone, later reads decode nothing and fall back to an empty map.
            preferences.remove(PreferenceKeys.URI_MAP)
        }
    }

    suspend fun getUrisAndCountForDelivery(deliveryId: String, type: PhotoAndThumbnailType): Pair<HashMap<Uri, Uri>, Int> {
        val uriMap = HashMap<Uri, Uri>()
        var count = 0

        // Reads a single snapshot from the flow; if the delivery or the type has no entry, the
        // empty map and count 0 are returned.
        uriMapFlow.first()[deliveryId]?.firstOrNull { it.type == type } ?.let { photoAndThumbnailData ->
            count = photoAndThumbnailData.count
            photoAndThumbnailData.thumbnailToPhotoUriMap.forEach {
                // Both stored strings are parsed back to Uri objects, thumbnail as key and photo
                // as value.
                uriMap[Uri.parse(it.key)] = Uri.parse(it.value)
            }
        }

        return Pair(uriMap, count)
    }

    suspend fun removeAllUrisForDelivery(deliveryId: String) {
        context.dataStore.edit { preferences ->

            val uriMap: ConcurrentHashMap<String, MutableSet<PhotoAndThumbnailData>> = Gson().fromJson<ConcurrentHashMap<String, MutableSet<PhotoAndThumbnailData>>>(
                preferences[PreferenceKeys.URI_MAP],
                object : TypeToken<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>() {}.type
            ) ?: ConcurrentHashMap()

            val photoThumbnailDataSet: MutableSet<PhotoAndThumbnailData>? = uriMap[deliveryId]
            // A delivery with no entry skips deletion but still gets the empty set written below.
            if (photoThumbnailDataSet != null) {
                photoThumbnailDataSet.forEach {
                    it.thumbnailToPhotoUriMap.forEach { uriString ->
                        deleteFile(uriString.key) // Thumbnail files
                        deleteFile(uriString.value) // Photo files
                    }
                }
            }

            // Blank out deliveryId's entry
            uriMap.put(deliveryId, hashSetOf())

            preferences[PreferenceKeys.URI_MAP] = Gson().toJson(uriMap)
        }
    }

    /**
     * If [uris] is null remove all thumbnailUri and photoUri from the Map for a specific [deliveryId].
     * If [uris] is present remove the entry in the Map for a specific [deliveryId] where the key is the thumbnail Uri.
     */
    suspend fun removeUrisForDelivery(deliveryId: String, type: PhotoAndThumbnailType, uris: PhotoAndThumbnailUris? = null) {
        context.dataStore.edit { preferences ->

            val uriMap: ConcurrentHashMap<String, MutableSet<PhotoAndThumbnailData>> = Gson().fromJson<ConcurrentHashMap<String, MutableSet<PhotoAndThumbnailData>>>(
                preferences[PreferenceKeys.URI_MAP],
                object : TypeToken<ConcurrentHashMap<String, Set<PhotoAndThumbnailData>>>() {}.type
            ) ?: ConcurrentHashMap()

            val photoThumbnailDataSet = uriMap[deliveryId]
            if (photoThumbnailDataSet != null) {
                val photoThumbnailData = photoThumbnailDataSet.firstOrNull { it.type == type }
                if (photoThumbnailData != null) {
                    // With uris given, only that one thumbnail key is dropped from the type's map;
                    // the other pairs stay.
                    if (uris != null) {
                        deleteFile(uris.cameraUri.path)
                        deleteFile(uris.thumbnailUri.path)
                        photoThumbnailData.thumbnailToPhotoUriMap.remove(uris.thumbnailUri.toString())
                    } else {
                        // Without uris, every file of this type is deleted and the type's map is
                        // emptied, while the entry itself stays in the set.
                        photoThumbnailData.thumbnailToPhotoUriMap.forEach { uriString ->
                            deleteFile(uriString.key)
                            deleteFile(uriString.value)
                        }
                        photoThumbnailData.thumbnailToPhotoUriMap.clear()
                    }
                }
            }

            // The map is written back even when the delivery or type had no entry, which
            // re-encodes it unchanged.
            preferences[PreferenceKeys.URI_MAP] = Gson().toJson(uriMap)
        }
    }

    suspend fun setPhotoAndThumbnailData(photoAndThumbnailInputData: PhotoAndThumbnailInputData) {
        // Overwrites any earlier input data; photoThumbnailDataFlow then emits the new value.
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.PHOTO_THUMBNAIL_DATA] = Gson().toJson(photoAndThumbnailInputData)
        }
    }
}
