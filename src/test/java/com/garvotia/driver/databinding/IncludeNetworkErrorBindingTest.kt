package com.garvotia.driver.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.BR
import com.garvotia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncludeNetworkErrorBindingTest {

    @Test
    fun `the visible variable set by its BR id shows and hides the error`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.include_network_error, null)

        // Built as the driver mapper builds it for the tag layout/include_network_error_0.
        val binding = IncludeNetworkErrorBindingImpl(DataBindingUtil.getDefaultComponent(), root)

        assertTrue(binding.setVariable(BR.visible, false))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)

        binding.setVariable(BR.visible, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.root.visibility)
    }
}
