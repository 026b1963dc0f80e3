/*
 * Embeds an XML-inflated button in Compose at a fixed 48dp height, and sends clicks on the
 * layout's google_pay_button view to the caller's onClick callback.
 */
package com.garvotia.driver.views.compose

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garvotia.driver.R

@Composable
fun AddToGooglePayButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Wrapped in updated state so the listener attached in the factory reads the newest onClick on
    // each click, not the one captured when the view was built.
    val currentOnClick = rememberUpdatedState(onClick)
    AndroidView(
        factory = remember(onClick) {
            { context: Context ->
                val inflater = LayoutInflater.from(context)
                // Inflated without a parent view, so the Compose modifier sets the height.
                val layout = inflater.inflate(R.layout.add_to_googlepay_button, null, false)
                layout.findViewById<RelativeLayout>(R.id.google_pay_button).setOnClickListener {
                    currentOnClick.value()
                }
                layout
            }
        },
        modifier = modifier.height(48.dp)
    )
}
