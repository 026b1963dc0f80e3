package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskTextWatcherTest {

    @Test
    fun `a masked input keeps what is typed in the mask's shape`() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val layout = TextInputLayout(context).apply { addView(TextInputEditText(this.context)) }
        layout.bindMaskTextInputState(MaskTextInputState(null, "(###) @@-*", "Code", null, false))
        val editText = layout.editText!!

        editText.setText("12x3ab9")
        assertEquals("(123) ab-9", editText.text.toString())

        // Too much is cut at the mask's end; a literal typed in its place is taken as it.
        editText.setText("(456) cd-e7")
        assertEquals("(456) cd-e", editText.text.toString())
    }

    @Test
    fun `a secure masked input's eye icon shows the text, and a second tap masks it again`() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val layout = TextInputLayout(context).apply { addView(TextInputEditText(this.context)) }
        layout.bindMaskTextInputState(MaskTextInputState(null, "###-##-####", "SSN", null, true))
        val editText = layout.editText!!
        val eye = layout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)
        assertTrue(editText.transformationMethod is SecureTransformationMethod)

        eye.performClick()
        assertTrue(editText.transformationMethod !is SecureTransformationMethod)
        eye.performClick()
        assertTrue(editText.transformationMethod is SecureTransformationMethod)
    }
}
