/*
 * Builds the Help screen, a list of help topics plus FAQ, pay-info and tutorial links, and routes
 * each choice to a call dialog, a support email, a web page or another navigation destination.
 * Which topics and links appear depends on the report-discrimination and pay-rate-info toggles and
 * on whether the driver is an employee. onCreateView must build the topic list before the click
 * listener and adapter use it, because both read the same list. Email building runs on the
 * fragment's own IO coroutine context and switches to the main thread only to start the chooser.
 */
package com.garvotia.driver.help

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvotia.driver.GHDaggerFragment
import com.garvotia.driver.R
import com.garvotia.driver.analytics.HelpAnalyticsHelper
import com.garvotia.driver.analytics.PhoneCallAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentHelpBinding
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.EmailHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.pay.PaymentRateDataStore
import com.garvotia.driver.toggle.feature.PayRateInfoFeatureToggle
import com.garvotia.driver.toggle.feature.ReportDiscriminationFeatureToggle
import com.garvotia.driver.views.GHDialog
import com.garvotia.driver.views.WebViewActivity
import dagger.android.ContributesAndroidInjector
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Main menu for the Help section, showing options/links/etc for help and feedback
 */
class HelpFragment : GHDaggerFragment(), CoroutineScope {

    companion object {
        @JvmStatic
        fun newInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    /**
     * Dagger module whose ContributesAndroidInjector method has Dagger generate the injector that
     * fills the Inject fields below.
     */
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): HelpFragment
    }

    /**
     * The fragment itself is the CoroutineScope used by launch in sendHelpEmail, so that work runs
     * on IO threads rather than the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    @Inject lateinit var callCareHelper: CallCareHelper
    @Inject lateinit var mEmailHelper: EmailHelper
    @Inject lateinit var phoneCallAnalyticsHelper: PhoneCallAnalyticsHelper
    @Inject lateinit var helpAnalyticsHelper: HelpAnalyticsHelper
    @Inject lateinit var reportDiscriminationFeatureToggle: ReportDiscriminationFeatureToggle
    @Inject lateinit var paymentRateDataStore: PaymentRateDataStore

    @Inject lateinit var payRateInfoFeatureToggle: PayRateInfoFeatureToggle
    @Inject lateinit var bannerController: BannerController
    @Inject lateinit var mDriverProperties: DriverProperties

    private lateinit var binding: FragmentHelpBinding
    /**
     * Backs both the list adapter and the item click lookup, so an item position means the same
     * topic in each.
     */
    private lateinit var helpTopicList: List<String>

    /**
     * The order of additions is the order shown. For example, an employee with the discrimination
     * toggle on gets four topics: report discrimination, current deliveries, equipment and tech
     * problems. A non-employee with the toggle off gets five, with payments and schedules after
     * current deliveries.
     */
    private fun buildHelpTopicList(): List<String> {
        val helpTopicList = ArrayList<String>()
        if (reportDiscriminationFeatureToggle.featureIsOn()) {
            helpTopicList.add(resources.getString(R.string.help_topic_report_discrimination))
        }
        helpTopicList.add(resources.getString(R.string.help_topic_current_deliveries))

        if (!mDriverProperties.isEmployee) {
            helpTopicList.add(resources.getString(R.string.help_topic_payments))
            helpTopicList.add(resources.getString(R.string.help_topic_schedules))
        }

        helpTopicList.add(resources.getString(R.string.help_topic_equipment))
        helpTopicList.add(resources.getString(R.string.help_topic_tech_problems))
        return helpTopicList
    }

    /**
     * Opens the equipment request form in WebViewActivity, titled with the bags and equipment
     * string. It does nothing if the fragment is not attached to an activity.
     */
    fun displayBagsEquipment() {
        activity?.run {
            startActivity(WebViewActivity.getLaunchIntent(
                this,
                this.getString(R.string.bags_other_equipment),
                this.getString(R.string.contact_care_request_form)))

            // Slides the web view up while the screen underneath stays still.
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplaySchedules()
        }

    }

    private fun displayFAQ() {
        activity?.run {
            startActivity(WebViewActivity.getLaunchIntent(
                this,
                this.getString(R.string.faq),
                this.getString(R.string.faq_url)))

            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplayFAQ()
        }

    }

    /**
     * Logs the click first, then goes to the payment info destination.
     */
    private fun displayPayInfo() {
        helpAnalyticsHelper.logPaymentInfoHelpClicked()
        displayPaymentInfo()
    }

    fun displaySchedules() {
        activity?.run {
            startActivity(WebViewActivity.getLaunchIntent(
                this,
                this.getString(R.string.schedules),
                this.getString(R.string.contact_care_request_form)))

            overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
            helpAnalyticsHelper.logDisplaySchedules()
        }
    }

    private fun openTutorials() {
        findNavController().navigate(R.id.action_help_tutorials)
    }

    fun reportDiscrimination() {
        helpAnalyticsHelper.logReportDiscrimination()
        findNavController().navigate(R.id.action_report_discrimination)
    }

    /**
     * Send a help email. The email 'topic' will be used in the subject. The 'emailAddr'
     * is where the email will be sent.
     */
    fun sendHelpEmail(topic: String, emailAddr: String) {
        // Runs on the IO context so that building the subject and body in the email helper stays
        // off the main thread.
        launch {
            helpAnalyticsHelper.logSendFeedback()
            val (subject, body) = mEmailHelper.buildHelpEmailSubjectAndBody(topic)
            val intent = EmailHelper.buildEmailIntent(
                emailAddr,
                subject,
                body,
                null)
            // The chooser is started with a fragment-level startActivity call from a coroutine,
            // and this flag makes the email app open as a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // startActivity has to run on the main thread, so only this step switches back from
            // IO.
            withContext(Dispatchers.Main) {
                startActivity(Intent.createChooser(intent, getString(R.string.contact_help)))
            }
        }
    }

    /**
     * Shows two dialogs in turn. The first confirms the call and shows name as its message, which
     * is the formatted number at the current-deliveries call site. Its Call button opens the
     * dialer dialog from DialogHelper with the raw phone string. Cancel in the first dialog only
     * logs the cancel.
     */
    fun showCallDialog(name: String, phone: String) {
        activity?.run {
            GHDialog.Builder(this)
                .setTitle(R.string.call_driver_care)
                .setMessage(name)
                .setPositiveButton(
                    R.string.call,
                    DialogInterface.OnClickListener { _, _ ->
                        DialogHelper.showCallDialog(
                            this,
                            this.getString(R.string.call_driver_care),
                            phone,
                            object : DialogHelper.DialCallback {
                                override fun onCall() {
                                    // Logged only when the user confirms the call in the second
                                    // dialog.
                                    phoneCallAnalyticsHelper.logDispatchCall("", "Help", false)
                                }
                            })
                    })
                .setNeutralButton(R.string.cancel, DialogInterface.OnClickListener { _, _ ->
                    phoneCallAnalyticsHelper.logDispatchCallCancel()
                })
                .show()
        }
    }

    /**
     * Continue runs onClick. Nevermind has an empty handler, so it only closes the dialog.
     */
    fun showWebLinkDialog(title: String, body: String, onClick: Runnable) {
        activity?.run {
            GHDialog.Builder(this)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.button_continue) { _, _ -> onClick.run() }
                .setNeutralButton(R.string.nevermind) { _, _ -> }
                .show()
        }
    }

    fun displayPaymentInfo() {
        // The flag update is launched on lifecycleScope and is not awaited, so navigation below
        // happens at once and does not wait for the store write.
        lifecycleScope.launch {
            paymentRateDataStore.setShowUpdate(false)
        }
        findNavController().navigate(R.id.action_payment_info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called, and the action bar title set there
        // would never be applied.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(layoutInflater)

        // Built here rather than at construction because it needs resources and the injected
        // toggle and driver properties.
        helpTopicList = buildHelpTopicList()

        // Only non-employees get the FAQ card, the tutorials entry with its separator, and
        // possibly the pay-info link. Employees get all three hidden.
        if (!mDriverProperties.isEmployee) {
            binding.faqCard.visibility = View.VISIBLE
            binding.faqLink.setOnClickListener { displayFAQ() }

            if (payRateInfoFeatureToggle.featureIsOn()) {
                binding.payInfoLink.visibility = View.VISIBLE
                binding.payInfoLine.visibility = View.VISIBLE
                binding.payInfoLink.setOnClickListener { displayPayInfo() }
            } else {
                binding.payInfoLink.visibility = View.GONE
                binding.payInfoLine.visibility = View.GONE
            }

            binding.tutorials.visibility = View.VISIBLE
            binding.tutorials.setOnClickListener { openTutorials() }
            binding.tutorialsSeparator.visibility = View.VISIBLE

        } else {
            binding.faqCard.visibility = View.GONE
            binding.tutorials.visibility = View.GONE
            binding.tutorialsSeparator.visibility = View.GONE
        }

        // Maps the tapped row back to its topic by position in helpTopicList, then matches on the
        // string text. The when branches must use the same resource strings as buildHelpTopicList.
        // For example, if a topic string changed in one place only, that row would fall through to
        // the tech-support email.
        binding.helpListView.setOnItemClickListener { _, _, position, _ ->
            val topic = helpTopicList[position]
            when (topic) {
                // This branch is reachable only when the toggle added the topic to the list.
                getString(R.string.help_topic_report_discrimination) ->
                    reportDiscrimination()

                getString(R.string.help_topic_current_deliveries) -> {
                    val customerCarePhoneNumberDecorated = callCareHelper.customerCarePhoneNumberDecorated
                    val customerCarePhoneNumber = callCareHelper.customerCarePhoneNumber
                    showCallDialog(customerCarePhoneNumberDecorated, customerCarePhoneNumber)
                }

                // Payments and schedules rows exist only for non-employees. Each email branch
                // passes the subject string as the topic, which the email helper uses to build the
                // subject and body.
                getString(R.string.help_topic_payments) -> {
                    val subject = getString(R.string.payment_issue)
                    sendHelpEmail(subject, "payments@support.example")
                }

                // Asks for confirmation before leaving the app for the schedules request form.
                getString(R.string.help_topic_schedules) -> {
                    showWebLinkDialog(
                        getString(R.string.schedules),
                        getString(R.string.schedules_request_form_dialog_body),
                        Runnable { displaySchedules() })
                }

                getString(R.string.help_topic_equipment) -> {
                    showWebLinkDialog(
                        getString(R.string.bags_other_equipment),
                        getString(R.string.bags_other_equipment_request_form_dialog_body),
                        Runnable { displayBagsEquipment() })
                }

                else -> {
                    val subject = getString(R.string.technology_issue)
                    sendHelpEmail(subject, "techsupport@support.example")
                }
            }

        } // end click listener

        // The adapter is set only when a context is available. Without it the list stays empty
        // even though the click listener is in place.
        context?.run {
            val adapter = ArrayAdapter(this,
                R.layout.list_item_help, android.R.id.text1, helpTopicList)
            binding.helpListView.adapter = adapter
        }

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cast is a safe cast, so a host that is not an AppCompatActivity, or one without an
        // action bar, leaves the title unchanged.
        activity?.run {
            (this as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.screen_title_help)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent each time the fragment resumes, so returning from the web view or email chooser
        // logs another screen view.
        helpAnalyticsHelper.sendHelpScreenView()
    }
}
