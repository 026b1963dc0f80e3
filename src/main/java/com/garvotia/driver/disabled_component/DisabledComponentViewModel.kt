package com.garvotia.driver.disabled_component

import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.garvotia.driver.R

class DisabledComponentViewModel(private val resources: Resources) : BaseObservable() {

    /**
     * Text that will be shown in the disabled component screen as the warning to the user.
     */
    @get:Bindable var warningText: CharSequence? = null
        private set

    /**
     * [true] if some meta data text was set, [false] otherwise.
     * Used by the layout to handle the visibility of the meta data text.
     */
    @get:Bindable var isMetaDataTextSet: Boolean = false
        private set

    @get:Bindable var metaDataText: CharSequence? = null
        private set

    @get:Bindable var title: String? = null
        private set

    private fun formatWarningText(componentTitle: String?): String = resources
        .getString(R.string.disabled_component_warning, componentTitle)

    /**
     * Arguments win over saved state: the saved value is read only when args is null or lacks the
     * key. Example: args "Earnings" and saved "Help" give "Earnings".
     */
    private fun getStateValueString(key: String, args: Bundle?, savedInstanceState: Bundle?): String? {
        return args?.getString(key)
            ?: savedInstanceState?.getString(key)
    }

    private fun applyMetaDataText(newValue: String) {
        metaDataText = newValue
        isMetaDataTextSet = true
        // data binding id of the meta data text
        notifyPropertyChanged(35)
    }

    private fun applyWarningTextTitle(newValue: String) {
        title = newValue
        // warningText is always derived from the title, so the two change together.
        warningText = formatWarningText(newValue)
        // data binding id of the warning text
        notifyPropertyChanged(83)
    }

    /**
     * Will try to load the arguments from either the original [args] supplied by the Fragment or
     * the optional [savedInstanceState] (in case of a state restore).
     */
    fun loadStateFromBundles(args: Bundle?, savedInstanceState: Bundle?) {
        // A missing key leaves the property unchanged; with no meta text, isMetaDataTextSet stays
        // false.
        getStateValueString(ARG_COMPONENT_TITLE, args, savedInstanceState)
            ?.also(this::applyWarningTextTitle)
        getStateValueString(ARG_COMPONENT_META_DATA_TEXT, args, savedInstanceState)
            ?.also(this::applyMetaDataText)
    }

    fun onSaveState(stateBundle: Bundle?) {
        // Nothing is written when the bundle is null or the value was never loaded.
        title
            ?.takeIf { stateBundle != null }
            ?.also { stateBundle?.putString(ARG_COMPONENT_TITLE, it) }

        metaDataText
            ?.takeIf { stateBundle != null }
            ?.also { stateBundle?.putString(ARG_COMPONENT_META_DATA_TEXT, it.toString()) }
    }

    companion object {
        const val ARG_COMPONENT_TITLE = "ComponentTitle"
        const val ARG_COMPONENT_META_DATA_TEXT = "MetaDataText"
    }
}
