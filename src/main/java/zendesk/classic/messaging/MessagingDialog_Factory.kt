/*
 * One Dagger factory type serves eight unrelated bindings. Each instance stores three providers
 * and an integer id, and get() switches on that id. Each branch casts the providers to the types
 * that binding needs and constructs an object from them. The constructors differ only in parameter
 * order and in the static types they accept; two of them fix the id themselves (3 and 1), and the
 * others take it from the caller. The id must be paired with providers of matching runtime types,
 * because every branch uses unchecked casts and a mismatch only fails as a ClassCastException when
 * get() runs, not at construction.
 */
package zendesk.classic.messaging

import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.squareup.moshi.Moshi
import com.jalrador.sdk2.camera.GovernmentIdFeed_Factory
import com.jalrador.sdk2.inquiry.internal.ErrorReportingManager
import com.jalrador.sdk2.inquiry.internal.InquiryActivityModule_WindowFactory
import com.jalrador.sdk2.inquiry.internal.fallbackmode.ApiControllerParams
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeApiController
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeService
import com.jalrador.sdk2.inquiry.internal.fallbackmode.OfflineModeApiController
import com.jalrador.sdk2.inquiry.internal.fallbackmode.OfflineModeApiController_Factory_Impl
import com.jalrador.sdk2.inquiry.internal.fallbackmode.StaticTemplateSession
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.shared.Logger
import com.jalrador.sdk2.inquiry.shared.Logger_Factory

import dagger.internal.Factory
import dagger.internal.InstanceFactory

import io.branch.referral.`Branch$3`

import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import zendesk.android.internal.di.ZendeskComponentConfig
import zendesk.android.internal.frontendevents.FrontendEventsRepository
import zendesk.android.internal.frontendevents.analyticsevents.ProactiveMessagingAnalyticsManager
import zendesk.android.internal.frontendevents.pageviewevents.DefaultPageViewEvents
import zendesk.android.internal.network.HeaderFactory
import zendesk.android.internal.network.NetworkData
import zendesk.android.internal.proactivemessaging.ProactiveMessagingManager
import zendesk.classic.messaging.components.DateProvider
import zendesk.conversationkit.android.ConversationKit
import zendesk.core.android.internal.di.CoroutineDispatchersModule_IoDispatcherFactory
import zendesk.core.ui.android.internal.local.LocaleProvider

/**
 * Shared factory whose [classId] selects which object [get] builds from the three providers.
 */
class MessagingDialog_Factory : Factory<Any> {

    /**
     * Selects the branch in get(); any value other than 0 through 6 builds a
     * TypingEventDispatcher.
     */
    @JvmField
    val classId: Int

    /**
     * Despite the name, holds a different dependency per id: a DateProvider for 0, then an
     * InquiryService, FallbackModeApiController, FallbackModeService, ConversationKit,
     * ProactiveMessagingManager, LocaleProvider, or a Handler for the default branch.
     */
    @JvmField
    val dateProvider: Provider<*>

    /**
     * Also typed per id: an InstanceFactory wrapping the activity for 0, a Moshi provider for 1,
     * an InstanceFactory wrapping OfflineModeApiController_Factory_Impl for 2 or
     * StaticTemplateSession.Factory for 3, a FrontendEventsRepository provider for 4 and 5, a
     * ZendeskComponentConfig provider for 6, and an EventFactory provider otherwise.
     */
    @JvmField
    val appCompatActivityProvider: Provider<*>

    /**
     * Typed Any rather than Provider because for id 2 it is a `Branch$3` holder whose `this$0`
     * field carries ApiControllerParams; the other ids cast it to a specific provider class before
     * calling get().
     */
    @JvmField
    val messagingViewModelProvider: Any

    /**
     * Takes the id from the caller; the untyped first parameter is what lets the `Branch$3` holder
     * used by id 2 be passed in.
     */
    constructor(
            messagingViewModelProvider: Any,
            dateProvider: dagger.internal.Provider<*>,
            appCompatActivityProvider: dagger.internal.Provider<*>,
            classId: Int
    ) {
        this.classId = classId
        this.messagingViewModelProvider = messagingViewModelProvider
        this.dateProvider = dateProvider
        this.appCompatActivityProvider = appCompatActivityProvider
    }

    /**
     * Same fields in a different argument order and with javax.inject types; the id still comes
     * from the caller.
     */
    constructor(
            appCompatActivityProvider: Provider<*>,
            messagingViewModelProvider: Provider<*>,
            dateProvider: Provider<*>,
            classId: Int
    ) {
        this.classId = classId
        this.appCompatActivityProvider = appCompatActivityProvider
        this.messagingViewModelProvider = messagingViewModelProvider
        this.dateProvider = dateProvider
    }

    /**
     * Fixes the id to 3, so get() yields a FallbackModeApiController; the instance factory must
     * wrap a StaticTemplateSession.Factory.
     */
    constructor(
            dateProvider: dagger.internal.Provider<*>,
            messagingViewModelProvider: dagger.internal.Provider<*>,
            appCompatActivityProvider: InstanceFactory<*>
    ) {
        this.classId = 3
        this.dateProvider = dateProvider
        this.messagingViewModelProvider = messagingViewModelProvider
        this.appCompatActivityProvider = appCompatActivityProvider
    }

