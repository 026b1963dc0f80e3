/*
 * Drives the identity-verification onboarding screen. It publishes intents to the injected
 * IdVerificationModel and redraws from each IdVerificationState it receives in render.
 * onViewCreated sends Init with either the selfie or the document overview stage, and render then
 * fills the shared header, picture, body and action button. The action button opens the
 * capture-mode bottom sheet, whose choice comes back through captureModeSelected; that method logs
 * analytics and publishes StartMiSpan with mitekLauncher, and the launcher's result returns to the
 * model as HandleMiSnapResult. The stage handlers write through binding, which is only valid
 * between onCreateView and onDestroyView.
 */
package com.garvotia.driver.onboarding.screens.idverification.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.garvotia.common.util.DebouncedOnClickListener
import com.garvotia.driver.R
import com.garvotia.driver.analytics.MitekOnboardingAnalyticsHelper
import com.garvotia.driver.databinding.FragmentOnboardingIdVerificationBinding
import com.garvotia.driver.helpers.hideSoftKeyboard
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.Navigator
import com.garvotia.driver.neon.global.view.BackArrowListener
import com.garvotia.driver.onboarding.OnboardingActivity
import com.garvotia.driver.onboarding.OnboardingExitDialog
import com.garvotia.driver.onboarding.mitek.ScanDocumentContract
import com.garvotia.driver.onboarding.screens.idverification.intent.IdVerificationIntents
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationModel
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationStage
import com.garvotia.driver.onboarding.screens.idverification.model.IdVerificationState
import com.garvotia.services.domain.onboarding.IOnboardingService.Companion.DocumentType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

