/*
 * Shows the healthcare subsidy card, backed by SubsidyModel. onCreateView publishes the binding
 * and picks a NavController: one assigned from outside is kept, otherwise it is looked up from
 * this fragment. The view-progress button navigates directly through that controller. The
 * insurance click instead goes through the model. render then starts an activity or navigates when
 * the state carries an intent or an action.
 */
package com.garvotia.driver.pay.version3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentHealthcareSubsidyCardBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.intent.SubsidyIntents
import com.garvotia.driver.pay.version3.model.SubsidyModel
import com.garvotia.driver.pay.version3.model.SubsidyState
import javax.inject.Inject
import kotlin.reflect.KClass

class HealthcareSubsidyCardFragment :
    MviDaggerFragment<SubsidyState, SubsidyIntents>() {

    @Inject
    lateinit var viewModel: SubsidyModel

    /**
     * Public and nullable so a controller can be assigned before onCreateView. Otherwise
     * onCreateView fills it in.
     */
    var navController: NavController? = null

    /**
     * Assigned in onCreateView and read in onViewCreated, so those calls must keep that order.
     */
    lateinit var binding: FragmentHealthcareSubsidyCardBinding

    override val model get() = viewModel

    override val stateType: KClass<SubsidyState> get() = SubsidyState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthcareSubsidyCardBinding.inflate(inflater, container, false)
        viewModel.publish(SubsidyIntents.BindingIntent(binding))
        // Keeps a controller that was set from outside, otherwise looks it up
        navController = navController ?: NavHostFragment.findNavController(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewProgressBtn.setOnClickListener {
            // This navigation does not pass through the model or render.
            navController?.safelyNavigateTo(R.id.action_healthcare_subsidy)
        }
        binding.insurance.setOnClickListener {
            viewModel.publish(SubsidyIntents.ProofOfInsuranceClicked)
        }
    }

    override fun render(state: SubsidyState) {
        // The property is copied into a local so the null check and the use below apply to the
        // same value.
        val activity = this.activity
        val intent =
            state.launchIntent?.deliver()
        // The activity is started only when both are non-null. A null activity skips the launch
        // even if deliver() returned an intent.
        if (activity != null && intent != null) {
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
        // navController is a mutable property, so Kotlin cannot smart-cast it. The local copy lets
        // the null check below apply.
        val navController = this.navController
        val action = state.navAction?.deliver()
        if (navController != null && action != null) {
            navController.safelyNavigateTo(action)
        }
    }
}
