/*
 * Turns an Offer, or a single Delivery with its task type, into display pieces for the offer
 * screen: a currency amount string, a list of metric cells, an ordered and capped list of tags,
 * and a title string resource. Compliance controller flags and offerRedesignConfig decide which
 * cells appear and how many tags are kept. Optional callbacks report each value that is missing
 * and shown as "--". The public methods share no state beyond the config and can be called in any
 * order.
 */
package com.garvotia.driver.offer_redesign

import android.content.Context

import com.garvotia.common.extensions.prepend
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.Offer
import com.garvotia.data.entities.Task
import com.garvotia.driver.R
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.offer_redesign.composables.TagMeta
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.driver.toggle.configV2.OfferRedesignConfig
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Configs
import com.garvotia.toggles.extensions.intValue

class OfferDetailsUiFormatter(private val complianceController: ComplianceController) {
  /**
   * Read on every tag-cap check, so assigning a new config affects the next getOfferTags call.
   */
  var offerRedesignConfig: OfferRedesignConfig = Configs.OfferRedesignConfig

  @ExposeForTestSpy
  private fun enableCardExpansion(): Boolean = complianceController.enableOfferCardExpansion()

  // Number of shop-and-pay items and the total quantity of those items
  private val Offer.snpOrderCount: Pair<Int, Int>
    get() = deliveries.filter { it.orderType == "SHOP_AND_PAY" }
      .let { snpDeliveries -> snpDeliveries.sumOf { it.items.size } to snpDeliveries.sumOf { it.items.sumOf { item -> item.quantity } } }

  @ExposeForTestSpy
  private fun showEstimatedTime(offer: Offer): Boolean = complianceController.showOfferEstimatedTime() && offer.getEstimatedTime() > 0

  @ExposeForTestSpy
  private fun showNumberOfTags(): Int = offerRedesignConfig.showNumberOfTags.intValue()

  @ExposeForTestSpy
  private fun showOrderNumber(): Boolean = complianceController.showOfferOrderNumber()

  /**
   * Sums quote and tip in pennies before formatting. A sum that formats to "$0.00" becomes "--"
   * and fires onTotalUnknown. For en-route bundles every "$" becomes "+$".
   */
  fun getOfferAmount(offer: Offer, onTotalUnknown: (() -> Unit)? = null): String {
    val offerAmountString = (offer.incrementalQuoteTotal + offer.incrementalTip).formatPenniesAsCurrency()
      .let { amount -> if (amount == "\$0.00") "--" else amount }

    if (offerAmountString == "--" && onTotalUnknown != null) onTotalUnknown()

    return offerAmountString.let { amount -> if (offer.enRouteBundle) amount.replace("$", "+$") else amount }
  }

