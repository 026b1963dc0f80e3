/*
 * Places one Google Maps Compose marker at a coordinate and uses a drawable resource id as its
 * icon. MapMarker builds the marker, and the private helper loads the drawable through the context
 * before the imported Drawable extension turns it into a BitmapDescriptor.
 */
package com.garvotia.driver.views.compose

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.garvotia.driver.helpers.bitmapDescriptorFromVector

@Composable
fun MapMarker(
    context: Context,
    position: LatLng,
    title: String,
    resId: Int,
    anchor: Offset = Offset(0.5f, 1f),
) {
    Marker(
        state = MarkerState(position = position),
        title = title,
        icon = bitmapDescriptorFromVector(context, resId),
        anchor = anchor, // bottom center
    )
}

private fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    // An unresolvable resource returns early, so the marker receives a null icon.
    val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    return vectorDrawable.bitmapDescriptorFromVector()
}