class IdentityVerificationFragment : MviDaggerFragment<IdVerificationState, IdVerificationIntents>(),
    BackArrowListener,
    MiTekCaptureModeBottomSheetDialogFragment.MiTekCaptureModeListener {
    companion object {
        /**
         * Boolean argument key read in onViewCreated; when true the screen opens on the selfie
         * overview instead of the document overview.
         */
        const val EXTRA_SHOW_SELFIE_STARTING_POINT: String = "show_selfie_starting_point"
    }
    /**
     * Backing field for binding; set in onCreateView and cleared in onDestroyView so the fragment
     * keeps no reference to a destroyed view.
     */
    private var _binding: FragmentOnboardingIdVerificationBinding? = null

    @Inject
    lateinit var analyticsHelper: MitekOnboardingAnalyticsHelper

    @Inject
    lateinit var viewModel: IdVerificationModel

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires before the fragment starts. A null result
     * Intent is dropped; a non-null one goes back to the model as HandleMiSnapResult.
     */
    private val mitekLauncher =
        registerForActivityResult(ScanDocumentContract()) { intent: Intent? ->
            intent?.let { viewModel.publish(IdVerificationIntents.HandleMiSnapResult(it)) }
        }

    override val model: IdVerificationModel get() = viewModel

    /**
     * Applies one state: a delivered navigation event wins and ends rendering, otherwise the stage
     * picks which view update, scan launch or toast runs.
     */
    override fun render(state: IdVerificationState) {
        val navigationEvent = state.navAction
        // When deliver() returns a destination, the activity is cast to Navigator, asked to
        // navigate, and render returns. An IllegalArgumentException from navigation is swallowed,
        // and control falls through to the stage switch below.
        navigationEvent?.deliver()?.let { navDestination ->
            try {
                (activity as Navigator).navigateTo(navDestination.destinationId, navDestination.args)
                return
            } catch (ignored: IllegalArgumentException) {
            }
        }

        when (state.stage) {
            // Launches the next scan only when the state carries a docType; with a null docType
            // this stage does nothing.
            IdVerificationStage.SCAN_NEXT_DOC -> {
                state.docType?.let {
                    viewModel.publish(IdVerificationIntents.StartMiSpan(mitekLauncher, it, state.isManualCapture))
                }
            }
            IdVerificationStage.IDENTITY_DOCUMENT_OVERVIEW -> handleIdentityDocumentOverview(state.docType)
            IdVerificationStage.SELFIE_OVERVIEW -> handleSelfieOverview()
            IdVerificationStage.ID_BACK_SCAN_BARCODE_ERROR -> handleBarcodeError(state.isManualCapture)
            IdVerificationStage.AUTO_FOCUS_NOT_AVAILABLE_ERROR -> {
                Toast.makeText(context, getText(R.string.id_verification_no_autofocus_error), Toast.LENGTH_SHORT).show()
            }
            IdVerificationStage.IDENTIFICATION_ERROR -> {
                Toast.makeText(context, getText(R.string.something_went_wrong_try_again_error), Toast.LENGTH_SHORT).show()
            }
            IdVerificationStage.NO_CAMERA_ERROR -> {
                Toast.makeText(context, getText(R.string.id_verification_no_camera_app_error), Toast.LENGTH_SHORT).show()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Shows the no-barcode hint and rewires the action button to rescan, based on the model's
     * lastScannedDocType. PASSPORT rescans PASSPORT, while both ID_CARD_FRONT and DRIVER_LICENSE
     * rescan as ID_CARD_BACK. A null or any other value leaves the header and the button listener
     * as they were.
     */
    private fun handleBarcodeError(isManualCapture: Boolean) {
        Toast.makeText(context, getString(R.string.id_verification_no_barcode_hint), Toast.LENGTH_LONG).show()
        viewModel.lastScannedDocType?.let { lastScannedDocType ->
            when(lastScannedDocType) {
                "PASSPORT" -> {
                    setIdOverviewDetails(DocumentType.PASSPORT.desc)
                    binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            viewModel.publish(IdVerificationIntents.StartMiSpan(mitekLauncher, "PASSPORT", isManualCapture))
                        }
                    })
                }
                "ID_CARD_FRONT" -> {
                    setIdOverviewDetails(DocumentType.IDENTIFICATION_CARD.desc)
                    binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            viewModel.publish(IdVerificationIntents.StartMiSpan(mitekLauncher, "ID_CARD_BACK", isManualCapture))
                        }
                    })
                }
                "DRIVER_LICENSE" -> {
                    setIdOverviewDetails(DocumentType.DRIVER_LICENSE.desc)
                    binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            viewModel.publish(
                                IdVerificationIntents.StartMiSpan(
                                    mitekLauncher,
                                    "ID_CARD_BACK",
                                    isManualCapture
                                )
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Maps the overview docType to its header text; null or any unmatched value is shown as a
     * driver license. The button opens the capture-mode sheet with false, unlike the selfie path,
     * which passes true. A null docType is passed as an empty string, which captureModeSelected
     * then handles in its driver-license branch.
     */
    private fun handleIdentityDocumentOverview(docType: String?) {
        when (docType) {
            "IDENTIFICATION_CARD" -> setIdOverviewDetails(DocumentType.IDENTIFICATION_CARD.desc)
            "PASSPORT" -> setIdOverviewDetails(DocumentType.PASSPORT.desc)
            else -> setIdOverviewDetails(DocumentType.DRIVER_LICENSE.desc)
        }
        binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                MiTekCaptureModeBottomSheetDialogFragment.newInstance(
                    this@IdentityVerificationFragment,
                    false,
                    docType ?: ""
                ).show(childFragmentManager, IdentityVerificationFragment::class.simpleName)
            }
        })
    }

    /**
     * Fills the shared views with the selfie text and picture, then points the button at the
     * capture-mode sheet with true and the fixed type SELFIE.
     */
    private fun handleSelfieOverview() {
        binding.actionBtn.text = getString(R.string.id_verification_lets_go)
        binding.headerPic.setImageResource(R.drawable.ic_gh_newdriver_selfie)
        binding.header.text = getString(R.string.id_verification_selfie_header)
        binding.body.text = getString(R.string.id_verification_selfie_body)
        binding.actionBtn.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                MiTekCaptureModeBottomSheetDialogFragment.newInstance(
                    this@IdentityVerificationFragment,
                    true,
                    "SELFIE"
                ).show(childFragmentManager, IdentityVerificationFragment::class.simpleName)
            }
        })
    }

    /**
     * Common look for every document stage; docType is the readable description inserted into the
     * header format string, e.g. DocumentType.PASSPORT.desc.
     */
    private fun setIdOverviewDetails(docType: String) {
        binding.actionBtn.text = getString(R.string.id_verification_start_scanning)
        binding.headerPic.setImageResource(R.drawable.ic_gh_newdriver_scanid)
        binding.header.text = getString(R.string.id_verification_header, docType)
        binding.body.text = getString(R.string.id_verification_body)
    }

    /**
     * Callback from the capture-mode sheet that turns the overview type into the scan type sent to
     * the model. PASSPORT stays PASSPORT, IDENTIFICATION_CARD starts with ID_CARD_FRONT and SELFIE
     * stays SELFIE. Anything else, including the empty string from a null overview type, scans as
     * DRIVER_LICENSE. Each branch logs an upload or selfie event, then a manual or automatic
     * event, before publishing.
     */
    override fun captureModeSelected(isManual: Boolean, docType: String) {
        when (docType) {
            "PASSPORT" -> {
                setIdOverviewDetails(DocumentType.PASSPORT.desc)
                analyticsHelper.logUploadPassport()
                if (isManual)
                    analyticsHelper.logIdVerificationManual() else analyticsHelper.logIdVerificationAutomatic()
                viewModel.publish(IdVerificationIntents.StartMiSpan(mitekLauncher, "PASSPORT", isManual))
            }
            "IDENTIFICATION_CARD" -> {
                setIdOverviewDetails(DocumentType.IDENTIFICATION_CARD.desc)
                analyticsHelper.logUploadID()
                if (isManual)
                    analyticsHelper.logIdVerificationManual() else analyticsHelper.logIdVerificationAutomatic()
                viewModel.publish(
                    IdVerificationIntents.StartMiSpan(
                        mitekLauncher,
                        "ID_CARD_FRONT",
                        isManual
                    )
                )
            }
            "SELFIE" -> {
                analyticsHelper.logTakePhotoSelfie()
                if (isManual) {
                    analyticsHelper.logSelfieManual()
                } else {
                    analyticsHelper.logSelfieAutomatic()
                }
                viewModel.publish(IdVerificationIntents.StartMiSpan(mitekLauncher, "SELFIE", isManual))
            }
            else -> {
                setIdOverviewDetails(DocumentType.DRIVER_LICENSE.desc)
                analyticsHelper.logUploadLicense()
                if (isManual)
                    analyticsHelper.logIdVerificationManual() else analyticsHelper.logIdVerificationAutomatic()
                viewModel.publish(
                    IdVerificationIntents.StartMiSpan(
                        mitekLauncher,
                        "DRIVER_LICENSE",
                        isManual
                    )
                )
            }
        }
    }

    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    val binding: FragmentOnboardingIdVerificationBinding
        get() = _binding!!

    override val stateType: KClass<IdVerificationState> get() = IdVerificationState::class

    /**
     * Back-arrow presses take the same exit-dialog path as onBackNavigation.
     */
    override fun onBackArrowSelected(): Boolean = onBackNavigation()

    override fun onBackNavigation(): Boolean {
        hideSoftKeyboard()
        // Passed weakly so the dialog does not keep this fragment reachable on its own.
        val onDestroyCallback = WeakReference<BackArrowListener>(this)
        // When the dialog ends, a missing or empty hybrid_onEarlyExitUrl extra returns to the
        // welcome screen; otherwise, if the activity is an OnboardingActivity, the URL is passed
        // to launchApplicantV2Portal.
        OnboardingExitDialog.show(
            onDestroyCallback,
            childFragmentManager,
            onEnd = {
                val onEarlyExitUrl =
                    OnboardingActivity.getHybridStringExtra(this, "hybrid_onEarlyExitUrl")
                if (onEarlyExitUrl.isNullOrEmpty()) {
                    activity?.safelyNavigateTo(R.id.action_return_to_welcome_screen)
                } else {
                    (activity as? OnboardingActivity)?.launchApplicantV2Portal(onEarlyExitUrl)
                }
            }
        )
        // Returns true on every call, whatever the dialog later does.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentOnboardingIdVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later binding access fails at once instead of touching a
        // destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing flag counts as false and opens the document
        // overview.
        if (arguments?.getBoolean(EXTRA_SHOW_SELFIE_STARTING_POINT, false) == true) {
            viewModel.publish(IdVerificationIntents.Init(IdVerificationStage.SELFIE_OVERVIEW))
        } else {
            viewModel.publish(IdVerificationIntents.Init(IdVerificationStage.IDENTITY_DOCUMENT_OVERVIEW))
        }
    }
}
