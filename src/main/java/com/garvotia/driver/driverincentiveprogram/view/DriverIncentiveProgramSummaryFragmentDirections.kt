/*
 * Builds the navigation directions used by the incentive program summary screen. Two nested
 * actions carry arguments: one opens the metric detail with a metric type and standing data, and
 * the other opens courier ratings. Each action packs its values into a Bundle only when arguments
 * is read. The companion object is the only entry point, because the constructor is private. It
 * returns those two actions, and it hands every other direction to AccountsTabGraphDirections so
 * this screen offers the same global routes.
 */
package com.garvotia.driver.driverincentiveprogram.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garvotia.api.incentives.model.CourierRatings
import com.garvotia.api.incentives.model.IncentiveStanding
import com.garvotia.driver.AccountsTabGraphDirections
import com.garvotia.driver.R
import java.io.Serializable

class DriverIncentiveProgramSummaryFragmentDirections private constructor() {
  data class ActionDipDetail(
    val metricType: Int,
    val incentiveData: IncentiveStanding
  ) : NavDirections {
    override val actionId: Int = R.id.action_dip_detail

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("metricType", this.metricType)
        // The branch is chosen from the declared class, not from the runtime instance. If
        // IncentiveStanding implemented both interfaces, Parcelable would win. If it implements
        // neither, the exception is thrown when arguments is read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
          result.putParcelable("incentiveData", this.incentiveData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
          result.putSerializable("incentiveData", this.incentiveData as Serializable)
        } else {
          throw UnsupportedOperationException(IncentiveStanding::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNavCourierRating(
    val courierRatings: CourierRatings?
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_courier_rating

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourierRatings::class.java)) {
          // courierRatings may be null. The nullable cast keeps null as a value, so the key is
          // still put into the Bundle, holding null.
          result.putParcelable("courierRatings", this.courierRatings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourierRatings::class.java)) {
          result.putSerializable("courierRatings", this.courierRatings as Serializable?)
        } else {
          throw UnsupportedOperationException(CourierRatings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * These helpers return the directions built by AccountsTabGraphDirections, so navigating from
     * this screen uses the same action ids as the accounts tab graph.
     */
    fun globalNavHelp(): NavDirections = AccountsTabGraphDirections.globalNavHelp()

    fun globalNavWebView(
      title: String,
      url: String
    ): NavDirections = AccountsTabGraphDirections.globalNavWebView(title, url)

    fun globalNavCashoutRequest(): NavDirections =
        AccountsTabGraphDirections.globalNavCashoutRequest()

    fun globalNavDisabledComponent(): NavDirections =
        AccountsTabGraphDirections.globalNavDisabledComponent()

    fun actionNavCourierRating(courierRatings: CourierRatings?): NavDirections =
        ActionNavCourierRating(courierRatings)

    fun actionDipDetail(metricType: Int, incentiveData: IncentiveStanding): NavDirections =
        ActionDipDetail(metricType, incentiveData)

    fun actionPaymentInfo(): NavDirections = AccountsTabGraphDirections.actionPaymentInfo()

    fun actionAvailabilityV2(): NavDirections = AccountsTabGraphDirections.actionAvailabilityV2()

    fun navigationDebug(): NavDirections = AccountsTabGraphDirections.navigationDebug()

    fun actionShowWebView(title: String, url: String): NavDirections =
        AccountsTabGraphDirections.actionShowWebView(title, url)

    fun actionDriverCardActivationReminder(): NavDirections =
        AccountsTabGraphDirections.actionDriverCardActivationReminder()

    fun actionActivateDriverCard(): NavDirections =
        AccountsTabGraphDirections.actionActivateDriverCard()
  }
}
