/*
 * Reads compliance settings from the toggle repository's metadata through getMetaDataValue,
 * inherited from Config, which takes a string key and a string default and returns a String. Each
 * getter queries again on every access and converts the raw text itself: to Boolean, Int, Double,
 * a list of distance buckets, a nullable String or a ComplianceType. Drop-off distances combine
 * two lookups: getMaxForCourierType resolves a per-courier limit, and getMaxDropOffDistances
 * filters the configured buckets by it. Text getters that take Resources use a localized string as
 * the fallback when metadata is absent.
 */
package com.garvotia.driver.toggle.config.compliance

import android.content.res.Resources
import com.garvotia.common.util.StringExtensions.toBucketDoubles
import com.garvotia.data.entities.Driver.Companion.CourierType
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.R
import com.garvotia.driver.toggle.config.Config
import com.garvotia.driver.toggle.config.ConfigAnnotation
import java.util.Locale

/**
 * All compliance metadata based toggles
 */
@ConfigAnnotation(name = "compliance")
class ComplianceConfig internal constructor(repository: IToggleRepository) : Config(repository) {

    /**
     * Kotlin's String.toBoolean yields true only for "true" in any letter case, so any other
     * configured value, such as "yes" or "1", leaves the feature off; every toBoolean getter below
     * follows this rule.
     */
    internal val schedulingHourLimitsFeatureIsOn: Boolean
        get() = getMetaDataValue(KEY_SCHEDULING_HOUR_LIMITS_FEATURE, DEFAULT_SCHEDULING_HOUR_LIMITS_FEATURE).toBoolean()

    internal val payAdjustmentFeatureIsOn: Boolean
        get() = getMetaDataValue(KEY_PAY_ADJUSTMENT_FEATURE, DEFAULT_PAY_ADJUSTMENT_FEATURE).toBoolean()

    internal val proofOfInsuranceFeatureIsOn: Boolean
        get() = getMetaDataValue(KEY_PROOF_OF_INSURANCE_FEATURE, DEFAULT_PROOF_OF_INSURANCE_FEATURE).toBoolean()

    /**
     * True when a scheduling update info tip copy is configured
     */
    internal val schedulingUpdateInfoTipFeatureIsOn: Boolean
        get() = getMetaDataValue(
            KEY_SCHEDULING_UPDATE_INFO_TIP_COPY_METADATA,
            getMetaDataValue(
                KEY_SCHEDULING_UPDATE_INFO_TIP_METADATA,
                ""
            )
        ).trim().isNotEmpty()

    /**
     * Copy of the scheduling update info tip, falling back to the local string resource
     * @return value is [String]
     */
    fun getSchedulingUpdateInfoTipCopy(resources: Resources): String {
        // The resource string is loaded on every call, even when metadata overrides it, because it
        // must exist before it can be passed down as the innermost default.
        val defaultValue =
            resources.getString(R.string.scheduling_update_tip_default_copy)
        // There are three levels of fallback: the copy key, then the plain tip key, then the
        // resource string. For example, if only the plain tip key holds "X", the result is "X".
        // schedulingUpdateInfoTipFeatureIsOn walks the same two keys with "" innermost, so the
        // flag is on exactly when this chain resolves to non-blank metadata text.
        return getMetaDataValue(
            KEY_SCHEDULING_UPDATE_INFO_TIP_COPY_METADATA,
            getMetaDataValue(
                KEY_SCHEDULING_UPDATE_INFO_TIP_METADATA,
                defaultValue
            )
        )
    }

    /**
     * Title of the scheduling update info tip, falling back to the local string resource
     * @return value is [String]
     */
    fun getSchedulingUpdateInfoTipTitle(resources: Resources): String {
        val defaultValue =
            resources.getString(R.string.scheduling_update_tip_default_title)
        // The title has a single metadata key with no intermediate fallback, unlike the copy.
        return getMetaDataValue(KEY_SCHEDULING_UPDATE_INFO_TIP_TITLE_METADATA, defaultValue)
    }

