package com.garvotia.driver.di.module

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.contentful.java.cda.CDAClient
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.android.sessionfeatures.SessionFeaturesHttpRequestInterceptor
import com.garvotia.android.platform.api.okhttp.GrubHttpClientBuilder
import com.garvotia.api.alcohol.AlcoholLicenseApi
import com.garvotia.api.amazonKey.AmazonKeyApi
import com.garvotia.api.authenticated.AuthenticatedApi
import com.garvotia.api.availability.AvailabilityApi
import com.garvotia.api.bankaccount.BankAccountApi
import com.garvotia.api.comsMessaging.ComsMessagingApi
import com.garvotia.api.courier.HomeAddressApi
import com.garvotia.api.courier.PushNotificationsApi
import com.garvotia.api.courier.TaxInformationApi
import com.garvotia.api.course.CourseApi
import com.garvotia.api.delivery.DeliveryApi
import com.garvotia.api.deliveryCode.DeliveryCodeApi
import com.garvotia.api.digitalWallet.DigitalWalletApi
import com.garvotia.api.disbursements.DisbursementApi
import com.garvotia.api.driver.DriverApi
import com.garvotia.api.driverCard.DriverCardApi
import com.garvotia.api.dropoffPhoto.DropoffPhotoApi
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi
import com.garvotia.api.earnings.EarningsApi
import com.garvotia.api.eduMe.EduMeApi
import com.garvotia.api.flaw.FlawApi
import com.garvotia.api.hyperwallet.HyperwalletApi
import com.garvotia.api.incentives.IncentivesApi
import com.garvotia.api.interceptor.ApiInfoProvider
import com.garvotia.api.interceptor.AppCheckInterceptor
import com.garvotia.api.interceptor.HeaderInterceptor
import com.garvotia.api.interceptor.SecurityMetadataInterceptor
import com.garvotia.api.mapdata.HeatMapDataApi
import com.garvotia.api.notifications.FCMApi
import com.garvotia.api.onboarding.OnboardingApi
import com.garvotia.api.pause.PauseApi
import com.garvotia.api.paymentMethod.PaymentMethodApi
import com.garvotia.api.personaInquiry.PersonaInquiryApi
import com.garvotia.api.proofOfHealthInsurance.ProofOfHealthInsuranceApi
import com.garvotia.api.proofOfHealthInsurance.UploadProofOfHealthInsuranceApi
import com.garvotia.api.scheduling.SchedulingApi
import com.garvotia.api.shopAndPay.ShopAndPayApi
import com.garvotia.api.synchronizedValues.SynchronizedValuesApi
import com.garvotia.api.tasks.TasksApi
import com.garvotia.api.tasks.TasksApiMultiThreaded
import com.garvotia.api.toggles.ToggleApi
import com.garvotia.api.turboTax.TurboTaxApi
import com.garvotia.api.unauthenticated.UnauthenticatedApi
import com.garvotia.api.universalCheckout.UniversalCheckoutApi
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.newRelic.NewRelicEventHelper
import com.garvotia.data.AccountDatabase
import com.garvotia.data.DriverDatabase
import com.garvotia.data.callbackwrapper.contentful.FullscreenMessageCallbackRepository
import com.garvotia.data.callbackwrapper.contentful.IFullscreenMessageCallbackRepository
import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository
import com.garvotia.data.callbackwrapper.delivery.IDeliveryCallbackRepository
import com.garvotia.data.callbackwrapper.delivery.IOfferCallbackRepository
import com.garvotia.data.callbackwrapper.delivery.OfferCallbackRepository
import com.garvotia.data.callbackwrapper.offers_pause.IOffersPauseCallbackRepository
import com.garvotia.data.callbackwrapper.offers_pause.OffersPauseCallbackRepository
import com.garvotia.data.repos.accountStrikes.IClockInRestrictionRepository
import com.garvotia.data.repos.accountStrikes.impl.ClockInRestrictionRepository
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.accounts.INotificationCategoriesRepository
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository
import com.garvotia.data.repos.accounts.impl.DriverRepository
import com.garvotia.data.repos.accounts.impl.NotificationCategoriesRepository
import com.garvotia.data.repos.accounts.impl.RegionBoundaryRepository
import com.garvotia.data.repos.arrivalEstimates.IArrivalEstimatesRepository
import com.garvotia.data.repos.arrivalEstimates.impl.ArrivalEstimatesRepository
import com.garvotia.data.repos.contentful.IFullscreenMessagesRepository
import com.garvotia.data.repos.contentful.ILearningPathRepository
import com.garvotia.data.repos.contentful.impl.FullscreenMessagesRepository
import com.garvotia.data.repos.contentful.impl.LearningPathRepository
import com.garvotia.data.repos.covid.ICovidBannerDisplayRepository
import com.garvotia.data.repos.covid.impl.CovidBannerDisplayRepository
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.data.repos.delivery.IDinerIdentityRepo
import com.garvotia.data.repos.delivery.IUnavailableItemRepository
import com.garvotia.data.repos.delivery.impl.DeliveryRepository
import com.garvotia.data.repos.delivery.impl.DinerIdentityRepo
import com.garvotia.data.repos.delivery.impl.UnavailableItemRepository
import com.garvotia.data.repos.driverCard.IDriverCardRepository
import com.garvotia.data.repos.driverCard.impl.DriverCardRepository
import com.garvotia.data.repos.etags.IEtagRepository
import com.garvotia.data.repos.etags.impl.EtagRepository
import com.garvotia.data.repos.geolocation.IArrivalsRepository
import com.garvotia.data.repos.geolocation.IGeofencesRepository
import com.garvotia.data.repos.geolocation.IPositionRepository
import com.garvotia.data.repos.geolocation.impl.ArrivalsRepository
import com.garvotia.data.repos.geolocation.impl.GeofencesRepository
import com.garvotia.data.repos.geolocation.impl.PositionRepository
import com.garvotia.data.repos.heatMapData.IHeatMapDataRepository
import com.garvotia.data.repos.heatMapData.impl.HeatMapDataRepository
import com.garvotia.data.repos.hyperwallet.IHyperwalletTokenRepository
import com.garvotia.data.repos.hyperwallet.impl.HyperwalletTokenRepository
import com.garvotia.data.repos.onboarding.IOnboardingApplicantRepository
import com.garvotia.data.repos.onboarding.impl.OnboardingApplicantRepository
import com.garvotia.data.repos.pause.IOffersPauseRepository
import com.garvotia.data.repos.pause.impl.OffersPauseRepository
import com.garvotia.data.repos.pay.IPayRepository
import com.garvotia.data.repos.pay.impl.PayRepository
import com.garvotia.data.repos.pnpOrderType.IPnpOrderTypeRepository
import com.garvotia.data.repos.pnpOrderType.impl.PnpOrderTypeRepository
import com.garvotia.data.repos.schedule.IAvailableSlotRepository
import com.garvotia.data.repos.schedule.impl.AvailableSlotRepository
import com.garvotia.data.repos.shopAndPay.IShopAndPayRepository
import com.garvotia.data.repos.shopAndPay.impl.ShopAndPayRepository
import com.garvotia.data.repos.synchronizedValue.ISynchronizedValueRepository
import com.garvotia.data.repos.synchronizedValue.impl.SynchronizedValueRepository
import com.garvotia.data.repos.taxinformation.ITaxFormRepository
import com.garvotia.data.repos.taxinformation.TaxFormRepository
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.data.repos.toggles.impl.ToggleRepository
import com.garvotia.driver.R
import com.garvotia.driver.alvotia.grubApi.AlvotiaSecurityMetadataSetter
import com.garvotia.driver.di.module.grub_api.DriverSecurityMetadataProvider
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.location.QsrGeofenceDataManager
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.account.screens.debug.attestation.AttestationDemoApi
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferApi
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferService
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Api
import com.garvotia.driver.neon.account.screens.debug.testoffer.TestOfferV2Service
import com.garvotia.driver.neon.account.screens.offerNotificationSettings.domain.OfferNotificationSound
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.widgets.view.CashoutWidget
import com.garvotia.services.domain.AccountService
import com.garvotia.services.domain.ArrivalEstimateService
import com.garvotia.services.domain.DriverCardService
import com.garvotia.services.domain.GeolocationService
import com.garvotia.services.domain.IDriverCardService
import com.garvotia.services.domain.IGeolocationService
import com.garvotia.services.domain.ISynchronizedValuesService
import com.garvotia.services.domain.SynchronizedValuesService
import com.garvotia.services.domain.alcohol.AlcoholDeliveryService
import com.garvotia.services.domain.alcohol.AlcoholLicenseService
import com.garvotia.services.domain.alcohol.IAlcoholDeliveryService
import com.garvotia.services.domain.alcohol.IAlcoholLicenseService
import com.garvotia.services.domain.amazonKey.AmazonKeyService
import com.garvotia.services.domain.amazonKey.IAmazonKeyService
import com.garvotia.services.domain.auth.AuthenticationService
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.services.domain.availability.AvailabilityService
import com.garvotia.services.domain.availability.IAvailabilityService
import com.garvotia.services.domain.bankAccount.BankAccountService
import com.garvotia.services.domain.bankAccount.IBankAccountService
import com.garvotia.services.domain.comsMessaging.ComsMessagingService
import com.garvotia.services.domain.comsMessaging.IComsMessagingService
import com.garvotia.services.domain.course.CourseService
import com.garvotia.services.domain.course.ICourseService
import com.garvotia.services.domain.deliveryCode.DeliveryCodeService
import com.garvotia.services.domain.deliveryCode.IDeliveryCodeService
import com.garvotia.services.domain.digitalWallet.DigitalWalletService
import com.garvotia.services.domain.digitalWallet.IDigitalWalletService
import com.garvotia.services.domain.driver.DriverService
import com.garvotia.services.domain.driver.IDriverService
import com.garvotia.services.domain.eduMe.EduMeService
import com.garvotia.services.domain.eduMe.IEduMeService
import com.garvotia.services.domain.jwt.IJwtService
import com.garvotia.services.domain.jwt.JwtService
import com.garvotia.services.domain.mapdata.HeatMapDataService
import com.garvotia.services.domain.mapdata.IHeatMapDataService
import com.garvotia.services.domain.notification.FCMTokenUpdateService
import com.garvotia.services.domain.notification.IFCMTokenUpdateService
import com.garvotia.services.domain.onboarding.IOnboardingService
import com.garvotia.services.domain.onboarding.OnboardingService
import com.garvotia.services.domain.pause.IPauseService
import com.garvotia.services.domain.pause.PauseService
import com.garvotia.services.domain.paymentMethod.IPaymentMethodService
import com.garvotia.services.domain.paymentMethod.PaymentMethodService
import com.garvotia.services.domain.personaInquiry.IPersonaInquiryService
import com.garvotia.services.domain.personaInquiry.PersonaInquiryService
import com.garvotia.services.domain.proofOfHealthInsurance.IProofOfHealthInsuranceService
import com.garvotia.services.domain.proofOfHealthInsurance.ProofOfHealthInsuranceService
import com.garvotia.services.domain.regionbounds.IRegionBoundsService
import com.garvotia.services.domain.regionbounds.RegionBoundsService
import com.garvotia.services.domain.scheduling.ISchedulingService
import com.garvotia.services.domain.scheduling.SchedulingService
import com.garvotia.services.domain.shopAndPay.IShopAndPayRepositoryLogger
import com.garvotia.services.domain.shopAndPay.IShopAndPayService
import com.garvotia.services.domain.shopAndPay.ShopAndPayRepositoryLogger
import com.garvotia.services.domain.shopAndPay.ShopAndPayService
import com.garvotia.services.domain.tasks.ITasksService
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.services.domain.unavailableItem.IUnavailableItemService
import com.garvotia.services.domain.unavailableItem.UnavailableItemService
import com.garvotia.services.domain.universalCheckout.IUniversalCheckoutService
import com.garvotia.services.domain.universalCheckout.UniversalCheckoutService
import com.garvotia.services.flaw.FlawCreationService
import com.garvotia.services.flaw.IFlawCreationService
import com.garvotia.services.worker.CashoutWidgetWorker
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's main providers: the Retrofit clients and the APIs made from them, the databases and
 * repositories, the domain services behind their interfaces, and the notification channels.
 */
