package com.lanlazo.facialcapture.workflow.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.ArrayRes
import com.google.android.material.textview.MaterialTextView
import com.garvotia.driver.R
import com.lanlazo.facialcapture.workflow.R as WorkflowR

/**
 * A custom view that implements a helpful displaying of a changing countdown timer where there's
 * a different display for each item in the timer.
 */
class CountdownTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.countdownTimerStyle
) : MaterialTextView(
    context,
    attrs, defStyleAttr, R.style.Widget_CountdownTimer
) {

    // The string of labels that will change text while counting to a total time
    var labels: List<String> = emptyList()
        private set

    // The total time to count to
    var time: Int = 0
        private set

    // The delay interval between the labels changing
    var delayInterval: Int = 0
        private set

    /**
     * Returns the field kept by both setters. setAnimation(Int) stores a loaded animation here
     * without passing it to the base View.
     */
    override fun getAnimation(): Animation? {
        return animation
    }

    // The current state of the timer; setters are ignored once it is above -1
    var currentCount = -1

    // The animation last set on this view
    private var animation: Animation? = null

    // Handler on the main looper; its pending callbacks are cleared when detached
    val timerHandler = Handler(Looper.getMainLooper())

    /**
     * The styleable indices 0, 2 and 3 are positions in CountdownTimerView. delayInterval is not
     * computed here, so it stays 0 until setLabels or setTime runs.
     */
    init {
        // Setup the attributes defined in attrs
        val typedArray = context.theme
            .obtainStyledAttributes(
                attrs,
                WorkflowR.styleable.CountdownTimerView,
                defStyleAttr, 0
            )
        // Recycles the typed array even if reading an attribute throws.
        try {
            val labels = typedArray.getTextArray(2)
            this.labels = labels
                ?.map { label ->
                    label.toString()
                } ?: emptyList()
            time = typedArray.getInt(3, 0)

            // Get any animation resource
            val anim = typedArray.getResourceId(0, 0)
            if (anim != 0) {
                // state and animation are initialized above this block, so this call is not
                // skipped by the state guard and is not overwritten afterwards.
                setAnimation(anim)
            }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Sets the animation from a resource, or clears it for 0.
     *
     * @param resourceId A resource ID for the animation
     */
    fun setAnimation(@AnimRes resourceId: Int) {
        // Once the timer has started (state above -1), configuration is frozen.
        if (currentCount > -1) return
        this.animation = if (resourceId == 0) null else AnimationUtils.loadAnimation(
            context, resourceId
        )
    }

    /**
     * Sets the labels in the timer.
     *
     * @param newLabels A string array resource containing all the labels
     */
    fun setLabels(@ArrayRes newLabels: Int) {
        val labels: Array<String> = context.resources.getStringArray(newLabels)
        setLabels(labels.toList())
    }

    /**
     * Sets the animation on the view and keeps it.
     */
    override fun setAnimation(animation: Animation?) {
        super.setAnimation(animation)
        this.animation = animation
    }

    /**
     * Sets the labels in the timer.
     */
    fun setLabels(newLabels: List<String>) {
        if (currentCount > -1) return
        this.labels = newLabels
        // Integer division, for example time 3000 with 3 labels gives 1000, and time 1000 with 3
        // labels gives 333. No labels gives 0 instead of dividing by zero.
        this.delayInterval = if (labels.isNotEmpty()) time / labels.size else 0
    }

    /**
     * Sets the total time it takes for the view to count down.
     */
    fun setTime(newTime: Int) {
        if (currentCount > -1) return
        this.time = newTime
        // Recomputed here as well, so setTime and setLabels can be called in either order.
        this.delayInterval = if (labels.isNotEmpty()) time / labels.size else 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops every pending callback so nothing runs on this view after it leaves the window.
        timerHandler.removeCallbacksAndMessages(null)
    }

    val tickRunnable = Runnable {
    }
}
