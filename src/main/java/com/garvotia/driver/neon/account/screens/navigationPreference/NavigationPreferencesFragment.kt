/*
 * Screen that lets the user reset the stored default navigation app. Tapping the reset container
 * opens a yes/no dialog tagged with the companion key. The fragment implements the dialog's
 * listener and checks that tag in onPositiveClicked. If the tag matches, it clears the data store,
 * logs an analytics event, shows a toast and pops back. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.garvotia.driver.neon.account.screens.navigationPreference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.garvotia.common.extensions.showSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NavigationAppAnalyticsHelper
import com.garvotia.driver.databinding.FragmentNavigationAppPreferencesBinding
import com.garvotia.driver.helpers.NavigationAppDataStore

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationPreferencesFragment() : DaggerFragment(),
    CookbookSimpleDialog.DialogListener {

    @Inject
    lateinit var navigationAppDataStore: NavigationAppDataStore

    @Inject
    lateinit var tracker: NavigationAppAnalyticsHelper

    private var _binding: FragmentNavigationAppPreferencesBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, because _binding is null
     * outside that window.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set here, after onCreateView has filled _binding.
        binding.resetNavigationPrefContainer.setOnClickListener {
            showConfirmResetPrefDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNavigationAppPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onPositiveClicked(dialogBundle: Bundle?, tag: String?) {
        // The constant comes first, so a null tag simply fails the comparison, and positive clicks
        // from other dialogs are ignored.
        if (KEY_DIALOG_RESET_DEFAULT_NAVIGATION_APP == tag) {
            resetDefaultNavigationApp()
        }
    }

    private fun resetDefaultNavigationApp() {
        // The coroutine is tied to the fragment's lifecycle. The store is cleared, then the reset
        // is logged, and only after both finish does the UI work run on the main thread.
        lifecycleScope.launch {
            navigationAppDataStore.clearAll()
            tracker.logNavigationDefaultAppReset()
            withContext(Dispatchers.Main) {
                // If the fragment has no context, the toast is skipped, but popBackStack below
                // still runs.
                context?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.reset_navigation_app_confirmation_toast),
                        Toast.LENGTH_LONG
                    ).show()
                }

                findNavController().popBackStack()
            }

        }
    }

    private fun showConfirmResetPrefDialog() {
        // The dialog is not shown when the fragment is detached.
        if (isAdded) {
            context?.let {
                val dialog: CookbookSimpleDialog = CookbookSimpleDialog.Builder(it)
                    .setTitle(getString(R.string.confirm_reset_navigation_app_pref_dialog_header))
                    .setMessage(getString(R.string.confirm_reset_navigation_app_pref_dialog_message))
                    .setPositiveButton(R.string.yes)
                    .setNegativeButton(R.string.no)
                    .create()
                // This tag is the same value that onPositiveClicked matches to start the reset.
                dialog.showSafe(childFragmentManager, KEY_DIALOG_RESET_DEFAULT_NAVIGATION_APP)
            }
        }
    }

    companion object {
        const val KEY_DIALOG_RESET_DEFAULT_NAVIGATION_APP = "key_dialog_reset_default_navigation_app"
    }
}
