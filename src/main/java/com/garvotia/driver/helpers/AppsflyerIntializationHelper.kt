/*
 * Turns AppsFlyer deep links and attribution callbacks into stored app state: a route-bearing deep
 * link item, tutorial identifiers and onboarding attribution and applicant fields. Each entry
 * point (processDeepLink and both listener callbacks) launches a coroutine on this helper's own IO
 * scope and returns at once, so writes land later and in no fixed order across calls. Deep links
 * run route resolution, then tutorial data, then a UTM query built from the onboarding store.
 * Attribution maps feed saveStandardAppsflyerData and saveApplicantPersonalInfo, which pick each
 * stored field from the first key that holds a String.
 */
package com.garvotia.driver.helpers

import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.deeplink.DeepLink
import com.garvotia.driver.analytics.DeepLinkingAnalyticsHelper
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.model.DeepLinkItem
import com.garvotia.driver.onboarding.OnboardingDataStore
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.preferences.TutorialsDataStore
import java.net.URLDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AppsflyerIntializationHelper(
        internal val onboardingAppsflyerAnalyticsHelper: OnboardingAppsflyerAnalyticsHelper,
        internal val onboardingDataStore: OnboardingDataStore,
        private val tutorialsDataStore: TutorialsDataStore,
        private val appDataStore: AppDataStore,
        private val deepLinkingAnalyticsHelper: DeepLinkingAnalyticsHelper

) : CoroutineScope {

    companion object {
        /**
         * Keys read from AppsFlyer attribution and deep link maps; APPSFLYER_DEFAULT_CAMPAIGN_KEY
         * doubles as the af_status value that marks an organic install and as the fallback
         * campaign.
         */
        private const val APPSFLYER_FIRST_LAUNCH_KEY = "is_first_launch"
        private const val APPSFLYER_ATTRIBUTION_KEY = "af_status"
        private const val APPSFLYER_DEFAULT_CAMPAIGN_KEY = "organic"
        private const val APPSFLYER_CAMPAIGN_KEY = "campaign"
        private const val APPSFLYER_MEDIA_SOURCE_KEY = "media_source"
        private const val APPSFLYER_AD_TYPE_KEY = "af_ad_type"
        private const val APPSFLYER_CAMPAIGN_ID_KEY = "af_c_id"
        private const val APPSFLYER_LINK_KEY = "link"
        private const val APPSFLYER_C_KEY = "c"
        private const val APPSFLYER_PID_KEY = "pid"
        private const val APPSFLYER_EXTERNAL_REFERRER_KEY = "referrer_external"
        private const val APPSFLYER_AF_REFKEY = "af_ref"

        /**
         * Attribution keys whose values are URL-decoded and stored as applicant details.
         */
        enum class PersonalInfo(val param: String) {
            FIRST_NAME("first_name"),
            LAST_NAME("last_name"),
            PHONE("phone"),
            EMAIL("email")
        }

        /**
         * The first three entries are deep link keys; the CONTENT_TYPE_* codes are the only
         * content_type values that get stored.
         */
        enum class EduMeParams(val param: String) {
            // General
            MODULE_ID("module_id"),
            GROUP_ID("group_id"),
            CONTENT_TYPE("content_type"),
            // Enum
            CONTENT_TYPE_INTRO("c"),
            CONTENT_TYPE_MODULE("m"),
            CONTENT_TYPE_LESSON("l"),
            CONTENT_TYPE_SURVEY("s"),
            CONTENT_TYPE_DASHBOARD("d")
        }

        /**
         * The tutorial pages a stored deep link page can name (HelpTutorialFragment opens each).
         */
        enum class TutorialParams(val param: String) {
            PAGE_SCHEDULING("scheduling"),
            PAGE_PNP_ORDER_PAY_DELIVER("pnp_order_pay_deliver"),
            PAGE_PNP_PAY_DELIVER("pnp_pay_deliver"),
            PAGE_PNP_DELIVER("pnp_deliver"),
            PAGE_SHOP_AND_PAY("shop_and_pay")
        }
    }

    /**
     * Fire-and-forget: the caller returns before anything is stored, and nothing reports whether
     * the link was accepted or dropped.
     */
    fun processDeepLink(deepLink: DeepLink) {
        launch {
            saveDeepLinkData(deepLink)
        }
    }

    /**
     * Reads tutorial fields from Uri query parameters. Module and group ids are stored as returned
     * by the Uri; content type is stored only when it is one of the five single-letter codes, e.g.
     * "m" is stored as "m" and "x" stores nothing.
     */
    suspend fun saveTutorialDaTa(uri: Uri) {
        val moduleIdUDF = uri.getQueryParameter(EduMeParams.MODULE_ID.param)
        moduleIdUDF?.let {
            val value = it
            tutorialsDataStore.setModuleId(value)
        }
        val groupIdUDF = uri.getQueryParameter(EduMeParams.GROUP_ID.param)
        groupIdUDF?.let {
            val value = it
            tutorialsDataStore.setGroupId(value)
        }
        val contentTypeUDF = uri.getQueryParameter(EduMeParams.CONTENT_TYPE.param)
        contentTypeUDF?.let {
            if (it in listOf(
                            EduMeParams.CONTENT_TYPE_INTRO.param,
                            EduMeParams.CONTENT_TYPE_MODULE.param,
                            EduMeParams.CONTENT_TYPE_LESSON.param,
                            EduMeParams.CONTENT_TYPE_SURVEY.param,
                            EduMeParams.CONTENT_TYPE_DASHBOARD.param
                    )
            ) {
                val value = URLDecoder.decode(it, "UTF-8")
                tutorialsDataStore.setContentType(value)
            }
        }
    }

    /**
     * A null link does nothing. The route is resolved first, and an unknown route returns before
     * any storage. Otherwise tutorial data is saved, then the deep link item is built with a UTM
     * query read from the onboarding store, so it carries whatever attribution values are stored
     * by then, and finally the item is stored and logged.
     */
    private suspend fun saveDeepLinkData(deepLinkObj: DeepLink?) {
        deepLinkObj?.let {
            // Example: with no deep link value and link "a/b/scheduling", the segment is
            // "scheduling"; a link with no "/" gives "UNKNOWN". Any exception here drops the whole
            // link.
            val routeSegment = try {
                // Without a deep link value, fall back to the last path segment of the link parameter
                it.deepLinkValue
                        ?: URLDecoder.decode(it.getStringValue(APPSFLYER_LINK_KEY), "UTF-8")
                                ?.substringAfterLast("/", "UNKNOWN")
                        ?: "UNKNOWN"
            } catch (exception: Exception) {
                return
            }
            val routeValue = DeepLinkItem.getRouteFromLastPathSegment(routeSegment)
            if (routeValue == DeepLinkItem.Route.UNKNOWN) return
            // Only IllegalArgumentException is caught, so fields stored before a decode fails
            // remain saved.
            try {
                saveTutorialData(it)
            } catch (exception: IllegalArgumentException) {
                // A malformed tutorial value stores no more tutorial data; the link is still kept.
            }
            val utmQuery = getUTMQuery(onboardingDataStore)
            val deepLinkItem = DeepLinkItem(routeValue, utmQuery)
            appDataStore.setDeepLinkItem(deepLinkItem)
            deepLinkingAnalyticsHelper.logDeepLinkReceived(
                    deepLinkItem = deepLinkItem,
                    isAppsflyer = true)
        }
    }

    /**
     * Same rules as saveTutorialDaTa but reads DeepLink values and URL-decodes module and group
     * ids too. A malformed percent sequence throws IllegalArgumentException, which the caller
     * catches.
     */
    private suspend fun saveTutorialData(deepLink: DeepLink) {
        val moduleIdUDF = deepLink.getStringValue(EduMeParams.MODULE_ID.param)
        moduleIdUDF?.let {
            val value = URLDecoder.decode(it, "UTF-8")
            tutorialsDataStore.setModuleId(value)
        }
        val groupIdUDF = deepLink.getStringValue(EduMeParams.GROUP_ID.param)
        groupIdUDF?.let {
            val value = URLDecoder.decode(it, "UTF-8")
            tutorialsDataStore.setGroupId(value)
        }
        val contentTypeUDF = deepLink.getStringValue(EduMeParams.CONTENT_TYPE.param)
        contentTypeUDF?.let {
            if (it in listOf(
                            EduMeParams.CONTENT_TYPE_INTRO.param,
                            EduMeParams.CONTENT_TYPE_MODULE.param,
                            EduMeParams.CONTENT_TYPE_LESSON.param,
                            EduMeParams.CONTENT_TYPE_SURVEY.param,
                            EduMeParams.CONTENT_TYPE_DASHBOARD.param
                    )
            ) {
                val value = URLDecoder.decode(it, "UTF-8")
                tutorialsDataStore.setContentType(value)
            }
        }
    }

    // Listener that stores Appsflyer conversion and attribution data
    val conversionListener: AppsFlyerConversionListener
        get() = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
                conversionData.forEach {
                    "${it.key}=${it.value}"
                }

                // The originating source is written only when is_first_launch is Boolean true;
                // standard attribution and personal info are saved on every conversion callback,
                // after that check.
                launch {
                    if (isFirstLaunch(conversionData)) {
                        // The originating source is only set on first launch
                        if (isOrganicInstall(conversionData)) {
                            // An install counts as organic only when af_status equals "organic",
                            // ignoring case.
                            onboardingAppsflyerAnalyticsHelper.logAppDownloadInstall()
                        }
                        onboardingDataStore.setOriginatingSource(getCampaign(conversionData))
                    }
                    saveStandardAppsflyerData(conversionData)

                    saveApplicantPersonalInfo(conversionData)
                }
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                // Unlike conversion data, app-open attribution never sets the originating source
                // or logs an install.
                launch {
                    saveStandardAppsflyerData(attributionData)
                    saveApplicantPersonalInfo(attributionData)
                }

                attributionData.forEach {
                    "${it.key}=${it.value}"
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
            }

            override fun onConversionDataFail(errorMessage: String) {
            }
        }

    /**
     * Every launch from this helper runs on the IO dispatcher. The context holds no Job, so each
     * launched coroutine stands alone.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * True only when the value is a Boolean true; a missing key, a String "true" or any other type
     * gives false.
     */
    internal fun isFirstLaunch(conversionData: Map<String, Any?>): Boolean {
        if (conversionData.containsKey(APPSFLYER_FIRST_LAUNCH_KEY)) {
            return conversionData[APPSFLYER_FIRST_LAUNCH_KEY] as? Boolean ?: false
        }
        return false
    }

    internal fun isOrganicInstall(conversionData: Map<String, Any?>): Boolean {
        if (conversionData.containsKey(APPSFLYER_ATTRIBUTION_KEY)) {
            val attribution = conversionData[APPSFLYER_ATTRIBUTION_KEY] as? String
            return attribution.equals(APPSFLYER_DEFAULT_CAMPAIGN_KEY, ignoreCase = true)
        }
        return false
    }

    /**
     * A missing or non-String campaign value yields "organic".
     */
    internal fun getCampaign(conversionData: Map<String, Any?>): String {
        return getDataValue(conversionData, APPSFLYER_CAMPAIGN_KEY, APPSFLYER_DEFAULT_CAMPAIGN_KEY)
                ?: APPSFLYER_DEFAULT_CAMPAIGN_KEY
    }

    /**
     * Non-String values, such as Booleans in conversion data, are treated as absent and fall back
     * to defaultValue.
     */
    private fun getDataValue(data: Map<String, Any?>, key: String, defaultValue: String? = null): String? {
        val value = data[key] as? String
        return value ?: defaultValue
    }

    /**
     * Turns a malformed percent encoding into null so the caller skips just that field.
     */
    private fun decodeOrNull(value: String): String? {
        return try {
            URLDecoder.decode(value, "UTF-8")
        } catch (exception: IllegalArgumentException) {
            null
        }
    }

    /**
     * Each part is the first value of its flow; a flow that ends without emitting gives null,
     * which the template writes as "null", e.g.
     * "utm_campaign=spring&utm_source=null&utm_content=null&utm_medium=null".
     */
    private suspend fun getUTMQuery(onboardingDataStore: OnboardingDataStore): String {
        val builder = StringBuilder()
        builder.append("utm_campaign=${onboardingDataStore.campaign.firstOrNull()}")
        builder.append("&utm_source=${onboardingDataStore.source.firstOrNull()}")
        builder.append("&utm_content=${onboardingDataStore.getContent().firstOrNull()}")
        builder.append("&utm_medium=${onboardingDataStore.adType.firstOrNull()}")
        return builder.toString()
    }

    /**
     * Fields with no matching key keep their previously stored value, because nothing is written
     * for them. Example: {"campaign"="c1","pid"="p1"} stores campaign "c1" and source "p1", and
     * leaves ad type, campaign id, referrer and content untouched.
     */
    internal suspend fun saveStandardAppsflyerData(attributionData: Map<String, Any?>) {
        // Each field is populated from the first attribution key that holds a value, e.g. UTM params
        // ?utm_campaign=<value>&utm_medium=<value>&utm_source=<value>&utm_content=<value>
        // before Appsflyer params
        // ?c=<value>&pid=<value>

        // Prioritize UTM campaign over Appsflyer campaign over the Appsflyer "c" param
        var campaignValue = getDataValue(attributionData, "utm_campaign")
        if (campaignValue == null) {
            campaignValue = getDataValue(attributionData, APPSFLYER_CAMPAIGN_KEY)
        }
        if (campaignValue == null) {
            campaignValue = getDataValue(attributionData, APPSFLYER_C_KEY)
        }
        campaignValue?.let { onboardingDataStore.setCampaign(it) }

        // Same concept applies here: prioritize UTM source over Appsflyer source over onelink PID
        var sourceValue = getDataValue(attributionData, "utm_source")
        if (sourceValue == null) {
            sourceValue = getDataValue(attributionData, APPSFLYER_MEDIA_SOURCE_KEY)
        }
        if (sourceValue == null) {
            sourceValue = getDataValue(attributionData, APPSFLYER_PID_KEY)
        }
        sourceValue?.let { onboardingDataStore.setSource(it) }

        // Same concept applies here: prioritize UTM medium over Appsflyer ad medium
        var adTypeValue = getDataValue(attributionData, "utm_medium")
        if (adTypeValue == null) {
            adTypeValue = getDataValue(attributionData, APPSFLYER_AD_TYPE_KEY)
        }
        adTypeValue?.let { onboardingDataStore.setAdType(it) }

        // Appsflyer campaign id
        val campaignIdValue = getDataValue(attributionData, APPSFLYER_CAMPAIGN_ID_KEY)
        campaignIdValue?.let { onboardingDataStore.setCampaignId(it) }

        // Prioritize external referrer over Appsflyer referrer
        var externalReferrerValue = getDataValue(attributionData, APPSFLYER_EXTERNAL_REFERRER_KEY)
        if (externalReferrerValue == null) {
            externalReferrerValue = getDataValue(attributionData, APPSFLYER_AF_REFKEY)
        }
        externalReferrerValue?.let { onboardingDataStore.setExternalReferrer(it) }

        // UTM content
        val contentValue = getDataValue(attributionData, "utm_content")
        contentValue?.let { onboardingDataStore.setContent(it) }
    }

    /**
     * Each field is handled independently: a missing key or undecodable value skips only that
     * field. Example: first_name "Ana%20Li" is stored as "Ana Li".
     */
    internal suspend fun saveApplicantPersonalInfo(attributionData: Map<String, Any?>) {
        getDataValue(attributionData, PersonalInfo.FIRST_NAME.param)?.let {
            val value = decodeOrNull(it) ?: return@let
            onboardingDataStore.setFirstName(value)
        }
        getDataValue(attributionData, PersonalInfo.LAST_NAME.param)?.let {
            val value = decodeOrNull(it) ?: return@let
            onboardingDataStore.setLastName(value)
        }
        getDataValue(attributionData, PersonalInfo.PHONE.param)?.let {
            val value = decodeOrNull(it) ?: return@let
            onboardingDataStore.setPhone(value)
        }
        getDataValue(attributionData, PersonalInfo.EMAIL.param)?.let {
            val value = decodeOrNull(it) ?: return@let
            onboardingDataStore.setEmail(value)
        }
    }
}
