package com.garvotia.driver.views

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinnerButtonTest {

    @Test
    fun `while spinning the button keeps its place unclickable and stopping can leave it so`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val layout = LayoutInflater.from(context).inflate(R.layout.activity_reap_streak, null)
        val button = layout.findViewWithTag<EvilSpinnerButton>("binding_4")!!
        val inner = button.findViewById<View>(R.id.button)!!
        val spinner = button.findViewById<View>(R.id.spinner)!!

        button.startSpinner()
        assertEquals(View.INVISIBLE, inner.visibility)
        assertFalse(inner.isClickable)
        assertEquals(View.VISIBLE, spinner.visibility)

        button.stopSpinner(false)
        assertEquals(View.VISIBLE, inner.visibility)
        assertFalse(inner.isClickable)
        assertEquals(View.INVISIBLE, spinner.visibility)
    }
}
