package com.jalrador.sdk2.inquiry.ui

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Button
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputTextArea
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Text
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Title
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.shared.ui.ButtonWithLoadingIndicator
import com.jalrador.sdk2.inquiry.steps.ui.ComponentView
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.DisableableComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.HideableComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputTextAreaComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.RemoteImageComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.TextComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.TitleComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponentHelper
import com.jalrador.sdk2.inquiry.steps.ui.components.makeView
import com.jalrador.sdk2.inquiry.steps.ui.styling.applyStyles
import com.jalrador.sdk2.inquiry.steps.ui.styling.style
import com.jalrador.sdk2.inquiry.ui.databinding.Pi2InquiryUiBinding
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.backPressedHandler

/**
 * Shows a UI step's [UiWorkflow.Screen.EntryScreen]: a view for each of its components in the
 * step's container, the navigation bar's back and close, the buttons' taps, loading and the
 * components' errors. The footer sheet keeps the scroll content padded above it.
 */
@OptIn(WorkflowUiExperimentalApi::class)
internal class UiScreenRunner(
    val binding: Pi2InquiryUiBinding,
    initialScreen: UiWorkflow.Screen.EntryScreen,
) {
    private val footerSheetBehavior: BottomSheetBehavior<LinearLayout> = BottomSheetBehavior.from(binding.footerSheet)
    private var componentViews: List<ComponentView> = emptyList()
    private var shownComponentNames: List<String>? = null

    init {
        footerSheetBehavior.addBottomSheetCallback(UiScreenRunnerFooterSheetCallback(this, footerSheetBehavior))
        binding.footerSheet.addOnLayoutChangeListener(UiScreenRunnerLambda30(this, footerSheetBehavior))
        // No component of this copy goes to the footer, so its sheet stays empty and out of sight.
        binding.footerSheetCoordinatorLayout.visibility =
            if (binding.footerContainer.childCount == 0) View.GONE else View.VISIBLE
        showComponents(initialScreen)
    }

    fun showRendering(rendering: UiWorkflow.Screen.EntryScreen, viewEnvironment: ViewEnvironment) {
        if (rendering.components.map { it.name } != shownComponentNames) {
            showComponents(rendering)
        }

        binding.navigationBar.setState(
            showBack = rendering.backStepEnabled,
            showClose = rendering.cancelButtonEnabled,
            onBack = rendering.onBack,
            onClose = rendering.onCancel,
        )
        binding.root.backPressedHandler = {
            if (rendering.backStepEnabled) rendering.onBack() else rendering.onCancel()
        }

        val formValues = formValues(rendering.components)
        componentViews.forEach { componentView ->
            val component = componentView.component ?: return@forEach
            val view = componentView.view
            if (component is HideableComponent) {
                view.visibility = if (component.hidden?.getValue(formValues, formValues[component.name]) == true) View.GONE else View.VISIBLE
            }
            val disabled = component is DisableableComponent &&
                component.disabled?.getValue(formValues, formValues[component.name]) == true
            when (view) {
                is ButtonWithLoadingIndicator -> {
                    component as ButtonComponent
                    view.button.isEnabled = !disabled && !rendering.isLoading
                    view.progressBar.visibility =
                        if (rendering.isLoading && component.wasTapped) View.VISIBLE else View.INVISIBLE
                    view.button.setOnClickListener { rendering.onClick(component) }
                    if (component.autoSubmitIntervalSeconds != null && rendering.autoSubmitText != null) {
                        view.button.text = rendering.autoSubmitText
                    }
                }
                is TextInputLayout -> {
                    view.isEnabled = !disabled && !rendering.isLoading
                    view.error = rendering.componentErrors
                        ?.filterIsInstance<UiComponentError.UiInputComponentError>()
                        ?.firstOrNull { it.name == component.name }
                        ?.message
                }
            }
        }

        val styles = rendering.styles
        if (styles != null) {
            styles.backgroundColorValue?.let { binding.root.setBackgroundColor(it) }
            // Set after the colour, so a background image, when there is one, replaces it.
            styles.backgroundImageDrawable(binding.root.context)?.let { binding.root.background = it }
        }
    }

    /** Builds the views of [screen]'s components into the step's container, in their order. */
    private fun showComponents(screen: UiWorkflow.Screen.EntryScreen) {
        val container = binding.uiStepContainer
        container.removeAllViews()
        val column = LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL }
        container.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val uiComponentHelper = UiComponentHelper(LayoutInflater.from(container.context))
        componentViews = screen.components.mapNotNull { component ->
            val config = screen.componentConfigs.firstOrNull { it.name == component.name }
            val view = makeView(component, config, uiComponentHelper) ?: return@mapNotNull null
            (component as? HideableComponent)?.associatedViews?.add(view)
            column.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            ComponentView(component, view)
        }
        shownComponentNames = screen.components.map { it.name }
        column.post { uiComponentHelper.runOnLayoutListeners() }
    }

    /** The view of [component], made from its [config]; a component with no view in this copy gives none. */
    private fun makeView(component: UiComponent, config: UiComponentConfig?, uiComponentHelper: UiComponentHelper): View? {
        val context = uiComponentHelper.context
        return when {
            component is TextComponent && config is Text ->
                component.makeView(uiComponentHelper, config).also { view -> config.styles?.let { view.style(it) } }
            component is TitleComponent && config is Title ->
                component.makeView(uiComponentHelper, config).also { view -> config.styles?.let { view.style(it) } }
            component is ButtonComponent && config is Button -> ButtonWithLoadingIndicator(context).apply {
                button.text = (config.attributes as? BasicButtonAttributes)?.text
                config.styles?.let { style(it) }
            }
            component is InputTextAreaComponent && config is InputTextArea -> TextInputLayout(context).apply {
                hint = config.attributes?.label
                val editText = TextInputEditText(this.context).apply {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    setText(component.textController.textValue)
                    doAfterTextChanged { component.textController.textValue = it?.toString().orEmpty() }
                }
                addView(editText)
                config.styles?.let { style(it) }
            }
            component is RemoteImageComponent && config is RemoteImage -> ImageView(context).apply {
                uiComponentHelper.registerOnLayoutListener { applyStyles(config) }
            }
            else -> null
        }
    }

    /** The values entered so far, by component name, as the components' rules read them. */
    private fun formValues(components: List<UiComponent>): Map<String, Any?> =
        components.filterIsInstance<SingleTextValueComponent>()
            .associate { it.name to it.textController.textValue }

    companion object : ViewFactory<UiWorkflow.Screen.EntryScreen> by UiScreenRunnerCompanion(0)
}
