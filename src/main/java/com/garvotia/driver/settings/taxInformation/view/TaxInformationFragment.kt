/*
 * Shows a tax information screen where a driver can opt in or out and, when a feature toggle
 * allows, save a tax form to a file location they pick. User actions go to the injected model as
 * intents through publish, and each new state comes back through render, which resets visibility,
 * loading indicators and click handlers from that state alone. Results such as responseState and
 * fileChooserIntent are read through deliver(), and a null result skips the dialog, banner or
 * launch. The download path runs: the button click, then a storage permission check, then
 * ChooseFileLocationIntent, then a state carrying fileChooserIntent, then startActivityForResult,
 * then onActivityResult publishing DownloadTaxFormIntent with the chosen Uri, and finally a
 * DOWNLOAD_* response that render turns into a dialog.
 */
package com.garvotia.driver.settings.taxInformation.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentTaxInformationBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.notification.GHNotificationPoster
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents.ChooseFileLocationIntent
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents.DownloadTaxFormIntent
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents.OptInIntent
import com.garvotia.driver.settings.taxInformation.intent.TaxInformationIntents.OptOutIntent
import com.garvotia.driver.settings.taxInformation.model.TaxInformationModel
import com.garvotia.driver.settings.taxInformation.model.TaxInformationStates.ResponseState
import com.garvotia.driver.settings.taxInformation.model.TaxInformationStates.TaxInformationState
import com.garvotia.driver.tasks.BackNavigationInterface
import com.garvotia.driver.toggle.feature.EnableTaxFormDownloadFeatureToggle
import com.garvotia.driver.toggle.feature.Remove1099OptOutFeatureToggle
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.reflect.KClass

class TaxInformationFragment : MviDaggerFragment<TaxInformationState, TaxInformationIntents>(), BackNavigationInterface {

    @Inject lateinit var taxInformationModel: TaxInformationModel
    @Inject lateinit var enableTaxFormDownloadFeatureToggle: EnableTaxFormDownloadFeatureToggle
    @Inject lateinit var remove1099OptOutFeatureToggle: Remove1099OptOutFeatureToggle
    @Inject lateinit var taxInformationAnalyticsHelper: TaxInformationAnalyticsHelper
    @Inject lateinit var bannerController: BannerController
    @Inject lateinit var ghNotificationPoster: GHNotificationPoster
    @Inject lateinit var emailHelper: EmailHelper

    /**
     * Both overrides are declared by the base fragment: model hands it the injected instance, and
     * stateType names the state class that render receives.
     */
    override val model: TaxInformationModel get() = taxInformationModel
    override val stateType: KClass<TaxInformationState> get() = TaxInformationState::class

    lateinit var binding: FragmentTaxInformationBinding
    /**
     * Copies optedIn from the most recent rendered state; it stays false until the first render,
     * so leaving before any state arrives counts as dismissing without opting in.
     */
    private var isOptedIn: Boolean = false

