/*
 * Offers a one-time bottom sheet for choosing light, dark or system-following appearance, then
 * stores the choice and offers to apply it. initialize reads the stored preference asynchronously
 * and shows the sheet only if the fragment is still reachable, has a context, is visible and the
 * value is blank. Picking an option closes the sheet, stores the option's name, logs it and opens
 * a confirmation dialog. Its positive button reads the store back and sets the app's night mode,
 * while its negative button leaves the choice for a later start. The open sheet is kept in a field
 * so dismiss can close it from outside.
 */
package com.garvotia.driver.dark_mode

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garvotia.common.extensions.showNowSafe
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.DarkModeAnalyticsHelper
import com.garvotia.localbookbook.SelectionBottomActionSheet
import com.garvotia.services.util.SynchronizedValueMap
import java.lang.ref.WeakReference

class DarkModeWelcomeSheetHelper(
    private val darkModePreferenceStore: SynchronizedValueMap.DarkModePreference,
    private val tracker: DarkModeAnalyticsHelper
) {
    /**
     * Set by showDarkModeWelcome and cleared by dismiss; null means no sheet is being tracked.
     */
    private var darkModePreferenceSheet: SelectionBottomActionSheet? = null

    /**
     * Suspends until the store answers; unlike initialize it checks no fragment state.
     */
    suspend fun shouldShowDarkModeWelcome(): Boolean = darkModePreferenceStore.get("") == ""

    /**
     * The store answers through a callback that may come after the fragment is gone; the weak
     * reference then yields null and nothing is shown.
     */
    fun initialize(fragmentRef: WeakReference<Fragment>, childFragmentManager: FragmentManager) {
        darkModePreferenceStore.getAsync("") { currentDarkModePreference ->
            fragmentRef.get()?.let { safeRootFragment ->
                safeRootFragment.context?.let { context ->
                    if (safeRootFragment.isVisible && currentDarkModePreference.isBlank()) {
                        showDarkModeWelcome(context, childFragmentManager)
                    }
                }
            }
        }
    }

    fun dismiss() {
        // Repeated calls are no-ops, and clearing the field drops the reference to the closed
        // sheet.
        darkModePreferenceSheet?.let {
            it.dismiss()
            darkModePreferenceSheet = null
        }
    }

    private fun applyDarkModePreference() {
        // The default makes an unset value follow the system, and any unknown string also falls to
        // the else branch; for example "DARK_MODE" gives MODE_NIGHT_YES.
        darkModePreferenceStore.getAsync("FOLLOW_SYSTEM") {
            val darkModeSetting = when (it) {
                "DARK_MODE" -> AppCompatDelegate.MODE_NIGHT_YES
                "LIGHT_MODE" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
            // The mode applies app-wide, and AppCompat recreates running activities to pick it up.
            AppCompatDelegate.setDefaultNightMode(darkModeSetting)
        }
    }

    private fun persistDarkModePreference(
        context: Context,
        manager: FragmentManager,
        darkModePreferenceType: String
    ) {
        // The sheet is closed before the dialog opens. The value is not passed on: the positive
        // button later reads it back from the store.
        dismiss()
        darkModePreferenceStore.put(darkModePreferenceType)
        tracker.logDarkModeWelcomeSheetPrefSet(darkModePreferenceType)
        showDarkModePrefPersisted(context, manager)
    }

    private fun showDarkModePrefPersisted(context: Context, manager: FragmentManager) {
        val dialog = CookbookSimpleDialog.Builder(context).apply {
            setTitle(R.string.dark_mode_pref_persisted_title)
            setMessage(R.string.dark_mode_pref_persisted_body)
            setPositiveButton(R.string.dark_mode_pref_persisted_positive_button)
            setNegativeButton(R.string.dark_mode_pref_persisted_negative_button)
        }.create()!!
        // Buttons are looked up after showing; the safe calls skip wiring when a button is absent.
        dialog.showNowSafe(manager, DIALOG_TAG_DARK_MODE_PREF_PERSISTED)
        dialog.positiveButton?.setOnClickListener {
            tracker.logDarkModeWelcomeSheetApplyChanges()
            dialog.dismiss()
            // The dialog is dismissed first because applying the mode can recreate the activity
            // hosting it.
            applyDarkModePreference()
        }
        dialog.negativeButton?.setOnClickListener {
            tracker.logDarkModeWelcomeSheetApplyLater()
            dialog.dismiss()
        }
    }

    private fun showDarkModeWelcome(context: Context, manager: FragmentManager) {
        SelectionBottomActionSheet.Companion.Builder(context).apply {
            setTitle(context.getString(R.string.dark_mode_welcome_sheet_title))
            // Receives the string resource id of the tapped label; ids outside these three match
            // no branch and are ignored.
            onClickListener {
                when (it) {
                    R.string.dark_mode_preference_type_light_mode -> persistDarkModePreference(context, manager, "LIGHT_MODE")
                    R.string.dark_mode_preference_type_dark_mode -> persistDarkModePreference(context, manager, "DARK_MODE")
                    R.string.dark_mode_preference_type_follow_system -> persistDarkModePreference(context, manager, "FOLLOW_SYSTEM")
                }
            }
            // The follow-system option is offered only from API 29 on
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                setLabelIds(
                    intArrayOf(
                        R.string.dark_mode_preference_type_light_mode,
                        R.string.dark_mode_preference_type_dark_mode,
                        R.string.dark_mode_preference_type_follow_system
                    )
                )
            } else {
                // Here the sheet holds two labels, so only an explicit light or dark choice can be
                // stored from it.
                setLabelIds(
                    intArrayOf(
                        R.string.dark_mode_preference_type_light_mode,
                        R.string.dark_mode_preference_type_dark_mode
                    )
                )
            }
        }.let {
            // The handle returned by show is what dismiss later closes; the shown event is logged
            // once per sheet.
            darkModePreferenceSheet = it.show(manager)
            tracker.logDarkModeWelcomeSheetShown()
        }
    }

    companion object {
        /**
         * Identifies the confirmation dialog within the fragment manager.
         */
        private const val DIALOG_TAG_DARK_MODE_PREF_PERSISTED = "dark_mode_pref_persisted_dialog"
    }
}
