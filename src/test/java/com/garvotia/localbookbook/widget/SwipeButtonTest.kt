package com.garvotia.localbookbook.widget

import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garvotia.localcookbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeButtonTest {

    private fun swipeTo(x: Float): Int {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.garvotia.driver.R.style.AppTheme)
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.skipStart, "true").build()
        val button = SwipeButton(context, attrs)
        var validSwipes = 0
        button.setOnCompleteListener(object : SwipeButton.OnCompleteListener {
            override fun onValidSwipe(swipeButton: SwipeButton) { validSwipes++ }
            override fun onSuccess() = Unit
            override fun onError() = Unit
        })
        button.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 1000, 100)
        // The thumb follows the finger only in short moves (it never jumps down the track).
        val moves = (20..x.toInt() step 10).map { MotionEvent.ACTION_MOVE to it.toFloat() }
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 10f) + moves + (MotionEvent.ACTION_UP to x)) {
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, 50f, 0))
        }
        return validSwipes
    }

    @Test
    fun `a swipe counts only once the thumb passes 70 percent of the width`() {
        assertEquals(1, swipeTo(990f))
        assertEquals(0, swipeTo(300f))
    }
}
