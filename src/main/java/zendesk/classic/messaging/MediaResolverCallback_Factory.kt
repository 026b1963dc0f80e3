/*
 * Acts as a single Dagger factory for nine unrelated bindings. Each instance stores a branch
 * number and two dependency slots, and the runtime types of those slots depend on the branch. When
 * get() runs, it casts both slots to the types the chosen branch expects, reads any providers it
 * needs and builds the result. A wrong type in a slot therefore fails when get() is called, not
 * when the factory is constructed.
 */
package zendesk.classic.messaging

import android.app.Application
import android.content.Context
import android.view.Window
import dagger.internal.Preconditions
import com.evreren.mobile_sdk.detections.device.d
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.camera.GovernmentIdFeed_Factory
import com.jalrador.sdk2.inquiry.featureflag.FeatureFlagManager
import com.jalrador.sdk2.inquiry.internal.InquiryActivityModule_WindowFactory
import com.jalrador.sdk2.inquiry.network.core.NetworkCoreModule_OkhttpClientFactory
import com.jalrador.sdk2.inquiry.selfie.OldSelfieCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.selfie.SelfieCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.selfie.SelfieInstructionsRunner
import com.jalrador.sdk2.inquiry.selfie.SelfieRestartCameraRunner
import com.jalrador.sdk2.inquiry.selfie.SelfieReviewCapturesRunner
import com.jalrador.sdk2.inquiry.selfie.SelfieSubmittingRunner
import com.jalrador.sdk2.inquiry.shared.systemUiController.SystemUiController
import com.jalrador.sdk2.inquiry.steps.ui.styling.remoteFonts.RealFontDownloader
import dagger.internal.Factory
import dagger.internal.SetFactory
import java.io.File
import java.util.concurrent.ExecutorService
import javax.inject.Provider
import okhttp3.OkHttpClient
import zendesk.core.MediaFileResolver
import zendesk.core.ui.android.internal.local.LocaleProvider
import zendesk.guidekit.android.internal.di.module.`NetworkModule$providesHeaderInterceptor$1`
import zendesk.guidekit.android.internal.di.module.`NetworkModule$providesHeaderInterceptor$2`
import zendesk.guidekit.android.internal.di.module.`NetworkModule$providesHeaderInterceptor$3`
import zendesk.guidekit.android.internal.di.module.`NetworkModule$providesHeaderInterceptor$4`
import zendesk.guidekit.android.internal.di.module.`NetworkModule$providesHeaderInterceptor$5`
import zendesk.guidekit.android.internal.di.module.`NetworkModule$providesHeaderInterceptor$6`
import zendesk.okhttp.HeaderInterceptor

/**
 * Shared factory for several providers; [classId] selects which object [get] builds.
 */
public class MediaResolverCallback_Factory : Factory<Any> {
    /**
     * Branches 0 to 7 each build a specific object. Any other value, including 8, falls through to
     * the header interceptor branch.
     */
    @JvmField
    public val classId: Int

    /**
     * Declared as a Provider, but each branch casts it to its own concrete factory type. Branches
     * 5 and the default branch dereference it with !!, so a null here throws NullPointerException.
     */
    @JvmField
    public val eventFactoryProvider: Provider<*>?

    @JvmField
    public val eventListenerProvider: Any?

    public constructor(o: Any?, provider: Provider<*>?, i: Int) {
        // The argument order is crossed: o goes to eventListenerProvider and provider goes to
        // eventFactoryProvider.
        classId = i
        eventListenerProvider = o
        eventFactoryProvider = provider
    }

