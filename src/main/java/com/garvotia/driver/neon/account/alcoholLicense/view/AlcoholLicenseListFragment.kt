/*
 * Shows the alcohol license list as a Compose screen on top of the MVI fragment base, which
 * renders the list state and the UI state. `render` reads any navigation request from the state
 * and opens the selected license's download link in another app, or shows a toast when no app can
 * open it. `viewModel` must be set before the base class reads `model`. Each `onResume` logs a
 * screen view.
 */
package com.garvotia.driver.neon.account.alcoholLicense.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.garvotia.api.alcohol.models.AlcoholStateLicense
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlcoholLicenseAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.MviDaggerComposeFragment
import com.garvotia.driver.neon.account.alcoholLicense.intent.AlcoholLicenseListIntent
import com.garvotia.driver.neon.account.alcoholLicense.model.AlcoholLicenseListModel
import com.garvotia.driver.neon.account.alcoholLicense.model.AlcoholLicenseListState
import com.garvotia.driver.neon.account.alcoholLicense.model.AlcoholLicenseListUiState
import com.garvotia.driver.neon.account.alcoholLicense.model.NavAction
import com.garvotia.localbookbook.ThemedComposeView

import kotlin.reflect.KClass

class AlcoholLicenseListFragment : MviDaggerComposeFragment<AlcoholLicenseListState,
    AlcoholLicenseListIntent, AlcoholLicenseListUiState>() {

    /**
     * Lateinit, so reading `model` before this is assigned throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: AlcoholLicenseListModel

    lateinit var alcoholLicenseAnalyticsHelper: AlcoholLicenseAnalyticsHelper

    @get:ExcludeFromJacocoGeneratedReport
    override val initialUiState: AlcoholLicenseListUiState get() = AlcoholLicenseListUiState()

    @get:ExcludeFromJacocoGeneratedReport
    override val model: AlcoholLicenseListModel get() = viewModel

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: AlcoholLicenseListState) {
        super.render(state)
        // Navigation runs only when `navData` is present and `deliver()` returns non-null;
        // otherwise `render` only does the base rendering.
        state.navData?.deliver()?.run {
            when (navAction) {
                NavAction.SHOW_LICENSE -> showLicense(this.license)
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity or the license is null, so a detached
     * fragment never tries to launch an intent.
     */
    private fun showLicense(license: AlcoholStateLicense?) {
        activity?.run {
            license?.let { currentLicense ->
                val webpage: Uri = Uri.parse(currentLicense.downloadLink)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = webpage
                // `resolveActivity` returns null when no installed app handles ACTION_VIEW for
                // this URI, which routes to the missing-browser toast. A null package manager
                // skips both the launch and the toast.
                packageManager?.let { manager ->
                    intent.resolveActivity(manager)?.let {
                        this@AlcoholLicenseListFragment.startActivity(intent)
                    } ?: Toast.makeText(this, R.string.toast_missing_browser, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<AlcoholLicenseListState> get() = AlcoholLicenseListState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().ThemedComposeView {
        // The screen gets the fragment's mutable UI state and the fragment itself.
        AlcoholLicenseListScreen(
            this@AlcoholLicenseListFragment.mutableUiState,
            this@AlcoholLicenseListFragment
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back from the browser logs another
        // screen view.
        alcoholLicenseAnalyticsHelper.logLicenseListScreenView()
    }
}
