/*
 * Shows an information bottom sheet built from InformationDialogData. onCreateView takes that data
 * from the arguments or, after recreation, from the saved state. It then inflates the binding and
 * sends the level and the formatted schedule time and day to the model. onCreateDialog hands the
 * created dialog to the model, and the learn more button sends a click intent that carries this
 * fragment. render does nothing, so the model updates the view through the binding it received,
 * and onSaveInstanceState stores the data for a recreated sheet.
 */
package com.garvotia.driver.driverincentiveprogram.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvotia.driver.databinding.FragmentDriverIncentiveProgramInformationBottomsheetBinding
import com.garvotia.driver.driverincentiveprogram.intent.DriverIncentiveProgramInformationIntents
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationModel
import com.garvotia.driver.driverincentiveprogram.model.DriverIncentiveProgramInformationState
import com.garvotia.driver.driverincentiveprogram.model.InformationDialogData
import com.garvotia.driver.neon.MviDaggerBottomSheetFragment
import kotlin.reflect.KClass
import androidx.core.os.BundleCompat

class DriverIncentiveProgramInformationBottomSheetFragment : MviDaggerBottomSheetFragment<DriverIncentiveProgramInformationState, DriverIncentiveProgramInformationIntents>() {
  companion object {
    const val EXTRA_DATA = "information_dialog_data"
  }

  private var dialogData: InformationDialogData? = null
  private var _binding: FragmentDriverIncentiveProgramInformationBottomsheetBinding? = null

  /**
   * Throws if read before onCreateView has inflated the view.
   */
  val binding: FragmentDriverIncentiveProgramInformationBottomsheetBinding
    get() = _binding!!

  lateinit var viewModel: DriverIncentiveProgramInformationModel

  override val model: DriverIncentiveProgramInformationModel
    get() = viewModel

  override val stateType: KClass<DriverIncentiveProgramInformationState>
    get() = DriverIncentiveProgramInformationState::class

  override fun render(state: DriverIncentiveProgramInformationState) { }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.learnMoreButton.setOnClickListener { viewModel.publish(DriverIncentiveProgramInformationIntents.LearnMoreClick(this)) }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    viewModel.publish(DriverIncentiveProgramInformationIntents.SetDialog(dialog))
    return dialog
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The arguments are checked first; if neither they nor the saved state hold the data, the
    // sheet cannot be built and throws.
    dialogData = (arguments?.let { BundleCompat.getParcelable(it, EXTRA_DATA, InformationDialogData::class.java) as InformationDialogData? }
      ?: savedInstanceState?.let { BundleCompat.getParcelable(it, EXTRA_DATA, InformationDialogData::class.java) as InformationDialogData? })
      ?: throw IllegalStateException("You must pass an instance of InformationDialogData through the arguments")

    // dialogData is non-null after the throw above, so this block always runs and sets _binding
    // before binding.root is read.
    dialogData?.let {
      _binding = FragmentDriverIncentiveProgramInformationBottomsheetBinding.inflate(inflater, container, false)
      viewModel.publish(DriverIncentiveProgramInformationIntents.Initialize(binding, it.level, it.formattedScheduleTime, it.formattedScheduleDay))
    }
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saved under EXTRA_DATA so the saved-state fallback in onCreateView finds it after
    // recreation.
    outState.putParcelable(EXTRA_DATA, dialogData)
  }
}