  fun getOfferMetadata(context: Context, offer: Offer, useAbbreviations: Boolean = false, onMetadataMissing: ((Offer.Metadata) -> Unit)? = null): List<OfferState.DeliveryMeta> {
    val milesMetaFormat = "%.1f".let { if (offer.enRouteBundle) it.prepend("+") else it }
    // A null or non-positive distance gives "--" and reports Miles. Removing ".0" turns 3.0
    // ("3.0") into "3" while 2.5 stays "2.5"; a bundle shows "+3".
    val milesMetaValue = offer.incrementalDistance?.takeIf { it > 0 }?.let { String.format(milesMetaFormat, it) }?.replace(".0", "") ?: "--".also { onMetadataMissing?.invoke(Offer.Metadata.Miles) }
    val milesMetaTitle = context.getString(if (useAbbreviations) R.string.offer_v2_miles_short else R.string.offer_v2_miles)

    val milesMeta = OfferState.DeliveryMeta(milesMetaValue, milesMetaTitle, OfferState.DeliveryMeta.Type.Miles)

    val minutesMetaFormat = "%d".let { if (offer.enRouteBundle) it.prepend("+") else it }
    // A non-positive estimated time gives "--" and reports Minutes; a bundle with 12 minutes shows
    // "+12".
    val minutesMetaValue = offer.getEstimatedTime().takeIf { it > 0 }?.let { String.format(minutesMetaFormat, it) } ?: "--".also { onMetadataMissing?.invoke(Offer.Metadata.Minutes) }
    val minutesMetaTitle = context.getString(if (useAbbreviations) R.string.offer_v2_minutes_short else R.string.offer_v2_minutes)
    val minutesMeta = OfferState.DeliveryMeta(minutesMetaValue, minutesMetaTitle, OfferState.DeliveryMeta.Type.Minutes)

    // Built only when the amount is positive and the offer carries the PAY_PER_MILE tag; otherwise
    // it is null and PerMile is reported.
    val perMileMeta = offer.payPerMileAmount?.takeIf { it > 0 && offer.tags.contains(Offer.Tag.PAY_PER_MILE) }?.run {
      formatPenniesAsCurrency().let { perMile ->
        OfferState.DeliveryMeta(perMile, context.getString(R.string.offer_v2_per_mile), OfferState.DeliveryMeta.Type.PerMile)
      }
    } ?: null.also { onMetadataMissing?.invoke(Offer.Metadata.PerMile) }

    val orderCountMetaValue = offer.deliveries.size.toString()
    val orderCountMetaSubtext = context.resources.getQuantityString(R.plurals.offer_v2_order_label, offer.deliveries.size)
    val orderCountMeta = OfferState.DeliveryMeta(orderCountMetaValue, orderCountMetaSubtext, OfferState.DeliveryMeta.Type.Count)

    // Shop-and-pay offers get exactly miles, items and minutes, ignoring the compliance flags.
    // Example: item quantities [2, 1] and [4] across shop-and-pay deliveries give 3 items and 7
    // units.
    if (offer.isSnp()) {
      val snpOrderCount = offer.snpOrderCount
      if (snpOrderCount.first == 0) onMetadataMissing?.invoke(Offer.Metadata.Items)
      if (snpOrderCount.second == 0) onMetadataMissing?.invoke(Offer.Metadata.Count)
      val itemsMetaValue = snpOrderCount.first.toString()
      val itemsMetaTitle = context.resources.getQuantityString(R.plurals.offer_v2_item_label, snpOrderCount.first)
      val unitCountSubtext = context.resources.getQuantityString(R.plurals.offer_v2_unit_count, snpOrderCount.second, snpOrderCount.second)
      val itemsMeta = OfferState.DeliveryMeta(itemsMetaValue, itemsMetaTitle, OfferState.DeliveryMeta.Type.Items, unitCountSubtext)

      return listOf(milesMeta, itemsMeta, minutesMeta)
    }

    // Miles always comes first; minutes, order count and per-mile follow only when their flag or
    // value allows.
    return buildList {
      add(milesMeta)
      if (showEstimatedTime(offer)) add(minutesMeta)
      if (showOrderNumber()) add(orderCountMeta)
      perMileMeta?.let { add(it) }
    }
  }

