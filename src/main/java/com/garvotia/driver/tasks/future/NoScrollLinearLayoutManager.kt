/*
 * Makes the list's layout manager report that it can never scroll vertically.
 */
package com.garvotia.driver.tasks.future

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager (context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
