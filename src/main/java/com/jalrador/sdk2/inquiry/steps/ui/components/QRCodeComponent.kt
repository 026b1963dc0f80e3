package com.jalrador.sdk2.inquiry.steps.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.jalrador.sdk2.inquiry.network.dto.ui.components.QRCode
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import io.noties.markwon.MarkwonImpl
import com.google.zxing.MultiFormatWriter

internal fun QRCodeComponent.makeView(
    uiComponentHelper: MarkwonImpl,
    config: QRCode,
): ImageView? {
    // Without a value there is nothing to encode, so no view is produced.
    val value = config.attributes?.value ?: return null
    // The bitmap is square, with side this.width, and the encoder is asked for the same size on
    // both axes.
    val size = this.width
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
        // Encoding failure yields no view instead of propagating the exception.
        return null
    }

    val strokeColor = config.strokeColor ?: Color.BLACK
    val fillColor = config.fillColor ?: Color.WHITE

    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
    for (y in 0 until size) {
        // Each row is rowSize ints of packed bits, so row y starts at index y * rowSize.
        val offset = y * bitMatrix.rowSize

        for (x in 0 until size) {
            // Bit x is bit (x % 32) of int (x / 32) in the row, e.g. x = 40 reads bit 8 of the
            // row's second int.
            val value = (bitMatrix.bits[offset + (x / 32)].ushr(x % 32)) and 1
            bitmap.setPixel(x, y, if (value != 0) strokeColor else fillColor)
        }
    }

    val context = uiComponentHelper.parser as Context

    return ImageView(context).apply {
        setImageBitmap(bitmap)
        uiComponentHelper.registerOnLayoutListener {
            updateLayoutParams<FrameLayout.LayoutParams> {
                // Gravity is left unchanged when alignment is null or another value.
                this.gravity = when (config.layoutDefaults?.alignment) {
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
