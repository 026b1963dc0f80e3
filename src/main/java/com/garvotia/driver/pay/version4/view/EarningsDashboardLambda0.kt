/*
 * One class stands in for three missions restart lambdas: invoke passes the captured data,
 * callback and changed flags, plus the composer and force arguments, to one of three section
 * functions.
 */
package com.garvotia.driver.pay.version4.view

import androidx.compose.runtime.Composer
import com.garvotia.driver.pay.version4.model.MissionsData

// Restart lambdas for the missions sections; classId picks which section is recomposed.
class MissionsSectionLambda(
    val data: MissionsData,
    val callback: (Any?) -> Unit,
    val changed: Int,
    val classId: Int,
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, force: Int) {
        // Any classId other than 0 and 1 recomposes earningsSectionThree.
        when (classId) {
            0 -> earningsSectionOne(data, callback, changed, composer, force)
            1 -> earningsSectionTwo(data, callback, changed, composer, force)
            else -> earningsSectionThree(data, callback, changed, composer, force)
        }
    }
}
