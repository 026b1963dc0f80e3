/*
 * Wraps one of four static HomeActivity string handlers as a (String) -> Any? function that
 * returns whatever the chosen handler returns.
 */
package com.garvotia.driver.home

// Shared string callback; classId selects which HomeActivity handler runs
internal class HomeActivityStringFunction(private val target: HomeActivity, private val classId: Int) : (String) -> Any? {

    /**
     * Every classId above 2, and any negative one, reaches the fourth handler.
     */
    override fun invoke(value: String): Any? {
        return when(classId) {
            0 -> HomeActivity.onFirstStringResult(target, value)
            1 -> HomeActivity.onSecondStringResult(target, value)
            2 -> HomeActivity.onThirdStringResult(target, value)
            else -> HomeActivity.onFourthStringResult(target, value)
        }
    }
}
