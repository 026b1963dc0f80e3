package com.jalrador.sdk2.inquiry.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.WorkflowViewStub

/** Shows a [DisableableScreen]'s inner screen through the view registry; while it is not enabled, touches stop here. */
@OptIn(WorkflowUiExperimentalApi::class)
internal class DisableableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val stub = WorkflowViewStub(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private var isInputEnabled = true

    fun update(screen: DisableableScreen, viewEnvironment: ViewEnvironment) {
        isInputEnabled = screen.isOneStepEnabled
        stub.update(screen.inner, viewEnvironment)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = !isInputEnabled || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent?): Boolean = !isInputEnabled || super.onTouchEvent(event)
}
