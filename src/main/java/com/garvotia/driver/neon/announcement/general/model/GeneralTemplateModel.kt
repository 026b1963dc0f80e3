/*
 * Drives a fullscreen inbox message screen. Intents arrive through publish, which either loads a
 * message from the repository or reacts to one of three button clicks. Each click logs analytics
 * and a Braze content card click, then handleCTA maps that button's CTA to dismissing, advancing
 * to the next slide of the message group, or building a link Intent. Every result leaves as a
 * GeneralTemplateState passed to dispatchStates, mostly copies of the cached last state, so clicks
 * while no state is cached do nothing. Navigation and go-back signals are wrapped as one-time
 * payloads.
 */
package com.garvotia.driver.neon.announcement.general.model

import android.content.Intent
import android.net.Uri

import com.garvotia.common.exceptions.MessageCenterInboxException
import com.garvotia.common.exceptions.logging.DegradedPerformanceUtil
import com.garvotia.data.dao.IFullscreenMessagesRepository
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.driver.analytics.BrazeHelper
import com.garvotia.driver.analytics.ContentfulAnalyticsHelper
import com.garvotia.driver.helpers.EduMeHelper
import com.garvotia.driver.neon.announcement.general.CTAs
import com.garvotia.driver.neon.announcement.general.intent.GeneralTemplateIntents
import com.garvotia.driver.startup.DeepLinkingActivity
import com.garvotia.driver.views.WebViewActivity
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeneralTemplateModel(
    private val repo: IFullscreenMessagesRepository,
    private val analytics: ContentfulAnalyticsHelper,
    private val brazeHelper: BrazeHelper,
    private val eduMeHelper: EduMeHelper,
    private val logger: DegradedPerformanceUtil
) : BaseModel<GeneralTemplateIntents, GeneralTemplateState>() {

    /**
     * Only LoadIntent carries data here; the click handlers read the message, its CTAs and links
     * from the cached state.
     */
    override fun publish(intent: GeneralTemplateIntents) {
        when (intent) {
            is GeneralTemplateIntents.LoadIntent -> load(intent)
            is GeneralTemplateIntents.PrimaryButtonClickIntent -> handlePrimaryClick()
            is GeneralTemplateIntents.SecondaryButtonClickIntent -> handleSecondaryClick()
            is GeneralTemplateIntents.TertiaryButtonClickIntent -> handleTertiaryClick()
        }
    }

    /**
     * On success the message is marked viewed and a view is logged before a fresh state built only
     * from the message is dispatched. If fetchById returns null, only a failure log line is
     * written and the screen keeps whatever state it had.
     */
    private fun load(intent: GeneralTemplateIntents.LoadIntent) = launch {
        logger.addLog("Inbox :: Loading Contentful ID ${intent.id}")
        repo.fetchById(intent.id)?.let {
            logger.addLog("Inbox :: Load of Contentful ID ${intent.id} SUCCEEDED - [${it.title}]")
            repo.markMessageAsViewed(it.id)
            analytics.logInboxView(it.id, it.campaignName)
            dispatchStates(GeneralTemplateState(it))
        } ?: logger.addLog("Inbox :: Load of Contentful ID ${intent.id} FAILED!")
    }

    private fun loadNextFrom(id: String, sequence: Int) = launch {
        logger.addLog("Inbox :: Loading next slide with parent id $id and ordinal $sequence")
        val messageGroup = repo.fetchMessageGroupById(id)
        // The sequence is the current slide's ordinal, used as its index in the group. For
        // example, sequence 0 in a three-slide group loads index 1, while sequence 2 fails the
        // bound check and records an exception instead.
        val nextMessage = sequence + 1

        if (nextMessage < messageGroup.size) {
            val msg = messageGroup[nextMessage]
            // The copy swaps in the next message but keeps every other field of the last state;
            // with no cached state nothing is logged or dispatched.
            lastState?.copy(data = msg)?.let {
                withContext(Dispatchers.Main) {
                    analytics.logInboxView(msg.id, msg.campaignName)
                    dispatchStates(it)
                }
            }
        } else {
            // This should not happen. Log for debugging if it ever does.
            logger.recordException(
                MessageCenterInboxException(
                    IndexOutOfBoundsException(
                        "Inbox :: Failed to load next slide for parent id $id with ordinal $sequence"
                    )
                )
            )
        }
    }

    /**
     * The weblink is read only for DEEP_LINK and WEB_LINK, and a null weblink makes those a no-op.
     * The four legacy DEEP_LINK_* values go to deepLink, and UNKNOWN is ignored.
     */
    private fun handleCTA(cta: FullscreenMessage.CTA, weblink: String?, parentId: String, sequence: Int) {
        when (cta) {
            FullscreenMessage.CTA.DISMISS -> dismiss()
            FullscreenMessage.CTA.NEXT -> loadNextFrom(parentId, sequence)
            FullscreenMessage.CTA.DEEP_LINK, FullscreenMessage.CTA.WEB_LINK -> weblink?.also { linkToWeb(it) }
            FullscreenMessage.CTA.DEEP_LINK_DRP,
            FullscreenMessage.CTA.DEEP_LINK_EARNINGS,
            FullscreenMessage.CTA.DEEP_LINK_PROFILE,
            FullscreenMessage.CTA.DEEP_LINK_SCHEDULE -> deepLink(cta)
            FullscreenMessage.CTA.UNKNOWN -> Unit
        }
    }

    /**
     * A message without a parentSlide uses its own id as the group parent, so the first slide can
     * still advance with NEXT.
     */
    private fun handlePrimaryClick() = lastState?.data?.also {
        analytics.logInboxPrimaryClick(it.id, it.campaignName)
        brazeHelper.logContentCardClick(it.brazeCardId)
        handleCTA(
            cta = it.primaryCta,
            weblink = it.primaryCtaWebLink,
            parentId = it.parentSlide ?: it.id,
            sequence = it.sequence
        )
    }

    private fun handleSecondaryClick() = lastState?.data?.also {
        analytics.logInboxSecondaryClick(it.id, it.campaignName)
        brazeHelper.logContentCardClick(it.brazeCardId)
        // The !! requires secondaryCta to be set on any message whose secondary button can be
        // clicked; a null value throws here.
        handleCTA(
            cta = it.secondaryCta!!,
            weblink = it.secondaryCtaWebLink,
            parentId = it.parentSlide ?: it.id,
            sequence = it.sequence
        )
    }

    private fun handleTertiaryClick() = lastState?.data?.also {
        analytics.logInboxTertiaryClick(it.id, it.campaignName)
        brazeHelper.logContentCardClick(it.brazeCardId)
        handleCTA(
            cta = it.tertiaryCta!!,
            weblink = it.tertiaryCtaWebLink,
            parentId = it.parentSlide ?: it.id,
            sequence = it.sequence
        )
    }

    private fun dismiss() = lastState?.also {
        // Going back is signalled by a one-time true payload on a copy of the last state.
        dispatchStates(it.copy(goBack = MviMessage.CREATOR.packageOneTimePayload(true)))
    }

    // Routes a link to the deep link handler, an EduMe seamless link, or the in-app web view.
    private fun linkToWeb(url: String) = when {
        CTAs.isDeeplink(url) -> handleDeeplink(url)
        // The seamless link is fetched inside a coroutine, and if it comes back null no state is
        // dispatched. The web view is given an empty title.
        CTAs.isEduMeLink(url) -> usingAppContext { context ->
            launch {
                eduMeHelper.getSeamlessLinkFromBaseUrl(url)?.also { eduMeLaunchUrl ->
                    lastState?.copy(
                            linkIntent = MviMessage.CREATOR.packageOneTimePayload(
                                WebViewActivity.getLaunchIntent(context, "", eduMeLaunchUrl)
                            )
                    )?.also { dispatchStates(it) }
                }
            }
        }
        else -> usingAppContext { context ->
            lastState?.copy(linkIntent = MviMessage.CREATOR.packageOneTimePayload(
                Intent(context, WebViewActivity::class.java).also {
                    // Plain web links open in WebViewActivity, with the address passed under the
                    // "url" extra.
                    it.putExtra("url", url)
                }
            ))?.also { dispatchStates(it) }
        }
    }

    /**
     * withAppContext supplies the context as the receiver, which is why the Intent is built with
     * this rather than with a lambda parameter.
     */
    private fun handleDeeplink(url: String) = withAppContext {
        Uri.parse(url)?.also {
            Intent(this, DeepLinkingActivity::class.java).also { intent ->
                intent.action = Intent.ACTION_VIEW
                intent.data = it

                lastState?.copy(linkIntent = MviMessage.CREATOR.packageOneTimePayload(intent))?.also { state ->
                    dispatchStates(state)
                }
            }
        }
    }

    @Deprecated("Pre-canned deep link routes are deprecated - we will remove this when all active messages are using the web link field for deep links")
    private fun deepLink(cta: FullscreenMessage.CTA) {
        // Only the four legacy CTAs reach this method from handleCTA, so the else branch is never
        // taken along that path.
        val path = when (cta) {
            FullscreenMessage.CTA.DEEP_LINK_EARNINGS -> "EARNINGS"
            FullscreenMessage.CTA.DEEP_LINK_PROFILE -> "ACCOUNT"
            FullscreenMessage.CTA.DEEP_LINK_SCHEDULE -> "SCHEDULING"
            FullscreenMessage.CTA.DEEP_LINK_DRP -> "DRP"
            else -> throw IllegalArgumentException("Unreachable segment")
        }

        usingAppContext { context ->
            lastState?.copy(
                    linkIntent = MviMessage.CREATOR.packageOneTimePayload(
                        Intent(context, DeepLinkingActivity::class.java).also { intent ->
                            intent.action = Intent.ACTION_VIEW
                            // The mapped name becomes the final path segment; for example,
                            // DEEP_LINK_PROFILE produces a launch link ending in ACCOUNT.
                            intent.data = Uri.parse("https://driver.example/launch/$path")
                        }
                    )
            )?.also { dispatchStates(it) }
        }
    }

    /**
     * The getter reads the cache again on every access, so each handler sees the most recently
     * cached state.
     */
    private val lastState get() = getFromCache(GeneralTemplateState::class)
}
