/*
 * Builds the TextView for a TextComponent by inflating its layout, rendering the config's text as
 * markdown, and registering a layout listener that sets up links later. If config.attributes is
 * null, the view comes back without text or a listener.
 */
@file:JvmName("TextComponentKt")

package com.jalrador.sdk2.inquiry.steps.ui.components

import android.widget.TextView
import com.garvotia.driver.R
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Text
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiTextBinding
import com.jalrador.sdk2.inquiry.shared.ui.setMarkdown
import com.jalrador.sdk2.inquiry.shared.ui.setTextViewLinks

internal fun TextComponent.makeView(
    uiComponentHelper: UiComponentHelper,
    config: Text,
): TextView {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // hierarchy.
    val rootView = uiComponentHelper.layoutInflater
        .inflate(R.layout.pi2_ui_text, null, false)
        ?: throw NullPointerException("rootView")
    // This cast throws if the layout's root is not a TextView.
    val textView = rootView as TextView
    val binding = Pi2UiTextBinding(textView, textView)

    config.attributes?.let { attributes ->
        textView.setMarkdown(attributes.text)
        uiComponentHelper.registerOnLayoutListener {
            // The highlight color is read from config.styles inside the listener and is null when
            // styles is absent.
            binding.textView.setTextViewLinks(config.styles?.textColorHighlightValue)
        }
    }

    return textView
}
