/*
 * Declares fragment navigation actions: adding a tagged fragment with optional animations,
 * dismissing one by tag, and going home; all four animations default to R.anim.no_animation.
 */
package com.garvotia.driver.tasks

import androidx.fragment.app.Fragment
import com.garvotia.driver.R

interface FragmentActor {

    fun addToStack(
        frag: Fragment,
        tag: String,
        enterAnim: Int = R.anim.no_animation,
        exitAnim: Int = R.anim.no_animation,
        popEnterAnim: Int = R.anim.no_animation,
        popExitAnim: Int = R.anim.no_animation
    )

    fun dismissFragment(tag: String)

    fun goHome()
}
