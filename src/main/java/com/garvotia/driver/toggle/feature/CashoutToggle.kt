/*
 * Feature toggle annotated "cashout", open for subclassing, whose dynamicallyInflateToggles
 * returns true.
 */
package com.garvotia.driver.toggle.feature

import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.driver.toggle.feature.filter.DefaultFeatureFilter

@FeatureAnnotation(name = "cashout")
open class CashoutToggle(repository: IToggleRepository, filter: DefaultFeatureFilter) :
  FeatureToggle(repository, filter) {

  companion object {
    const val KEY_INSTANT_PAY_FAQ_DISABLED = "hide_instant_pay_faq"
  }


  /**
   * True only if the hide_instant_pay_faq metadata, defaulting to "false", equals "true" ignoring
   * case; "TRUE" gives true, "yes" gives false.
   */
  fun instanyPayFAQDisabled() =
    (getMetaDataValue(KEY_INSTANT_PAY_FAQ_DISABLED, "false").toString().lowercase() == "true")
  override fun dynamicallyInflateToggles() = true
}
