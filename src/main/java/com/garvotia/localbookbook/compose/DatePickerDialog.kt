/*
 * Shows a Material 3 date picker in a dialog and reports the chosen date as milliseconds, or null.
 * The picker state combines the initial date with a date filter from getSelectableDates. OK passes
 * the selection to onDateSelected and then calls onDismiss, so the caller should hide the dialog
 * in onDismiss. Cancel calls only onDismiss.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.garvotia.localbookbook.compose

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@Composable
fun DatePickerDialog(
    initialDateMillis: Long? = null,
    minSelectableDate: Long? = null,
    maxSelectableDate: Long? = null,
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit
) {

    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        selectableDates = getSelectableDates(minSelectableDate, maxSelectableDate)
    )

    androidx.compose.material3.DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(datePickerState.selectedDateMillis)
                    onDismiss()
                }
            ) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

// Restricts selection to the given range only when both bounds are set.
private fun getSelectableDates(
    minSelectableDate: Long? = null,
    maxSelectableDate: Long? = null
): SelectableDates {
    // The range is inclusive. With bounds 100 and 200, 200 can be picked and 201 cannot. A single
    // bound on its own imposes no limit.
    if (minSelectableDate != null && maxSelectableDate != null) {
        return object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis in minSelectableDate..maxSelectableDate
            override fun isSelectableYear(year: Int) = true // all years are selectable
        }
    }
    return DatePickerDefaults.AllDates
}

@ExcludeFromJacocoGeneratedReport
@Preview(
    showBackground = true,
    widthDp = 240,
    heightDp = 640
)
@Composable
fun previewDatePickerDialog() {
    // Rendered with only the required callbacks, so it has no initial date and no bounds.
    DatePickerDialog(
        onDateSelected = {},
        onDismiss = {}
    )
}
