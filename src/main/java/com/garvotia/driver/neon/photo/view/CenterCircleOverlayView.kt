/*
 * Draws a photo-crop overlay that darkens everything outside a centered circle and outlines the
 * circle. The crop bounds live in the Edge coordinates, which are reached through the Edge type
 * rather than through this view. Because of that, they act as shared state that other code can
 * read. init fixes left and right to the screen width. Each onDraw recomputes top and bottom from
 * the view height, and getImageBounds reports whatever those coordinates currently hold.
 */
package com.garvotia.driver.neon.photo.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selririo.photocrop.cropoverlay.edge.Edge.BOTTOM
import com.selririo.photocrop.cropoverlay.edge.Edge.LEFT
import com.selririo.photocrop.cropoverlay.edge.Edge.RIGHT
import com.selririo.photocrop.cropoverlay.edge.Edge.TOP
import com.selririo.photocrop.cropoverlay.utils.PaintUtil
import com.selririo.photocrop.photoview.PhotoViewAttacher
import com.garvotia.driver.R

class CenterCircleOverlayView : View, PhotoViewAttacher.IGetImageBounds {

    private var mBackgroundColor: Int =
        ContextCompat.getColor(context, R.color.cookbook_black_35)
    private var clipPath: Path? = null
    private var mBorderPaint: Paint? = null
    private var rectF: RectF? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    /**
     * Before the first onDraw, TOP and BOTTOM are both 0, so this rect has zero height.
     */
    override fun getImageBounds(): Rect {
        return Rect(LEFT.mCoordinate.toInt(), TOP.mCoordinate.toInt(),
            RIGHT.mCoordinate.toInt(), BOTTOM.mCoordinate.toInt()
        )
    }

    private fun init(context: Context) {
        val width = context.resources.displayMetrics.widthPixels
        clipPath = Path()
        mBorderPaint = PaintUtil.newBorderPaint(context)
        mBorderPaint!!.color = mBackgroundColor
        TOP.mCoordinate = 0f
        BOTTOM.mCoordinate = 0f
        LEFT.mCoordinate = 0f
        RIGHT.mCoordinate = width.toFloat()
        rectF = RectF(LEFT.mCoordinate, TOP.mCoordinate, RIGHT.mCoordinate, BOTTOM.mCoordinate)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val centerX = (LEFT.mCoordinate + RIGHT.mCoordinate) / 2
        val centerY = height / 2f
        // The radius is half the span between left and right. With a 1080 px screen and a 1920 px
        // tall view, the center is (540, 960), the radius is 540, TOP becomes 420 and BOTTOM
        // becomes 1500.
        val radius = (RIGHT.mCoordinate - LEFT.mCoordinate) / 2

        // TOP and BOTTOM are written back so the reported bounds match the circle's bounding
        // square.
        TOP.mCoordinate = centerY - radius
        BOTTOM.mCoordinate = centerY + radius

        clipPath!!.reset()
        clipPath!!.addCircle(
            centerX, centerY, radius, Path.Direction.CW
        )
        // Darken everything outside the circle
        canvas.save()
        // clipOutPath exists from API 26. Earlier versions get the same outside-only clip via
        // Region.Op.DIFFERENCE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath!!)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(clipPath!!, Region.Op.DIFFERENCE)
        }
        canvas.drawColor(mBackgroundColor)
        // The clip is restored before drawing the border so the outline isn't clipped away.
        canvas.restore()
        canvas.drawCircle(centerX, centerY, radius, mBorderPaint!!)
    }
}
