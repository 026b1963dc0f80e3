/*
 * Adapts a Kotlin lambda to AppBarConfiguration.OnNavigateUpListener, with onNavigateUp delegating
 * to that lambda.
 */
package com.garvotia.driver.home

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

internal class HomeActivityOnNavigateUpListener(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal lambdas, and hashCode uses the same lambda, so
     * the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onNavigateUp(): Boolean = function.invoke()
}
