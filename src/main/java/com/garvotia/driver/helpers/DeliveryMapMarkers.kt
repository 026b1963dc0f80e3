package com.garvotia.driver.helpers

import androidx.annotation.DrawableRes
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.PnpOrderType
import com.garvotia.driver.R

/**
 * The pickup pin of a delivery, chosen as the route map's pins choose their primary pickup icon:
 * catering, then OTT (deliver-only orders keep the plain pickup icons), then virtual restaurant,
 * then plain; large orders get the large icons.
 */
@DrawableRes
fun Delivery.getPickupMapMarker(pnpOrderType: PnpOrderType.Type): Int {
    val isPnpDeliverOnlyOrder = pnpOrderType == PnpOrderType.Type.PICKUP_DELIVER
    return when {
        isCateringOrder -> R.drawable.icn_pickup_catering_primary
        isOtt && isLargeOrder -> if (isPnpDeliverOnlyOrder) R.drawable.icn_pickup_large_primary else R.drawable.icn_pickup_large_ott_primary
        isOtt -> if (isPnpDeliverOnlyOrder) R.drawable.icn_pickup_primary else R.drawable.icn_pickup_ott_primary
        isVirtualRestaurant -> R.drawable.icn_pickup_vr_primary
        isLargeOrder -> R.drawable.icn_pickup_large_primary
        else -> R.drawable.icn_pickup_primary
    }
}

/**
 * The dropoff pin of a delivery: the primary icon for the current one, else the small one.
 */
@DrawableRes
fun Delivery.getDropoffMapMarker(isPrimary: Boolean): Int =
    if (isPrimary) R.drawable.icn_dropoff_primary else R.drawable.icn_dropoff_secondary
