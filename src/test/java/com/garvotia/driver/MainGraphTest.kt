package com.garvotia.driver

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainGraphTest {

    @Navigator.Name("fragment")
    class Fragments : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    private val graph: NavGraph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(Fragments())
        provider.addNavigator(Dialogs())
        NavInflater(ApplicationProvider.getApplicationContext(), provider).inflate(R.navigation.main_graph)
    }

    private fun NavGraph.find(id: Int): NavDestination? =
        findNode(id) ?: asSequence().filterIsInstance<NavGraph>().firstNotNullOfOrNull { it.find(id) }

    private fun screenOf(from: Int, action: Int): String {
        val destination = graph.find(graph.find(from)!!.getAction(action)!!.destinationId)
        return (destination as? FragmentNavigator.Destination)?.className
            ?: (destination as DialogFragmentNavigator.Destination).className
    }

    @Test
    fun `the actions the screens take lead to the screens their names tell`() {
        assertEquals(
            "com.garvotia.driver.tasks.gotOrder.view.GotOrderFragment",
            screenOf(R.id.navigation_pickup_task_details, R.id.action_got_order)
        )
        // the earnings toggle picks one of two actions of the same screen
        assertEquals(
            "com.garvotia.driver.pay.version4.EarningsSummaryFragment",
            screenOf(R.id.navigation_earnings_home, R.id.action_to_dashboard)
        )
        assertEquals(
            "com.garvotia.driver.pay.version3.view.PaySummaryFragment",
            screenOf(R.id.navigation_earnings_home, R.id.action_to_legacy)
        )
    }
}
