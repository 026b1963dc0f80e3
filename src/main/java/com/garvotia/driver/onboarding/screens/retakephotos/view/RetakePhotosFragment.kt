/*
 * Shows the captured ID front, ID back and selfie images for review, and lets the user retake any
 * of them or submit them. On view creation it publishes Init with SUBMISSION_IS_PENDING, and the
 * model answers with states that render draws. Render first handles a one-shot hybrid URL or
 * navigation action, then switches on the stage. A retake button opens a capture-mode bottom
 * sheet, whose captureModeSelected callback publishes a retake intent that carries mitekLauncher.
 * Scan results come back through onMitekResult to the model, and back navigation always goes
 * through the exit dialog.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentOnboardingRetakePhotosBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.common.SnackbarType
import com.garvotia.driver.neon.common.SnackbarParams
import com.garvotia.driver.neon.common.Snackbars
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.NetworkErrorDialog
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.mitek.ScanDocumentContract
import com.garvotia.driver.onboarding.screens.idverification.view.MiTekCaptureModeBottomSheetDialogFragment
import com.garvotia.driver.onboarding.screens.retakephotos.intent.RetakePhotosIntents
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosModel
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosStage
import com.garvotia.driver.onboarding.screens.retakephotos.model.RetakePhotosState
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Acts as the MVI view for RetakePhotosState, answers the toolbar back arrow, and receives the
 * capture mode picked in the bottom sheet it opens.
 */