    /**
     * This constructor fixes the branch to 4, the font downloader branch, so callers pass the
     * OkHttp client factory and the window factory in their expected slots.
     */
    public constructor(
        eventFactoryProvider: NetworkCoreModule_OkhttpClientFactory?,
        eventListenerProvider: InquiryActivityModule_WindowFactory?,
    ) {
        classId = 4
        this.eventFactoryProvider = eventFactoryProvider
        this.eventListenerProvider = eventListenerProvider
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        val eventFactoryProvider = this.eventFactoryProvider
        val eventListenerProvider = this.eventListenerProvider
        // Every cast in the branches below is unchecked against the slot's declared type, so a
        // mismatched slot throws ClassCastException here.
        when (classId) {
            0 -> {
                // Branch 0 reads the listener from the second slot and the event factory from the
                // first, then builds a MediaResolverCallback.
                val listener = (eventListenerProvider as DaggerMessagingActivityComponent.MessagingActivityComponentImpl.PicassoProvider)
                    .get() as EventListener
                val factory = (eventFactoryProvider as dagger.internal.Provider<*>).get() as EventFactory
                return MediaResolverCallback(listener, factory)
            }
            1 -> {
                // The element type is erased by the cast to Set<Nothing>; the set is passed to
                // FeatureFlagManager unchanged.
                val set = (eventListenerProvider as SetFactory<*>).get() as Set<Nothing>
                // The context comes from the window factory's module through a static helper, not
                // from the factory's own get().
                val context = InquiryActivityModule_WindowFactory.context((eventFactoryProvider as InquiryActivityModule_WindowFactory).module)
                return FeatureFlagManager(set, context)
            }
            2 -> {
                val oldSelfieFactory = (eventListenerProvider as GovernmentIdFeed_Factory)
                    .get() as OldSelfieCameraScreenViewFactory
                val selfieFactory = (eventFactoryProvider as GovernmentIdFeed_Factory)
                    .get() as SelfieCameraScreenViewFactory
                // Three entries are companion objects and two come from providers. Because this is
                // a set, equal entries would collapse into one.
                val set = setOf<ViewFactory<*>>(
                    SelfieInstructionsRunner.Companion, oldSelfieFactory, selfieFactory,
                    SelfieSubmittingRunner.Companion, SelfieRestartCameraRunner.Companion,
                    SelfieReviewCapturesRunner.Companion,
                )
                // Matches Dagger's check on @Provides results and throws NullPointerException if
                // the value is null.
                Preconditions.checkNotNullFromProvides(set)
                return set
            }
            3 -> {
                // The second slot is used as the value itself, not as a provider, and its fields a
                // and b are passed straight to SystemUiController.
                val device = eventListenerProvider as d
                val window = (eventFactoryProvider as InquiryActivityModule_WindowFactory).get() as Window
                return SystemUiController(window, device.a, device.b)
            }
            4 -> {
                val client = (eventFactoryProvider as dagger.internal.Provider<*>).get() as OkHttpClient
                val application = (eventListenerProvider as InquiryActivityModule_WindowFactory)
                    .get() as Application
                return RealFontDownloader(client, application)
            }
            5 -> {
                // The File constructor only builds a path under the app cache directory; it does
                // not create the directory.
                val context = eventFactoryProvider!!.get() as Context
                return File(context.cacheDir, "zendesk.android")
            }
            6 -> {
                val resolver = (eventListenerProvider as DaggerMessagingActivityComponent.MessagingActivityComponentImpl.PicassoProvider)
                    .get() as MediaFileResolver
                val service = (eventFactoryProvider as dagger.internal.Provider<*>).get() as ExecutorService
                return UriResolver(resolver, service)
            }
            7 -> {
                // Branch 7 reads the context from a javax.inject Provider, unlike the other
                // branches, which use concrete factory types.
                val context = (eventListenerProvider as Provider<*>).get() as Context
                val timestampFactory = (eventFactoryProvider as TimestampFactory_Factory).get()
                return MessagingEventSerializer(context, timestampFactory as TimestampFactory)
            }
            else -> {
                // The default branch ignores the second slot. Of the six header entries, only the
                // Accept-Language one receives the LocaleProvider; the others are built from fixed
                // arguments.
                val provider = eventFactoryProvider!!.get() as LocaleProvider
                return HeaderInterceptor(
                    setOf(
                        "Accept" to `NetworkModule$providesHeaderInterceptor$1`(1, null),
                        "Content-Type" to `NetworkModule$providesHeaderInterceptor$2`(1, null),
                        "Accept-Language" to `NetworkModule$providesHeaderInterceptor$3`(provider, null),
                        "User-Agent" to `NetworkModule$providesHeaderInterceptor$4`(1, null),
                        "X-Zendesk-Client" to `NetworkModule$providesHeaderInterceptor$5`(1, null),
                        "X-Zendesk-Client-Version" to `NetworkModule$providesHeaderInterceptor$6`(1, null),
                    ),
                )
            }
        }
    }
}