    /**
     * Number of days for the scheduling update info tip
     * @return value is INT default is 14
     */
    val schedulingUpdateInfoTipDays: Int
        get() {
            // The same string constant serves as the metadata default and as the parse fallback
            // below, so both paths agree on 14.
            val rawValue =
                getMetaDataValue(
                    KEY_SCHEDULING_UPDATE_INFO_TIP_DAYS_METADATA,
                    KEY_SCHEDULING_UPDATE_INFO_TIP_DAYS_DEFAULT
                )
            // Nothing is trimmed, so " 7 " fails toInt just as "two weeks" does, and both give 14.
            // Zero and negative numbers parse and pass through unchanged.
            return try {
                rawValue.toInt()
            } catch (e: NumberFormatException) {
                KEY_SCHEDULING_UPDATE_INFO_TIP_DAYS_DEFAULT.toInt()
            }
        }

    internal val type: ComplianceType
        get() {
            // Trimming and lowercasing with Locale.US makes "  SEATTLE " match, and the fixed
            // locale keeps case mapping independent of the device language, for example Turkish
            // dotted and dotless i.
            val type = getMetaDataValue(KEY_TYPE, "").trim().lowercase(Locale.US)

            // Each enum's configValue is lowercased too, so matching ignores case on both sides.
            // Inner spaces still count: "jersey city" matches JERSEY_CITY, but "jerseycity" does
            // not.
            if (type == ComplianceType.SEATTLE.configValue.lowercase(Locale.US)) {
                return ComplianceType.SEATTLE
            }

            if (type == ComplianceType.JERSEY_CITY.configValue.lowercase(Locale.US)) {
                return ComplianceType.JERSEY_CITY
            }

            if (type == ComplianceType.COLORADO.configValue.lowercase(Locale.US)) {
                return ComplianceType.COLORADO
            }

            if (type == ComplianceType.DCWP.configValue.lowercase(Locale.US)) {
                return ComplianceType.DCWP
            }

            // Only SEATTLE, JERSEY_CITY, COLORADO and DCWP are matched. Any other value, including an
            // empty or missing one, yields UNKNOWN.
            return ComplianceType.UNKNOWN
        }

    /**
     * Off unless the metadata is "true" in any case.
     */
    internal val disableReapStreak: Boolean
        get() {
            return getMetaDataValue(KEY_DISABLE_REAP_STREAK_FEATURE, DEFAULT_DISABLE_REAP_STREAK_FEATURE).toBoolean()
        }

    internal val cancelWithCauseFeatureIsOn: Boolean
        get() {
            return getMetaDataValue(KEY_CANCEL_WITH_CAUSE_FEATURE, DEFAULT_CANCEL_WITH_CAUSE_FEATURE).toBoolean()
        }

    /**
     * This resolves the courier's limit, then keeps only buckets at or below it. For example, with
     * parsed buckets [1.0, 3.0, 6.0, 12.0] and BIKE with no bike limit configured, the limit is
     * 5.0 and the result is [1.0, 3.0].
     */
    fun getDistancesForCourierType(courierType: CourierType?): List<Double> =
        getMaxDropOffDistances(getMaxForCourierType(courierType))

    /**
     * The check uses the raw, untrimmed string, so a value that parses to no buckets, or a single
     * space, still turns this on while getMaxDropOffDistances returns an empty list.
     */
    val maxDropOffFeatureIsOn: Boolean
        get() = getMetaDataValue(KEY_MAX_DROP_OFF_DISTANCE_METADATA, "").isNotEmpty()

    /**
     * With the default null limit, every parsed bucket is returned unfiltered.
     */
    fun getMaxDropOffDistances(maxDistance: Double? = null): List<Double> {
        // A null result from toBucketDoubles is treated the same as an empty list.
        val list =
            getMetaDataValue(
                KEY_MAX_DROP_OFF_DISTANCE_METADATA,
                ""
            ).toBucketDoubles() ?: emptyList()
        // Order of cases: an empty list returns at once regardless of the limit. Otherwise the
        // filter is inclusive, so with a limit of 10.0 a bucket of exactly 10.0 is kept.
        return when {
            list.isEmpty() -> {
                list
            }
            maxDistance == null -> {
                list
            }
            else -> {
                list.filter { it <= maxDistance }
            }
        }
    }