    companion object {
        val TAG: String = TaxInformationFragment::class.java.simpleName
        /**
         * Request code passed to startActivityForResult at the end of render and matched again in
         * onActivityResult; both sides must use this same constant or the chosen Uri is dropped.
         */
        const val KEY_CREATE_FILE_REQUEST_CODE = 9841

        /**
         * Takes no arguments and sets no Bundle, so all screen data comes from the model's state.
         */
        fun newInstance(): TaxInformationFragment {
            return TaxInformationFragment()
        }
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): TaxInformationFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a RESULT_OK for the file-creation request continues; a cancelled picker or any
        // other request code is ignored.
        if (requestCode == KEY_CREATE_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            intent?.let {
                // If either the result intent or its data Uri is null, nothing is published and no
                // download starts.
                intent.data?.let {
                    model.publish(DownloadTaxFormIntent(it))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned only here, so render must not run before onCreateView or the
        // lateinit access throws.
        binding = FragmentTaxInformationBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Resets the action bar title whenever the menu is prepared; the cast assumes the host is an
     * AppCompatActivity, and any other host makes it throw.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.tax_information_title)
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view on every resume, which includes coming back from the file picker,
        // the FAQ web view or the email chooser.
        taxInformationAnalyticsHelper.sendScreenView(TAG)
    }

    override fun onBackNavigation(): Boolean {
        // The dismissal event is logged only when the last rendered state was not opted in; the
        // value returned by super still decides whether the back press is handled.
        if (!isOptedIn)
            taxInformationAnalyticsHelper.logTaxInformationDismissedWithoutOptingIn()
        return super.onBackNavigation()
    }

    override fun render(state: TaxInformationState) {
        // Hands the whole state to the layout so its data-binding expressions can read it.
        binding.state = state

        isOptedIn = state.optedIn

        // Loading and enabled flags come from the same pending value, so while a request is
        // pending its button shows loading and cannot be tapped again.
        binding.primaryButton.setLoading(state.primaryRequestPending)
        binding.secondaryButton.setLoading(state.secondaryRequestPending)

        binding.primaryButton.isEnabled = !state.primaryRequestPending
        binding.secondaryButton.isEnabled = !state.secondaryRequestPending

        // Not opted in: the intro header and leaf view show, the opted-in views and secondary
        // button hide, and the secondary listener is replaced with an empty one so an opt-out
        // handler from an earlier render cannot fire.
        if (!isOptedIn) {
            binding.leafView.visibility = View.VISIBLE
            binding.header.visibility = View.VISIBLE
            binding.eligibilityCard.visibility = View.GONE
            binding.optedInLabel.visibility = View.GONE
            binding.secondaryButton.visibility = View.GONE
            binding.secondaryButton.setOnClickListener { }
            binding.primaryButtonContainer.visibility = View.VISIBLE
        }
        else if (isOptedIn) {
            binding.leafView.visibility = View.GONE
            binding.header.visibility = View.GONE
            binding.eligibilityCard.visibility = View.VISIBLE
            binding.optedInLabel.visibility = View.VISIBLE

            // When the opt-out removal toggle is on, the secondary button is hidden, though its
            // listener is still set to publish OptOutIntent.
            binding.secondaryButton.visibility = if (remove1099OptOutFeatureToggle.featureIsOn()) View.GONE else View.VISIBLE
            binding.secondaryButton.setOnClickListener { model.publish(OptOutIntent) }

            // For an opted-in user the primary button shows only with the download toggle on; for
            // example, opted in with the toggle off leaves no primary button and at most the
            // opt-out button.
            if (enableTaxFormDownloadFeatureToggle.featureIsOn()) {
                binding.primaryButtonContainer.visibility = View.VISIBLE
            } else {
                binding.primaryButtonContainer.visibility = View.GONE
            }
        }

        // The primary button's label and action depend only on the download toggle, not on
        // optedIn: toggle on means download the form, toggle off means opt in.
        if (enableTaxFormDownloadFeatureToggle.featureIsOn()) {
            binding.primaryButton.text = getString(R.string.tax_information_primary_button_download_form)
            binding.primaryButton.setOnClickListener {
                taxInformationAnalyticsHelper.logTaxInformationDownloadFormClicked()
                // The first callback passed to the permission helper publishes
                // ChooseFileLocationIntent, and the second shows the storage-permission dialog;
                // with no attached activity, the click does nothing.
                activity?.let { activity ->
                    PermissionsHelper.assertExternalStoragePermission(
                            activity,
                            this,
                            {
                                model.publish(ChooseFileLocationIntent)
                            },
                            {
                                // A null context means the fragment is detached, in which case the
                                // dialog is skipped.
                                context?.let { context ->
                                    CookbookSimpleDialog.Builder(context)
                                            .setTitle(R.string.tax_information_storage_permission_required_dialog_header)
                                            .setMessage(R.string.tax_information_storage_permission_required_dialog_body)
                                            .setPositiveButton(R.string.tax_information_storage_permission_required_dialog_button)
                                            .create().also { it.showNow(childFragmentManager, null) }
                                            .apply {
                                                // showNow has already run in also before apply
                                                // attaches this listener; if positiveButton is null,
                                                // the dialog is shown without a handler.
                                                positiveButton?.setOnClickListener {
                                                    dismiss()
                                                }
                                            }
                                }
                            }
                    )
                }
            }
        } else {
            binding.primaryButton.text = getString(R.string.tax_information_primary_button_opt_in)
            binding.primaryButton.setOnClickListener { model.publish(OptInIntent) }
        }

        // Opens the FAQ page in WebViewActivity with the screen title, using a slide-up enter
        // animation; nothing happens when the fragment has no context.
        binding.faqLink.setOnClickListener {
            context?.let { context ->
                WebViewActivity.getLaunchIntent(context, context.getString(R.string.tax_information_title), context.getString(R.string.url_tax_information_faq))
                        .also {
                            activity?.startActivity(it)
                            activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
                        }
            }
        }

        // A null from deliver() means there is no result to report on this render, so no dialog or
        // banner appears.
        state.responseState?.deliver()?.let { responseState ->
            when (responseState) {
                // Confirms the opt-in with a dialog, and its button logs the same "got it" event
                // that the opt-out dialog uses.
                ResponseState.OPT_IN_SUCCESS -> {
                    context?.let { context ->
                        CookbookSimpleDialog.Builder(context)
                                .setTitle(R.string.tax_information_opted_in_dialog_header)
                                .setMessage(R.string.tax_information_opted_in_dialog_body)
                                .setPositiveButton(R.string.tax_information_opted_in_dialog_button)
                                .create().also { it.showNow(childFragmentManager, null) }.apply {
                                    positiveButton?.setOnClickListener {
                                        taxInformationAnalyticsHelper.logTaxInformationGotItClicked()
                                        dismiss()
                                    }
                                }
                    }
                }
                // Mirrors the opt-in dialog with the opted-out strings and the same analytics call
                // on dismiss.
                ResponseState.OPT_OUT_SUCCESS -> {
                    context?.let { context ->
                        CookbookSimpleDialog.Builder(context)
                                .setTitle(R.string.tax_information_opted_out_dialog_header)
                                .setMessage(R.string.tax_information_opted_out_dialog_body)
                                .setPositiveButton(R.string.tax_information_opted_out_dialog_button)
                                .create().also { it.showNow(childFragmentManager, null) }.apply {
                                    positiveButton?.setOnClickListener {
                                        taxInformationAnalyticsHelper.logTaxInformationGotItClicked()
                                        dismiss()
                                    }
                                }
                    }
                }
                // Opt-in failures surface as a high-priority banner instead of a dialog, with
                // separate network and server messages.
                ResponseState.OPT_IN_NETWORK_ERROR -> {
                    bannerController.addHighPriorityBanner(resources.getString(R.string.tax_information_network_error))
                }
                ResponseState.OPT_IN_SERVER_ERROR -> {
                    bannerController.addHighPriorityBanner(resources.getString(R.string.tax_information_server_error))
                }
                ResponseState.DOWNLOAD_SUCCESS -> {
                    // The success dialog needs the saved file's Uri; if saveFileUri is null,
                    // nothing is shown for this result.
                    state.saveFileUri?.let { uri ->
                        context?.let { context ->
                            CookbookSimpleDialog.Builder(context)
                                    .setTitle(R.string.tax_information_downloaded_dialog_header)
                                    .setMessage(R.string.tax_information_downloaded_dialog_body)
                                    .setPositiveButton(R.string.tax_information_downloaded_dialog_positive_button)
                                    .setNegativeButton(R.string.tax_information_downloaded_dialog_negative_button)
                                    .create().also { it.showNow(childFragmentManager, null) }.apply {
                                        positiveButton?.setOnClickListener {
                                            // Clears the download notification before trying to
                                            // open the file, so it goes away whether or not a
                                            // viewer exists.
                                            ghNotificationPoster.removeTaxFormDownloadNotification()
                                            this@TaxInformationFragment.context?.let { fragmentContext ->
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                // Types the Uri as a PDF so only PDF handlers are
                                                // offered, and grants them read access to the Uri so
                                                // they can open the file.
                                                intent.setDataAndType(uri, "application/pdf")
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                                val chooser = Intent.createChooser(intent, "Open File")
                                                // NEW_TASK is added because the chooser is started
                                                // from the fragment's context rather than through
                                                // the fragment.
                                                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                // Checks that some activity resolves the chooser
                                                // before starting it, so the no-viewer dialog can be
                                                // shown in place of a failed launch.
                                                if (fragmentContext.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
                                                    fragmentContext.startActivity(chooser)
                                                } else {
                                                    // No app can open the PDF, so tell the user instead
                                                    this@TaxInformationFragment.context?.let { dialogContext ->
                                                        CookbookSimpleDialog.Builder(dialogContext)
                                                                .setTitle(R.string.tax_information_no_pdf_viwer_installed_dialog_header)
                                                                .setMessage(R.string.tax_information_no_pdf_viwer_installed_dialog_body)
                                                                .setPositiveButton(R.string.tax_information_no_pdf_viwer_installed_dialog_button)
                                                                .create().also { it.showNow(this@TaxInformationFragment.childFragmentManager, null) }.apply {
                                                                    positiveButton?.setOnClickListener {
                                                                        dismiss()
                                                                    }
                                                                }
                                                    }
                                                }
                                            }
                                            // The download dialog closes after either path,
                                            // whether a viewer opened or the no-viewer dialog
                                            // appeared.
                                            dismiss()
                                        }
                                        negativeButton?.setOnClickListener {
                                            dismiss()
                                        }
                                    }
                        }
                    }
                }
                ResponseState.DOWNLOAD_NETWORK_ERROR -> {
                    // Captures the Uri when the dialog is built, so a retry downloads to the same
                    // location the user picked earlier.
                    val saveFileUri = state.saveFileUri
                    context?.let { context ->
                        CookbookSimpleDialog.Builder(context)
                                .setTitle(R.string.tax_information_download_network_error_dialog_header)
                                .setMessage(R.string.tax_information_download_network_error_dialog_body)
                                .setPositiveButton(R.string.tax_information_download_network_error_dialog_positive_button)
                                .setNegativeButton(R.string.tax_information_download_network_error_dialog_negative_button)
                                .create().also { it.showNow(childFragmentManager, null) }.apply {
                                    positiveButton?.setOnClickListener {
                                        taxInformationAnalyticsHelper.logTaxInformationDownloadRetryClicked()
                                        // With no saved Uri, retry only logs the click and closes
                                        // the dialog, and no new download is published.
                                        saveFileUri?.let { uri ->
                                            taxInformationModel.publish(DownloadTaxFormIntent(uri))
                                        }
                                        dismiss()
                                    }
                                    negativeButton?.setOnClickListener { dismiss() }
                                }
                    }
                }
                ResponseState.DOWNLOAD_SERVER_ERROR -> {
                    context?.let { context ->
                        CookbookSimpleDialog.Builder(context)
                                .setTitle(R.string.tax_information_download_server_error_dialog_header)
                                .setMessage(R.string.tax_information_download_server_error_dialog_body)
                                .setPositiveButton(R.string.tax_information_download_server_error_dialog_positive_button)
                                .setNegativeButton(R.string.tax_information_download_server_error_dialog_negative_button)
                                .create().also { it.showNow(childFragmentManager, null) }.apply {
                                    positiveButton?.setOnClickListener {
                                        taxInformationAnalyticsHelper.logTaxFormDownloadFailedEmailUs()
                                        // The subject wraps the tax email string resource via the
                                        // helper and the body comes from the helper; the chooser
                                        // is started from the fragment's context, hence NEW_TASK.
                                        val subject = emailHelper.buildTaxEmailSubject(this@TaxInformationFragment.getString(R.string.tax_information_email_subject))
                                        val body = emailHelper.buildTaxFormEmailBody()
                                        this@TaxInformationFragment.context?.let { fragmentContext ->
                                            val intent = EmailHelper.buildEmailIntent("taxforms@mail.example", subject, body, null)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            fragmentContext.startActivity(Intent.createChooser(intent, fragmentContext.getString(R.string.tax_information_email_us_header)))
                                        }
                                        dismiss()
                                    }
                                    negativeButton?.setOnClickListener { dismiss() }
                                }
                    }
                }
            }
        }

        // Launches the model-supplied file chooser with the shared request code, and the user's
        // pick returns through onActivityResult as a DownloadTaxFormIntent.
        state.fileChooserIntent?.deliver()?.let {
            startActivityForResult(it, KEY_CREATE_FILE_REQUEST_CODE)
        }
    }

}
