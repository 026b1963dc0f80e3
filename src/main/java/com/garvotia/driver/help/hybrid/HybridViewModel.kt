/*
 * Drives the hybrid help screen: publish turns a start intent into a fresh HybridState with the
 * initial path, and the navigation, back-press and top-right button handlers each copy the current
 * state and dispatch it. Reads go through lastState, which prefers the cached state and falls back
 * to the initial state list. The view also reads values derived from the account, such as login
 * status and the credentials map.
 */
package com.garvotia.driver.help.hybrid

import com.garvotia.driver.R
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.hybrid.WebViewHistory
import com.garvotia.hybrid.events.SetTopRightButtonEvent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.AccountService

@ActivityScope
class HybridViewModel(private val accountService: AccountService,
                      private val driverCache: DriverCache,
                      private val chatController: ChatController) : BaseModel<HybridIntents, HybridState>() {

    // Cached state, or the matching initial state when nothing is cached yet
    val lastState: HybridState?
        get() = getFromCache(HybridState::class) as HybridState?
            ?: getInitialStates().firstOrNull { it::class == HybridState::class } as? HybridState

    /**
     * Never null: falls back to a default HybridState when neither the cache nor the initial
     * states supply one.
     */
    val state : HybridState
        get() = lastState ?: HybridState()

    val loggedIn: Boolean
        get() = accountService.hasDriverAccount()

    val topRightButtonId: Int?
        get() = state.topRightButtonId

    val topRightButtonText: String?
        get() = state.topRightButtonText

    val credentials: Any
        get() {
            // Builds a nested map: session_handle holds access_token and refresh_token, and
            // credential holds ud_id.
            val tokens = accountService.bearerToken to accountService.getRefreshToken()
            val session = mapOf("access_token" to tokens.first, "refresh_token" to tokens.second)

            val credential = mapOf("ud_id" to accountService.getUserId())
            return mapOf("session_handle" to session, "credential" to credential)
        }

    /**
     * With no stored path, orEmpty leaves just the base URL; a path such as "faq" is appended
     * directly, with no separator added.
     */
    fun resolveUrl() : String =
            activity.resources.getString(R.string.hybrid_base_url) + lastState?.initialPath.orEmpty()

    fun finishInitialization() {
        dispatchStates(state.copy(hybridInitialized = true))
    }

    fun handleBackEvent(webViewHistory: WebViewHistory) {
        // Finishing the activity takes priority; otherwise state changes only on reaching the
        // root, so a back step that stays off the root dispatches nothing.
        if (webViewHistory.shouldFinish()) {
            activity.finish()
        } else if (webViewHistory.isRoot()) {
            dispatchStates(state.copy(isOnRootPath = true))
        }
    }

    fun handleHybridNavigate(webViewHistory: WebViewHistory) {
        dispatchStates(state.copy(isOnRootPath = webViewHistory.isRoot()))
    }

    fun handlePopToRoot() {
        dispatchStates(state.copy(isOnRootPath = true))
    }

    fun hideTopRightButton() {
        dispatchStates(state.copy(topRightButtonText = null, topRightButtonId = null))
    }

    fun isTopRightButtonVisible(): Boolean {
        // Both fields must be set; hideTopRightButton clears them together.
        return state.topRightButtonText != null && state.topRightButtonId != null
    }

    fun showTopRightButton(event: SetTopRightButtonEvent, topRightButtonId: Int) {
        dispatchStates(state.copy(topRightButtonText = event.text, topRightButtonId = topRightButtonId))
    }

    override fun publish(intent: HybridIntents) {
        when (intent) {
            is HybridIntents.StartIntent -> {
                val path = intent.path
                // Starts from a fresh state rather than a copy, so earlier flags and the button
                // are reset.
                dispatchStates(HybridState(initialPath = path))
            }
            is HybridIntents.StartChat -> chatController.requestChat(activity,
                R.string.hybrid_chat_reason, "", "PICKUP")
        }
    }

    override fun getInitialStates() = listOf(HybridState())
}