class RetakePhotosFragment :
    MviDaggerFragment<RetakePhotosState, RetakePhotosIntents>(),
    BackArrowListener,
    MiTekCaptureModeBottomSheetDialogFragment.MiTekCaptureModeListener {

    @Inject
    lateinit var viewModel: RetakePhotosModel

    /**
     * Every retake and submit path logs through this helper before publishing its intent, except
     * the driver-license front retake.
     */
    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: FragmentOnboardingRetakePhotosBinding? = null
    val binding: FragmentOnboardingRetakePhotosBinding get() = _binding!!

    /**
     * Registered as a property initializer so the result launcher exists before the fragment is
     * created, as the Activity Result API requires; it is handed to the model inside each retake
     * intent.
     */
    private val mitekLauncher = registerForActivityResult(
        ScanDocumentContract()
    ) {
        onMitekResult(it)
    }

    /**
     * Exposes the injected model to the base class, read on each access through the getter.
     */
    override val model get() = viewModel

    companion object {
        const val EXTRA_SHOW_LOADING = "EXTRA_SHOW_LOADING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun render(state: RetakePhotosState) {
        // A delivered URL sends the user back to the welcome screen and opens that URL in the
        // portal, then returns so no stage UI is drawn for this state.
        state.externalHybridUrl?.deliver()?.let {
            safelyNavigateTo(R.id.action_return_to_welcome_screen)
            (activity as? OnboardingActivity)?.launchApplicantV2Portal(it)
            return
        }

        // A navigation action first restores the retake buttons and stops the loading spinner,
        // then passes the destination to the host activity, which must implement Navigator or the
        // cast throws.
        state.navAction?.deliver()?.let { action ->
            setRetakeBtnsEnabled(true)
            binding.actionBtn.setLoading(false)
            (activity as Navigator).navigateTo(action.destinationId, action.args)
            return
        }

        // Hides the spinner, dimmer and verifying label on every render that gets past the two
        // one-shot checks.
        setSpinAndDim(false)

        // Any stage not listed falls into the empty else branch and leaves the view unchanged.
        when (state.stage) {
            RetakePhotosStage.SUBMISSION_IS_PENDING -> {
                // Passport verification has only one document image, so the front label names the
                // passport instead of the ID front.
                val labelString = if (viewModel.isPassportVerification) {
                    R.string.id_verification_passport
                } else {
                    R.string.id_verification_id_front
                }
                binding.idFrontLabel.text = getString(labelString)
                binding.actionBtn.text = getString(R.string.id_verification_submit_photos)
                setRetakeBtnsVisible(true)
                setSuccessIconsVisible(false)

                // The long debounce keeps rapid taps from publishing several submissions, and the
                // retake buttons stay disabled with the button loading until a navigation action
                // or an error stage re-enables them.
                binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener(DebouncedOnClickListener.LONG_DURATION) {
                    public override fun onDebouncedClick(v: View) {
                        setRetakeBtnsEnabled(false)
                        binding.actionBtn.setLoading(true)
                        analyticsHelper.logSubmitPhotos()
                        // Both hybrid URLs are read from the activity at click time, not when the
                        // listener is set.
                        viewModel.publish(
                            RetakePhotosIntents.SubmitPhotos(
                                OnboardingActivity.getHybridStringExtra(this@RetakePhotosFragment, "hybrid_onSubmissionUrl"),
                                OnboardingActivity.getHybridStringExtra(this@RetakePhotosFragment, "hybrid_onPostSubmissionUrl"),
                            ),
                        )
                    }
                })

                // A null bitmap leaves whatever image the view already shows.
                viewModel.identityFrontBitmap?.let { binding.idFrontPic.setImageBitmap(it) }
                viewModel.identityBackBitmap?.let { binding.idBarcodePic.setImageBitmap(it) }
                viewModel.selfiePicBitmap?.let { binding.profilePic.setImageBitmap(it) }

                // These listeners are set again on every pending-stage render; the doc type string
                // passed here is the key captureModeSelected matches on, and only the selfie sheet
                // gets true as its boolean.
                binding.retakeIdFront.setOnClickListener {
                    MiTekCaptureModeBottomSheetDialogFragment.newInstance(this, false, "ID_CARD_FRONT")
                        .show(childFragmentManager, this::class.java.simpleName)
                }
                binding.retakeIdBarcode.setOnClickListener {
                    MiTekCaptureModeBottomSheetDialogFragment.newInstance(this, false, "ID_CARD_BACK")
                        .show(childFragmentManager, this::class.java.simpleName)
                }
                binding.retakeProfilePic.setOnClickListener {
                    MiTekCaptureModeBottomSheetDialogFragment.newInstance(this, true, "SELFIE")
                        .show(childFragmentManager, this::class.java.simpleName)
                }
            }
            // Turns the action button into a green success button with a check icon, hides the
            // retake buttons and shows a success icon beside each image.
            RetakePhotosStage.SUCCESS -> {
                binding.actionBtn.setLoading(false)
                binding.actionBtn.text = getString(R.string.success)
                binding.actionBtn.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.actionBtn.context,
                        R.color.cookbook_success_normal,
                    ),
                )
                binding.actionBtn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(binding.actionBtn.context, R.drawable.ic_check),
                    null,
                    null,
                    null,
                )
                setRetakeBtnsVisible(false)
                setSuccessIconsVisible(true)
                // Replaces the submit listener, so a tap now publishes Success with the
                // post-submission URL and does not submit again.
                binding.actionBtn.setOnClickListener {
                    viewModel.publish(
                        RetakePhotosIntents.Success(
                            OnboardingActivity.getHybridStringExtra(this, "hybrid_onPostSubmissionUrl"),
                        ),
                    )
                }
            }
            // These three capture errors only show a toast and leave the buttons as they are.
            RetakePhotosStage.ID_BACK_SCAN_BARCODE_ERROR ->
                Toast.makeText(context, getString(R.string.id_verification_no_barcode_hint), Toast.LENGTH_LONG).show()
            RetakePhotosStage.AUTO_FOCUS_NOT_AVAILABLE_ERROR ->
                Toast.makeText(context, getString(R.string.id_verification_no_autofocus_error), Toast.LENGTH_LONG).show()
            RetakePhotosStage.NO_CAMERA_ERROR ->
                Toast.makeText(context, getString(R.string.id_verification_no_camera_app_error), Toast.LENGTH_LONG).show()
            // The buttons are restored before the dialog opens; its retry callback repeats the
            // submit button's steps, disabling retakes, showing loading, logging and publishing
            // SubmitPhotos.
            RetakePhotosStage.ASSETS_UPLOAD_NETWORK_ERROR -> {
                setRetakeBtnsEnabled(true)
                binding.actionBtn.setLoading(false)
                // With no attached context no dialog is shown, and the user can still tap submit
                // again.
                context?.let {
                    NetworkErrorDialog.show(it, childFragmentManager) {
                        setRetakeBtnsEnabled(false)
                        binding.actionBtn.setLoading(true)
                        analyticsHelper.logSubmitPhotos()
                        viewModel.publish(
                            RetakePhotosIntents.SubmitPhotos(
                                OnboardingActivity.getHybridStringExtra(this, "hybrid_onSubmissionUrl"),
                                OnboardingActivity.getHybridStringExtra(this, "hybrid_onPostSubmissionUrl"),
                            ),
                        )
                    }
                }
            }
            // A local failure and a duplicate-image rejection get the same handling, an OK
            // snackbar followed by re-enabling the buttons.
            RetakePhotosStage.SUBMISSION_FAILED_LOCAL_ERROR -> {
                showErrorSnackbar(
                    getString(R.string.something_went_wrong_try_again_error),
                )
                binding.actionBtn.setLoading(false)
                setRetakeBtnsEnabled(true)
            }
            RetakePhotosStage.DUPLICATE_IMAGES_UPLOAD_ERROR -> {
                showErrorSnackbar(
                    getString(R.string.duplicate_images_upload_error),
                )
                binding.actionBtn.setLoading(false)
                setRetakeBtnsEnabled(true)
            }
            else -> {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentOnboardingRetakePhotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The model is cleaned up each time the view is destroyed, before the binding is cleared.
        viewModel.cleanUp()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the back-of-ID image and its retake row in passport verification, which has only a
        // front image.
        binding.idBarcodeContainer.visibility = if (viewModel.isPassportVerification) View.GONE else View.VISIBLE
        // Published on every view creation, so a view rebuilt from the back stack starts again at
        // the pending stage.
        viewModel.publish(RetakePhotosIntents.Init(RetakePhotosStage.SUBMISSION_IS_PENDING))
    }

    /**
     * A null result is dropped and nothing is published; a non-null intent is passed unchanged to
     * the model to parse.
     */
    private fun onMitekResult(intent: Intent?) {
        intent?.let {
            viewModel.publish(
                RetakePhotosIntents.HandleMiSnapResult(
                    intent,
                ),
            )
        }
    }

    /**
     * Disabled while a submission is running so a retake cannot start during an upload.
     */
    private fun setRetakeBtnsEnabled(isEnabled: Boolean) {
        binding.retakeIdFront.isEnabled = isEnabled
        binding.retakeIdBarcode.isEnabled = isEnabled
        binding.retakeProfilePic.isEnabled = isEnabled
    }

    /**
     * GONE removes the buttons from the layout rather than just hiding them, so the rows collapse
     * in the success stage.
     */
    private fun setRetakeBtnsVisible(isVisible: Boolean) {
        binding.retakeIdFront.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.retakeIdBarcode.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.retakeProfilePic.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Spinner, dimmer and verifying label always change visibility together.
     */
    private fun setSpinAndDim(enable: Boolean = true) {
        binding.spinner.visibility = if (enable) View.VISIBLE else View.GONE
        binding.dimmer.visibility = if (enable) View.VISIBLE else View.GONE
        binding.verifyingImagesLabel.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Shown only in the success stage, in place of the hidden retake buttons.
     */
    private fun setSuccessIconsVisible(isVisible: Boolean) {
        binding.idFrontSuccessIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.idBarcodeSuccessIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.profilePicSuccessIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showErrorSnackbar(message: String) {
        // The activity is read once into a local so the null check and the snackbar build use the
        // same reference; with no activity nothing is shown.
        val activity = activity
        if (activity != null) {
            Snackbars.showSnackbar(
                SnackbarParams.Builder()
                    .message(message)
                    .actionMessage(getString(R.string.ok))
                    .type(SnackbarType.ERROR)
                    .build(activity)
            )
        }
    }

    /**
     * Turns the sheet's doc type and manual flag into a retake intent; a doc type other than the
     * three keys is ignored.
     */
    override fun captureModeSelected(isManual: Boolean, docType: String) {
        when (docType) {
            "ID_CARD_FRONT" -> {
                // Passport is checked first, so it wins if both flags are set: passport gives
                // PASSPORT, state ID gives ID_CARD_FRONT, and anything else gives DRIVER_LICENSE.
                when {
                    viewModel.isPassportVerification -> {
                        if (isManual) analyticsHelper.logIdVerificationManual() else analyticsHelper.logIdVerificationAutomatic()
                        analyticsHelper.logRetakePassportFront()
                        viewModel.publish(
                            RetakePhotosIntents.RetakeIdFront(
                                launcher = mitekLauncher,
                                docType = "PASSPORT",
                                isManualCapture = isManual,
                            ),
                        )
                    }
                    viewModel.isStateIDVerification -> {
                        if (isManual) analyticsHelper.logIdVerificationManual() else analyticsHelper.logIdVerificationAutomatic()
                        analyticsHelper.logRetakeIDFront()
                        viewModel.publish(
                            RetakePhotosIntents.RetakeIdFront(
                                launcher = mitekLauncher,
                                docType = "ID_CARD_FRONT",
                                isManualCapture = isManual,
                            ),
                        )
                    }
                    else -> {
                        viewModel.publish(
                            RetakePhotosIntents.RetakeIdFront(
                                launcher = mitekLauncher,
                                docType = "DRIVER_LICENSE",
                                isManualCapture = isManual,
                            ),
                        )
                    }
                }
            }
            "ID_CARD_BACK" -> {
                // Manual and automatic capture are logged under the ID events for the back image,
                // the same events used for the front.
                if (isManual) analyticsHelper.logIdVerificationManual() else analyticsHelper.logIdVerificationAutomatic()
                analyticsHelper.logRetakeIDBack()
                viewModel.publish(
                    RetakePhotosIntents.RetakeIdBack(
                        launcher = mitekLauncher,
                        docType = "ID_CARD_BACK",
                        isManualCapture = isManual,
                    ),
                )
            }
            "SELFIE" -> {
                // The selfie uses its own manual and automatic events, and its intent carries no
                // doc type.
                if (isManual) analyticsHelper.logSelfieManual() else analyticsHelper.logSelfieAutomatic()
                analyticsHelper.logRetakeProfilePicture()
                viewModel.publish(
                    RetakePhotosIntents.RetakeSelfiePic(
                        launcher = mitekLauncher,
                        isManualCapture = isManual,
                    ),
                )
            }
        }
    }

    /**
     * Tells the base class which state class this view renders.
     */
    override val stateType: KClass<RetakePhotosState> get() = RetakePhotosState::class

    /**
     * The toolbar back arrow opens the same exit dialog as system back.
     */
    override fun onBackArrowSelected(): Boolean = onBackNavigation()

    /**
     * Always returns true, so the back press is consumed and nothing leaves the screen until the
     * user confirms in the dialog.
     */
    override fun onBackNavigation(): Boolean {
        OnboardingExitDialog.show(
            toolbarFragmentRef = WeakReference(this),
            fragmentManager = childFragmentManager,
        ) {
            // The early-exit URL is read only when the user confirms exit, not when the dialog
            // opens.
            val earlyExitUrl = OnboardingActivity.getHybridStringExtra(this, "hybrid_onEarlyExitUrl")
            // Without an early-exit URL the user goes back to the welcome screen
            if (!earlyExitUrl.isNullOrEmpty()) {
                (activity as? OnboardingActivity)?.launchApplicantV2Portal(earlyExitUrl)
            } else {
                activity?.safelyNavigateTo(R.id.action_return_to_welcome_screen)
            }
        }
        return true
    }
}
