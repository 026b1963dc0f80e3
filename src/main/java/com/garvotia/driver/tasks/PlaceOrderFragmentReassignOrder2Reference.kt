package com.garvotia.driver.tasks

import android.content.DialogInterface

/**
 * Passes the dialog and clicked button index straight to reassignOrder.
 */
internal class PlaceOrderFragmentReassignOrder2Reference constructor(private val fragment: PlaceOrderFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(p1: DialogInterface, p2: Int) {
        fragment.reassignOrder(p1, p2)
    }
}
