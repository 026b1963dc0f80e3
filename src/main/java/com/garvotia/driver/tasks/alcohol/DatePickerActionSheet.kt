/*
 * Shows a bottom-sheet date picker that opens on an optional start date and forwards each date
 * change to a host listener. The host listener is held weakly, so the sheet does not keep the host
 * alive, and changes are dropped once the host is gone. onViewCreated assigns the lateinit done
 * button before it initializes the picker, so the change listener can safely enable that button.
 */
package com.garvotia.driver.tasks.alcohol

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.garvotia.cookbook.CookbookBottomSheetDialog
import com.garvotia.driver.R

import java.lang.ref.WeakReference
import java.util.Calendar

class DatePickerActionSheet constructor(
    private val startDay: Int? = null,
    private val startMonth: Int? = null,
    private val startYear: Int? = null,
    hostListener: DatePicker.OnDateChangedListener
) : DialogFragment() {

    private val hostListenerReference = WeakReference(hostListener)
    lateinit var doneButton: MaterialButton

    /**
     * Used by the framework when it recreates the sheet. No host listener is attached, so date
     * changes are dropped.
     */
    constructor() : this(hostListener = DatePicker.OnDateChangedListener { _, _, _, _ -> })

    /**
     * Every change enables the done button before the host is told. If the host listener has
     * already been collected, get() returns null and the call is skipped.
     */
    private fun buildOnDateChangedListener() =
        DatePicker.OnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
            doneButton.isEnabled = true
            hostListenerReference.get()?.onDateChanged(view, year, monthOfYear, dayOfMonth)
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CookbookBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.localcookbook_action_sheet_date_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentDate = Calendar.getInstance()
        // Each missing part falls back to today's value on its own. For example, giving only
        // startYear = 1990 opens on today's day and month in 1990. The month is zero-based, as
        // both Calendar and DatePicker expect.
        val day = startDay ?: currentDate.get(Calendar.DAY_OF_MONTH)
        val month = startMonth ?: currentDate.get(Calendar.MONTH)
        val year = startYear ?: currentDate.get(Calendar.YEAR)

        doneButton = view.findViewById(R.id.primaryButton)
        // Done only closes the sheet, because the chosen date has already been passed on through
        // the change listener.
        doneButton.setOnClickListener {
            (dialog as BottomSheetDialog).dismiss()
        }

        val datePicker: DatePicker = view.findViewById(R.id.datePicker)
        datePicker.init(year, month, day, buildOnDateChangedListener())
    }

    /**
     * Shows the sheet under the class-name tag, so it can be found again in the fragment manager.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    companion object{
        val TAG: String = DatePickerActionSheet::class.java.simpleName
    }
}
