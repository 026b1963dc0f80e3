package com.garvotia.driver.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import butterknife.BindView
import butterknife.ButterKnife
import com.garvotia.api.driver.models.request.AcceptTermsOfUseRequest
import com.garvotia.common.util.TimeHelperV2
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.tasks.ResultCodes
import com.garvotia.driver.toggle.config.CurrentToUConfig
import com.garvotia.services.domain.driver.IDriverService
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Shows the current terms of use and asks the driver to accept them before clocking in. Started
 * for result (request 107); answers RESULT_TERMS_OF_USE_ACCEPTED once the acceptance is stored,
 * or RESULT_TERMS_OF_USE_REJECTED.
 */
class TermsOfUseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var currentToUConfig: CurrentToUConfig

    @Inject
    lateinit var driverService: IDriverService

    @Inject
    lateinit var driverProperties: DriverProperties

    @Inject
    lateinit var driverRepo: IDriverRepository

    @JvmField
    @BindView(R.id.webview)
    var mTouWebView: WebView? = null

    @JvmField
    @BindView(R.id.spinner)
    var spinner: ProgressBar? = null

    @JvmField
    @BindView(R.id.spinner_accept_terms)
    var acceptSpinner: ProgressBar? = null

    @JvmField
    @BindView(R.id.button_footer)
    var buttonFooter: View? = null

    @JvmField
    @BindView(R.id.btn_accept_terms)
    var acceptTerms: View? = null

    @JvmField
    @BindView(R.id.text_reject_terms)
    var rejectTerms: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_of_use)
        ButterKnife.bind(this)

        // The accept and reject buttons show once the terms have loaded.
        buttonFooter?.visibility = View.GONE
        mTouWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                spinner?.visibility = View.GONE
                buttonFooter?.visibility = View.VISIBLE
            }
        }
        mTouWebView?.loadUrl(appContext.getString(R.string.url_terms_of_use_html))

        acceptTerms?.setOnClickListener { onAcceptClicked() }
        rejectTerms?.setOnClickListener {
            setResult(ResultCodes.RESULT_TERMS_OF_USE_REJECTED)
            finish()
        }
    }

    /**
     * Sends the acceptance of the current version; only when the service takes it is the driver's
     * stored terms version updated and the screen closed.
     */
    private fun onAcceptClicked() {
        acceptTerms?.isEnabled = false
        acceptSpinner?.visibility = View.VISIBLE
        val version = currentToUConfig.remoteVersion
        val acceptedAt = TimeHelperV2.getCurrentTimestampLocal()
        lifecycleScope.launch {
            val accepted = try {
                driverService.acceptTermsOfUse(
                    driverProperties.courierId,
                    AcceptTermsOfUseRequest(TimeHelperV2.formatTimestampToIsoUtc(acceptedAt), version)
                ).isSuccessful
            } catch (e: Exception) {
                false
            }
            if (accepted) {
                driverRepo.updateTermsOfService(driverProperties.phoneType, driverProperties.isClockedIn, acceptedAt, version)
                setResult(ResultCodes.RESULT_TERMS_OF_USE_ACCEPTED)
                finish()
            } else {
                acceptSpinner?.visibility = View.GONE
                acceptTerms?.isEnabled = true
                Toast.makeText(this@TermsOfUseActivity, R.string.something_went_wrong_try_again_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        @JvmStatic
        fun getLaunchIntent(context: Context): Intent = Intent(context, TermsOfUseActivity::class.java)

        /** The accept button's click, as the shared click listener calls it. */
        @JvmStatic
        fun onAcceptClicked(activity: TermsOfUseActivity, view: View) {
            activity.onAcceptClicked()
        }
    }
}
