package com.garvotia.driver.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentDriverCardActivationV2BindingTest {

    @Test
    fun `the binding inflates its layout under the app theme and finds every view`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

        val binding = FragmentDriverCardActivationV2Binding.inflate(LayoutInflater.from(context))

        assertEquals(R.layout.fragment_driver_card_activation_v2, binding.root.sourceLayoutResId)
        assertSame(binding.editCardIdContainer, binding.root.findViewById(R.id.editCardIdContainer))
        assertSame(binding.editLast4Digits, binding.root.findViewById(R.id.editLast4Digits))
        assertSame(binding.activateButton, binding.root.findViewById(R.id.activateButton))
        assertSame(binding.ghLabel, binding.root.findViewById(R.id.ghLabel))
    }
}
