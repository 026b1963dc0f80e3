/*
 * Drives a number-picker bottom sheet for choosing a quantity. An init intent stores the limits
 * and mode flags, sets the picker's range to min..requestedQuantity, registers this model as its
 * change listener and dispatches a first state. Each picker change updates selectedQuantity, then
 * rebuilds and dispatches the whole state from the current fields; bindData copies that state onto
 * the binding. The binding is held only from init until onAllViewsUnregistered, so binding and
 * picker setup have no effect outside that window.
 */
package com.garvotia.driver.tasks.shopAndPay.quantityPicker

import android.widget.NumberPicker

import com.garvotia.driver.R
import com.garvotia.driver.databinding.SnpQuantityPickerBottomSheetDialogFragmentBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.mvi.model.BaseModel
import com.garvotia.testing_common.ExposeForTestSpy

class SNPQuantityPickerModel : BaseModel<SNPQuantityPickerIntent, SNPQuantityPickerStates.SNPQuantityPickerState>(),
    NumberPicker.OnValueChangeListener {

    /**
     * Serves as the picker's maximum and as the target that decides between full and partial
     * add-to-cart text.
     */
    @ExposeForTestSpy
    var requestedQuantity = 0
    @ExposeForTestSpy
    var min = 0
    /**
     * Kept unchanged after init so enablePrimaryButton can tell whether the user has moved away
     * from the starting value.
     */
    @ExposeForTestSpy
    var initialQuantity = 0
    var selectedQuantity = 0
    /**
     * When false the primary button is always enabled; when true it is enabled only after the
     * selection differs from initialQuantity.
     */
    @ExposeForTestSpy
    var updatingQuantity = false
    @ExposeForTestSpy
    var inProgress = false
    private var binding: SnpQuantityPickerBottomSheetDialogFragmentBinding? = null

    @ExcludeFromJacocoGeneratedReport
    override fun bindData(state: SNPQuantityPickerStates.SNPQuantityPickerState) {
        binding?.state = state
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: SNPQuantityPickerIntent) = when (intent) {
        is SNPQuantityPickerIntent.InitIntent -> init(intent)
    }

    /**
     * While in progress the cancel button is always hidden; otherwise it shows only for a
     * selection above zero.
     */
    @ExposeForTestSpy
    private fun cancelButtonVisible() = when (inProgress) {
        true -> false
        false -> selectedQuantity > 0
    }

    /**
     * Example: updating with initial 3 and selected 3 gives false; moving the picker to 2 gives
     * true.
     */
    @ExposeForTestSpy
    private fun enablePrimaryButton() = !updatingQuantity || initialQuantity != selectedQuantity

    /**
     * Example: in progress with 2 of 5 selected gives the partial text formatted with 2 and 5;
     * when not in progress, a selection of 0 gives the remove/replace text.
     */
    @ExposeForTestSpy
    private fun getPrimaryButtonText() = when (inProgress) {
        true -> if (selectedQuantity == requestedQuantity)
            context.getString(R.string.snp_quantity_picker_add_to_cart)
        else
            context.getString(R.string.snp_quantity_picker_add_partial_to_cart, selectedQuantity, requestedQuantity)
        false -> if (selectedQuantity == 0)
            context.getString(R.string.snp_quantity_picker_remove_replace)
        else
            context.getString(R.string.snp_quantity_picker_update_cart)
    }

    /**
     * Zero is checked first, so a zero selection gets the danger theme even when the button would
     * otherwise count as disabled.
     */
    @ExposeForTestSpy
    private fun getPrimaryButtonTheme() = when {
        selectedQuantity == 0 -> R.attr.cookbookButtonThemeDanger
        enablePrimaryButton() -> R.attr.cookbookButtonTheme
        else -> R.attr.cookbookButtonThemeDisabled
    }

    @ExposeForTestSpy
    private fun showPrimaryButtonDrawable() = when (inProgress) {
        true -> true
        false -> selectedQuantity > 0
    }

    @ExposeForTestSpy
    private fun getQuantityPickerState() = SNPQuantityPickerStates.SNPQuantityPickerState(
        requestedQuantityText = context.getString(R.string.snp_requested_quantity, requestedQuantity),
        cancelButtonVisible = cancelButtonVisible(),
        primaryButtonText = getPrimaryButtonText(),
        primaryButtonTheme = getPrimaryButtonTheme(),
        showPrimaryButtonDrawable = showPrimaryButtonDrawable(),
        enablePrimaryButton = enablePrimaryButton()
    )

    /**
     * Falls back to the default state (empty texts, flags false) when nothing is cached.
     */
    fun getLastState() = getFromCache(SNPQuantityPickerStates.SNPQuantityPickerState::class)
        ?: SNPQuantityPickerStates.SNPQuantityPickerState()

    @ExcludeFromJacocoGeneratedReport
    private fun init(intent: SNPQuantityPickerIntent.InitIntent) {
        min = intent.min
        initialQuantity = intent.selectedQuantity
        selectedQuantity = intent.selectedQuantity
        requestedQuantity = intent.requestedQuantity
        updatingQuantity = intent.updatingQuantity
        inProgress = intent.inProgress
        binding = intent.binding
        // The bounds are set before the value, so the value is placed within the new range and not
        // the picker's previous one.
        binding?.quantityNumberPicker?.apply {
            minValue = min
            maxValue = requestedQuantity
            value = selectedQuantity
            setOnValueChangedListener(this@SNPQuantityPickerModel)
        }
        dispatchStates(getQuantityPickerState())
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        selectedQuantity = newVal
        dispatchStates(getQuantityPickerState())
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onAllViewsUnregistered() {
        super.onAllViewsUnregistered()
        // After release, bindData and the picker setup in init no longer reach any views.
        binding = null
    }
}
