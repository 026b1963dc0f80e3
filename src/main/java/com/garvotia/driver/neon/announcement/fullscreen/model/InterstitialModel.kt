/*
 * Turns interstitial screen intents into new interstitial states and drives navigation and
 * analytics from the shown message's call-to-action settings. publish routes each intent. init
 * builds the first state from the supplied message, logs its view and impression, and dispatches
 * it. Button intents go through handleAction, which logs the click and then, depending on that
 * button's CTA type, does one of four things: advances to the next message of the group,
 * dismisses, opens a route, or opens a link. Every handler except init reads the current state
 * through getState and does nothing when it is null.
 */
package com.garvotia.driver.neon.announcement.fullscreen.model

import android.content.Intent
import android.net.Uri

import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.driver.analytics.BrazeHelper
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents.InitializeIntent
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents.MarkAsViewedIntent
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents.PrimaryCtaActionIntent
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents.SecondaryCtaActionIntent
import com.garvotia.driver.neon.announcement.fullscreen.intent.InterstitialIntents.TertiaryCtaActionIntent
import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialModel.CtaButton.PRIMARY
import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialModel.CtaButton.SECONDARY
import com.garvotia.driver.neon.announcement.fullscreen.model.InterstitialModel.CtaButton.TERTIARY
import com.garvotia.driver.neon.announcement.general.CTAs
import com.garvotia.driver.startup.DeepLinkingActivity
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterstitialModel constructor(
    private val repo: IFullscreenMessagesRepository,
    private val analytics: ContentfulAnalyticsHelper,
    private val brazeHelper: BrazeHelper,
    private val eduMeHelper: EduMeHelper,
) : BaseModel<InterstitialIntents, InterstitialState>(),
    CoroutineScope {

    /**
     * Coroutines started with launch here run on the IO dispatcher, so repository calls in
     * moveToNext, markAsViewed and the EduMe lookup stay off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun publish(intent: InterstitialIntents) {
        when (intent) {
            is InitializeIntent -> init(intent)
            is PrimaryCtaActionIntent -> handleAction(PRIMARY)
            is SecondaryCtaActionIntent -> handleAction(SECONDARY)
            is TertiaryCtaActionIntent -> handleAction(TERTIARY)
            is MarkAsViewedIntent -> markAsViewed()
        }
    }

    /**
     * parentId is set to the first message's id and is never changed by the copies below, so
     * getNextMessageState keeps fetching the same group while only index moves; index keeps its
     * InterstitialState default here.
     */
    private fun init(intent: InitializeIntent) {
        val state = InterstitialState(
            parentId = intent.message.id,
            message = intent.message
        )

        analytics.logInterstitialView(state.message.id, state.message.campaignName)
        brazeHelper.logContentCardImpression(state.message.brazeCardId)

        dispatchStates(state)
    }

    /**
     * The state is read inside the coroutine, after the switch to IO. When the group is exhausted
     * nextState is null, nothing is dispatched and the current message stays on screen.
     */
    private fun moveToNext() {
        launch {
            val state = getState()

            if (state == null) {
                return@launch
            }

            val nextState = getNextMessageState(state)

            nextState?.let {
                analytics.logInterstitialView(it.message.id, it.message.campaignName)
                dispatchStates(it)
            }
        }
    }

    @Deprecated(
        message = "Pre-canned deep link routes are deprecated - we will remove this when all active " +
        "messages are using the web link field for deep links"
    )
    /**
     * The CTA is read from the same button slot that handleAction resolved, so the four
     * DEEP_LINK_* values map to fixed route names; any other value yields UNKNOWN.
     */
    private fun openRoute(ctaButton: CtaButton) {
        val state = getState() ?: return

        val cta = when (ctaButton) {
            PRIMARY -> state.message.primaryCta
            SECONDARY -> state.message.secondaryCta
            TERTIARY -> state.message.tertiaryCta
        }

        val route = when (cta) {
            FullscreenMessage.CTA.DEEP_LINK_EARNINGS -> "EARNINGS"
            FullscreenMessage.CTA.DEEP_LINK_DRP -> "DRP"
            FullscreenMessage.CTA.DEEP_LINK_SCHEDULE -> "SCHEDULING"
            FullscreenMessage.CTA.DEEP_LINK_PROFILE -> "ACCOUNT"
            else -> "UNKNOWN"
        }

        // Navigate to the deeplink
        val intent = Intent(context, DeepLinkingActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse("https://links.driver.example/launch/$route")
        }

        // Navigation and dismissal travel in one state copy as one-time payloads, so the view
        // opens the target and closes the interstitial from a single update.
        dispatchStates(
            state.copy(
                linkIntent = MviMessage.packageOneTimePayload(intent),
                dismissAction = MviMessage.packageOneTimePayload(true)
            )
        )
    }

    /**
     * The checks run in a fixed order: app deep link first, then EduMe, then the in-app web view.
     * A null url skips both checks and falls through to the web view intent.
     */
    private fun linkToWeb(ctaButton: CtaButton) {
        val state = getState() ?: return

        val url = when (ctaButton) {
            PRIMARY -> state.message.primaryCtaWebLink
            SECONDARY -> state.message.secondaryCtaWebLink
            TERTIARY -> state.message.tertiaryCtaWebLink
        }

        withAppContext {
            if (url != null) {
                if (CTAs.isDeeplink(url)) {
                    handleDeeplink(url)
                    return@withAppContext
                }

                if (CTAs.isEduMeLink(url)) {
                    // EduMe links are opened through a seamless link that is fetched first
                    launch {
                        val eduMeSeamlessLink = eduMeHelper.getSeamlessLinkFromBaseUrl(url)
                        if (eduMeSeamlessLink != null) {
                            val route = WebViewActivity.getLaunchIntent(this@withAppContext, "", eduMeSeamlessLink)
                            dispatchStates(
                                state.copy(
                                    linkIntent = MviMessage.packageOneTimePayload(route),
                                    dismissAction = MviMessage.packageOneTimePayload(true)
                                )
                            )
                        }
                    }

                    return@withAppContext
                }
            }

            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)

            dispatchStates(
                state.copy(
                    linkIntent = MviMessage.packageOneTimePayload(intent),
                    dismissAction = MviMessage.packageOneTimePayload(true)
                )
            )
        }
    }

    /**
     * The state is read again at dispatch time rather than passed in by the caller, and nothing is
     * dispatched if it has become null.
     */
    private fun handleDeeplink(url: String) {
        withAppContext {
            val deeplinkUri = Uri.parse(url)

            val deepLinkIntent = Intent(
                this,
                DeepLinkingActivity::class.java
            ).apply {
                action = Intent.ACTION_VIEW
                data = deeplinkUri
            }

            val navigation = MviMessage.packageOneTimePayload(deepLinkIntent)
            val dismissMessage = MviMessage.packageOneTimePayload(true)

            getState()?.let { state ->
                dispatchStates(
                    state.copy(
                        linkIntent = navigation,
                        dismissAction = dismissMessage
                    )
                )
            }
        }
    }

    /**
     * Logging runs before the CTA is resolved, so a click is recorded even when the slot's CTA is
     * null or matches none of the branches below. Each slot re-reads the state independently.
     */
    private fun handleAction(ctaButton: CtaButton) {
        log(ctaButton)

        val cta = when (ctaButton) {
            PRIMARY -> getState()?.message?.primaryCta
            SECONDARY -> getState()?.message?.secondaryCta
            TERTIARY -> getState()?.message?.tertiaryCta
        }

        if (cta != null) {
            when (cta) {
                FullscreenMessage.CTA.NEXT -> moveToNext()
                FullscreenMessage.CTA.DISMISS -> dismiss()
                FullscreenMessage.CTA.DEEP_LINK_EARNINGS -> openRoute(ctaButton)
                FullscreenMessage.CTA.DEEP_LINK_SCHEDULE -> openRoute(ctaButton)
                FullscreenMessage.CTA.DEEP_LINK_DRP -> openRoute(ctaButton)
                FullscreenMessage.CTA.DEEP_LINK_PROFILE -> openRoute(ctaButton)
                FullscreenMessage.CTA.DEEP_LINK -> linkToWeb(ctaButton)
                FullscreenMessage.CTA.WEB_LINK -> linkToWeb(ctaButton)
                else -> Unit
            }
        }
    }

    /**
     * Exits quietly if there is no state or no message, so neither the analytics call nor the
     * Braze call is made in that case.
     */
    private fun log(ctaButton: CtaButton) {
        val state = getState() ?: return
        val message = state.message ?: return

        when (ctaButton) {
            PRIMARY -> analytics.logInterstitialPrimaryClick(message.id, message.campaignName)
            SECONDARY -> analytics.logInterstitialSecondaryClick(message.id, message.campaignName)
            TERTIARY -> analytics.logInterstitialTertiaryClick(message.id, message.campaignName)
        }

        brazeHelper.logContentCardClick(message.brazeCardId)
    }

    /**
     * Persists the viewed flag through the repository on IO; a message without an id is skipped.
     */
    private fun markAsViewed() {
        launch {
            val state = getState() ?: return@launch
            val id = state.message?.id

            if (id != null) {
                repo.markMessageAsViewed(id)
            }
        }
    }

    /**
     * Only dismissAction is set. The rest of the current state is copied unchanged, and nothing
     * happens without a state.
     */
    private fun dismiss() {
        getState()?.copy(
                dismissAction = MviMessage.packageOneTimePayload(true)
            )?.let { state ->
                dispatchStates(state)
            }
    }

    /**
     * The group is fetched again on every call. With three messages and index 0, the result has
     * index 1 and messages[1]; at index 2, the computed 3 is not below the size of 3, so it
     * returns null. An empty group always returns null.
     */
    private suspend fun getNextMessageState(state: InterstitialState): InterstitialState? {
        val messages = repo.fetchMessageGroupById(state.parentId)

        val index = state.index + 1
        if (index >= messages.size) return null

        return state.copy(
            index = index,
            message = messages[index]
        )
    }

    /**
     * Reads the cached InterstitialState, or null when none has been stored under that class.
     */
    private fun getState(): InterstitialState? {
        return getFromCache(InterstitialState::class) as InterstitialState?
    }

    /**
     * Names the three button slots. Each slot selects its matching CTA field and web link field in
     * the handlers above.
     */
    enum class CtaButton {
        PRIMARY,
        SECONDARY,
        TERTIARY
    }
}
