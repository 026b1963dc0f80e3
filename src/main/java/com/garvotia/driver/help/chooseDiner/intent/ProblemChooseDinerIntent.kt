/*
 * Screen events that ProblemChooseDinerModel.publish maps to states: InitIntent loads the reassign
 * list, the other three each produce a navigation message.
 */
package com.garvotia.driver.help.chooseDiner.intent

import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class ProblemChooseDinerIntent : MviIntent {
    data class InitIntent(val reassigns: List<Reassign>) : ProblemChooseDinerIntent()
    data class ReassignIntent(val reassign: Reassign) : ProblemChooseDinerIntent()
    object NeverMindIntent : ProblemChooseDinerIntent()
    object BackPressIntent : ProblemChooseDinerIntent()
}
