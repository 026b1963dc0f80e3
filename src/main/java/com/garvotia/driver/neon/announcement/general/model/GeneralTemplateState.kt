/*
 * Holds a template screen's state and static view helpers. The state pairs a full-screen message
 * with one-shot messages for launching a link intent and for going back. The helpers show or hide
 * views depending on whether a value is null, format a date, and load the image, preferring a
 * cached file named by the message id.
 */
package com.garvotia.driver.neon.announcement.general.model

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.FullscreenMessage
import com.garvotia.mvi.model.MviMessage
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class GeneralTemplateState(
    val data: FullscreenMessage,
    val linkIntent: MviMessage<Intent> = MviMessage.empty(),
    val goBack: MviMessage<Boolean> = MviMessage.empty()
) : MviState {
    companion object {
        @JvmStatic
        fun setCtaVisible(view: View, cta: FullscreenMessage.CTA?) {
            view.visibility = when (cta) {
                null -> View.GONE
                else -> View.VISIBLE
            }
        }

        @JvmStatic
        fun bindImage(view: ImageView, data: FullscreenMessage?) {
            // A null message or a null imageUrl hides the view and skips loading, since the cache
            // lookup below needs the message.
            if (data?.imageUrl == null) {
                view.visibility = View.GONE
                return
            }

            view.visibility = View.VISIBLE

            // Prefer the cached copy of the image when one exists
            (file(view.context, data).takeIf { it.exists() }?.let {
                glide(view.context).load(it)
            } ?: run {
                glide(view.context).load(data.imageUrl)
            }).centerCrop().into(view)
        }

        @JvmStatic
        fun bindDate(view: MaterialTextView, timestamp: Long) {
            view.text = TimeConverter.mapTimestampToShortDateSlash(timestamp)
        }

        @JvmStatic
        fun setVisible(view: View, field: Any?) {
            // Any non-null value shows the view, including an empty string or zero; only null
            // hides it.
            view.visibility = field?.let { View.VISIBLE } ?: View.GONE
        }

        private fun glide(context: Context) = Glide.with(context)

        /**
         * The cache file sits directly in the app cache directory, named by the message id with no
         * extension.
         */
        private fun file(context: Context, data: FullscreenMessage) = File(context.cacheDir, data.id)
    }
}
