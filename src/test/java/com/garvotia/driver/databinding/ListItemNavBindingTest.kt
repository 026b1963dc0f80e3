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
class ListItemNavBindingTest {

    @Test
    fun `the binding inflates its layout under the app theme and finds its views`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

        val binding = ListItemNavBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.layout.list_item_nav, binding.root.sourceLayoutResId)
        assertSame(binding.text1, binding.root.findViewById(android.R.id.text1))
        assertSame(binding.newIndicator, binding.root.findViewById(R.id.new_indicator))
    }
}
