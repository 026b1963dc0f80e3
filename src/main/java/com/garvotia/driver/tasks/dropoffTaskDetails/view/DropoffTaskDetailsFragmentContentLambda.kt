/*
 * Acts as the Compose content lambda for three fragment types. It picks one by classId and passes
 * the Composer and Int arguments through to that fragment's onComposeContent.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.runtime.Composer
import com.garvotia.driver.neon.MviDaggerComposeFragment

/**
 * Compose content of the fragment selected by classId
 */
class DropoffTaskDetailsFragmentContentLambda(private val fragment: MviDaggerComposeFragment, private val classId: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // classId 0 expects DropoffTaskDetailsFragment, 1 expects DropoffOrderDetailsFragment, and
        // any other value expects SNPDropoffOrderDetailsFragment. A fragment of the wrong type
        // throws ClassCastException at the cast.
        return when (classId) {
            0 -> (fragment as DropoffTaskDetailsFragment).onComposeContent(
                p1 as Composer,
                p2 as Int
            )
            1 -> (fragment as DropoffOrderDetailsFragment).onComposeContent(
                p1 as Composer,
                p2 as Int
            )
            else -> (fragment as SNPDropoffOrderDetailsFragment).onComposeContent(
                p1 as Composer,
                p2 as Int
            )
        }
    }
}
