/*
 * Shows the detail screen for one incentive metric. onCreateView inflates the binding and reads
 * the metric index and standing from the arguments. onViewCreated then hands both, with the
 * binding, to the model and sets the action bar title. render bolds the title substring inside the
 * description text. The binding exists only between onCreateView and onDestroyView, and the
 * lateinit fields are set only when arguments are present, so onViewCreated fails if they were
 * absent.
 */
package com.garvotia.driver.driverincentiveprogram.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.api.incentives.model.IncentiveName
import com.garvotia.api.incentives.model.IncentiveStanding
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramDetailBinding
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramDetailIntents
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailModel
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramDetailState
import com.garvotia.driver.helpers.SpannableHelper
import com.garvotia.driver.neon.MviDaggerFragment
import kotlin.reflect.KClass
import androidx.core.os.BundleCompat

class DriverIncentiveProgramDetailFragment :
    MviDaggerFragment<DriverIncentiveProgramDetailState, DriverIncentiveProgramDetailIntents>() {
    companion object {
        const val EXTRA_METRIC_TYPE = "metricType"
        const val EXTRA_INCENTIVE_DATA = "incentiveData"
    }

    private var _binding: FragmentDriverIncentiveProgramDetailBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentDriverIncentiveProgramDetailBinding
        get() = _binding!!

    lateinit var viewModel: DriverIncentiveProgramDetailModel
    override val model: DriverIncentiveProgramDetailModel
        get() = viewModel
    override val stateType: KClass<DriverIncentiveProgramDetailState>
        get() = DriverIncentiveProgramDetailState::class

    private lateinit var incentiveName: IncentiveName
    private lateinit var incentiveData: IncentiveStanding

    @Suppress("UnsafeCallOnNullableType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.publish(
            DriverIncentiveProgramDetailIntents.Initialize(
                binding,
                incentiveName,
                incentiveData
            )
        )
        // The when is used as an expression with no else, so every IncentiveName constant needs a
        // label branch or the code will not compile.
        val metricName = when (incentiveName) {
            IncentiveName.ON_TIME_TO_MERCHANT_RATE -> resources.getString(R.string.dip_on_time_to_merchant_commitment_label)
            IncentiveName.SCHEDULE_COMMITMENT_RATE -> resources.getString(R.string.dip_schedule_commitment_label)
            IncentiveName.OFFER_COMMITMENT_RATE -> resources.getString(R.string.dip_offer_commitment_label)
        }
        (activity as? AppCompatActivity)?.supportActionBar?.title = metricName
    }

    override fun render(state: DriverIncentiveProgramDetailState) {
        // SpannableHelper is the receiver so its applySpanToSubstring extension can be called on
        // descriptionText, bolding the descriptionTextTitle part within it.
        val styledTitle = with(SpannableHelper) { state.descriptionText.applySpanToSubstring(
            StyleSpan(Typeface.BOLD),
            state.descriptionTextTitle
        ) }
        binding.description.text = styledTitle
    }

    @Suppress("UnsafeCallOnNullableType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverIncentiveProgramDetailBinding.inflate(inflater, container, false)
        arguments?.let {
            // The metric arrives as an index into IncentiveName.values(), so 1 selects the second
            // declared constant; an index outside that range throws.
            incentiveName = IncentiveName.values()[it.getInt(EXTRA_METRIC_TYPE)]
            // The standing is required; a missing entry fails the non-null assertion here.
            incentiveData = BundleCompat.getParcelable(it, EXTRA_INCENTIVE_DATA, IncentiveStanding::class.java)!! as IncentiveStanding
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later binding read throws.
        _binding = null
    }
}
