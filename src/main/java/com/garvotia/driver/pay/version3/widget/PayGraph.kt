/*
 * Draws a bar chart out of child views: each Item becomes a header label, a bottom-aligned bar
 * scaled against the largest amount, a transparent click overlay and, between columns, a thin
 * divider. render stores the drawing work as a pending Runnable that runs once, from the first
 * global layout callback or from a post, because every size is taken from measuredWidth and
 * measuredHeight. Each run clears old children, recomputes dimensions, then lays items out left to
 * right while ltrOffset accumulates the start margin. A click on a column hands that item's
 * payload to the listener, and Item and DataSet can be written to and rebuilt from a Parcel.
 */
package com.garvotia.driver.pay.version3.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.garvotia.driver.R

class PayGraph : FrameLayout, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Pending drawing work set by render; executeTask runs it at most once and then clears it, so
     * whichever of the layout callback or the post comes first draws and the other finds nothing
     * to do.
     */
    private var task: Runnable? = null

    private var listener: OnBarClickedListener? = null

    /**
     * Largest amount among the current items; each bar's height is its amount divided by this
     * value.
     */
    private var amountLeader: Double = 0.0

    private var headerHeight: Int = 0

    private var dividerHeight: Int = 0

    private var dividerWidth: Int = 0

    private var columnWidth: Int = 0

    private var maxBarHeight: Int = 0

    /**
     * Running start margin in pixels: first set so the columns are centred, then advanced past
     * each column and divider in drawItem.
     */
    private var ltrOffset: Int = 0

    /**
     * Resource defaults; the constructor replaces any colour given through XML attributes.
     */
    private var silhouetteColor = ContextCompat.getColor(context, DEFAULT_SILHOUETTE_COLOR)

    private var dividerColor = ContextCompat.getColor(context, DEFAULT_DIVIDER_COLOR)

    private var textColor = ContextCompat.getColor(context, DEFAULT_TEXT_COLOR)

    private var highlightStart = ContextCompat.getColor(context, DEFAULT_HIGHLIGHT_GRADIENT_START)

    private var highlightEnd = ContextCompat.getColor(context, DEFAULT_HIGHLIGHT_GRADIENT_END)

    private val transparentColor = ContextCompat.getColor(context, android.R.color.transparent)

    /**
     * Built in the constructor only after the attributes are read, so it uses the final highlight
     * colours.
     */
    private var gradient: GradientDrawable

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Listens for the first layout pass only, since onGlobalLayout unregisters it.
        viewTreeObserver.addOnGlobalLayoutListener(this)

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PayGraph, 0, 0)

            silhouetteColor = typedArray.getColor(R.styleable.PayGraph_payGraphSilhouetteColor, silhouetteColor)

            dividerColor = typedArray.getColor(R.styleable.PayGraph_payGraphDividerColor, dividerColor)

            textColor = typedArray.getColor(R.styleable.PayGraph_payGraphTextColor, textColor)

            highlightStart = typedArray.getColor(R.styleable.PayGraph_payGraphHighlightStart, highlightStart)

            highlightEnd = typedArray.getColor(R.styleable.PayGraph_payGraphHighlightEnd, highlightEnd)

            // The TypedArray is recycled once all five colours are read, and it is not touched
            // afterwards.
            typedArray.recycle()
        }

        gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(highlightStart, highlightEnd)
        )

    }

    /**
     * Starts from 0.0, so with all amounts zero or negative the leader stays 0.0.
     */
    private fun calculateAmountLeader(items: Array<Item>) {
        amountLeader = 0.0
        for (item in items) {
            if (item.amount > amountLeader) {
                amountLeader = item.amount
            }
        }
    }

    /**
     * With 300 px measured height at density 1: header 36, dividers 264 tall, and bars at most
     * floor(264 * 0.8) = floor(211.2) = 211 px.
     */
    private fun calculateGraphDimens() {
        headerHeight = dpToPx(HEADER_HEIGHT_DP)
        dividerHeight = measuredHeight - headerHeight
        dividerWidth = dpToPx(DIVIDER_WIDTH_DP)
        maxBarHeight = Math.floor(dividerHeight * 0.8).toInt()
        columnWidth = dpToPx(COLUMN_WIDTH_DP)
    }

    /**
     * For 3 columns at density 1 the group is 38 * 3 + 1 * 2 = 116 px wide, so in a 300 px wide
     * view the first column starts at (300 - 116) / 2 = 92.
     */
    private fun calculateInitialLtrOffset(columns: Int) {
        val barWidth = columnWidth * columns + dividerWidth * (columns - 1)
        ltrOffset = (measuredWidth - barWidth) / 2
    }

    private fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    /**
     * Adds the label, then the bar, then the overlay at the same start margin; because the overlay
     * is added last it sits on top and takes the touches for the column.
     */
    private fun drawItem(item: Item, addDivider: Boolean) {
        val label = TextView(context)
        label.setTextColor(textColor)
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DP)

        val labelLayoutParams = FrameLayout.LayoutParams(layoutParams)
        labelLayoutParams.width = columnWidth
        labelLayoutParams.height = headerHeight
        labelLayoutParams.marginStart = ltrOffset
        label.gravity = Gravity.CENTER
        label.layoutParams = labelLayoutParams
        label.text = item.label
        addView(label)

        val bar = View(context)

        val barLayoutParams = FrameLayout.LayoutParams(layoutParams)
        barLayoutParams.width = columnWidth
        // With maxBarHeight 211, an amount of 50 against a leader of 100 gives ceil(0.5 * 211) =
        // ceil(105.5) = 106 px.
        barLayoutParams.height = Math.ceil(item.amount / amountLeader.toFloat() * maxBarHeight).toInt()
        barLayoutParams.marginStart = ltrOffset
        barLayoutParams.gravity = Gravity.BOTTOM
        bar.layoutParams = barLayoutParams

        if (item.highlighted) {
            // A drawable made from the shared constant state gives each highlighted bar its own
            // instance; the shared gradient is used only when there is no state.
            bar.background = gradient.constantState?.newDrawable() ?: gradient
        } else {
            bar.setBackgroundColor(silhouetteColor)
        }

        addView(bar)

        // Transparent full-height overlay that receives clicks for the whole column
        val spanHeader = View(context)
        val spanHeaderLayoutParams = FrameLayout.LayoutParams(layoutParams)
        spanHeaderLayoutParams.width = columnWidth
        spanHeaderLayoutParams.height = measuredHeight
        spanHeaderLayoutParams.marginStart = ltrOffset
        spanHeader.layoutParams = spanHeaderLayoutParams
        spanHeader.setBackgroundColor(transparentColor)
        addView(spanHeader)
        // The lambda captures this item, so each column reports its own payload, and nothing
        // happens until a listener is set.
        spanHeader.setOnClickListener { listener?.onBarClicked(item.payload) }


        // Moves past the column so a following divider or column starts right after it.
        ltrOffset += columnWidth

        if (addDivider) {
            val divider = View(context)
            val dividerLayoutParams = FrameLayout.LayoutParams(layoutParams)
            dividerLayoutParams.width = dividerWidth
            dividerLayoutParams.height = dividerHeight
            dividerLayoutParams.marginStart = ltrOffset
            // Pushed below the header so the divider runs only beside the bars and stays off the
            // label row.
            dividerLayoutParams.topMargin = headerHeight
            divider.layoutParams = dividerLayoutParams
            divider.setBackgroundColor(dividerColor)
            addView(divider)

            ltrOffset += dividerWidth
        }
    }

    private fun executeTask() {
        if (task != null) {
            task?.run();
            task = null
        }
    }

    /**
     * Unregisters before drawing so this fires just once; later render calls rely on the post
     * alone.
     */
    override fun onGlobalLayout() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        executeTask()
    }

    fun render(dataSet: DataSet) {
        // Drawing needs the measured size, so it runs after layout or on the next post
        task = Runnable {
            // Clearing first lets repeated renders replace the chart instead of stacking new views
            // on the old ones.
            removeAllViews()
            calculateGraphDimens()
            val items = dataSet.items
            calculateAmountLeader(items)
            calculateInitialLtrOffset(items.size)
            val count = items.size

            for (index in 0 until count) {
                val item = items[index]

                // Every column but the last gets a divider after it, which matches the (columns -
                // 1) dividers counted in calculateInitialLtrOffset.
                drawItem(item, index != items.size - 1)
            }
        }
        post { executeTask() }
    }

    fun setOnBarClickListener(listener: OnBarClickedListener) {
        this.listener = listener
    }

    /**
     * Written as label, amount, highlighted as 1 or 0, then payload; createFromParcel reads the
     * fields in this same order.
     */
    data class Item(val label: String, val amount: Double, val highlighted: Boolean, val payload: Long) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeDouble(amount)
            parcel.writeInt(if (highlighted) 1 else 0)
            parcel.writeLong(payload)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel): Item {
                    // Reads in write order and treats any non-zero int as highlighted; the label
                    // read is asserted non-null.
                    return Item(parcel.readString()!!, parcel.readDouble(), parcel.readInt() != 0, parcel.readLong())
                }

                override fun newArray(size: Int): Array<Item?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class DataSet(val items: Array<Item>) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val size = items.size
            parcel.writeInt(size)
            // The count goes first so createFromParcel knows how many items to read back.
            items.forEach { t -> t.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Builder {
            private val items = mutableListOf<Item>()

            fun addItem(item: Item): Builder {
                items += item
                return this
            }

            /**
             * The list is copied into the array before being cleared, so the built DataSet keeps
             * its items and the builder starts empty for the next set.
             */
            fun build(): DataSet {
                val dataSet = DataSet(items.toTypedArray())

                items.clear()

                return dataSet
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataSet> = object : Parcelable.Creator<DataSet> {
                override fun createFromParcel(parcel: Parcel): DataSet {
                    val size = parcel.readInt()
                    // Each Item is read one after another from the same parcel, in the order they
                    // were written.
                    val array = Array(size) {
                        Item.CREATOR.createFromParcel(parcel)
                    }

                    return DataSet(array)
                }

                override fun newArray(size: Int): Array<DataSet?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        /**
         * Sizes in dp, turned into pixels through dpToPx when the dimensions are computed.
         */
        private const val COLUMN_WIDTH_DP = 38

        private const val DIVIDER_WIDTH_DP = 1

        private const val HEADER_HEIGHT_DP = 36

        private const val TEXT_SIZE_DP = 11f

        @ColorRes
        private val DEFAULT_SILHOUETTE_COLOR = R.color.cookbook_text_secondary

        @ColorRes
        private val DEFAULT_DIVIDER_COLOR = R.color.cookbook_text_primary

        @ColorRes
        private val DEFAULT_TEXT_COLOR = R.color.cookbook_text_primary

        @ColorRes
        private val DEFAULT_HIGHLIGHT_GRADIENT_START = R.color.cookbook_background_untinted

        @ColorRes
        private val DEFAULT_HIGHLIGHT_GRADIENT_END = R.color.cookbook_interactive_normal
    }

    /**
     * Receives the payload of the column that was tapped.
     */
    interface OnBarClickedListener {
        fun onBarClicked(data: Long)
    }
}