    /**
     * Returns the courier's maximum drop-off distance as a Double, reading the metadata key for
     * that courier type with a hard-coded default.
     */
    fun getMaxForCourierType(courierType: CourierType?): Double {
        val limitString =
            when (courierType) {
                // A null courier type skips metadata entirely and uses the drive default, "10".
                null -> DRIVE_LIMIT_DEFAULT
                CourierType.CAR -> getMetaDataValue(
                    KEY_MAX_DROP_OFF_DISTANCE_DRIVER_LIMIT_METADATA,
                    DRIVE_LIMIT_DEFAULT
                )
                CourierType.SCOOTER -> getMetaDataValue(
                    KEY_MAX_DROP_OFF_DISTANCE_SCOOTER_LIMIT_METADATA,
                    SCOOTER_LIMIT_DEFAULT
                )
                CourierType.BIKE -> getMetaDataValue(
                    KEY_MAX_DROP_OFF_DISTANCE_BIKE_LIMIT_METADATA,
                    BIKE_LIMIT_DEFAULT
                )
                CourierType.WALK -> getMetaDataValue(
                    KEY_MAX_DROP_OFF_DISTANCE_WALK_LIMIT_METADATA,
                    WALK_LIMIT_DEFAULT
                )
            }
        // If the configured text does not parse, a per-type constant is used instead; for example,
        // a bike limit of "five" gives 5.0. A value like "7.5" parses and is used as is.
        return try {
            limitString.toDouble()
        } catch (e: NumberFormatException) {
            when (courierType) {
                null -> DRIVE_LIMIT_DEFAULT.toDouble()
                CourierType.CAR -> DRIVE_LIMIT_DEFAULT.toDouble()
                CourierType.SCOOTER -> DRIVE_LIMIT_DEFAULT.toDouble()
                CourierType.BIKE -> BIKE_LIMIT_DEFAULT.toDouble()
                CourierType.WALK -> WALK_LIMIT_DEFAULT.toDouble()
            }
        }
    }

    /**
     * Trimmed compliance learn more URL
     * @return default value is [DEFAULT_LEARN_MORE_URL]
     */
    internal val learnMoreUrl: String
        get() {
            // Unset yields "" after trimming, so callers must treat an empty string as having no
            // link.
            return getMetaDataValue(KEY_LEARN_MORE_URL, DEFAULT_LEARN_MORE_URL).trim()
        }

    /**
     * Trimmed health subsidy info URL
     * @return default value is [DEFAULT_HEALTH_SUBSIDY_INFO_URL]
     */
    @Deprecated("Will be replaced by learnMoreUrl")
    internal val healthSubsidyInfoUrl: String
        get() = getMetaDataValue(KEY_HEALTH_SUBSIDY_INFO_URL, DEFAULT_HEALTH_SUBSIDY_INFO_URL).trim()

    /**
     * Blank copy is mapped to null, so callers need only a null check and never receive
     * whitespace-only text.
     */
    internal val showEarningsDetailsUrlCopy: String?
        get() {
            val copy = getMetaDataValue(KEY_SHOW_EARNINGS_DETAILS_URL_COPY, DEFAULT_SHOW_EARNINGS_DETAILS_URL_COPY)
            return if (copy.isNotBlank()) copy else null
        }

    /**
     * Same rule as the copy above: a blank or unset URL becomes null.
     */
    internal val showEarningsDetailsUrl: String?
        get() {
            val url = getMetaDataValue(KEY_SHOW_EARNINGS_DETAILS_URL, DEFAULT_SHOW_EARNINGS_DETAILS_URL)
            return if (url.isNotBlank()) url else null
        }

    /**
     * Whether to show the partial cancellation percentage; null when not configured
     */
    internal val showEarningsPartialCancellationPercent: Boolean?
        get() {
            // There are three states. Missing or blank becomes null, because trimming first makes
            // "  " blank. "true" in any case becomes true. Anything else becomes false.
            return getMetaDataValue(
                KEY_SHOW_EARNINGS_PARTIAL_CANCELLATION_PERCENT,
                DEFAULT_SHOW_EARNINGS_PARTIAL_CANCELLATION_PERCENT
            ).trim().ifBlank { null }?.toBoolean()
        }

    internal val showEarningsTimeAndDistance: Boolean
        get() {
            // Off unless the metadata is "true" in any case.
            return getMetaDataValue(KEY_SHOW_EARNINGS_TIME_AND_DISTANCE, DEFAULT_SHOW_EARNINGS_TIME_AND_DISTANCE).toBoolean()
        }