    /**
     * Fixes the id to 1, so get() yields an ErrorReportingManager; the Logger_Factory is stored in
     * messagingViewModelProvider, and that branch casts it back.
     */
    constructor(
            dateProvider: dagger.internal.Provider<*>,
            appCompatActivityProvider: dagger.internal.Provider<*>,
            messagingViewModelProvider: Logger_Factory
    ) {
        this.classId = 1
        this.dateProvider = dateProvider
        this.appCompatActivityProvider = appCompatActivityProvider
        this.messagingViewModelProvider = messagingViewModelProvider
    }

    /**
     * Each call constructs a new object and nothing is cached here, so any scoping is left to
     * whatever wraps this factory.
     */
    override fun get(): Any = when (classId) {

        0 -> {
            // The activity is read directly from the InstanceFactory's instance field instead of
            // through get().
            val activity = (appCompatActivityProvider as InstanceFactory<*>).instance as AppCompatActivity
            val model = (messagingViewModelProvider as DaggerMessagingActivityComponent.MessagingActivityComponentImpl.PicassoProvider)
                    .get() as MessagingViewModel
            val date = dateProvider.get() as DateProvider
            MessagingDialog(activity, model, date)
        }

        1 -> {
            val service = dateProvider.get() as InquiryService
            val moshi = appCompatActivityProvider.get() as Moshi
            val logger = (messagingViewModelProvider as Logger_Factory).get() as Logger
            ErrorReportingManager(service, moshi, logger)
        }

        // Chooses an API controller from the params carried by the holder. Offline params build a
        // new OfflineModeApiController, and Fallback params return the controller taken from
        // dateProvider.
        2 -> {
            // This is resolved before the params are inspected, so the fallback provider is
            // invoked even when the Offline path is taken.
            val fallbackModeApiController = dateProvider.get() as FallbackModeApiController
            val offlineModeApiController = (appCompatActivityProvider as InstanceFactory<*>).instance as OfflineModeApiController_Factory_Impl
            val paramsHolder = messagingViewModelProvider as `Branch$3`
            val params = paramsHolder.`this$0` as ApiControllerParams
            val apiController: Any = when (params) {
                is ApiControllerParams.Offline -> {
                    // The Offline path pulls its own dependencies out of the delegate factory's
                    // fields: a Moshi provider, the window module used to obtain a Context, and an
                    // instance factory wrapping the session factory.
                    val delegateFactory = offlineModeApiController.delegateFactory
                    val moshi = (delegateFactory.`val$builder` as Provider<*>).get() as Moshi
                    val context = InquiryActivityModule_WindowFactory.context(
                            (delegateFactory.`val$listener` as InquiryActivityModule_WindowFactory).module)
                    val sessionFactory = (delegateFactory.`this$0` as InstanceFactory<*>).instance as StaticTemplateSession.Factory
                    // The static template resource id comes from the Offline params themselves.
                    OfflineModeApiController(moshi, context, sessionFactory, params.staticTemplateResourceId)
                }
                is ApiControllerParams.Fallback -> fallbackModeApiController
                else -> throw NoWhenBranchMatchedException()
            }
            apiController
        }

        3 -> {
            val service = dateProvider.get() as FallbackModeService
            // Unlike ids 4 and 5, this branch casts to dagger.internal.Provider before calling
            // get().
            val moshi = (messagingViewModelProvider as dagger.internal.Provider<*>).get() as Moshi
            val sessionFactory = (appCompatActivityProvider as InstanceFactory<*>).instance as StaticTemplateSession.Factory
            FallbackModeApiController(service, moshi, sessionFactory)
        }

        4 -> {
            val repository = appCompatActivityProvider.get() as FrontendEventsRepository
            val scope = (messagingViewModelProvider as Provider<*>).get() as CoroutineScope
            val kit = dateProvider.get() as ConversationKit
            ProactiveMessagingAnalyticsManager(repository, scope, kit)
        }

        5 -> {
            val repository = appCompatActivityProvider.get() as FrontendEventsRepository
            val dispatcher = (messagingViewModelProvider as CoroutineDispatchersModule_IoDispatcherFactory).get() as CoroutineDispatcher
            val manager = dateProvider.get() as ProactiveMessagingManager
            DefaultPageViewEvents(repository, dispatcher, manager)
        }

        6 -> {
            val config = appCompatActivityProvider.get() as ZendeskComponentConfig
            val data = (messagingViewModelProvider as GovernmentIdFeed_Factory).get() as NetworkData
            val localeProvider = dateProvider.get() as LocaleProvider
            HeaderFactory(config, data, localeProvider)
        }

        else -> {
            // This default branch handles every id outside 0 through 6.
            val listener = (messagingViewModelProvider as DaggerMessagingActivityComponent.MessagingActivityComponentImpl.PicassoProvider)
                    .get() as EventListener
            val handler = dateProvider.get() as Handler
            val factory = appCompatActivityProvider.get() as EventFactory
            TypingEventDispatcher(listener, handler, factory)
        }
    }
}
