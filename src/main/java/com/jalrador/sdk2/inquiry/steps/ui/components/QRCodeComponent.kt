/*
 * Draws a QR component's config value as an image. The parcelable data class carries the name, the
 * hidden condition and the pixel width. associatedViews is not parceled and starts empty after
 * each restore. makeView encodes the value with ZXing at that width, paints each matrix cell into
 * a square bitmap in the stroke or fill colour, and returns the bitmap in an ImageView.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.jalrador.sdk2.inquiry.network.dto.ui.components.QRCode
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.google.zxing.MultiFormatWriter
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A QR code of its config's value, drawn [width] pixels square. */
@Parcelize
internal data class QRCodeComponent(
    override val name: String,
    override val hidden: JsonLogicBoolean?,
    val width: Int,
) : UiComponent, HideableComponent {
    @IgnoredOnParcel
    override val associatedViews: ArrayList<View> = ArrayList()
}

internal fun QRCodeComponent.makeView(
    uiComponentHelper: UiComponentHelper,
    config: QRCode,
): ImageView? {
    // If there are no attributes or no value, no view is made.
    val value = config.attributes?.value ?: return null
    val size = this.width
    // Margin 0 drops the quiet zone around the code, and an encoding failure also returns no view.
    val bitMatrix = try {
        MultiFormatWriter().encode(
            value,
            BarcodeFormat.QR_CODE,
            size,
            size,
            hashMapOf(
                EncodeHintType.MARGIN to 0
            )
        )
    } catch (e: WriterException) {
        return null
    }

    val strokeColor = config.strokeColor ?: Color.BLACK
    val fillColor = config.fillColor ?: Color.WHITE

    // A width of 200 gives a 200 by 200 bitmap that is set one pixel at a time, so 40,000 setPixel
    // calls.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (y in 0 until size) {
        for (x in 0 until size) {
            // A set bit of the matrix is a dark module of the code.
            bitmap.setPixel(x, y, if (bitMatrix.get(x, y)) strokeColor else fillColor)
        }
    }

    val context = uiComponentHelper.context

    return ImageView(context).apply {
        setImageBitmap(bitmap)
        uiComponentHelper.registerOnLayoutListener {
            // Gravity is applied from the layout listener. The cast expects
            // FrameLayout.LayoutParams, and a justify value that is missing or not one of the
            // three keeps the current gravity.
            updateLayoutParams<FrameLayout.LayoutParams> {
                this.gravity = when (config.styles?.justify?.base?.base) {
                    StyleElements.PositionType.START -> Gravity.START
                    StyleElements.PositionType.CENTER -> Gravity.CENTER_HORIZONTAL
                    StyleElements.PositionType.END -> Gravity.END
                    else -> this.gravity
                }
            }
            this
        }
    }
}