    internal val showFAQFeatureIsOn
        get() =
        getMetaDataValue(KEY_SHOW_FAQ_FEATURE, DEFAULT__SHOW_FAQ_FEATURE).toBoolean()

    internal val showOfferNumberOfItems
        get() =
        getMetaDataValue(KEY_SHOW_OFFER_NUMBER_OF_ITEMS, DEFAULT_SHOW_OFFER_NUMBER_OF_ITEMS).toBoolean()

    internal val showOfferEstimatedTime
        get() =
        getMetaDataValue(KEY_SHOW_OFFER_ESTIMATED_TIME, DEFAULT_SHOW_OFFER_ESTIMATED_TIME).toBoolean()

    internal val offerTipBreakdownFeatureIsOn
        get() =
        getMetaDataValue(KEY_OFFER_TIP_BREAKDOWN_FEATURE, DEFAULT_OFFER_TIP_BREAKDOWN_FEATURE).toBoolean()

    internal val offerInformationalTipFeatureIsOn
        get() =
        getMetaDataValue(KEY_OFFER_INFORMATIONAL_TIP_METADATA, KEY_OFFER_INFORMATIONAL_TIP_DEFAULT).toBoolean()

    internal val offerDetailsFeatureIsOn
        get() =
        getMetaDataValue(KEY_OFFER_DETAILS_FEATURE, DEFAULT_OFFER_DETAILS_FEATURE).toBoolean()

    internal val engagedTimeFeatureIsOn
        get() =
        getMetaDataValue(KEY_ENGAGED_TIME_FEATURE, DEFAULT_ENGAGED_TIME_FEATURE).toBoolean()

    internal val disableAutoAccept
        get() =
        getMetaDataValue(KEY_DISABLE_AUTO_ACCEPT_FEATURE, DEFAULT_DISABLE_AUTO_ACCEPT_FEATURE).toBoolean()

    internal val enableCardExpansion
        get() =
        getMetaDataValue(KEY_ENABLE_CARD_EXPANSION, DEFAULT_ENABLE_CARD_EXPANSION).toBoolean()

    internal val showOfferAddressOnOverviewFeatureIsOn
        get() =
        getMetaDataValue(KEY_SHOW_OFFER_ADDRESS_ON_OVERVIEW, DEFAULT_SHOW_OFFER_ADDRESS_ON_OVERVIEW).toBoolean()

    internal val safetyTrainingAndHarassmentFeatureIsOn
        get() =
        getMetaDataValue(
            KEY_SAFETY_TRAINING_AND_HARASSMENT_FEATURE,
            DEFAULT_SAFETY_TRAINING_AND_HARASSMENT_FEATURE
        ).toBoolean()

    /**
     * Reads the key "show_offer_tip_amount" and defaults to false.
     */
    internal val showOfferTipAmount
        get() =
        getMetaDataValue(KEY_NYC_OFFER_COMPLIANCE_TIP_INFO_METADATA, KEY_NYC_OFFER_COMPLIANCE_TIP_INFO_DEFAULT).toBoolean()

    /**
     * Exposed as a function rather than a property, but it reads metadata on each call just as the
     * getters do.
     */
    internal fun getHideAcceptanceCopyFeatureIsOn() =
        getMetaDataValue(KEY_HIDE_ACCEPTANCE_COPY_FEATURE, DEFAULT_HIDE_ACCEPTANCE_COPY_FEATURE).toBoolean()

    internal val stylingFeatureIsOn
        get() =
        getMetaDataValue(KEY_STYLING, DEFAULT_STYLING).toBoolean()

    internal val healthSubsidyFeatureIsOn
        get() =
        getMetaDataValue(KEY_HEALTH_SUBSIDY_FEATURE, DEFAULT_HEALTH_SUBSIDY_FEATURE).toBoolean()

    /**
     * True only when offer weights and dimensions must be provided, per the
     * "offer_weights_and_dimensions_required" key.
     */
    internal val weightsAndDimensionsRequired
        get() =
        getMetaDataValue(
            KEY_OFFER_WEIGHTS_AND_DIMENS_REQUIRED_METADATA,
            KEY_OFFER_WEIGHTS_AND_DIMENS_REQUIRED_DEFAULT
        ).toBoolean()

