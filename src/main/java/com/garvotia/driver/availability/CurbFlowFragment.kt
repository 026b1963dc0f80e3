/*
 * Shows an informational screen: it inflates a view binding and builds the description text from
 * the feature toggle's end date and spaces value. It logs analytics when the screen is shown and
 * again on each button press. The "got it" button pops the navigation back stack, and "learn more"
 * opens an external web page. The binding exists only between onCreateView and onDestroyView, so
 * `binding` must not be read outside that window. The nested module lets Dagger's Android injector
 * supply the two @Inject fields.
 */
package com.garvotia.driver.availability

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.CurbFlowAnalyticsHelper
import com.garvotia.driver.databinding.FragmentCurbflowBinding
import com.garvotia.driver.toggle.feature.CurbFlowFeatureToggle
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject

class CurbFlowFragment : GHDaggerFragment() {

    @Inject
    lateinit var analyticsHelper: CurbFlowAnalyticsHelper

    @Inject
    lateinit var curbFlowFeatureToggle: CurbFlowFeatureToggle

    private var _binding: FragmentCurbflowBinding? = null
    /**
     * Non-null accessor over _binding; it throws NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this opt-in onPrepareOptionsMenu is not called, and the action bar title below
        // would never be set.
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCurbflowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The cast throws ClassCastException if the host activity is not an AppCompatActivity; a
        // missing action bar is tolerated through the safe call.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(R.string.curbflow_screen_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper.logCurbFlowIntroSeen()

        // A leading space is added only when there is a value, so a value of "A" becomes " A"
        // while an empty value stays empty and leaves no stray space in the sentence.
        val spaces = if (curbFlowFeatureToggle.getSpaces().isEmpty()) {
            ""
        } else {
            " ${curbFlowFeatureToggle.getSpaces()}"
        }

        // The end date and the spaces string fill the format arguments of curbflow_description in
        // that order.
        binding.description.text = resources.getString(R.string.curbflow_description, curbFlowFeatureToggle.getEndDate(), spaces)

        binding.gotIt.setOnClickListener {
            analyticsHelper.logCurbFlowGotItPressed()
            dismissScreen()
        }

        binding.learnMore.setOnClickListener {
            analyticsHelper.logCurbFlowLearnMorePressed()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(CURB_FLOW_URL)
            // When the fragment is detached, activity is null and nothing is started.
            activity?.startActivity(intent)
        }
    }

    private fun dismissScreen() {
        // Returns to whichever destination opened this screen in the navigation graph.
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {

        const val FRAGMENT_NAME = "CurbFlowFragment"

        @JvmStatic
        fun newInstance() = CurbFlowFragment()

        const val CURB_FLOW_URL = "https://www.curbflow.com/garvotia/"
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): CurbFlowFragment
    }
}
