/*
 * Gates a named feature on a toggle fetched from the repository, a local-disable lookup and a
 * filter. The name comes from the subclass's FeatureAnnotation, and the toggle is fetched once at
 * construction. featureIsOn stays false until inflateToggle or applyAsync computes it and pushes
 * the chosen metadata into the filter. Synchronous callers use featureIsOn or getMetaDataValue,
 * while applyAsync refetches on the IO dispatcher and runs the on or off block on Main.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.entities.Toggle
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.neon.account.screens.debug.featuretoggle.FeatureToggleDataStore
import com.garvotia.driver.toggle.feature.filter.FeatureToggleFilter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class FeatureToggle(val toggleRepository: IToggleRepository, val filter: FeatureToggleFilter) : BaseFeatureToggle(),
    CoroutineScope {

    /**
     * Read during construction, so a subclass without FeatureAnnotation fails when it is
     * instantiated.
     */
    val featureAnnotation: FeatureAnnotation = javaClass.getAnnotation(FeatureAnnotation::class.java)
        ?: throw IllegalArgumentException("No feature name defined for ${javaClass.canonicalName}, please use FeatureAnnotation annotation!")
    private val toggleName: String = featureAnnotation.name
    private var featureIsOn = false
    private var disabledToggles: HashMap<String, Boolean>? = null
    private lateinit var toggleDataStore: FeatureToggleDataStore
    private var metadataLocalOverride: String? = null
    /**
     * Declared above toggle because the toggle initializer joins this job and reads
     * metadataLocalOverride, and initializers run in declaration order.
     */
    private var dataStoreJob: Job? = startDataStoreJob()
    private var toggle: Toggle? = toggleRepository.getToggle(toggleName)?.apply {
        runBlocking {
            dataStoreJob?.join()
            filter.setMetaData(metadataLocalOverride ?: metaData)
        }
    }

    companion object {
        /**
         * Uses !!, so a class without FeatureAnnotation throws instead of returning a name.
         */
        @JvmStatic
        fun toggleName(clazz: Class<out FeatureToggle>): String = clazz.getAnnotation(FeatureAnnotation::class.java)!!.name
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    // allow child to inflate more often than init
    open fun dynamicallyInflateToggles(): Boolean = false

    /**
     * The feature is on when the toggle exists, is not locally disabled and passes the filter.
     */
    @JvmOverloads
    @Synchronized
    override fun featureIsOn(allowRefetch: Boolean): Boolean {
        if (allowRefetch) {
            inflateToggle()
        }
        // featureIsOn stays false until inflateToggle or applyAsync runs, so a call with
        // allowRefetch false returns false even when the constructor found a toggle.
        return !runBlocking(EmptyCoroutineContext) { toggleIsLocallyDisabled() } && featureIsOn && filter.applyFilter()
    }

    /**
     * Returns metadata only when the toggle is on, with a non-empty override taking priority:
     * override "x" and on gives "x", override null and on gives toggle.metaData, and off gives
     * null.
     */
    private fun getMetadata(toggle: Toggle?, toggleIsOn: Boolean): String? {
        return when {
            metadataLocalOverride.isNullOrEmpty() && toggleIsOn -> toggle?.metaData
            !metadataLocalOverride.isNullOrEmpty() && toggleIsOn -> metadataLocalOverride
            else -> null
        }
    }

    /**
     * Suspends until applyAsync resolves, resuming with true on the on path and false on the off
     * path.
     */
    suspend fun isOn(): Boolean = suspendCoroutine { continuation ->
        applyAsync({
            continuation.resume(true)
        }, {
            continuation.resume(false)
        })
    }

    /**
     * Waits for any pending data store job, then treats a missing map or a missing entry for
     * toggleName as not disabled.
     */
    private suspend fun toggleIsLocallyDisabled(): Boolean {
        dataStoreJob?.join()
        return disabledToggles?.get(toggleName) ?: false
    }

    private fun startDataStoreJob(): Job? = null

    private var performRefresh: Boolean = false

    /**
     * Only sets a flag, which the next inflateToggle uses to refetch once before clearing it.
     */
    fun forceRefresh() {
        performRefresh = true
    }

    @Synchronized
    fun inflateToggle() {
        dataStoreJob = startDataStoreJob()
        val doDynamicToggle = dynamicallyInflateToggles()
        // Without dynamic inflation or a forced refresh, the toggle fetched at construction is
        // reused.
        if (doDynamicToggle || performRefresh) {
            toggle = toggleRepository.getToggle(toggleName)
            performRefresh = false
        }
        featureIsOn = !runBlocking(EmptyCoroutineContext) { toggleIsLocallyDisabled() } && toggle != null
        filter.setMetaData(getMetadata(toggle, featureIsOn))
    }

    fun applyAsync(on: FeatureBlock, off: FeatureBlock? = null) {
        // Runs on Dispatchers.IO. The synchronized block shares the monitor of the @Synchronized
        // methods, and the toggle is always refetched here.
        launch {
            synchronized(this@FeatureToggle) {
                dataStoreJob = startDataStoreJob()
                toggle = toggleRepository.getToggle(toggleName)
                featureIsOn = !runBlocking(EmptyCoroutineContext) { toggleIsLocallyDisabled() } && toggle != null
                filter.setMetaData(getMetadata(toggle, featureIsOn))
            }
            withContext(Dispatchers.Main) {
                when {
                    // Passes false so the state just computed is checked against local disable and
                    // the filter without another fetch.
                    featureIsOn(false) -> on.call(null)
                    else -> off?.call(null)
                }
            }
        }
    }

    @Synchronized
    fun getMetaDataValue(key: String?, defaultValue: String): String {
        // Inflates first so the filter holds metadata matching the current toggle state.
        inflateToggle()
        return filter.getMetaDataValue(key, defaultValue)
    }

    fun setToggleDataStore(toggleDataStore: FeatureToggleDataStore) {
        this.toggleDataStore = toggleDataStore
    }
}