    /**
     * configValue is the text that the type getter compares case-insensitively after trimming.
     * UNKNOWN's empty value is never compared; it is reached only by falling through.
     */
    enum class ComplianceType(val configValue: String) {
        SEATTLE("Seattle"),
        JERSEY_CITY("Jersey City"),
        COLORADO("Colorado"),
        DCWP("DCWP"),
        UNKNOWN("")
    }

    /**
     * Keys and defaults are all strings because getMetaDataValue takes a string default, and each
     * getter does its own parsing.
     */
    companion object {
        const val KEY_SCHEDULING_HOUR_LIMITS_FEATURE =
            "scheduling_hour_limits"
        const val KEY_SCHEDULING_UPDATE_INFO_TIP_METADATA =
            "scheduling_update_informational_tip"
        const val KEY_SCHEDULING_UPDATE_INFO_TIP_COPY_METADATA =
            "scheduling_update_informational_tip_copy"
        const val KEY_SCHEDULING_UPDATE_INFO_TIP_TITLE_METADATA =
            "scheduling_update_informational_tip_title"
        const val KEY_SCHEDULING_UPDATE_INFO_TIP_DAYS_METADATA =
            "scheduling_update_informational_tip_days"
        const val KEY_PAY_ADJUSTMENT_FEATURE = "pay_adjustment"
        const val KEY_PROOF_OF_INSURANCE_FEATURE = "proof_of_insurance"

        const val KEY_TYPE = "type"

        /**
         * Boolean defaults are the text "false", so they pass through toBoolean unchanged.
         */
        const val DEFAULT_SCHEDULING_HOUR_LIMITS_FEATURE = "false"

        // 14 days
        const val KEY_SCHEDULING_UPDATE_INFO_TIP_DAYS_DEFAULT = "14"
        const val DEFAULT_PAY_ADJUSTMENT_FEATURE = "false"
        const val DEFAULT_PROOF_OF_INSURANCE_FEATURE = "false"

        // disable reap streaks
        const val KEY_DISABLE_REAP_STREAK_FEATURE = "disable_reap_streak"
        const val DEFAULT_DISABLE_REAP_STREAK_FEATURE = "false"

        // cancel with cause
        const val KEY_CANCEL_WITH_CAUSE_FEATURE = "cancel_with_cause"
        const val DEFAULT_CANCEL_WITH_CAUSE_FEATURE = "false"

        // disable auto accept
        const val KEY_DISABLE_AUTO_ACCEPT_FEATURE = "disable_auto_accept"
        const val DEFAULT_DISABLE_AUTO_ACCEPT_FEATURE = "false"

        // Default max distances per courier type
        const val DRIVE_LIMIT_DEFAULT = "10"
        /**
         * These limit defaults feed both the metadata lookup and the parse fallback in
         * getMaxForCourierType. No unit is encoded here.
         */
        const val BIKE_LIMIT_DEFAULT = "5"
        const val WALK_LIMIT_DEFAULT = "2"
        /**
         * The scooter limit default equals the drive limit default, "10".
         */
        const val SCOOTER_LIMIT_DEFAULT = "10"

        // Max drop off distance buckets and per courier type limits
        const val KEY_MAX_DROP_OFF_DISTANCE_METADATA = "max_drop_off_distance"

        const val KEY_MAX_DROP_OFF_DISTANCE_DRIVER_LIMIT_METADATA =
            "max_drop_off_distance_driver_limit"
        const val KEY_MAX_DROP_OFF_DISTANCE_SCOOTER_LIMIT_METADATA =
            "max_drop_off_distance_scooter_limit"
        const val KEY_MAX_DROP_OFF_DISTANCE_BIKE_LIMIT_METADATA =
            "max_drop_off_distance_bike_limit"
        const val KEY_MAX_DROP_OFF_DISTANCE_WALK_LIMIT_METADATA =
            "max_drop_off_distance_walk_limit"

        // Compliance learn more URL
        const val KEY_LEARN_MORE_URL = "learn_more_url"

        /**
         * An empty default means learnMoreUrl returns "" when unset.
         */
        const val DEFAULT_LEARN_MORE_URL = ""

        // HEALTH SUBSIDY
        const val KEY_HEALTH_SUBSIDY_INFO_URL = "health_subsidy_info_url"
        const val DEFAULT_HEALTH_SUBSIDY_INFO_URL = ""

        // Show Earnings
        const val KEY_SHOW_EARNINGS_DETAILS_URL_COPY = "show_earnings_details_url_copy"
        const val DEFAULT_SHOW_EARNINGS_DETAILS_URL_COPY = ""

        // Show Earnings
        const val KEY_SHOW_EARNINGS_DETAILS_URL = "show_earnings_details_url"
        const val DEFAULT_SHOW_EARNINGS_DETAILS_URL = ""

        const val KEY_SHOW_EARNINGS_PARTIAL_CANCELLATION_PERCENT =
            "show_earnings_partial_cancellation_percent"
        /**
         * The default is empty rather than "false", so showEarningsPartialCancellationPercent can
         * return null when unset.
         */
        const val DEFAULT_SHOW_EARNINGS_PARTIAL_CANCELLATION_PERCENT = ""

        const val KEY_SHOW_EARNINGS_TIME_AND_DISTANCE =
            "show_earnings_time_distance"
        const val DEFAULT_SHOW_EARNINGS_TIME_AND_DISTANCE = "false"

        const val KEY_SHOW_FAQ_FEATURE = "show_faq"
        /**
         * Used by showFAQFeatureIsOn. The doubled underscore is part of the constant's name.
         */
        const val DEFAULT__SHOW_FAQ_FEATURE = "false"

        const val KEY_SHOW_OFFER_NUMBER_OF_ITEMS = "show_offer_number_of_items"
        const val DEFAULT_SHOW_OFFER_NUMBER_OF_ITEMS = "false"
        const val KEY_SHOW_OFFER_ESTIMATED_TIME = "show_offer_estimated_time"
        const val DEFAULT_SHOW_OFFER_ESTIMATED_TIME = "false"

        const val KEY_OFFER_TIP_BREAKDOWN_FEATURE = "offer_tip_breakdown"
        const val DEFAULT_OFFER_TIP_BREAKDOWN_FEATURE = "false"

        const val KEY_OFFER_INFORMATIONAL_TIP_METADATA = "offer_informational_tip"
        const val KEY_OFFER_INFORMATIONAL_TIP_DEFAULT = "false"

        const val KEY_OFFER_DETAILS_FEATURE = "offer_details"
        const val DEFAULT_OFFER_DETAILS_FEATURE = "false"

        const val KEY_ENGAGED_TIME_FEATURE = "engaged_time"
        const val DEFAULT_ENGAGED_TIME_FEATURE = "false"

        const val KEY_ENABLE_CARD_EXPANSION = "enable_card_expansion"
        const val DEFAULT_ENABLE_CARD_EXPANSION = "false"

        const val KEY_STYLING = "styling"
        const val DEFAULT_STYLING = "false"

        const val KEY_SHOW_OFFER_ADDRESS_ON_OVERVIEW = "show_offer_address_on_overview"
        const val DEFAULT_SHOW_OFFER_ADDRESS_ON_OVERVIEW = "false"
        const val KEY_SAFETY_TRAINING_AND_HARASSMENT_FEATURE =
            "safety_training_and_harassment"
        const val DEFAULT_SAFETY_TRAINING_AND_HARASSMENT_FEATURE = "false"

        const val KEY_NYC_OFFER_COMPLIANCE_TIP_INFO_METADATA = "show_offer_tip_amount"
        const val KEY_NYC_OFFER_COMPLIANCE_TIP_INFO_DEFAULT = "false"
        const val KEY_HIDE_ACCEPTANCE_COPY_FEATURE = "hide_acceptance_copy"
        const val DEFAULT_HIDE_ACCEPTANCE_COPY_FEATURE = "false"

        const val KEY_HEALTH_SUBSIDY_FEATURE = "health_subsidy"
        const val DEFAULT_HEALTH_SUBSIDY_FEATURE = "false"

        const val KEY_OFFER_WEIGHTS_AND_DIMENS_REQUIRED_METADATA =
            "offer_weights_and_dimensions_required"
        const val KEY_OFFER_WEIGHTS_AND_DIMENS_REQUIRED_DEFAULT = "false"
    }
}
