/*
 * Produces analytics event maps for the coronavirus and health-safety screens. Each getter looks
 * up one EventAction, passes its id string to the injected AnalyticsHelper's eventBuilder, and
 * returns the Map<String, String> from build(). The class holds no state besides that helper, so
 * the getters need no particular call order.
 */
package com.garvotia.driver.analytics.coronavirus

import com.garvotia.driver.analytics.AnalyticsHelper

class CoronaVirusEventFactory(private val utils: AnalyticsHelper) {

    enum class EventCategory(val id: String) {
        Tasks("tasks"),
        Covid19("covid19")
    }

    /**
     * Each id is sent as the action name exactly as written, so LevelTwoCta yields
     * "coronavirus_level_two_cta_pressed". Only the three level CTA ids carry the coronavirus
     * prefix; the rest, such as "faqs_click", do not.
     */
    enum class EventAction(val id: String) {
        LevelOneCta("coronavirus_level_one_cta_pressed"),
        LevelTwoCta("coronavirus_level_two_cta_pressed"),
        LevelThreeCta("coronavirus_level_three_cta_pressed"),
        DriverShopClick("driver_shop_click"),
        SocialDistancingClick("social_distancing_click"),
        Covid19VaccineClick("covid_19_vaccine_click"),
        HealthTipsClick("health_tips_click"),
        GarvotiaSupportClick("gh_support_click"),
        LocalResourcesClick("local_resources_click"),
        FAQsClick("faqs_click"),
        SafetyGearCheckPrimaryButtonClicked("safety_gear_check_primary_button_clicked"),
        SafetyGearCheckSecondaryButtonClicked("safety_gear_check_secondary_button_clicked")
    }

    /**
     * No getter here passes a category to eventBuilder; each supplies only an action id. The three
     * level getters are declared in the order One, Three, Two, so match them by the constant they
     * pass, not by position.
     */
    fun getLevelOneCtaEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LevelOneCta.id).build()

    fun getLevelThreeCtaEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LevelThreeCta.id).build()

    fun getLevelTwoCtaEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LevelTwoCta.id).build()

    fun getDriverShopClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.DriverShopClick.id).build()

    fun getFAQsClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.FAQsClick.id).build()

    fun getCovid19VaccineClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.Covid19VaccineClick.id).build()

    fun getGarvotiaSupportClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.GarvotiaSupportClick.id).build()

    fun getHealthTipsClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.HealthTipsClick.id).build()

    fun getLocalResourcesClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.LocalResourcesClick.id).build()

    fun getSocialDistancingClickEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SocialDistancingClick.id).build()

    /**
     * These map to the SafetyGearCheck constants, whose ids keep the word "check" that the method
     * names drop: "safety_gear_check_primary_button_clicked" and
     * "safety_gear_check_secondary_button_clicked".
     */
    fun getLogSafetyGearPrimaryButtonClickedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SafetyGearCheckPrimaryButtonClicked.id).build()

    fun getLogSafetyGearSecondaryButtonClickedEvent(): Map<String, String> =
        utils.eventBuilder(EventAction.SafetyGearCheckSecondaryButtonClicked.id).build()

}
