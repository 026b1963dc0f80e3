// Stand-in for the screen of the EvreRen bot-defence SDK's doctor app (com.evreren.mobile_sdk.doctor_app.ui), which
// is not in the tree and served by no registry. Nothing in the app opens it; it closes as it opens, makes no
// controller, and has nowhere to navigate.
package com.evreren.mobile_sdk.doctor_app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evreren.mobile_sdk.doctor_app.DoctorController

class PXDoctorActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    fun navigate(onDone: () -> Unit, forward: Boolean) {
    }

    companion object {
        @JvmField
        var controller: DoctorController? = null
    }
}

/** What the doctor app's gestures act on: its activity. */
class DoctorAppController(val activity: PXDoctorActivity)
