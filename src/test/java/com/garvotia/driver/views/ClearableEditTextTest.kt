package com.garvotia.driver.views

import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClearableEditTextTest {

    private fun releaseAt(view: ClearableEditText, x: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10f, 0))
    }

    @Test
    fun `only a release over the clear icon empties the field and drops the icon`() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val field = ClearableEditText(context)
        field.layout(0, 0, 400, 60)
        var cleared = false
        field.setOnTextClearedListener { cleared = true }

        field.setText("1234")
        assertNotNull(field.compoundDrawables[ClearableEditText.DRAWABLE_RIGHT])

        releaseAt(field, 100f)
        assertEquals("1234", field.text.toString())

        releaseAt(field, 390f)
        assertEquals("", field.text.toString())
        assertTrue(cleared)
        assertNull(field.compoundDrawables[ClearableEditText.DRAWABLE_RIGHT])
    }
}
