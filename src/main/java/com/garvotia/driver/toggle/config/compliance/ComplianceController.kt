/*
 * Answers driver-app feature questions by combining one region's compliance configuration with
 * global toggles, the offer redesign config and a stored timestamp. Most methods read a single
 * ComplianceConfig flag. The offer display methods OR a compliance flag with an
 * OfferRedesignConfig value, so either source can switch the feature on. The text and URL getters
 * fall back to bundled string resources when the config feature is off or its values are empty.
 * The scheduling-tip check reads the last-seen time from AppDataStore, either by suspending or
 * through a callback.
 */
package com.garvotia.driver.toggle.config.compliance

import android.content.res.Resources

import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.driver.toggle.config.compliance.ComplianceConfig.ComplianceType
import com.garvotia.driver.toggle.configV2.OfferRedesignConfig
import com.garvotia.driver.toggle.feature.AutoAcceptFeatureToggle
import com.garvotia.driver.toggle.featureV2.PartialPayToggle
import com.garvotia.toggles.Configs
import com.garvotia.toggles.Toggles
import com.garvotia.toggles.extensions.boolValue

import kotlinx.coroutines.flow.first

import org.joda.time.DateTime

class ComplianceController(
    val complianceConfig: ComplianceConfig,
    private val autoAcceptFeatureToggle: AutoAcceptFeatureToggle,
    private val appDataStore: AppDataStore
) {

    /**
     * These are mutable and default to the shared Configs and Toggles instances, so a caller can
     * replace them after construction; the methods that use them read them again on every call.
     */
    var offerRedesignConfig: OfferRedesignConfig = Configs.OfferRedesignConfig
    var partialPayToggle: PartialPayToggle = Toggles.PartialPayToggle

    fun enableOfferCardExpansion(): Boolean =
        complianceConfig.enableCardExpansion || offerRedesignConfig.enableCardExpansion.boolValue()

    /**
     * A null result means the max drop-off feature is off, which is different from an empty
     * distance list.
     */
    fun getDistancesForCourierType(courierType: Driver.Companion.CourierType?): List<Double>? =
        if (complianceConfig.maxDropOffFeatureIsOn)
            complianceConfig.getDistancesForCourierType(courierType)
        else
            null

    /**
     * The fallback order is learnMoreUrl, then healthSubsidyInfoUrl, then a bundled URL; each step
     * applies only when the earlier value is an empty string. A DCWP type gets the active delivery
     * time URL, and every other type gets the healthcare contribution URL.
     */
    fun getPayAndOrderDetailsLearnMoreUrl(resources: Resources): String =
        complianceConfig.learnMoreUrl.ifEmpty {
            complianceConfig.healthSubsidyInfoUrl.ifEmpty {
                if (complianceConfig.type == ComplianceType.DCWP)
                    resources.getString(R.string.url_active_delivery_time_dcwpdisable)
                else
                    resources.getString(R.string.url_healthcare_contribution)
            }
        }

    /**
     * When the feature is off, the config's copy is never consulted and the default resource is
     * returned.
     */
    fun getSchedulingUpdateInfoTipCopy(resources: Resources): String =
        if (complianceConfig.schedulingUpdateInfoTipFeatureIsOn) {
            complianceConfig.getSchedulingUpdateInfoTipCopy(resources)
        } else {
            resources.getString(R.string.scheduling_update_tip_default_copy)
        }

    fun getSchedulingUpdateInfoTipTitle(resources: Resources): String =
        if (complianceConfig.schedulingUpdateInfoTipFeatureIsOn) {
            complianceConfig.getSchedulingUpdateInfoTipTitle(resources)
        } else {
            resources.getString(R.string.scheduling_update_tip_default_title)
        }

    /**
     * Auto-accept needs the global toggle to be on, and the compliance config can only veto it,
     * never enable it.
     */
    fun isAutoAcceptingOffers(): Boolean =
        autoAcceptFeatureToggle.featureIsOn() &&
            !complianceConfig.disableAutoAccept

    fun isColoradoType(): Boolean =
        complianceConfig.type == ComplianceType.COLORADO

    fun isCompliancePayDetailsEnabled(): Boolean =
        isColoradoType()

    fun isEarningDetailsInfoConfigured(): Boolean =
        complianceConfig.type == ComplianceType.SEATTLE

    fun isEngagedTimeEnabled(): Boolean =
        complianceConfig.engagedTimeFeatureIsOn

    fun isEngagedTimeFullCardDisabled(): Boolean = true

    fun isEngagedTimeSubsidyTextEnabled(): Boolean = false

    fun isHealthSubsidyEnabled(): Boolean =
        complianceConfig.healthSubsidyFeatureIsOn

    /**
     * The deep link is enabled if either health subsidy or engaged time is on.
     */
    fun isHealthcareSubsidyDeepLinkEnabled(): Boolean =
        isHealthSubsidyEnabled() || isEngagedTimeEnabled()

    fun isMaxDropOffEnabled(): Boolean =
        complianceConfig.maxDropOffFeatureIsOn

    fun isOfferAmountBreakdown(): Boolean =
        complianceConfig.offerTipBreakdownFeatureIsOn || complianceConfig.showOfferTipAmount

    fun isOfferInformationalTipEnabled(): Boolean =
        complianceConfig.offerInformationalTipFeatureIsOn

    /**
     * An explicit config value wins, even when it is false, and the partial-pay toggle is used
     * only when the config leaves this unset.
     */
    fun isPartialPayCancellationPercentEnabled(): Boolean =
        complianceConfig.showEarningsPartialCancellationPercent ?: partialPayToggle.isFeatureOn()

    fun isPayAdjustmentEnabled(): Boolean =
        complianceConfig.payAdjustmentFeatureIsOn

    fun isProofOfInsuranceEnabled(): Boolean =
        complianceConfig.proofOfInsuranceFeatureIsOn

    fun isReapStreakDisabled(): Boolean =
        complianceConfig.disableReapStreak

    fun isSafetyTrainingAndHarassmentEnabled(): Boolean =
        complianceConfig.safetyTrainingAndHarassmentFeatureIsOn

    fun isSchedulingHourLimitsEnabled(): Boolean =
        complianceConfig.schedulingHourLimitsFeatureIsOn

    /**
     * Delivery preferences are shown whenever auto-accept or max drop-off applies.
     */
    fun isShowDeliveryPreferencesEnabled(): Boolean =
        isAutoAcceptingOffers() || isMaxDropOffEnabled()

    fun isShowOfferFullAddressOnOverviewEnabled(): Boolean =
        complianceConfig.showOfferAddressOnOverviewFeatureIsOn

    fun isStylingEnabled(): Boolean =
        complianceConfig.stylingFeatureIsOn

    suspend fun shouldShowSchedulingUpdateInfoTip(): Boolean =
        if (!complianceConfig.schedulingUpdateInfoTipFeatureIsOn) {
            false
        } else {
            // Only the first value the flow emits is used, so later updates to the stored time do
            // not affect this call.
            val schedulingUpdateTipLastSeenAt = appDataStore.schedulingUpdateTipLastSeenAtFlow.first()
            // With the tip last seen at noon on day 1 and 7 configured days, this returns true
            // from just after noon on day 8.
            DateTime(schedulingUpdateTipLastSeenAt)
                .plusDays(complianceConfig.schedulingUpdateInfoTipDays)
                .isBefore(DateTime.now())
        }

    // Used for java compatibility
    fun shouldShowSchedulingUpdateInfoTipJava(callback: (Boolean) -> Unit) {
        // This uses the same rule as the suspend version. When the feature is off, the callback
        // runs immediately on the caller's thread.
        if (!complianceConfig.schedulingUpdateInfoTipFeatureIsOn) {
            callback(false)
        } else {
            // In this branch the result arrives only when the data store delivers the stored
            // timestamp.
            appDataStore.getSchedulingUpdateTipLastSeenAt {
                callback(
                    DateTime(it)
                        .plusDays(complianceConfig.schedulingUpdateInfoTipDays)
                        .isBefore(DateTime.now())
                )
            }
        }
    }

    fun showHealthcareContribution(): Boolean =
        isHealthSubsidyEnabled()

    /**
     * Like the other offer display methods, this is true if either the compliance config or the
     * redesign config turns it on.
     */
    fun showOfferEstimatedTime(): Boolean =
        complianceConfig.showOfferEstimatedTime || offerRedesignConfig.showEstimatedTime.boolValue()

    fun showOfferOrderNumber(): Boolean =
        complianceConfig.showOfferNumberOfItems || offerRedesignConfig.showOrderNumber.boolValue()

    fun showOfferTip(): Boolean =
        complianceConfig.showOfferTipAmount || offerRedesignConfig.showTip.boolValue()
}
