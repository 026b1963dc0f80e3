/*
 * Hosts the pay screens in a child back stack inside R.id.content_frame, and places a
 * PaySummaryFragment as the base screen when the view is first created with no children.
 * addToStack pushes a screen and turns off the DeliveriesActivity drawer indicator.
 * dismissFragment and onBackNavigation pop screens and turn the indicator back on when the last
 * pushed entry goes, leaving only the base screen. The lateinit viewModel must be assigned before
 * onViewCreated reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garvotia.driver.R
import com.garvotia.driver.pay.version3.model.PayModel
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.FragmentActor
import com.garvotia.driver.views.AbstractDaggerFragment

/**
 * Top-level [Fragment] container for pay
 */
class PayPresenterFragment : AbstractDaggerFragment(), FragmentActor, BackNavigationInterface {

    lateinit var viewModel: PayModel

    /**
     * Adds a [Fragment] to a stack
     */
    override fun addToStack(
        fragment: Fragment,
        fragmentName: String,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) {
        // childFragmentManager throws when the fragment is not attached, so calls made while
        // detached are ignored.
        if (isAdded) {
            (activity as? DeliveriesActivity)?.setDrawerIndicatorEnabled(false)
            // replace swaps whatever is in content_frame, and the back stack entry shares
            // fragmentName so dismissFragment can pop back to it by name.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commit()
        }
    }

    override fun goHome() {}

    /**
     * @see FragmentActor.dismissFragment
     */
    override fun dismissFragment(fragmentName: String) {
        // A count of 1 means this pop leaves only the base summary, which was never put on the
        // back stack, so the drawer indicator comes back.
        if (childFragmentManager.backStackEntryCount == 1) {
            (activity as? DeliveriesActivity)?.setDrawerIndicatorEnabled(true)
        }
        // INCLUSIVE pops the named entry itself and every entry pushed above it.
        childFragmentManager.popBackStack(fragmentName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Adds optional behavior (or overrides) when the user navigates 'back'
     */
    override fun onBackNavigation(): Boolean {
        val fragmentManager = childFragmentManager

        // Each child that handles back is notified, but its return value is ignored and this
        // container still decides whether to pop.
        fragmentManager.fragments?.forEach { frag ->
            if (frag is BackNavigationInterface) {
                frag.onBackNavigation()
            }
        }

        if (fragmentManager.backStackEntryCount == 1) {
            (activity as? DeliveriesActivity)?.setDrawerIndicatorEnabled(true)
        }

        // Returns true when an entry was popped, false when only the base screen is left, so the
        // caller can handle back itself.
        return if (fragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pay_presenter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes this container as the inner actor and the host activity as the outer one; the
        // host must implement FragmentActor or the cast throws.
        viewModel.setFragmentActors(this, activity as FragmentActor)

        // Restored child fragments keep the view from stacking a second summary when it is
        // recreated.
        if (childFragmentManager.fragments.none()) {
            val fragment = PaySummaryFragment()
            val screen = arguments?.getString(StartingScreen)
            if (screen == CashOut) {
            }

            // The summary is added without a back stack entry, so back from it returns false.
            childFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment)
                .commit()
        }
    }

    companion object {
        @JvmField
        val TAG: String = PayPresenterFragment::class.java.simpleName

        private const val StartingScreen = "StartingScreen"
        private const val CashOut = "cash_out"

        @JvmStatic
        fun newInstance(): PayPresenterFragment {
            // Delegates with null, so the fragment gets no arguments bundle.
            return newInstance(null)
        }

        @JvmStatic
        fun newInstance(startingScreen: String? = null): PayPresenterFragment {
            val fragment = PayPresenterFragment()
            // A null startingScreen leaves arguments unset, rather than attaching an empty Bundle.
            val args = startingScreen?.let {
                Bundle().apply {
                    putString(StartingScreen, it)
                }
            }
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        }
    }
}
