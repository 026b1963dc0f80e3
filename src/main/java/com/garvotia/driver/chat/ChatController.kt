/*
 * Opens a support chat for the signed-in driver, or offers a call to support instead when the
 * disable-chat toggle is on. The public request methods check that toggle and then either show a
 * confirmation dialog or go straight to initializeChat. initializeChat runs on the IO dispatcher:
 * it adds order details, posts a routing request and passes the result to showChat. showChat then
 * opens either the Zendesk messaging screen or the classic chat screen, depending on the messaging
 * toggle. The SDK that showChat uses must match the one set up by the companion init, because both
 * read the same toggle.
 */
package com.garvotia.driver.chat

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.gms.common.util.ArrayUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garvotia.api.driver.models.request.ChatRoutingRequest
import com.garvotia.api.driver.models.response.ChatRoutingResponse
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Delivery
import com.garvotia.driver.R
import com.garvotia.driver.analytics.ChatAnalyticsHelper
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.orderNumber
import com.garvotia.driver.helpers.isInforeground
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.views.GHDialog
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.toggles.Toggles
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity

/**
 * Every coroutine launched here runs on Dispatchers.IO. The context has no Job, so nothing in this
 * class cancels a chat start once it has been launched.
 */
class ChatController(
    private val appContext: Context,
    private val deliveryRepo: IDeliveryRepository,
    private val driver: DriverProperties,
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    private val callCareHelper: CallCareHelper,
    private val driverService: DriverService,
    private val chatAnalyticsHelper: ChatAnalyticsHelper
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Classic chat screen setup: transcripts and agent availability are on, End Chat is the only
     * menu action, and no pre-chat or offline form is shown.
     */
    private val chatConfiguration = ChatConfiguration.builder()
        .withTranscriptEnabled(true)
        .withAgentAvailabilityEnabled(true)
        .withChatMenuActions(ChatMenuAction.END_CHAT)
        .withPreChatFormEnabled(false)
        .withOfflineFormEnabled(false)
        .build()

    /**
     * Built once when the controller is created, so it keeps the driver's name, email and phone as
     * they were at that moment.
     */
    private val visitorInfo = VisitorInfo.builder()
        .withName("${driver.firstName} ${driver.lastName}")
        .withEmail(driver.email)
        .withPhoneNumber(driver.phone)
        .build()

    /**
     * Shows the chat prompt with an optional custom title and message. When chat is disabled, it
     * shows the call-care prompt with the same title and message, and neither callback is used.
     */
    @JvmOverloads
    fun requestChatWithCustomDialog(
        activity: Activity, @StringRes reasonId: Int, deliveryId: String, tag: String,
        @StringRes dialogTitleResId: Int? = null, @StringRes dialogMessageResId: Int? = null,
        onChatRequested: (() -> Unit)? = null, onChatRequestCancelled: (() -> Unit)? = null
    ) {
        val activityRef = WeakReference(activity)
        if (disableChatFeatureToggle.featureIsOn()) showCallCareDialog(
            activityRef = activityRef, deliveryId = deliveryId, dialogTitleResId = dialogTitleResId,
            dialogMessageResId = dialogMessageResId, tag = tag
        )
        else showStartChatDialog(
            activityRef = activityRef, reasonId = reasonId, deliveryId = deliveryId,
            dialogTitleResId = dialogTitleResId, dialogMessageResId = dialogMessageResId,
            onChatRequested = onChatRequested, onChatRequestCancelled = onChatRequestCancelled
        )
    }

    /**
     * Same as the custom variant, but always uses the default dialog text and has no cancel
     * callback.
     */
    @JvmOverloads
    fun requestChatWithDefaultDialog(
        activity: Activity, @StringRes reasonId: Int, deliveryId: String, tag: String,
        onChatRequested: (() -> Unit)? = null
    ) {
        val activityRef = WeakReference(activity)
        if (disableChatFeatureToggle.featureIsOn()) showCallCareDialog(
            activityRef = activityRef, deliveryId = deliveryId, dialogTitleResId = null,
            dialogMessageResId = null, tag = tag
        )
        else showStartChatDialog(
            activityRef = activityRef, reasonId = reasonId, deliveryId = deliveryId,
            dialogTitleResId = null, dialogMessageResId = null, onChatRequested = onChatRequested,
            onChatRequestCancelled = null
        )
    }

    /**
     * The uncontracted order type is added only for OTT deliveries that have one. Other deliveries
     * send just the order number and delivery id.
     */
    private fun addOrderMetadata(metadata: MutableMap<String, String>, delivery: Delivery) {
        metadata[KEY_ORDER_NUMBER] = delivery.orderNumber
        metadata[KEY_DELIVERY_ID] = delivery.id
        if (delivery.isOtt && delivery.uncontractedOrderType != null) {
            metadata[KEY_UNCONTRACTED_ORDER_TYPE] = delivery.uncontractedOrderType!!
        }
    }

    /**
     * On a routing failure, the chat still opens, but without routing data. For example, a network
     * error logs the exception, and showChat then uses DEFAULT_DEPARTMENT with no visitor tags.
     */
    private fun handleRoutingRequestFail(
        context: Context,
        note: String,
        exception: Exception,
        onChatStartedListener: (() -> Unit)? = null
    ) {
        FirebaseCrashlytics.getInstance().log("chat routing request failed: $exception")
        exception.toString()
        showChat(context, note, null, onChatStartedListener)
    }

    /**
     * The reason string becomes the visitor note and the routing reason. The listener goes through
     * to showChat and runs only after a chat screen is started.
     */
    private fun initializeChat(
        context: Context,
        @StringRes reasonId: Int,
        deliveryId: String?,
        onChatStartedListener: (() -> Unit)? = null
    ) {
        launch {
            val note = appContext.getString(reasonId)
            val metadata = HashMap<String, String>()
            // The order metadata goes with the routing request's custom fields. A null or blank id
            // skips the lookup, and an unknown id leaves the metadata empty.
            if (!deliveryId.isNullOrBlank()) {
                val delivery: Delivery? = deliveryRepo.fetchDeliveryById(deliveryId)
                delivery?.let { addOrderMetadata(metadata, it) }
            }
            try {
                // When a key appears in both maps, Kotlin's map plus keeps the value from the
                // order metadata.
                val request = driverService
                                  .postChatRouting(
                                      ChatRoutingRequest(
                                          requesterEmail = driver.email,
                                          reason = note,
                                          customFields = ChatRoutingRequest.getCustomFields(driver.courierId) + metadata
                                      )
                                  )
                // If the routing call returns a response without a body, showChat gets null and
                // uses the default department.
                showChat(context, note, request.body(), onChatStartedListener)
            }
            catch (e: Exception) {
                handleRoutingRequestFail(context, note, e, onChatStartedListener)
            }
        }
    }

    /**
     * Picks the analytics event by comparing the visitor note with three fixed strings. For
     * example, reasonId R.string.help produces a note equal to getString(R.string.help), which
     * logs the help-screen event. Any other reason logs nothing.
     */
    private fun logChatEvent(
        context: Context,
        note: String,
        isZendeskMessagingEnabled: Boolean
    ) =
            when (note) {
                context.getString(R.string.driver_card_settings_title) ->
                    chatAnalyticsHelper.logChatCareDriverCard(isZendeskMessagingEnabled)
                context.getString(R.string.screen_title_chosen_name) ->
                    chatAnalyticsHelper.logChatCareChosenName(isZendeskMessagingEnabled)
                context.getString(R.string.help) ->
                    chatAnalyticsHelper.logChatCareHelpScreenCurrentDelivery(
                        isZendeskMessagingEnabled
                    )
                else -> {}
            }

    private fun showCallCareDialog(
        activityRef: WeakReference<Activity>,
        deliveryId: String,
        @StringRes dialogTitleResId: Int?,
        @StringRes dialogMessageResId: Int?,
        tag: String
    ) {
        // Nothing is shown if the activity is gone or not in the foreground.
        activityRef.get()
            ?.takeIf { activity -> activity.isInforeground() }
            ?.let { activity ->
                val builder = GHDialog.Builder(activity)
                    .setNegativeButton(R.string.nevermind) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .setPositiveButton(
                        R.string.problem_title_call_care
                    ) { dialogInterface, _ ->
                        dialogInterface.cancel()
                        // Cancels this prompt first, then hands the delivery id and tag to the
                        // call-support dialog.
                        callCareHelper.showCallDeliverySupportDialog(activity, deliveryId, tag, true) {}
                    }
                dialogTitleResId?.let { builder.setTitle(it) }
                // Uses the default next-steps message when no message id is given.
                if (dialogMessageResId == null ||
                    builder
                        .setMessage(
                            dialogMessageResId
                        ) == null
                ) builder.setMessage(R.string.problem_message_chat_for_next_steps)

                builder.show()
            }
    }

    /**
     * The toggle is read again here, so a chat started with messaging off uses the classic SDK set
     * up by Chat.INSTANCE.init.
     */
    private fun showChat(
        context: Context,
        note: String,
        chatRouting: ChatRoutingResponse? = null,
        onChatStartedListener: (() -> Unit)? = null
    ) {
        val isZendeskMessagingEnabled = Toggles.EnableZendeskMessagingToggle.isEnabledByStore()
        logChatEvent(context, note, isZendeskMessagingEnabled)

        if (isZendeskMessagingEnabled) {
            // The listener runs only when the messaging controller reports success.
            launch {
                ZendeskMessagingController
                    .showMessaging(context, chatRouting) { success ->
                        if (success) onChatStartedListener?.invoke()
                    }
            }
        }
        else {
            // Each provider call is skipped if the classic SDK returns no providers.
            val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
            profileProvider?.setVisitorInfo(visitorInfo, null)
            profileProvider?.setVisitorNote(note)

            val chatProvider = Chat.INSTANCE.providers()?.chatProvider()
            // Routing tags are added only when a routing response exists. The department falls
            // back to DEFAULT_DEPARTMENT if either the response or its department is missing.
            chatRouting?.let {
                profileProvider?.addVisitorTags(ArrayUtils.toArrayList(it.tags), null)
                chatProvider?.setDepartment(it.department ?: DEFAULT_DEPARTMENT, null)
            } ?: run { chatProvider?.setDepartment(DEFAULT_DEPARTMENT, null) }

            val messagingIntent = MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .intent(context, chatConfiguration)

            context.startActivity(messagingIntent)
            // In the classic path, the listener runs right after startActivity, without waiting
            // for any result.
            onChatStartedListener?.invoke()
        }
    }

    /**
     * Both buttons do nothing when the activity is not in the foreground, because no dialog is
     * shown then.
     */
    private fun showStartChatDialog(
        activityRef: WeakReference<Activity>,
        @StringRes reasonId: Int,
        deliveryId: String,
        @StringRes
        dialogTitleResId: Int? = null,
        @StringRes
        dialogMessageResId: Int? = null,
        onChatRequested: (() -> Unit)? = null,
        onChatRequestCancelled: (() -> Unit)? = null
    ) {
        activityRef.get()?.takeIf { it.isInforeground() }?.let { activity ->
            val builder = GHDialog.Builder(activity)
                .setMessage(R.string.problem_message_chat_for_next_steps)
                .setNegativeButton(R.string.nevermind) { dialog: DialogInterface?, _: Int ->
                    dialog?.dismiss()
                    // Runs only on Never mind, not when the dialog is closed some other way.
                    onChatRequestCancelled?.invoke()
                }
                .setPositiveButton(R.string.problem_title_chat_care) { dialogInterface, _ ->
                    dialogInterface.cancel()
                    // onChatRequested runs before the chat starts. initializeChat gets no listener
                    // here, so the caller learns nothing about whether the chat opened.
                    onChatRequested?.invoke()

                    initializeChat(activity, reasonId, deliveryId)
                }
            dialogTitleResId?.let { builder.setTitle(it) }
            // The builder starts with the default message, so a given message id replaces it.
            if (dialogMessageResId == null || builder.setMessage(dialogMessageResId) == null) builder.setMessage(
                R.string.problem_message_chat_for_next_steps
            )
            builder.show()
        }
    }

    /**
     * Starts the chat directly, or shows the call support dialog when chat is disabled.
     */
    fun requestChat(
        activity: Activity, @StringRes reasonId: Int, deliveryId: String, tag: String,
        onChatStartedListener: (() -> Unit)? = null
    ) {
        // Unlike the dialog variants, this skips confirmation and starts the chat, or shows the
        // call-support dialog, at once. In both cases it does so only if the activity is in the
        // foreground.
        val activityRef = WeakReference(activity)
        if (disableChatFeatureToggle.featureIsOn()) activityRef.get()
            ?.takeIf { it.isInforeground() }
            ?.let {
                callCareHelper.showCallDeliverySupportDialog(it, deliveryId, tag, true) {}
            }
        else activityRef.get()
            ?.takeIf { it.isInforeground() }
            ?.let { initializeChat(it, reasonId, deliveryId, onChatStartedListener) }
    }

    /**
     * These keys name the order metadata sent with the routing request's custom fields.
     */
    companion object {
        private const val KEY_ORDER_NUMBER = "order number"
        private const val KEY_DELIVERY_ID = "delivery id"
        private const val KEY_UNCONTRACTED_ORDER_TYPE = "uncontractedOrderType"
        const val DEFAULT_DEPARTMENT = "Compass"

        /**
         * Sets up only the SDK that the messaging toggle selects. Call it before any chat request
         * so that showChat finds the matching SDK ready.
         */
        fun init(appContext: Context) {
            if (Toggles.EnableZendeskMessagingToggle.isEnabledByStore()) {
                ZendeskMessagingController.init(
                    appContext,
                    "YOUR_ZENDESK_MESSAGING_CHANNEL_KEY"
                )
            }
            else {
                Chat.INSTANCE.init(appContext, "YOUR_ZENDESK_CHAT_ACCOUNT_KEY")
            }
        }
    }
}
