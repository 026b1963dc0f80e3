/*
 * Builds the two display values of an alcohol ID check screen for data binding: a title string
 * with one substring colored with the danger color, and a "born by" date string. Both values are
 * computed once, in init, from string and color resources and the current date. Each setter writes
 * its field and then notifies its binding property, so bound views refresh after the value exists.
 */
package com.garvotia.driver.tasks.alcohol

import android.content.res.Resources
import com.garvotia.driver.helpers.SpannableHelper.applySpanToSubstring
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.databinding.BaseObservable

import com.garvotia.driver.R
import com.garvotia.driver.helpers.SpannableHelper

import org.joda.time.LocalDate

class CheckIdViewModel(val resources: Resources) : BaseObservable() {

    lateinit var formattedTitle: SpannableStringBuilder
        private set
    lateinit var bornByDate: String
        private set

    init {
        setFormattedTitle()
        // The cutoff is today minus 21 years; a birth date on or before it makes a person at least
        // 21.
        setBornByDate(LocalDate.now().minusYears(21))
    }

    private fun setFormattedTitle() {
        formattedTitle = resources.getString(R.string.alcohol_id_check_title).applySpanToSubstring(
            ForegroundColorSpan(resources.getColor(R.color.cookbook_danger_normal)),
            resources.getString(R.string.alcohol_id_check_title_red_substring)
        )
        // data binding id of formattedTitle
        notifyPropertyChanged(81)
    }

    private fun setBornByDate(localDate: LocalDate) {
        // The Joda pattern writes zero-padded month and day before the four-digit year, and the
        // question mark makes the date read as a question.
        bornByDate = localDate.toString("MM/dd/yyyy") + "?"
        // data binding id of bornByDate
        notifyPropertyChanged(27)
    }
}
