/*
 * Builds one of twenty-one kinds of object in get(), picking the branch by switchingId and feeding
 * it the single value from resultFlowProvider. Each branch casts that value to the type it needs,
 * so the provider and the id must be paired to match, and a mismatch throws ClassCastException.
 * Branches for Retrofit services and some provided values also run checkNotNullFromProvides, which
 * throws if the result is null. Nothing is cached across calls, so each get() call reads the
 * provider again.
 */
package com.jalrador.sdk2.camera

import dagger.internal.Preconditions

import com.jalrador.sdk2.camera.stats.CameraStatsManager
import com.jalrador.sdk2.inquiry.document.network.DocumentService
import com.jalrador.sdk2.inquiry.featureflag.network.FeatureFlagService
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.governmentid.network.GovernmentIdService
import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.sandbox.`SandboxModule$$ExternalSyntheticLambda0`
import com.jalrador.sdk2.inquiry.selfie.OldSelfieCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.selfie.SelfieCameraScreenViewFactory
import com.jalrador.sdk2.inquiry.selfie.network.SelfieService
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalEventLogger
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalInquiryController
import com.jalrador.sdk2.inquiry.ui.network.UiService

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit

import zendesk.android.internal.di.ZendeskComponentConfig
import zendesk.android.internal.network.NetworkData
import zendesk.android.settings.internal.SettingsApi
import zendesk.android.settings.internal.SettingsRepository
import zendesk.android.settings.internal.SettingsRestClient
import zendesk.conversationkit.android.model.FieldKt
import zendesk.guidekit.android.internal.rest.BrandsApi
import zendesk.guidekit.android.internal.rest.HelpCenterApi

/**
 * Holds no state beyond the provider and the branch selector, both fixed at construction.
 */
public class GovernmentIdFeed_Factory(

    private val resultFlowProvider: Provider<Any>,

    private val switchingId: Int) : Factory<Any> {

    // The first argument is not used.
    public constructor(owner: Any?, resultFlowProvider: Provider<Any>, switchingId: Int) : this(resultFlowProvider, switchingId)

    /**
     * Ids 0 to 19 match their own branch, and any other value, negative or 20 and above, falls to
     * the final branch. For example, switchingId 7 casts the provider value to Retrofit and
     * returns a GovernmentIdService implementation from create.
     */
    public override fun `get`(): Any = when (switchingId) {
        0 -> GovernmentIdFeed(resultFlowProvider.get() as MutableSharedFlow<*>)
        // Wraps the provider in a new DoubleCheck lazy on each call, so the value is fetched once
        // per call, then cast to CameraStatsManager and checked for null.
        1 -> (DoubleCheck.lazy(resultFlowProvider).get() as CameraStatsManager).also { Preconditions.checkNotNullFromProvides(it) }
        // Makes a new SelfieProcessor on every call, and only the flow comes from the provider.
        2 -> SelfieDirectionFeed(SelfieProcessor(), resultFlowProvider.get() as MutableSharedFlow<*>)
        // Branches 3, 12 and 13 each create a new CameraPreview per call alongside the provided
        // feed.
        3 -> GovernmentIdCameraScreenViewFactory(resultFlowProvider.get() as GovernmentIdFeed, CameraPreview())
        4 -> (resultFlowProvider.get() as RealFallbackModeManager).also { Preconditions.checkNotNullFromProvides(it) }
        // Branches 5 to 10, 15, 19 and the final one ask Retrofit for an implementation of the
        // named service interface, then reject a null result.
        5 -> ((resultFlowProvider.get() as Retrofit).create(DocumentService::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        6 -> ((resultFlowProvider.get() as Retrofit).create(FeatureFlagService::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        7 -> ((resultFlowProvider.get() as Retrofit).create(GovernmentIdService::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        8 -> ((resultFlowProvider.get() as Retrofit).create(InquiryService::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        9 -> ((resultFlowProvider.get() as Retrofit).create(SelfieService::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        10 -> ((resultFlowProvider.get() as Retrofit).create(UiService::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        11 -> `SandboxModule$$ExternalSyntheticLambda0`(resultFlowProvider.get() as SandboxFlags, 0)
        12 -> OldSelfieCameraScreenViewFactory(CameraPreview(), resultFlowProvider.get() as SelfieDirectionFeed)
        13 -> SelfieCameraScreenViewFactory(CameraPreview(), resultFlowProvider.get() as SelfieDirectionFeed)
        14 -> ExternalEventLogger(resultFlowProvider.get() as ExternalInquiryController)
        15 -> ((resultFlowProvider.get() as Retrofit).create(SettingsApi::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        16 -> NetworkData(resultFlowProvider.get() as ZendeskComponentConfig)
        // Passes the provided Json together with the application/json media type parsed by
        // OkHttp's toMediaType.
        17 -> FieldKt.create(resultFlowProvider.get() as Json, "application/json".toMediaType())
        18 -> SettingsRepository(resultFlowProvider.get() as SettingsRestClient)
        19 -> ((resultFlowProvider.get() as Retrofit).create(BrandsApi::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
        else -> ((resultFlowProvider.get() as Retrofit).create(HelpCenterApi::class.java)).also { Preconditions.checkNotNullFromProvides(it) }
    }
}
