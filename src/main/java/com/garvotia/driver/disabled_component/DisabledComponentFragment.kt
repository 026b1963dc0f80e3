package com.garvotia.driver.disabled_component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentDisabledComponentBinding
import com.garvotia.driver.disabled_component.DisabledComponentViewModel.Companion.ARG_COMPONENT_META_DATA_TEXT
import com.garvotia.driver.disabled_component.DisabledComponentViewModel.Companion.ARG_COMPONENT_TITLE
import com.garvotia.services.domain.ToggleService
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Displays a warning that tells drivers a certain component of the app is temporary
 * disabled.
 * Expects the key parameter [ARG_COMPONENT_TITLE] to be populated with the component title
 * (e.g.: Earnings) to use it when showing the warning message on the screen.
 */
class DisabledComponentFragment : DaggerFragment() {

    @Inject lateinit var viewModel: DisabledComponentViewModel
    @Inject lateinit var toggleService: ToggleService

    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        abstract fun contributeInjector(): DisabledComponentFragment
    }

    /**
     * State is loaded here, before onPrepareOptionsMenu and the layout binding read the view
     * model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadStateFromBundles(arguments, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater
        .inflate(R.layout.fragment_disabled_component, container, false)

    /**
     * Runs each time the menu is prepared, which needs setHasOptionsMenu(true) from onViewCreated;
     * does nothing outside an AppCompatActivity or without an action bar.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (activity as? AppCompatActivity)?.supportActionBar?.title = viewModel.title
    }

    override fun onResume() {
        super.onResume()
        // Toggles are fetched again on every resume, not only when the fragment is created.
        toggleService.fetchTogglesAsync()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes title and meta text into the bundle so that a restore without arguments can still
        // load them.
        viewModel.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The layout reads its values from viewModel; the binding object is not kept.
        FragmentDisabledComponentBinding.bind(view)
                .apply { disabledComponentModel = viewModel }
    }

    companion object {
        /**
         * @param componentTitle Text to be displayed in the screen warning the driver that
         * the component is disabled.
         * @param metaDataText Extra text to be displayed, in case additional meta data info
         * is needed.
         * @return A [Bundle] with the [ARG_COMPONENT_TITLE] parameter set with the expected value.
         */
        @JvmStatic
        @JvmOverloads
        fun createArguments(componentTitle: String, metaDataText: String? = null): Bundle {
            return Bundle()
                .apply {
                    putString(ARG_COMPONENT_TITLE, componentTitle)
                    // A null value leaves the key out, so no meta text is loaded and
                    // isMetaDataTextSet stays false.
                    if (metaDataText != null) {
                        putString(ARG_COMPONENT_META_DATA_TEXT, metaDataText)
                    }
                }
        }
    }
}
