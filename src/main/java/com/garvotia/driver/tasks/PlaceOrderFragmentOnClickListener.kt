/*
 * Adapts a Kotlin function that takes a dialog and a button index into Android's
 * DialogInterface.OnClickListener, passing both arguments through unchanged.
 */
package com.garvotia.driver.tasks

import android.content.DialogInterface

internal class PlaceOrderFragmentOnClickListener constructor(private val function: (DialogInterface, Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        function.invoke(dialogInterface, which)
    }
}
