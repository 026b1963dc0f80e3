/*
 * Lets a debug screen switch the driver to another region using region config JSON files bundled
 * in the app assets. Incoming intents are routed by publish; init lists the bundled configs and
 * fetches the current region, and the other handlers show dialogs or error snackbars by emitting
 * one-time payloads in a RegionConfigState. A region switch fetches the chosen region, saves it as
 * the local region override, applies that file's toggle and config overrides to the toggle stores,
 * forces a logout and then ends the process. Each show method copies the cached state when there
 * is one, so a new message keeps the screen data already shown.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig

import android.content.Context
import android.util.Log
import com.garvotia.api.driver.models.response.Region
import com.garvotia.common.regionOverride.LocalRegionOverrideDataStore
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.helpers.LogoutHelper
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.mapToJsonString
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.updateV2Toggle
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.toggles.Configs
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.Toggles
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class RegionConfigModel (
    private val driverService: DriverService,
    private val logoutHelper: LogoutHelper,
    private val toggleRepository: IToggleRepository,
    private val toggleDataStore: FeatureToggleDataStore,
    private val dataStore: AppDataStore,
) : BaseModel<RegionConfigIntent, RegionConfigState>(), CoroutineScope {

    /**
     * Parent job for every coroutine this model launches; together with Dispatchers.IO it makes up
     * the scope, so all asset reads and service calls run off the main thread.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    /**
     * Bundled config files are named region_config_<regionId>.json, for example
     * region_config_abc.json for region id abc; each holds a region_name string and a toggles
     * array of override objects.
     */
    companion object {
        const val TAG = "RegionConfig"
        const val CONFIG_FILE_PREFIX = "region_config_"
        const val CONFIG_FILE_SUFFIX = ".json"
        const val CONFIG_FILE_TOGGLES_KEY = "toggles"
        const val CONFIG_FILE_REGION_NAME_KEY = "region_name"
    }

    /**
     * Each intent maps to exactly one handler; only Init and SwitchToRegion reach the network
     * through the service.
     */
    override fun publish(intent: RegionConfigIntent) {
        when (intent) {
            is RegionConfigIntent.Init -> init()
            is RegionConfigIntent.SwitchToRegion -> handleSwitchRegion(intent.regionId)
            is RegionConfigIntent.NewRegionSelected -> showNewRegionSelectedDialog(intent.regionId)
            is RegionConfigIntent.CheckLocalConfigFile -> checkLocalConfigFile(intent.regionId)
        }
    }

    /**
     * Scans the asset root for files matching the config name pattern and returns one entry per
     * file that can be read and parsed, in the order the asset listing returns them. A file that
     * fails to parse or open shows a snackbar and is skipped, so the others still load; a failure
     * of the whole listing shows a single snackbar and returns an empty list.
     */
    private fun buildKnownRegionsList(): List<RegionConfigInfo> {
        val regionList = mutableListOf<RegionConfigInfo>()
        try {
            withAppContext {
                assets.list("")?.toList()
                    ?.filter { assetName ->
                        assetName.startsWith(CONFIG_FILE_PREFIX) &&
                        assetName.endsWith(CONFIG_FILE_SUFFIX)
                    }
                    ?.forEach { configAssetName ->
                        try {
                            JSONObject.NULL
                            val configContent = readJsonFromAssets(this, configAssetName)
                            val regionName = JSONObject(configContent)
                                .get(CONFIG_FILE_REGION_NAME_KEY).toString()
                            // The region id comes from the file name rather than from the file
                            // content: region_config_abc.json gives abc.
                            val cleanRegionId = configAssetName
                                .removePrefix(CONFIG_FILE_PREFIX)
                                .removeSuffix(CONFIG_FILE_SUFFIX)
                            regionList.add(
                                RegionConfigInfo(
                                    name = regionName,
                                    regionId = cleanRegionId
                                )
                            )
                        } catch (e: JSONException) {
                            showErrorSnackbar("Bad format for config file: $configAssetName!")
                        } catch (e: IOException) {
                            showErrorSnackbar("Unable to open config file: $configAssetName!")
                        }
                    }
            }
        } catch (e: Exception) {
            showErrorSnackbar("No local config files were found!")
        }
        return regionList
    }

    /**
     * Previews the raw text of a region's config file in a dialog; a missing file and an empty
     * file are reported with different snackbars.
     */
    private fun checkLocalConfigFile(regionId: String) {
        launch {
            withAppContext {
                try {
                    val configString = readJsonFromAssets(this, (CONFIG_FILE_PREFIX + regionId + CONFIG_FILE_SUFFIX))
                    if (configString.isNotEmpty()) {
                        showLocalConfigFileDialog(configString)
                    } else {
                        showErrorSnackbar("Local config file for this region is empty!")
                    }
                } catch (e: Exception) {
                    showErrorSnackbar("Local config file not found for this region!")
                }
            }
        }
    }
    /**
     * Returns null without calling the service when the id is null, and turns any service
     * exception into null, so callers only need a null check.
     */
    internal suspend fun fetchRegion(regionId: String?): Region? {
        return regionId?.let {
            try {
                driverService.fetchRegion(it)
            } catch (e: Exception) { null }
        }
    }

    /**
     * Applies a v1 override for the first repository toggle whose name is a key in this object and
     * was not already handled by the v2 handlers, so a name matched by a v2 handler is not written
     * a second time. Only one toggle per object is applied.
     */
    private suspend fun handleOverrideForV1Toggles(toggleJSONObject: JSONObject, foundToggles: List<String>) {
        val disabledFeatureToggle = toggleRepository.all.firstOrNull { toggle ->
            toggleJSONObject.has(toggle.name) && !foundToggles.contains(toggle.name)
        }
        if (disabledFeatureToggle == null)
            return

        Log.d(TAG, disabledFeatureToggle.toString())
        val configResult = toggleJSONObject.get(disabledFeatureToggle.name)
        // A JSON object value is flattened to string values and saved as that toggle's metadata
        // override in the toggle data store.
        if (configResult is JSONObject) {
            try {
                val obj = configResult
                val iter = obj.keys()
                val configHashMap = hashMapOf<String, String>()
                while (iter.hasNext()) {
                    val key = iter.next() as String
                    val value = obj.get(key)
                    configHashMap[key] = value.toString()
                }
                val jsonString = configHashMap.mapToJsonString()
                val metadataOverrides = toggleDataStore.metadataOverridesFlow.first()
                metadataOverrides[disabledFeatureToggle.name] = jsonString
                toggleDataStore.updateMetadataOverrides(metadataOverrides)
            } catch (e: JSONException) {
                Log.d(TAG, e.message, e)
            }
        } else if (configResult is Boolean) {
            val disabledFeatureToggles = toggleDataStore.disabledFeatureToggleFlow.first()
            disabledFeatureToggles[disabledFeatureToggle.name] = !configResult
            toggleDataStore.updateDisabledFeatureToggle(disabledFeatureToggles)
        }
    }

    /**
     * Handles the first entry of the v2 config collection whose name is a key in this object and
     * returns a list containing that name, which keeps the v1 handler from processing it again.
     * Only JSON object values are applied; any other value type is still returned as found but
     * nothing is written.
     */
    private suspend fun handleOverrideForV2Configs(toggleJSONObject: JSONObject): MutableList<String> {
        val foundToggles = mutableListOf("")
        val metadataAssetConfig = Configs.collection.firstOrNull { toggle -> toggleJSONObject.has(toggle.name) }
        if (metadataAssetConfig == null) return foundToggles
        foundToggles.add(metadataAssetConfig.name)
        Log.d(TAG, metadataAssetConfig.toString())
        val metadataOverrideJson = toggleJSONObject.get(metadataAssetConfig.name)
        if (metadataOverrideJson is JSONObject) {
            try {
                val obj = metadataOverrideJson
                val iter = obj.keys()
                val configHashMap = hashMapOf<String, String>()
                // Every value is stored as text, for example {"limit": 5, "on": true} becomes
                // limit -> "5" and on -> "true".
                while (iter.hasNext()) {
                    val key = iter.next()
                    val value = obj.get(key)
                    configHashMap.put(key, value.toString())
                }
                Log.d(TAG, configHashMap.mapToJsonString())
                // The in-memory cache takes effect in the running process, while the data store
                // copy below is what persists; a null serialization removes the cached entry
                // instead of storing it.
                configHashMap.mapToJsonString()?.let { InMemoryToggleCache.metadataOverrides[metadataAssetConfig.name] = it }
                    ?: InMemoryToggleCache.metadataOverrides.remove(metadataAssetConfig.name)
                val metadataOverrides = toggleDataStore.metadataOverridesFlow.first()
                metadataOverrides[metadataAssetConfig.name] = configHashMap.mapToJsonString()
                toggleDataStore.updateMetadataOverrides(metadataOverrides)
                Log.d(TAG, "Found v2 config InMemoryToggleCache: ${InMemoryToggleCache.metadataOverrides[metadataAssetConfig.name]}")
            } catch (e: JSONException) {
                Log.d(TAG, e.message, e)
            }
        }
        return foundToggles
    }

    /**
     * Same matching as the config handler but over the v2 toggle collection; a Boolean value sets
     * the toggle state through updateV2Toggle, and a JSON object value becomes a metadata override
     * in both the in-memory cache and the data store.
     */
    private suspend fun handleOverrideForV2Toggles(toggleJSONObject: JSONObject): MutableList<String> {
        val foundToggles = mutableListOf("")
        val metadataAssetToggle = Toggles.collection.firstOrNull { toggle -> toggleJSONObject.has(toggle.name) }
        if (metadataAssetToggle == null) return foundToggles
        foundToggles.add(metadataAssetToggle.name)
        Log.d(TAG, metadataAssetToggle.toString())
        val metadataOverrideJson = toggleJSONObject.get(metadataAssetToggle.name)
        if (metadataOverrideJson is Boolean) {
            Log.d(TAG, metadataAssetToggle.name)
            val isToggled = metadataOverrideJson
            updateV2Toggle(dataStore, metadataAssetToggle.name, isToggled)
        } else if (metadataOverrideJson is JSONObject) {
            try {
                Log.d(TAG, metadataAssetToggle.name)
                val obj = metadataOverrideJson
                val iter = obj.keys()
                val configHashMap = hashMapOf<String, String>()
                while (iter.hasNext()) {
                    val key = iter.next() as String
                    val value = obj.get(key)
                    configHashMap[key] = value.toString()
                }
                Log.d(TAG, configHashMap.mapToJsonString())
                configHashMap.mapToJsonString()?.let { InMemoryToggleCache.metadataOverrides[metadataAssetToggle.name] = it }
                    ?: InMemoryToggleCache.metadataOverrides.remove(metadataAssetToggle.name)
                val metadataOverrides = toggleDataStore.metadataOverridesFlow.first()
                metadataOverrides[metadataAssetToggle.name] = configHashMap.mapToJsonString()
                toggleDataStore.updateMetadataOverrides(metadataOverrides)
                Log.d(TAG, "Found v2 toggle InMemoryToggleCache: ${InMemoryToggleCache.metadataOverrides[metadataAssetToggle.name]}")
            } catch (e: JSONException) {
                Log.d(TAG, e.message, e)
            }
        }
        return foundToggles
    }

    /**
     * The steps run in order: the region must be fetched successfully before anything is changed,
     * then the override is saved and the toggles applied before the forced logout and System.exit.
     * If the writes came after the exit, the switch would be lost. The short delays give the wait
     * dialog and the logout time to take effect. Logout is told not to clear toggle overrides so
     * that the ones just written survive.
     */
    private fun handleSwitchRegion(regionId: String) {
        usingAppContext { appContext ->
            launch {
                val newRegionObject = fetchRegion(regionId)
                if (newRegionObject == null) {
                    showErrorSnackbar("Unable to fetch selected region! " +
                            "Make sure your driver has access to the selected region.")
                } else {
                    showPleaseWaitDialog()
                    delay(200)
                    LocalRegionOverrideDataStore(appContext).setRegionIdOverride(regionId)
                    overrideTogglesAndMetadataForRegion(appContext, regionId)
                    logoutHelper.forceLogoutFromExpiredSession(clearToggleOverrides = false)
                    delay(200)
                    System.exit(0)
                }
            }
        }
    }

    /**
     * On success, a single state is dispatched holding the current region summary and the bundled
     * config list; if the current region cannot be fetched, only a snackbar is shown and the
     * bundled list is dropped.
     */
    private fun init() {
        launch {
            val knownRegions = buildKnownRegionsList()
            val currentDriver = driverService.fetch()
            val currentRegionId = currentDriver?.regionId
            val currentRegion = fetchRegion(currentRegionId)
            if (currentRegion == null) {
                showErrorSnackbar("Unable to fetch current region!")
            } else {
                // Missing text fields show as N/A so the screen never gets nulls for name, id or
                // time zone.
                val currentRegionInfo = CurrentRegionConfigInfo(
                    name = currentRegion.name ?: "N/A",
                    regionId = currentRegion.id ?: "N/A",
                    active = currentRegion.active,
                    tags = currentRegion.tags,
                    timeZone = currentRegion.timeZone ?: "N/A",
                    placeAndPay = currentRegion.placeAndPay?.toString()
                )
                dispatchStates(
                    RegionConfigState(uiState = RegionConfigUiState(
                        currentRegion = currentRegionInfo,
                        localRegionConfigs = knownRegions,
                    ))
                )
            }
        }
    }

    /**
     * Reads region_config_<regionId>.json and applies each object in its toggles array through the
     * v2 toggle, v2 config and then v1 handlers. The names returned by the two v2 handlers are
     * passed to the v1 handler, which is why that one runs last. A file with no toggles array
     * returns without changes, and array elements that are not objects are skipped. Errors from
     * opening or parsing the file itself are not caught here.
     */
    internal suspend fun overrideTogglesAndMetadataForRegion(context: Context, regionId: String) {
        val newRegionConfig = readJsonFromAssets(context,
            (CONFIG_FILE_PREFIX + regionId + CONFIG_FILE_SUFFIX)
        )
        val newRegionJson = JSONObject(newRegionConfig)
        val newRegionToggles = newRegionJson.optJSONArray(CONFIG_FILE_TOGGLES_KEY) ?: return
        (0 until newRegionToggles.length()).forEach {
            val toggleJSONObject = newRegionToggles.optJSONObject(it) ?: return@forEach
            val foundToggles = mutableListOf("")
            // Each handler has its own catch block, so a JSON error in one does not stop the
            // others from running for the same object.
            try {
                foundToggles.addAll(handleOverrideForV2Toggles(toggleJSONObject))
            } catch (e: JSONException) {
                Log.d(TAG, e.message, )
            }
            try {
                foundToggles.addAll(handleOverrideForV2Configs(toggleJSONObject))
            } catch (e: JSONException) {
                Log.d(TAG, e.message, )
            }
            try {
                handleOverrideForV1Toggles(toggleJSONObject, foundToggles)
            } catch (e: JSONException) {
                Log.d(TAG, e.message, e)
            }
        }
    }

    /**
     * Reads the whole asset as text; use closes the reader even if reading fails, and a missing
     * asset throws IOException to the caller.
     */
    internal fun readJsonFromAssets(context: Context, jsonFileName: String): String {
        val jsonString: String = context.assets.open(jsonFileName)
            .bufferedReader()
            .use { it.readText() }

        return jsonString
    }

    /**
     * Errors are delivered as one-time payloads so a snackbar is shown once rather than again on
     * each state replay; without a cached state, a fresh default state carries only the message.
     */
    internal fun showErrorSnackbar(message: String) {
        val currentState = getFromCache(RegionConfigState::class)
        currentState?.let {
            dispatchStates(currentState.copy(showErrorSnackbar = MviMessage.packageOneTimePayload(message)))
        } ?: dispatchStates(RegionConfigState(showErrorSnackbar = MviMessage.packageOneTimePayload(message)))
    }

    /**
     * Same cached-or-fresh pattern, carrying the file's raw JSON text for the preview dialog.
     */
    internal fun showLocalConfigFileDialog(configString: String) {
        val currentState = getFromCache(RegionConfigState::class)
        currentState?.let {
            dispatchStates(currentState.copy(showLocalConfigFileDialog = MviMessage.packageOneTimePayload(configString)))
        } ?: dispatchStates(RegionConfigState(showLocalConfigFileDialog = MviMessage.packageOneTimePayload(configString)))
    }

    /**
     * Passes the selected region id to the confirmation dialog; the switch itself only starts on a
     * later SwitchToRegion intent.
     */
    private fun showNewRegionSelectedDialog(regionId: String) {
        val currentState = getFromCache(RegionConfigState::class)
        currentState?.let {
            dispatchStates(it.copy(showNewRegionSelectedDialog = MviMessage.packageOneTimePayload(regionId)))
        } ?: dispatchStates(RegionConfigState(showNewRegionSelectedDialog = MviMessage.packageOneTimePayload(regionId)))
    }

    /**
     * Shown just before the region override is written, so the user sees progress while the
     * process is ending.
     */
    internal fun showPleaseWaitDialog() {
        val currentState = getFromCache(RegionConfigState::class)
        currentState?.let {
            dispatchStates(it.copy(showPleaseWaitDialog = MviMessage.packageOneTimePayload(true)))
        } ?: dispatchStates(RegionConfigState(showPleaseWaitDialog = MviMessage.packageOneTimePayload(true)))
    }
}
