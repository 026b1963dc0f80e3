/*
 * Holds the text shown on a driver incentive program detail screen and lets it pass through an
 * Android Parcel as an MVI state. The Parcel constructor reads values in exactly the order that
 * writeToParcel writes them. The badge is written as a presence flag plus an enum name, and the
 * tips as a count followed by each tip's own parcel form. The companion's bindTipList rebuilds a
 * LinearLayout with one inflated row per tip.
 */
package com.garvotia.driver.driverincentiveprogram.model

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.garvotia.driver.databinding.ListItemDriverIncentiveTipBinding
import com.garvotia.driver.helpers.dpToPixels
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.mvi.model.MviState

/**
 * Adding a field means adding a read and a write at the same position in both the Parcel
 * constructor and writeToParcel.
 */
data class DriverIncentiveProgramDetailState(
    val lastUpdateText: String,
    val rateText: String,
    val incentiveBadgeType: IncentiveBadgeType?,
    val completionDetailText: String,
    val fairLimitText: String?,
    val goodLimitText: String?,
    val greatLimitText: String?,
    val descriptionTextTitle: String,
    val descriptionText: String,
    val tipList: List<Tip>,
    val thresholdsMissing: Boolean = false
) : MviState, Parcelable {

    // Badge type is preceded by a presence flag; tips are preceded by their count
    constructor(p: Parcel) : this(
        lastUpdateText = p.readString()!!,
        rateText = p.readString()!!,
        incentiveBadgeType = p.readInt().takeIf { it != 0 }?.let { IncentiveBadgeType.valueOf(p.readString()!!) },
        completionDetailText = p.readString()!!,
        fairLimitText = p.readString(),
        goodLimitText = p.readString(),
        greatLimitText = p.readString(),
        descriptionTextTitle = p.readString()!!,
        descriptionText = p.readString()!!,
        tipList = p.readInt().let { val tipCount = it; ArrayList<Tip>(tipCount).apply {
            // A zero count gives an empty list, and each Tip reads its own values from the parcel
            // in turn.
            for (i in 0 until tipCount) {
                add(Tip.CREATOR.createFromParcel(p))
            }
        } },
        thresholdsMissing = p.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(lastUpdateText)
        writeString(rateText)
        // writeString returns Unit, not null, so the elvis branch runs only when the badge is
        // null: a null badge writes just 0, while a badge writes 1 then its name.
        incentiveBadgeType?.let {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)
        writeString(completionDetailText)
        writeString(fairLimitText)
        writeString(goodLimitText)
        writeString(greatLimitText)
        writeString(descriptionTextTitle)
        writeString(descriptionText)
        writeInt(tipList.size)
        tipList.forEach { it.writeToParcel(dest, flags) }
        // The reader treats any nonzero value as true.
        writeInt(if(thresholdsMissing) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverIncentiveProgramDetailState> = object : Parcelable.Creator<DriverIncentiveProgramDetailState> {
            override fun createFromParcel(parcel: Parcel) = DriverIncentiveProgramDetailState(parcel)
            // The array starts with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<DriverIncentiveProgramDetailState?>(size)
        }

        @JvmStatic
        fun bindTipList(layout: LinearLayout, inputList: List<Tip>?) {
            // Views already in the layout are cleared first, so null or empty input leaves it
            // empty.
            layout.removeAllViews()
            if (inputList.isNullOrEmpty()) return
            val layoutInflater = LayoutInflater.from(layout.context)

            for (tip in inputList) {
                val binding: ListItemDriverIncentiveTipBinding =
                    ListItemDriverIncentiveTipBinding.inflate(layoutInflater)
                // The bold span is applied after setText so it lands on the text just set.
                binding.text.setText(tip.tip)
                val boldSubstring = tip.boldSubstring
                if(boldSubstring != null) {
                    with(SpannableHelper) { binding.text.applySpanToSubstring(StyleSpan(Typeface.BOLD), boldSubstring) }
                }
                // Only sub-bullets get explicit layout params; other rows use the layout's default
                // params when added.
                if (tip.isSubBullet) {
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The 24 dp indent is converted to pixels using the layout's resources.
                    layoutParams.marginStart = 24.dpToPixels(layout.context.resources)
                    binding.root.layoutParams = layoutParams
                }
                layout.addView(binding.root)
            }
        }
    }
}