  /**
   * Candidates are checked in a fixed priority order, and the list stops growing once its size
   * reaches showNumberOfTags. Either an offer or a delivery may be passed; the third TagMeta
   * argument is the inverse of the card-expansion flag.
   */
  fun getOfferTags(offer: Offer? = null, delivery: Delivery? = null, type: Task.TaskType? = null): List<TagMeta> {
    val tags = mutableListOf<TagMeta>()

    // Large Order
    if ((offer?.isLargeOder() == true) || (delivery?.isLargeOrder == true)) {
      tags += TagMeta(
        R.drawable.offer_icon_large_order,
        R.string.offer_v2_tag_large_order,
        !enableCardExpansion()
      )
    }

    // Driver Card
    if (tags.size >= showNumberOfTags()) return tags
    // Delivery-based driver-card tags are skipped for DROPOFF tasks; offer-based ones have no
    // task-type check.
    if ((offer?.isOtt() == true) || (offer?.isSnp() == true) || (((delivery?.isOtt == true) || (delivery?.isShopAndPay == true)) && type != Task.TaskType.DROPOFF)) {
      tags += TagMeta(
        R.drawable.offer_icon_driver_card,
        R.string.offer_v2_tag_driver_card,
        !enableCardExpansion()
      )
    }

    // Catering
    if (tags.size == showNumberOfTags()) return tags
    if (offer?.isCatering() == true || delivery?.isCateringOrder == true) {
      tags += TagMeta(
        R.drawable.offer_icon_catering,
        R.string.offer_v2_setup_required,
        !enableCardExpansion()
      )
    }

    // Alcohol
    if (tags.size == showNumberOfTags()) return tags
    if (offer?.hasAlcohol() == true || (delivery?.totalAlcoholicDrinks ?: 0) > 0) {
      tags += TagMeta(
        R.drawable.offer_icon_alcohol,
        R.string.offer_v2_tag_alcohol,
        !enableCardExpansion()
      )
    }

    // Non-Alcoholic Drinks
    if (tags.size == showNumberOfTags()) return tags
    // Since && binds tighter than ||, the delivery branch needs drinks above zero and alcoholic
    // drinks exactly zero; a null delivery yields -1 and fails.
    if (
      (offer?.hasDrinks() == true && offer.hasAlcohol() == false)
      || (delivery?.totalDrinks ?: 0) > 0
      && (delivery?.totalAlcoholicDrinks ?: -1) == 0) {
      tags += TagMeta(
        R.drawable.offer_icon_has_drinks,
        R.string.offer_v2_tag_drinks,
        !enableCardExpansion()
      )
    }

    // Contactless Delivery
    if (tags.size == showNumberOfTags()) return tags
    // Delivery-based contactless checks are skipped for PICKUP tasks. A false flag gives
    // hand-to-diner, and a true flag gives contact-free below.
    if ((offer?.isContactless() == false) || ((delivery?.isContactless == false) && type != Task.TaskType.PICKUP)) {
      tags += TagMeta(
        R.drawable.ic_hand_to_diner,
        R.string.offer_v2_tag_hand_to_diner,
        !enableCardExpansion()
      )
    }

    if ((offer?.isContactless() == true) || ((delivery?.isContactless == true) && type != Task.TaskType.PICKUP)) {
      tags += TagMeta(
        R.drawable.offer_icon_contact_free,
        R.string.offer_v2_tag_contact_free,
        !enableCardExpansion()
      )
    }

    // Amazon Key
    if (tags.size != showNumberOfTags()) {
      // Added only when the tag count has not exactly hit the cap.
      if ((offer?.isAmazonKeyEnabled() == true) || ((delivery?.isAmazonKeyEnabled == true) && type != Task.TaskType.PICKUP)) {
        tags += TagMeta(
          R.drawable.offer_icon_amazon_key,
          R.string.offer_v2_tag_amazon_key,
          !enableCardExpansion()
        )
      }
    }

    return tags
  }

  /**
   * The first matching branch wins. A catering offer with two deliveries gets the catering title,
   * and a 2- or 3-delivery bundle outranks place-and-pay and shop-and-pay.
   */
  fun getOfferTitle(offer: Offer) = when {
    offer.isSgo() -> R.string.offer_v2_group_order
    offer.enRouteBundle -> R.string.offer_v2_add_on
    offer.isCatering() -> R.string.offer_v2_catering
    offer.deliveries.size == 2 -> R.string.offer_v2_bundle
    offer.deliveries.size == 3 -> R.string.offer_v2_bundle
    offer.isOtt() -> R.string.offer_v2_place_pay
    offer.isSnp() -> R.string.offer_v2_shop_and_pay
    else -> R.string.offer_v2_food_delivery
  }
}
