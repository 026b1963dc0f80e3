/*
 * Builds the analytics events for the account screen. Each getter looks up a fixed id in the
 * nested Action enum, passes it to the injected helper's eventBuilder and returns the result of
 * build(). Only the screen-rendered event adds data, which is a single custom dimension; every
 * other event carries just its id. No state is kept between calls, so the getters can be called in
 * any order, and each call builds a new event.
 */
package com.garvotia.driver.analytics.neon.account

import com.garvotia.driver.analytics.AnalyticsHelper

class AccountAnalyticsEventFactory(private val utils: AnalyticsHelper) {

    /**
     * Each id is the event name handed to eventBuilder. Renaming an entry in code leaves events
     * unchanged, but editing its string changes the name that every built event carries.
     */
    enum class Action(val id: String) {
        NavigateBack("account_navigate_back"),
        PersonalInfoClick("account_personal_info_click"),
        DriverCardClick("account_driver_card_click"),
        AccountViolationsClick("account_violations_click"),
        AppSettingsClick("account_app_settings_click"),
        AppInfoClick("account_app_info_click"),
        DriverGearClick("account_driver_gear_click"),
        VehicleManagementClick("account_vehicle_management_click"),
        TurboTaxClick("account_turbotax_click"),
        GasBuddyClick("account_gasbuddy_click"),
        CarAdviseClick("account_car_advise_click"),
        DriverSelfServiceClick("account_driver_self_service_click"),
        AccountScreenRendered("account_screen_rendered"),
        ScreenView("account_view_screen_with_fourtab"),
        /**
         * These two ids lack the _click ending that the other click entries carry, so matching
         * click events by that suffix misses them.
         */
        ViewMessagesClick("account_view_messages"),
        ViewMyStatsClick("account_view_my_stats"),
    }

    /**
     * Converts size to text with a string template, so 3 becomes "3", and 0 or a negative value is
     * sent as is, for example "-1". The value goes under the dimension key taken from
     * AnalyticsHelper.Dimension.Message.
     */
    fun getScreenRenderedEvent(size: Int) =
        utils.eventBuilder(Action.AccountScreenRendered.id)
            .setCustomDimension(AnalyticsHelper.Dimension.Message.id,"$size").build()

    fun getAccount4TabScreenViewEvent() =
            utils.eventBuilder(Action.ScreenView.id)
            .build()

    fun getPersonalInfoClickEvent() =
        utils.eventBuilder(Action.PersonalInfoClick.id).build()

    fun getNavigateBackEvent() =
        utils.eventBuilder(Action.NavigateBack.id).build()

    fun getViewMessagesClickEvent() =
        utils.eventBuilder(Action.ViewMessagesClick.id).build()

    fun getViewMyStatsClickEvent() =
        utils.eventBuilder(Action.ViewMyStatsClick.id).build()

    fun getDriverCardClickEvent() =
        utils.eventBuilder(Action.DriverCardClick.id).build()

    fun getAccountViolationsClickEvent() =
        utils.eventBuilder(Action.AccountViolationsClick.id).build()

    fun getAppSettingsClickEvent() =
        utils.eventBuilder(Action.AppSettingsClick.id).build()

    fun getAppInfoClickEvent() =
        utils.eventBuilder(Action.AppInfoClick.id).build()

    fun getDriverGearClickEvent() =
        utils.eventBuilder(Action.DriverGearClick.id).build()

    fun getVehicleManagementClickEvent() =
        utils.eventBuilder(Action.VehicleManagementClick.id).build()

    fun getTurboTaxClickEvent() =
        utils.eventBuilder(Action.TurboTaxClick.id).build()

    fun getGasBuddyClickEvent() =
        utils.eventBuilder(Action.GasBuddyClick.id).build()

    fun getCarAdviseClickEvent() =
        utils.eventBuilder(Action.CarAdviseClick.id).build()

    fun getDriverSelfServiceClickEvent() =
        utils.eventBuilder(Action.DriverSelfServiceClick.id).build()
}
