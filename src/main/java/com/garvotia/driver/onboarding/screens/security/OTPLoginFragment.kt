/*
 * Full-screen dialog hosting the OTP screen, driven by an OtpModel state stream. onViewCreated
 * reads the two addresses from the arguments built by getArguments and publishes Init to the
 * model. render then checks each state for the dismiss payload and closes the dialog. The outcome
 * is kept in a companion-level status that callers read; render or back navigation sets it, and
 * onDismiss resets it to Uninitialized after the listener runs.
 */
package com.garvotia.driver.onboarding.screens.security

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.garvotia.driver.neon.MviDaggerComposeDialogFragment
import com.garvotia.localbookbook.ThemedComposeDialogView
import javax.inject.Inject
import kotlin.reflect.KClass

class OTPLoginFragment : MviDaggerComposeDialogFragment<OtpState, OtpIntents, OtpUiState>() {
  @Inject
  lateinit var viewModel: OtpModel

  override val isFullScreen: Boolean = true

  private var listener: (() -> Unit)? = null

  override val initialUiState: OtpUiState
    get() = OtpUiState()

  override val model: OtpModel
    get() = viewModel

  override val stateType: KClass<OtpState>
    get() = OtpState::class

  @Suppress("OPT_IN_USAGE")
  override fun render(state: OtpState) {
    super.render(state)

    // When the model sends its dismiss payload, the success flag in the same state picks
    // Successful or Cancelled before dismissing, and the rest of render is skipped.
    if (state.dismiss.deliver() == true) {
      val success = state.success
      _status = if (success) Status.Successful else Status.Cancelled
      dismiss()
      return
    }
  }

  override fun onBackNavigation(): Boolean {
    // Back navigation counts as a cancellation, recorded before the superclass handles it.
    _status = Status.Cancelled
    return super.onBackNavigation()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return requireContext().ThemedComposeDialogView(this) {
      OtpScreen(mutableUiState, this@OTPLoginFragment)
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // The listener runs while status still holds the outcome, so it can read status; the reset to
    // Uninitialized comes after it.
    listener?.invoke()
    _status = Status.Uninitialized
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without arguments no Init is published. With arguments that lack either key, the missing
    // value throws IllegalStateException.
    arguments?.let { bundle ->
      viewModel.publish(
        Init(
          email = bundle.getString(EXTRA_EMAIL) ?: throw IllegalStateException("Email required"),
          displayEmail = bundle.getString(EXTRA_DISPLAY_EMAIL) ?: throw IllegalStateException("Display email required"),
        )
      )
    }
  }

  fun setDismissListener(block: () -> Unit) {
    listener = block
  }

  enum class Status {
    /**
     * Initial value, also restored once the dialog is dismissed.
     */
    Uninitialized,
    Cancelled,
    Successful,
  }

  companion object {
    /**
     * Shared by every instance, so only one outcome is held at a time; Volatile makes writes
     * visible to readers on other threads.
     */
    @Volatile
    private var _status: OTPLoginFragment.Status = Status.Uninitialized

    val status: OTPLoginFragment.Status
      get() = _status

    private const val EXTRA_EMAIL = "email"
    private const val EXTRA_DISPLAY_EMAIL = "display_email"

    /**
     * Builds the bundle whose two keys onViewCreated reads back.
     */
    fun getArguments(email: String, displayEmail: String): Bundle = bundleOf(
      EXTRA_EMAIL to email,
      EXTRA_DISPLAY_EMAIL to displayEmail,
    )
  }
}
