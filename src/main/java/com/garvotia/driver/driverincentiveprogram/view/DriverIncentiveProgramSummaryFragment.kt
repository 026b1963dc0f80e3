/*
 * Shows a driver's incentive program summary: avatar, courier rating, three incentive cards and an
 * information bottom sheet. The view binding is inflated in onCreateView, and onViewCreated then
 * publishes an Initialize intent carrying that binding and wires click listeners that publish
 * intents to the injected model. render turns each DriverIncentiveProgramSummaryState into view
 * changes: the avatar load, the action bar title, the bottom sheet and visibility toggles. The
 * binding only exists between onCreateView and onDestroyView, so every binding access must fall
 * inside that window.
 */
package com.garvotia.driver.driverincentiveprogram.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.garvotia.api.incentives.model.IncentiveName
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramSummaryBinding
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramSummaryIntents
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramSummaryIntents.DetailsClickedIntent
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramSummaryIntents.InformationClick
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramSummaryIntents.Initialize
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramSummaryIntents.ViewRatingsClick
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryModel
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramSummaryState
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.preferences.AppDataStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.KClass

class DriverIncentiveProgramSummaryFragment :
    MviDaggerFragment<DriverIncentiveProgramSummaryState, DriverIncentiveProgramSummaryIntents>() {

    /**
     * Nullable backing field so the view hierarchy can be released in onDestroyView; all other
     * code reads it through binding.
     */
    private var _binding: FragmentDriverIncentiveProgramSummaryBinding? = null

    @Inject
    lateinit var appDataStore: AppDataStore

    @Inject
    lateinit var viewModel: DriverIncentiveProgramSummaryModel

    /**
     * Hands the injected viewModel to the base class as its model.
     */
    override val model: DriverIncentiveProgramSummaryModel get() = viewModel

    override fun render(state: DriverIncentiveProgramSummaryState) {
        // The avatar is loaded only when the state carries a URL; with null, profilePic is left
        // untouched.
        state.driverImageUrl?.let { driverImageUrl ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The timestamp is read on Dispatchers.IO, then the work switches to Main because
                // Glide's into and view changes must run on the main thread.
                val lastUpdatedAtTimeStamp = appDataStore.getLastAvatarUpdatedTime()

                withContext(Dispatchers.Main) {
                    val glideOptions = RequestOptions()
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .transform(CircleCrop())
                        .placeholder(R.drawable.default_profile_icon)

                    // The ObjectKey signature adds the last update time to Glide's cache key, so a
                    // new timestamp forces a fresh load even when the URL is unchanged.
                    Glide.with(requireContext())
                        .load(driverImageUrl)
                        .apply(glideOptions)
                        .signature(ObjectKey(lastUpdatedAtTimeStamp))
                        .into(binding.profilePic)

                    binding.profilePic.alpha = 1.0f
                }
            }
        }

        // The title is set only when deliver() yields a value; if the host is not an
        // AppCompatActivity or has no action bar, nothing happens.
        state.screenTitle?.deliver()?.let { title ->
            val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
            supportActionBar?.title = title
        }

        state.informationDialogMessage?.deliver()?.let { informationText ->
            val bottomSheet = DriverIncentiveProgramInformationBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The bottom sheet receives the message as a Parcelable under this key.
                    putParcelable("information_dialog_data", informationText)
                }
            }
            bottomSheet.show(childFragmentManager, "")
        }

        with(binding) {
            // Icon and score need both the flag and a non-empty score: with showCourierRating true
            // and score "", both are hidden while viewRatingsButton stays visible.
            ratingIcon.isVisible =
                state.showCourierRating && !state.courierRatingScore.isNullOrEmpty()
            ratingScoreLabel.isVisible =
                state.showCourierRating && !state.courierRatingScore.isNullOrEmpty()
            ratingScoreLabel.text = state.courierRatingScore
            viewRatingsButton.isVisible = state.showCourierRating
            // Each card container is hidden when its card state reports isEmpty.
            acceptanceCardContainer.isVisible = !state.offerCommitmentCardState.isEmpty
            onTimeCardContainer.isVisible = !state.onTimeToMerchantCardState.isEmpty
            scheduleCommitmentCardContainer.isVisible =
                !state.scheduleCommitmentCardState.isEmpty
        }
    }

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentDriverIncentiveProgramSummaryBinding
        get() = _binding!!

    /**
     * Each incentive card publishes DetailsClickedIntent with its own IncentiveName, so the model
     * decides what detail to show.
     */
    private fun setupListeners() {
        binding.acceptanceCard.root.setOnClickListener {
            viewModel.publish(
                DetailsClickedIntent(
                    IncentiveName.OFFER_COMMITMENT_RATE
                )
            )
        }

        binding.onTimeCard.root.setOnClickListener {
            viewModel.publish(
                DetailsClickedIntent(
                    IncentiveName.ON_TIME_TO_MERCHANT_RATE
                )
            )
        }

        binding.scheduleCommitmentCard.root.setOnClickListener {
            viewModel.publish(
                DetailsClickedIntent(
                    IncentiveName.SCHEDULE_COMMITMENT_RATE
                )
            )
        }

        binding.levelBadge.setOnClickListener {
            viewModel.publish(InformationClick)
        }

        binding.viewRatingsButton.setOnClickListener {
            viewModel.publish(ViewRatingsClick)
        }
        // Fixed text, set once when the listeners are wired.
        binding.statsClarification.setText(R.string.stats_clarification)
    }

    override val stateType: KClass<DriverIncentiveProgramSummaryState> get() =
        DriverIncentiveProgramSummaryState::class

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentDriverIncentiveProgramSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed views are not held while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize is published before the listeners exist and passes the binding itself to the
        // model.
        viewModel.publish(Initialize(binding))

        setupListeners()
    }
}
