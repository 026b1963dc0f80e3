/*
 * A gesture callback whose behaviour depends on an integer type code and an untyped value. For
 * type 0, value must be a DoctorAppController, and flings on it become directional swipes. For
 * type 1, double taps are consumed. For any other type, each callback falls through to the default
 * GestureDetector behaviour.
 */
package com.evreren.mobile_sdk.extensions

import android.view.GestureDetector
import android.view.MotionEvent
import com.evreren.mobile_sdk.doctor_app.ui.DoctorAppController

// Type 0 handles swipes on a DoctorAppController, type 1 handles double taps
class DoctorGestureListener : GestureDetector.SimpleOnGestureListener {
    constructor(value: Any, type: Int) : super() {
        this.value = value
        this.type = type
    }
    override fun onDown(e: MotionEvent): Boolean {
        when (this.type) {
            // Claiming the down event lets the rest of the gesture, including the fling, reach
            // this listener.
            0 -> return true
            else -> return super.onDown(e)
        }
    }
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        when (this.type) {
            0 -> {
                // This cast is outside the try block, so with type 0 a value of any other class
                // throws here instead of returning false.
                val controller = value as DoctorAppController
                var origPendulum = false
                try {
                    val diffY = e2.y - e1!!.y
                    val diffX = e2.x - e1.x
                    // The axis with the larger travel decides the swipe direction. For example,
                    // with diffX of -150 and diffY of 40 the swipe is horizontal and to the left.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // Both the distance and the velocity on that axis must be over 100;
                        // otherwise the fling is not consumed.
                        if (!(Math.abs(diffX) > 100.0f) || !(Math.abs(velocityX) > 100.0f)) {
                            return origPendulum
                        }
                        if (diffX > 0.0f) {
                            controller.javaClass
                        } else {
                            controller.javaClass
                        }
                    } else {
                        if (!(Math.abs(diffY) > 100.0f) || !(Math.abs(velocityY) > 100.0f)) {
                            return origPendulum
                        }
                        if (diffY > 0.0f) {
                            controller.javaClass
                        } else {
                            // A negative diffY means the finger moved up the screen.
                            controller.activity.navigate({ }, false)
                        }
                    }
                    origPendulum = true
                } catch (ignored: Exception) {
                }
                return origPendulum
            }

            else -> return super.onFling(e1, e2, velocityX, velocityY)
        }
    }
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (this.type) {
            1 -> {
                e.x
                e.y
                return true
            }
            else -> return super.onDoubleTap(e)
        }
    }
    private val value: Any
    private val type: Int

}
