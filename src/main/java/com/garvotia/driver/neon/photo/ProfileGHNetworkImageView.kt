/*
 * Crops every non-null bitmap set on this network image view into a circle before it is displayed.
 * The circle's diameter is the bitmap's smaller side, centered, so a 200x100 bitmap gives a radius
 * of 50 at (100, 50), and the 50-pixel strips on either side become transparent. A null bitmap is
 * skipped, so super.setImageBitmap is not called.
 */
package com.garvotia.driver.neon.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet

import com.garvotia.driver.network.GHNetworkImageView

class ProfileGHNetworkImageView : GHNetworkImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setImageBitmap(bitmap: Bitmap?) {

        bitmap?.let {
            val paint = Paint()
            paint.isAntiAlias = true
            val smallerDim = Math.min(bitmap.width, bitmap.height)
            val radius: Float = smallerDim / 2f
            val paintDstIn = Paint(paint)
            // SRC_IN keeps source pixels only where the destination already has alpha, which here
            // is the circle drawn first.
            paintDstIn.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            // ARGB_8888 gives the output an alpha channel, so the corners outside the circle can
            // stay transparent.
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            // The circle must be drawn before the bitmap, because SRC_IN masks against what is
            // already on the canvas.
            canvas.drawCircle(bitmap.width / 2f, bitmap.height / 2f, radius, paint)
            canvas.drawBitmap(bitmap, rect, rect, paintDstIn)

            super.setImageBitmap(output)
        }
    }
}
