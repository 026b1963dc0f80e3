/*
 * Shows a screen with two ways to report discrimination: start a report, which opens a web page in
 * WebViewActivity and leaves this screen, or call 911 after a confirmation dialog. The dialog is
 * shown in the child fragment manager under DIALOG_TAG_911, and its button callbacks act only for
 * that tag, so the dial intent is sent only after the user confirms. Each step is logged through
 * the injected HelpAnalyticsHelper, and the action bar title is set whenever the options menu is
 * prepared.
 */
package com.garvotia.driver.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.databinding.FragmentReportDiscriminationBinding
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ReportDiscriminationFragment : DaggerFragment(), CookbookSimpleDialog.DialogListener {
    private lateinit var binding: FragmentReportDiscriminationBinding

    @Inject
    lateinit var tracker: HelpAnalyticsHelper

    @Inject
    lateinit var emailHelper: EmailHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu below is not called for this fragment, and the action
        // bar title would never be set.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new binding is made on each view creation, so both click listeners are wired again
        // whenever the view is rebuilt.
        binding = FragmentReportDiscriminationBinding.inflate(layoutInflater)
        binding.startReport.setOnClickListener { startReport() }
        binding.call911.setOnClickListener { call911() }

        return binding.root
    }

    /**
     * Logs the tap, then asks for confirmation instead of dialing at once; nothing is shown if the
     * fragment has no context.
     */
    private fun call911() {
        tracker.logReportDiscriminationCall911()
        context?.let {
            val dialog = CookbookSimpleDialog.Builder(it)
                    .setMessage(it.resources.getString(R.string.report_discrimination_call_911_confirmation_body))
                    .setPositiveButton(it.resources.getString(R.string.report_discrimination_call_911_confirmation_positive))
                    .setNegativeButton(it.resources.getString(R.string.report_discrimination_call_911_confirmation_negative))
                    .create()

            dialog.showSafe(childFragmentManager, DIALOG_TAG_911)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so the
     * user still has to press call there.
     */
    private fun dial911() {
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:911"))
        activity?.startActivity(dialIntent)
    }

    private fun startReport() {
        tracker.logReportDiscriminationStartReport()
        context?.let { context ->
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", context.getString(R.string.url_report_discrimination_webview))
            }
            context.startActivity(intent)
        }
        // This runs even when there was no context to start the web page, so the screen is left
        // either way. Returning from the web page lands on the destination before this one.
        findNavController().popBackStack()
    }

    override fun onPositiveClicked(bundle: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_911) {
            tracker.logReportDiscriminationCall911Confirm()
            dial911()
        }
    }

    override fun onNegativeClicked(bundle: Bundle?, tag: String?) {
        if (tag == DIALOG_TAG_911) {
            tracker.logReportDiscriminationCall911Cancel()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = activity
        if (activity != null) {
            val actionBar = (if (activity is AppCompatActivity) activity as AppCompatActivity? else null)?.supportActionBar
            actionBar?.title = getString(R.string.report_discrimination_title)
        }
    }

    /**
     * Runs on every resume, so coming back from the dialer or from the web page logs another
     * screen view.
     */
    override fun onResume() {
        super.onResume()
        tracker.sendReportDiscriminationScreenView()
    }

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): ReportDiscriminationFragment
    }

    companion object {
        val TAG = "ReportDiscriminationFragment"
        private const val DIALOG_TAG_911 = "911_dialog"

        fun newInstance(): ReportDiscriminationFragment {
            return ReportDiscriminationFragment()
        }
    }
}
