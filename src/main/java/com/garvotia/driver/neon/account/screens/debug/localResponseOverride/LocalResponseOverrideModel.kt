/*
 * Backs a debug screen that stores one response-override rule in LocalResponseOverrideDataStore
 * and shows it. Construction seeds two sample endpoints, which the initial state exposes. The Init
 * intent loads the first stored rule, AddRule validates input before saving, and Stop clears the
 * store. Work runs in coroutines on Dispatchers.IO tied to one shared job. UI changes go through
 * getFromCache and then dispatchStates, so they are dropped until a LocalResponseOverrideState is
 * cached.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride

import android.content.Context

import com.google.gson.Gson
import com.garvotia.api.availability.model.ClockInRestriction
import com.garvotia.api.availability.model.ClockInRestrictionResponse
import com.garvotia.api.availability.model.DisplayTexts
import com.garvotia.common.responseOverride.LocalResponseOverrideDataStore
import com.garvotia.common.responseOverride.OverrideResponseRule
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

import org.json.JSONException
import org.json.JSONObject

class LocalResponseOverrideModel : BaseModel<LocalResponseOverrideIntent, LocalResponseOverrideState>(), CoroutineScope {

    /**
     * Combined with Dispatchers.IO in coroutineContext, so every launch here runs as a child of
     * this job.
     */
    private var job: CompletableJob = Job()
    /**
     * This same list instance is handed to the initial UI state, so the screen sees these samples.
     */
    private val cachedEndpoints = mutableListOf<CachedEndpoint>()

    init {

        // First sample is a POST answered with 409 and an empty JSON object body.
        cachedEndpoints.add(
            CachedEndpoint(
                endpoint = "/courier/clockinWithRestrictions",
                method = "POST",
                responseCode = "409",
                responseBody = "{}"
            )
        )

        // Second sample body is a ClockInRestrictionResponse serialized with Gson and then
        // reformatted.
        val gson = Gson()
        val clockInRestrictionResponse = ClockInRestrictionResponse(
            clockInRestrictions = listOf(
                ClockInRestriction(
                    numOfViolations = 1,
                    clockInRestrictionEnd = null,
                    restrictionType = "UNKNOWN",
                    displayTexts = DisplayTexts(
                        title = "This is a title",
                        description = "This is a description"
                    ),
                    softRestriction = false,
                    courseId = null
                )
            )
        )

        val clockInRestrictionJson = gson.toJson(clockInRestrictionResponse)
        val formattedJson = formatJSON(clockInRestrictionJson)

        cachedEndpoints.add(
            CachedEndpoint(
                endpoint = "/courier/clockin/restrictions",
                method = "GET",
                responseCode = "200",
                responseBody = formattedJson
            )
        )
    }

    /**
     * Exactly one initial state, which gives updateUI and showMessage a state to copy.
     */
    override fun getInitialStates(): List<LocalResponseOverrideState> {
        return listOf(
            LocalResponseOverrideState(
                uiState = LocalResponseOverrideUiState(
                    cachedEndpoints = cachedEndpoints
                )
            )
        )
    }

    override fun publish(intent: LocalResponseOverrideIntent) {

        // Each branch gets the application context through usingAppContext, and each handler then
        // builds its own data store instance from it.
        when (intent) {
            is LocalResponseOverrideIntent.Init -> usingAppContext {
                init(it)
            }

            is LocalResponseOverrideIntent.AddRule -> usingAppContext {
                addRule(it, intent)
            }

            is LocalResponseOverrideIntent.Stop -> usingAppContext {
                stop(it)
            }
        }
    }

    private fun formatJSON(jsonString: String): String {
        // Indents by 4 spaces. JSONObject throws JSONException unless the input is a JSON object,
        // which Gson output of an object is.
        return JSONObject(jsonString).toString(4)
    }

    private fun init(appContext: Context) {
        val dataStore = LocalResponseOverrideDataStore(appContext)
        launch {
            // Reads only the first emission of rulesFlow and the first rule in it. With no
            // emission or an empty list, the UI is left unchanged.
            dataStore.rulesFlow.firstOrNull()?.firstOrNull()?.let { rule ->
                updateUI(rule, true)
            }
        }
    }

    private fun stop(appContext: Context) {
        val dataStore = LocalResponseOverrideDataStore(appContext)

        launch {
            dataStore.rulesFlow.firstOrNull()?.firstOrNull()?.let { rule ->
                launch {
                    dataStore.clear()
                }

                updateUI(rule, false)
                showMessage("Simulation stooped!")
            }
        }

    }

    /**
     * Only a JSON object passes. A top-level array such as "[1]" throws and yields false.
     */
    private fun isValid(json: String): Boolean {
        try {
            JSONObject(json)
            return true
        } catch (e: JSONException) {
            return false
        }
    }

    private fun addRule(appContext: Context, intent: LocalResponseOverrideIntent.AddRule) {
        val dataStore = LocalResponseOverrideDataStore(appContext)

        // Checks run in order. The first failure shows its message and returns before anything is
        // stored.
        if (intent.endpointWithParams.isBlank()) {
            showMessage("Endpoint is empty!")
            return
        }

        if (intent.method.isBlank()) {
            showMessage("Endpoint method is empty!")
            return
        }

        // Exact, case-sensitive match, so "get" and "PUT" are both rejected.
        if (!listOf("GET", "POST", "PATCH").contains(intent.method)) {
            showMessage("Endpoint method not recognized!")
            return
        }

        if (intent.overrideCode.isBlank()) {
            showMessage("Override code is empty!")
            return
        }

        // "409" passes, while "40.9" or "abc" fail. No range is checked, so "-1" also passes.
        if (intent.overrideCode.toIntOrNull() == null) {
            showMessage("Override code is not an integer!")
            return
        }

        // A blank body skips JSON validation and is stored as entered.
        if (intent.overrideBody.isNotBlank()) {
            if (!isValid(intent.overrideBody)) {
                showMessage("Override body is not a valid JSON!")
                return
            }
        }

        launch {
            val rule = OverrideResponseRule(
                pathRule = intent.endpointWithParams,
                methodRule = intent.method,
                newResponseCode = intent.overrideCode.toInt(),
                newResponseBody = intent.overrideBody
            )

            dataStore.addRule(rule)
            // UI update and success message happen only after the rule is handed to the data
            // store.
            updateUI(rule, true)

            showMessage("Simulation started!")
        }
    }

    private fun updateUI(rule: OverrideResponseRule, isSimulationStarted: Boolean) {
        // "/courier/x?a=1" gives endpoint "/courier/x" and params "a=1". Without "?", params is
        // null. With two or more "?", params is also null and the endpoint keeps only the text
        // before the first one.
        val splitRule = rule.pathRule.split("?")

        val queryParams = when (splitRule.size) {
            2 -> splitRule[1]
            else -> null
        }

        val method = rule.methodRule
        val responseCode = rule.newResponseCode.toString()
        val responseBody = rule.newResponseBody

        // If no state is cached, the call does nothing.
        getFromCache(LocalResponseOverrideState::class)?.let { state ->
            dispatchStates(
                state.copy(
                    uiState = state.uiState.copy(
                        endpoint = splitRule[0],
                        params = queryParams,
                        method = method,
                        responseCode = responseCode,
                        responseBody = responseBody,
                        isSimulationStarted = isSimulationStarted
                    )
                )
            )
        }
    }

    private fun showMessage(errorMessage: String) {
        getFromCache(LocalResponseOverrideState::class)?.let {
            // Keeps the rest of the state and replaces only infoMessage with the text wrapped as a
            // one-time payload.
            dispatchStates(
                it.copy(
                    infoMessage = MviMessage.CREATOR.packageOneTimePayload(errorMessage)
                )
            )
        }
    }

    /**
     * Recomputed on each access, but always from the same job, so all launched work shares its
     * lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
}
