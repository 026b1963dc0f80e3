package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme

/**
 * Draws the checkbox that shows isUnlimitedChecked, placed against the distance slider and its
 * label.
 */
internal class MaxDropoffCheckboxContent(
    private val thisConstraintLayout: ConstraintLayoutScope,
    private val checkbox: ConstrainedLayoutReference,
    private val distanceSlider: ConstrainedLayoutReference,
    private val checkboxLabel: ConstrainedLayoutReference,
    private val sortedDistanceList: List<Double>,
    private val state: MaxDropoffDistanceState,
    private val isUnlimitedChecked: MutableState<Boolean>,
    private val positionIndex: MutableIntState
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, `$changed`: Int) {
        run {
            val `$dirty`: Int = `$changed`
            // Skip the body and keep the previous output when the change flags allow it.
            if (!composer.shouldExecute(`$dirty` and 1, (`$dirty` and 3) != 2)) {
                composer.skipToGroupEnd()
                return@run
            }
            // Reading the state here makes a change to isUnlimitedChecked recompose this checkbox.
            val isChecked: Boolean = isUnlimitedChecked.value
            val colors = CheckboxDefaults.colors(checkedColor =
                    CookbookTheme.getColors(composer
                            , (CookbookTheme.`$stable`)).getAccent())
            val taggedModifier: Modifier = Modifier.testTag("checkbox")
            // Reuse the constraint block until one of the referenced layouts changes.
            val constraintsChanged: Boolean =
                    composer.changed(distanceSlider) or composer.changed(checkboxLabel)
            // Remembered slots are read in call order: this one holds the constraint block and the
            // next holds the change handler, so swapping these steps would mix them up.
            var constrainBlock: Any? = composer.rememberedValue()
            // Composer.Empty means nothing has been stored in this slot yet, as on the first
            // composition.
            if (constraintsChanged || constrainBlock === Composer.Empty) {
                constrainBlock = CheckboxConstraintBlock(distanceSlider = distanceSlider,
                        checkboxLabel = checkboxLabel
                )
                composer.updateRememberedValue(constrainBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val constrainedModifier: Modifier = with(thisConstraintLayout) {
                taggedModifier.constrainAs(checkbox, constrainBlock as (ConstrainScope) -> Unit)
            }
            // Reuse the change handler until the distance list or the state changes.
            val handlerInputsChanged: Boolean =
                    composer.changedInstance(sortedDistanceList) or composer.changedInstance(state)
            var checkedChangeBlock: Any? = composer.rememberedValue()
            if (handlerInputsChanged || checkedChangeBlock === Composer.Empty) {
                checkedChangeBlock = CheckboxCheckedChangeBlock(
                        sortedDistanceList = sortedDistanceList,
                        state = state,
                        isUnlimitedChecked = isUnlimitedChecked,
                        positionIndex = positionIndex
                )
                composer.updateRememberedValue(checkedChangeBlock)
            }
            // With enabled = false the checkbox only mirrors isUnlimitedChecked, and taps do not
            // reach the change handler.
            @Suppress("UNCHECKED_CAST")
            Checkbox(checked = isChecked, onCheckedChange = checkedChangeBlock as (Boolean) -> Unit,
                    modifier = constrainedModifier, enabled = false, colors = colors, composer =
                    composer, `$changed` = 0)
        }
    }
}