@Module
class GHModule {

    @Provides
    fun provideAccountService(context: Context): AccountService = AccountService(context, RequestController.getUserAgentValue())

    @Provides
    fun provideAcctDatabase(context: Context): AccountDatabase = AccountDatabase.getInstance(context)

    @Provides
    fun provideAlcoholDeliveryService(alcoholDeliveryService: AlcoholDeliveryService): IAlcoholDeliveryService = alcoholDeliveryService

    @Provides
    fun provideApiInfoProvider(accountService: AccountService): ApiInfoProvider = accountService

    @Provides
    fun provideArrivalEstimateService(context: Context, arrivalEstimatesRepository: IArrivalEstimatesRepository): ArrivalEstimateService =
        ArrivalEstimateService(context, arrivalEstimatesRepository)

    @Provides
    fun provideArrivalEstimatesRepository(): IArrivalEstimatesRepository = ArrivalEstimatesRepository

    @Provides
    fun provideArrivalsRepository(): IArrivalsRepository = ArrivalsRepository

    @Provides
    fun provideAttestationDemoApi(context: Context, appCheckInterceptor: AppCheckInterceptor): AttestationDemoApi {
        // Debug only: the demo API goes through App Check, without the authenticator
        val client = OkHttpClient.Builder()
            .addInterceptor(appCheckInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.url_base_drivers))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AttestationDemoApi::class.java)
    }

    @Provides
    fun provideAvailabilityService(availabilityService: AvailabilityService): IAvailabilityService = availabilityService

    @Provides
    fun provideAvailableSlotRepository(): IAvailableSlotRepository = AvailableSlotRepository

    @Provides
    fun provideBankAccountService(bankAccountService: BankAccountService): IBankAccountService = bankAccountService

    @Provides
    @Named("bonusNotificationChannel")
    fun provideBonusNotificationChannel(context: Context, notificationManager: NotificationManager, resources: Resources): String {
        val channelId = resources.getString(R.string.channel_id_bonus)
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(channelId, resources.getString(R.string.channel_description_bonus), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.notification_sound}"), notificationAudioAttributes())
                vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
            }
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    @Provides
    fun provideCDAClient(context: Context): CDAClient =
        CDAClient.builder()
            .setSpace(context.getString(R.string.contentful_space_id))
            .setToken(context.getString(R.string.contentful_delivery_token))
            .setEndpoint(context.getString(R.string.url_contentful_delivery))
            .build()

    @Provides
    @Named("cdaDraftPreviewClient")
    fun provideCDADraftPreviewClient(context: Context): CDAClient =
        CDAClient.builder()
            .setSpace(context.getString(R.string.contentful_space_id))
            .setToken(context.getString(R.string.contentful_preview_token))
            .preview()
            .setEndpoint(context.getString(R.string.url_contentful_preview))
            .build()

    @Provides
    fun provideClockInRestrictionRepository(): IClockInRestrictionRepository = ClockInRestrictionRepository

    @Provides
    fun provideComsMessagingService(comsMessagingService: ComsMessagingService): IComsMessagingService = comsMessagingService

    @Provides
    fun provideContentfulFullscreenMessagesRepository(): IFullscreenMessagesRepository = FullscreenMessagesRepository

    @Provides
    fun provideCourseService(courseService: CourseService): ICourseService = courseService

    @Provides
    fun provideCovidBannerDisplayRepository(): ICovidBannerDisplayRepository = CovidBannerDisplayRepository

    @Provides
    fun provideDeliveryCallbackRepository(repo: DeliveryCallbackRepository): IDeliveryCallbackRepository = repo

    @Provides
    fun provideDeliveryCodeService(deliveryCodeService: DeliveryCodeService): IDeliveryCodeService = deliveryCodeService

    @Provides
    fun provideDeliveryRepository(): IDeliveryRepository = DeliveryRepository

    @Provides
    fun provideDinerIdentityRepository(): IDinerIdentityRepo = DinerIdentityRepo

    @Provides
    fun provideDriverCardRepository(): IDriverCardRepository = DriverCardRepository

    @Provides
    fun provideDriverCardService(driverCardService: DriverCardService): IDriverCardService = driverCardService

    @Provides
    @Singleton
    fun provideDriverDatabase(context: Context): DriverDatabase = DriverDatabase.getInstance(context)

    @Provides
    fun provideDriverRepository(): IDriverRepository = DriverRepository

    @Provides
    fun provideDriverService(driverService: DriverService): IDriverService = driverService

    @Provides
    fun provideEduMeService(service: EduMeService): IEduMeService = service

    @Provides
    fun provideEtagRepository(): IEtagRepository = EtagRepository

    @Provides
    fun provideFCMTokenUpdateService(service: FCMTokenUpdateService): IFCMTokenUpdateService = service

    @Provides
    fun provideFlawCreationService(service: FlawCreationService): IFlawCreationService = service

    @Provides
    @Named("foregroundNotificationChannel")
    fun provideForegroundNotificationChannelNotificationChannel(notificationManager: NotificationManager, resources: Resources): String {
        val channelId = resources.getString(R.string.channel_id_foreground)
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(channelId, resources.getString(R.string.channel_description_foreground), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    @Provides
    fun provideFullscreenMessageCallbackRepository(fullscreenMessageCallbackRepository: FullscreenMessageCallbackRepository): IFullscreenMessageCallbackRepository = fullscreenMessageCallbackRepository

    @Provides
    fun provideGeofencesRepository(): IGeofencesRepository = GeofencesRepository

    @Provides
    fun provideGeolocationService(service: GeolocationService): IGeolocationService = service

    @Provides
    fun provideHeatMapDataRepository(): IHeatMapDataRepository = HeatMapDataRepository

    @Provides
    fun provideHeatMapService(service: HeatMapDataService): IHeatMapDataService = service

    @Provides
    fun provideHyperwalletTokenRepository(): IHyperwalletTokenRepository = HyperwalletTokenRepository

    @Provides
    fun provideIAuthenticationService(service: AuthenticationService): IAuthenticationService = service

    @Provides
    @Named("informationNotificationChannel")
    fun provideInformationNotificationChannel(context: Context, notificationManager: NotificationManager, resources: Resources): String {
        val channelId = resources.getString(R.string.channel_id_information)
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(channelId, resources.getString(R.string.channel_description_information), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(Uri.parse("android.resource://${context.packageName}/${R.raw.notification_sound}"), notificationAudioAttributes())
                vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
            }
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    @Provides
    fun provideJwtService(service: JwtService): IJwtService = service

    @Provides
    fun provideLearningPathRepository(): ILearningPathRepository = LearningPathRepository

    @Provides
    fun provideNotificationCategoriesRepository(): INotificationCategoriesRepository = NotificationCategoriesRepository

    @Provides
    fun provideOfferCallbackRepository(repo: OfferCallbackRepository): IOfferCallbackRepository = repo

    @Provides
    fun provideOffersPauseCallbackRepository(repository: OffersPauseCallbackRepository): IOffersPauseCallbackRepository = repository

    @Provides
    fun provideOffersPauseRepository(): IOffersPauseRepository = OffersPauseRepository

    @Provides
    fun provideOnboardingApplicantRepository(): IOnboardingApplicantRepository = OnboardingApplicantRepository

    @Provides
    fun provideOnboardingService(service: OnboardingService): IOnboardingService = service

    @Provides
    fun provideOtherPayRepository(): IPayRepository = PayRepository

    @Provides
    fun providePauseService(pauseService: PauseService): IPauseService = pauseService

    @Provides
    fun providePaymentMethodService(paymentMethodService: PaymentMethodService): IPaymentMethodService = paymentMethodService

    @Provides
    fun providePersonaInquiryService(personaInquiryService: PersonaInquiryService): IPersonaInquiryService = personaInquiryService

    @Provides
    fun providePnpOrderTypeRepository(): IPnpOrderTypeRepository = PnpOrderTypeRepository

    @Provides
    fun providePositionRepository(): IPositionRepository = PositionRepository

    @Provides
    fun provideProofOfHealthInsuranceService(proofOfHealthInsuranceService: ProofOfHealthInsuranceService): IProofOfHealthInsuranceService = proofOfHealthInsuranceService

    @Provides
    fun provideRegionBoundaryRepository(): IRegionBoundaryRepository = RegionBoundaryRepository

    @Provides
    fun provideRegionBoundsService(regionBoundsService: RegionBoundsService): IRegionBoundsService = regionBoundsService

    @Provides
    fun provideSchedulingService(schedulingService: SchedulingService): ISchedulingService = schedulingService

    @Provides
    fun provideShopAndPayRepository(): IShopAndPayRepository = ShopAndPayRepository

    @Provides
    fun provideShopAndPayRepositoryLogger(shopAndPayRepository: IShopAndPayRepository, newRelicEventHelper: NewRelicEventHelper): IShopAndPayRepositoryLogger =
        ShopAndPayRepositoryLogger(shopAndPayRepository, newRelicEventHelper)

    @Provides
    fun provideShopAndPayService(shopAndPayService: ShopAndPayService): IShopAndPayService = shopAndPayService

    @Provides
    fun provideSynchronizedValueRepository(): ISynchronizedValueRepository = SynchronizedValueRepository

    @Provides
    fun provideSynchronizedValuesService(service: SynchronizedValuesService): ISynchronizedValuesService = service

    @Provides
    fun provideTasksService(tasksService: TasksService): ITasksService = tasksService

    @Provides
    fun provideTaxInformationRepository(): ITaxFormRepository = TaxFormRepository

    @Provides
    @Singleton
    fun provideToggleRepository(): IToggleRepository = ToggleRepository

    @Provides
    @Named("tripOfferNotificationChannel")
    fun provideTripOfferNotificationChannel(context: Context, notificationManager: NotificationManager, resources: Resources): String {
        val channelId = resources.getString(R.string.channel_id_trip_offer)
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(channelId, resources.getString(R.string.channel_description_trip_offer), NotificationManager.IMPORTANCE_HIGH).apply {
                setSound(Uri.parse("android.resource://${context.packageName}/${OfferNotificationSound.Classic.soundResource}"), notificationAudioAttributes())
                vibrationPattern = longArrayOf(0, 125, 100, 125, 100, 125)
            }
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    @Provides
    @Named("tripOfferSilentNotificationChannel")
    fun provideTripOfferSilentNotificationChannel(notificationManager: NotificationManager, resources: Resources): String {
        val channelId = resources.getString(R.string.channel_id_trip_offer_silent_update)
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(channelId, resources.getString(R.string.channel_description_trip_offer_silent_update), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    @Provides
    fun provideUnavailableItemRepository(): IUnavailableItemRepository = UnavailableItemRepository

    @Provides
    fun provideUniversalCheckoutService(universalCheckoutService: UniversalCheckoutService): IUniversalCheckoutService = universalCheckoutService

    @Provides
    fun providesTestOfferService(context: Context, testOfferApi: TestOfferApi): TestOfferService = TestOfferService(context, testOfferApi)

    @Provides
    fun providesTestOfferV2Service(context: Context, testOfferV2Api: TestOfferV2Api): TestOfferV2Service = TestOfferV2Service(context, testOfferV2Api)

    private fun notificationAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
        .build()

    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun provideAuthenticatedApi(retrofit: Retrofit): AuthenticatedApi = retrofit.create(AuthenticatedApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideAvailabilityApi(retrofit: Retrofit): AvailabilityApi = retrofit.create(AvailabilityApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideBankAccountApi(retrofit: Retrofit): BankAccountApi = retrofit.create(BankAccountApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideCashoutWidget(): CashoutWidgetWorker.ICashoutWidget = CashoutWidget

        @Provides
        @JvmStatic
        fun provideChuckerInterceptor(context: Context): ChuckerInterceptor =
            ChuckerInterceptor.Builder(context)
                .collector(ChuckerCollector(context, retentionPeriod = RetentionManager.Period.ONE_HOUR))
                .build()

        @Provides
        @Singleton
        @JvmStatic
        fun provideComsMessagingApi(retrofit: Retrofit): ComsMessagingApi = retrofit.create(ComsMessagingApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideCourseApi(retrofit: Retrofit): CourseApi = retrofit.create(CourseApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideDeliveryApi(retrofit: Retrofit): DeliveryApi = retrofit.create(DeliveryApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideDisbursementApi(retrofit: Retrofit): DisbursementApi = retrofit.create(DisbursementApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideDriverApi(retrofit: Retrofit): DriverApi = retrofit.create(DriverApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideDriverCardApi(retrofit: Retrofit): DriverCardApi = retrofit.create(DriverCardApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideDriverProperties(driverCache: DriverCache): DriverProperties = driverCache.getDriverProperties()

        @Provides
        @Singleton
        @JvmStatic
        fun provideDropoffPhotoUploadApi(retrofit: Retrofit): DropoffPhotoUploadApi = retrofit.create(DropoffPhotoUploadApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideEarningsApi(retrofit: Retrofit): EarningsApi = retrofit.create(EarningsApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideEduMeApi(retrofit: Retrofit): EduMeApi = retrofit.create(EduMeApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideFCMApi(retrofit: Retrofit): FCMApi = retrofit.create(FCMApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideFlawApi(retrofit: Retrofit): FlawApi = retrofit.create(FlawApi::class.java)

        @Provides
        @JvmStatic
        fun provideHeaderInterceptor(deviceId: String): HeaderInterceptor =
            HeaderInterceptor(RequestController.getUserAgentValue(), deviceId)

        @Provides
        @Singleton
        @JvmStatic
        fun provideHeatMapDataApi(retrofit: Retrofit): HeatMapDataApi = retrofit.create(HeatMapDataApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideHomeAddressApi(retrofit: Retrofit): HomeAddressApi = retrofit.create(HomeAddressApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideHyperwalletApi(retrofit: Retrofit): HyperwalletApi = retrofit.create(HyperwalletApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideIncentivesApi(retrofit: Retrofit): IncentivesApi = retrofit.create(IncentivesApi::class.java)

        @Provides
        @Named("multiThreadedUnauthedRetrofit")
        @JvmStatic
        fun provideMultiThreadedUnauthedRetrofit(context: Context, headerInterceptor: HeaderInterceptor, appCheckInterceptor: AppCheckInterceptor, grubAuthenticator: GarvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor: SessionFeaturesHttpRequestInterceptor, chuckerInterceptor: ChuckerInterceptor): Retrofit {
            // Unauthenticated: the authenticator's interceptors are not added
            val client = OkHttpClient.Builder()
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(appCheckInterceptor)
                .addInterceptor(sessionFeaturesHttpRequestInterceptor)
                .addInterceptor(DeliveryTelemetryHelper.telemetryInterceptor)
                .build()
            return Retrofit.Builder()
                .baseUrl(context.getString(R.string.url_base_drivers))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        @Provides
        @Singleton
        @JvmStatic
        fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi = retrofit.create(OnboardingApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providePauseApi(retrofit: Retrofit): PauseApi = retrofit.create(PauseApi::class.java)

        @Provides
        @JvmStatic
        fun providePaymentMethodApi(retrofit: Retrofit): PaymentMethodApi = retrofit.create(PaymentMethodApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providePersonaInquiryApi(retrofit: Retrofit): PersonaInquiryApi = retrofit.create(PersonaInquiryApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideProofOfHealthInsuranceApi(retrofitWithClientTag: Retrofit): ProofOfHealthInsuranceApi = retrofitWithClientTag.create(ProofOfHealthInsuranceApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providePushNotificationsApi(retrofit: Retrofit): PushNotificationsApi = retrofit.create(PushNotificationsApi::class.java)

        @Provides
        @JvmStatic
        fun provideQsrGeofenceDataManager(appDataStore: AppDataStore): QsrGeofenceDataManager = QsrGeofenceDataManager(appDataStore)

        @Provides
        @Named("realtimeDataDirectory")
        @JvmStatic
        fun provideRealtimeDataDirectory(context: Context): String = context.getString(R.string.kinesis_dir)

        @Provides
        @Named("realtimeDataStreamName")
        @JvmStatic
        fun provideRealtimeDataStreamName(context: Context): String = context.getString(R.string.kinesis_firehose_stream_name)

        @Provides
        @Named("realtimeWade")
        @JvmStatic
        fun provideRealtimeWade(context: Context): String = context.getString(R.string.wader_wilson)

        @Provides
        @JvmStatic
        fun provideRetrofit(context: Context, headerInterceptor: HeaderInterceptor, appCheckInterceptor: AppCheckInterceptor, garvotiaAuthenticator: GarvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor: SessionFeaturesHttpRequestInterceptor, chuckerInterceptor: ChuckerInterceptor): Retrofit =
            buildRetrofit(context, headerInterceptor, appCheckInterceptor, garvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor, chuckerInterceptor, Dispatcher())

        @Provides
        @Singleton
        @JvmStatic
        fun provideSchedulingApi(retrofit: Retrofit): SchedulingApi = retrofit.create(SchedulingApi::class.java)

        @Provides
        @JvmStatic
        fun provideSecurityMetadataInterceptor(securityMetadataProvider: DriverSecurityMetadataProvider, alvotiaSecurityMetadataSetter: AlvotiaSecurityMetadataSetter): SecurityMetadataInterceptor =
            SecurityMetadataInterceptor(securityMetadataProvider, listOf(alvotiaSecurityMetadataSetter))

        @Provides
        @Singleton
        @JvmStatic
        fun provideShopAndPayApi(retrofit: Retrofit): ShopAndPayApi = retrofit.create(ShopAndPayApi::class.java)

        @Provides
        @Singleton
        @Named("singleThreadRetrofit")
        @JvmStatic
        fun provideSingleThreadRetrofit(context: Context, headerInterceptor: HeaderInterceptor, appCheckInterceptor: AppCheckInterceptor, garvotiaAuthenticator: GarvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor: SessionFeaturesHttpRequestInterceptor, chuckerInterceptor: ChuckerInterceptor): Retrofit =
            buildRetrofit(context, headerInterceptor, appCheckInterceptor, garvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor, chuckerInterceptor, Dispatcher().apply { maxRequests = 1 })

        @Provides
        @Singleton
        @JvmStatic
        fun provideSynchronizedValuesApi(retrofit: Retrofit): SynchronizedValuesApi = retrofit.create(SynchronizedValuesApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideTasksApi(retrofit: Retrofit): TasksApi = retrofit.create(TasksApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideTasksApiMultiThreaded(retrofit: Retrofit): TasksApiMultiThreaded = retrofit.create(TasksApiMultiThreaded::class.java)

        @Provides
        @JvmStatic
        fun provideTaxInformationApi(retrofit: Retrofit): TaxInformationApi = retrofit.create(TaxInformationApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideToggleApi(retrofit: Retrofit): ToggleApi = retrofit.create(ToggleApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideTurboTaxApi(retrofit: Retrofit): TurboTaxApi = retrofit.create(TurboTaxApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideUnauthenticatedApi(context: Context, retrofit: Retrofit): UnauthenticatedApi =
            retrofit.create(UnauthenticatedApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun provideUnavailableItemService(service: UnavailableItemService): IUnavailableItemService = service

        @Provides
        @Singleton
        @JvmStatic
        fun provideUploadProofOfHealthInsuranceApi(retrofit: Retrofit): UploadProofOfHealthInsuranceApi = retrofit.create(UploadProofOfHealthInsuranceApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesAlcoholLicenseApi(retrofit: Retrofit): AlcoholLicenseApi = retrofit.create(AlcoholLicenseApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesAlcoholLicenseService(alcoholLicenseService: AlcoholLicenseService): IAlcoholLicenseService = alcoholLicenseService

        @Provides
        @Singleton
        @JvmStatic
        fun providesAmazonKeyApi(retrofit: Retrofit): AmazonKeyApi = retrofit.create(AmazonKeyApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesAmazonKeyService(amazonKeyService: AmazonKeyService): IAmazonKeyService = amazonKeyService

        @Provides
        @Named("automationUtilsRetrofit")
        @JvmStatic
        fun providesAutomationUtilsRetroFit(context: Context, headerInterceptor: HeaderInterceptor, appCheckInterceptor: AppCheckInterceptor, garvotiaAuthenticator: GarvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor: SessionFeaturesHttpRequestInterceptor, chuckerInterceptor: ChuckerInterceptor): Retrofit =
            buildRetrofit(context, headerInterceptor, appCheckInterceptor, garvotiaAuthenticator, sessionFeaturesHttpRequestInterceptor, chuckerInterceptor, Dispatcher())

        @Provides
        @Singleton
        @JvmStatic
        fun providesDeliveryCodeApi(retrofit: Retrofit): DeliveryCodeApi = retrofit.create(DeliveryCodeApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesDigitalWalletApi(retrofit: Retrofit): DigitalWalletApi = retrofit.create(DigitalWalletApi::class.java)

        @Provides
        @JvmStatic
        fun providesDigitalWalletService(digitalWalletService: DigitalWalletService): IDigitalWalletService = digitalWalletService

        @Provides
        @Singleton
        @JvmStatic
        fun providesDropoffPhotoApi(retrofit: Retrofit): DropoffPhotoApi = retrofit.create(DropoffPhotoApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesTestOfferApi(retrofit: Retrofit): TestOfferApi = retrofit.create(TestOfferApi::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesTestOfferV2Api(retrofit: Retrofit): TestOfferV2Api = retrofit.create(TestOfferV2Api::class.java)

        @Provides
        @Singleton
        @JvmStatic
        fun providesUniversalCheckoutApi(retrofit: Retrofit): UniversalCheckoutApi = retrofit.create(UniversalCheckoutApi::class.java)

        /**
         * The authenticated client: Chucker, headers, App Check, session features and telemetry, in
         * that order, as the authenticator's own configuration has them; the authenticator's
         * interceptors come last (GrubHttpClientBuilder.build).
         */
        private fun buildRetrofit(
            context: Context,
            headerInterceptor: HeaderInterceptor,
            appCheckInterceptor: AppCheckInterceptor,
            garvotiaAuthenticator: GarvotiaAuthenticator,
            sessionFeaturesHttpRequestInterceptor: SessionFeaturesHttpRequestInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            dispatcher: Dispatcher
        ): Retrofit {
            val client = GrubHttpClientBuilder()
                .dispatcher(dispatcher)
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(appCheckInterceptor)
                .addInterceptor(sessionFeaturesHttpRequestInterceptor)
                .addInterceptor(DeliveryTelemetryHelper.telemetryInterceptor)
                .build(garvotiaAuthenticator)
            return Retrofit.Builder()
                .baseUrl(context.getString(R.string.url_base_drivers))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
