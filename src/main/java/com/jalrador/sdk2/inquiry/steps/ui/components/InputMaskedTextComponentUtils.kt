@file:JvmName("InputMaskedTextComponentKt")

package com.jalrador.sdk2.inquiry.steps.ui.components

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.garvotia.driver.R

internal fun TextInputLayout.bindMaskTextInputState(newState: MaskTextInputState) {
  // The tag is null on first bind, so the first state always applies.
  val currentState = getTag(R.id.pi2_current_state) as? MaskTextInputState

  // An equal state is a no-op, so repeated binds don't reset text or stack watchers.
  if (currentState != newState) {
    // set the current state
    setTag(R.id.pi2_current_state, newState)

    // capture current mask data, to be used by transformation methods and callbacks
    val maskedPrefill = newState.prefill
    val mask = newState.mask

    // If a prefill value is set, update the input field right away.
    // Do this before attaching the MaskTextWatcher.
    maskedPrefill?.let { editText?.setText(it) }

    // Update the hint and placeholder accordingly
    newState.label?.let { hint = it }
    newState.placeholder?.let {
      placeholderText = it
      applyPlaceholderFix()
    }

    // update the is secure state, and apply and masked transformation method
    if (newState.secure == true && mask != null) {
      // use a custom end icon
      endIconMode = TextInputLayout.END_ICON_CUSTOM
      endIconDrawable = ContextCompat.getDrawable(context, R.drawable.pi2_material_ic_visibility_on)
      endIconContentDescription = context.getString(R.string.pi2_toggle_secure_button)
      // Only runs when secure and a mask are both set; otherwise the icon and transformation are
      // left as they were.
      editText?.transformationMethod = SecureTransformationMethod(mask)
      setEndIconOnClickListener {
        editText?.transformationMethod =
          if (editText?.transformationMethod is SecureTransformationMethod) null else SecureTransformationMethod(mask)
      }
    }

    // remove the previous masked text watcher
    (getTag(R.id.pi2_mask_text_watcher) as? MaskTextWatcher)?.apply {
      // The old watcher is removed on every state change, even if the new state has no mask.
      editText?.removeTextChangedListener(this)
    }

    // if input has a mask, set it as a mask text watcher
    if (!mask.isNullOrBlank()) {
      // create and attach the masked input watcher
      MaskTextWatcher(mask).apply {
        editText?.addTextChangedListener(this)
        // The tag holds the attached watcher so the next state change can detach it.
        setTag(R.id.pi2_mask_text_watcher, this)
      }
    }
  }
}

/**
 * Lets the placeholder show while the field is empty and unfocused: the hint stays above the field
 * instead of sitting over the placeholder.
 */
internal fun TextInputLayout.applyPlaceholderFix() {
  isExpandedHintEnabled = false
}
