package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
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
}
