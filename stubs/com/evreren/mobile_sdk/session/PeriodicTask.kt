// Stand-in for the EvreRen bot-defence SDK's periodic session task (com.evreren.mobile_sdk.session), which is not in
// the tree and served by no registry. The real task reports to its maker's collector servers; there is no collector,
// so a run does nothing.
package com.evreren.mobile_sdk.session

import java.util.TimerTask

class PeriodicTask(private val kind: Int) : TimerTask() {
    override fun run() {
    }
}
