/*
 * Turns screen views, button clicks and arbitrary events into UniversalEventData and emits them on
 * one shared flow that collectors get through getFlow. Every emission is launched on a single
 * IO-dispatcher scope, so callers never wait for it. Screen views measure the window on the
 * calling thread first and are named from a ScreenViewName annotation or the class name. Because
 * the flow has no replay, an event emitted while nothing is collecting is not kept.
 */
package com.garvotia.analytics.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garvotia.analytics.events.UniversalEventData
import com.garvotia.analytics.events.global.ButtonClickEvent
import com.garvotia.analytics.events.global.ScreenViewEvent
import com.garvotia.analytics.util.annotations.ScreenViewName
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object GlobalAnalyticsUtil {

    const val TAG = "RealTimeData"

    private var scope = CoroutineScope(Dispatchers.IO)

    private val eventFlow = MutableSharedFlow<UniversalEventData>()
    private val flow = eventFlow.asSharedFlow()

    @JvmStatic
    fun sendScreenViewEvent(view: Activity) {
        sendScreenViewEventInternal(view.applicationContext, view)
    }

    @ExposeForTestSpy
    private fun sendScreenViewEvent(view: Fragment) {
        // A fragment not attached to an activity has no context, so no event is sent for it.
        view.activity?.applicationContext?.let {
            sendScreenViewEventInternal(it, view)
        }
    }

    @ExposeForTestSpy
    internal fun getScreenViewName(view: Any): String {
        val annotation = view.javaClass.getAnnotation(ScreenViewName::class.java)
        // The annotation's title wins when set; otherwise an unannotated class HomeFragment is
        // reported as "HomeFragment".
        return if (annotation != null && annotation.title != null) annotation.title else view.javaClass.simpleName
    }

    private fun sendScreenViewEventInternal(context: Context, view: Any) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // API 30 and above read the current window bounds; older versions build a rectangle from
        // the default display size at the origin.
        val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds
        } else {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            Rect(0, 0, size.x, size.y)
        }

        // Bounds are captured before launching, so only the emit runs off the caller's thread.
        scope.launch {
            eventFlow.emit(
                ScreenViewEvent(getScreenViewName(view), bounds.width(), bounds.height())
            )
        }
    }

    fun getFlow(): SharedFlow<UniversalEventData> = flow

    fun handleBackStackChange(
        manager: FragmentManager,
        includeInvisibleFragments: Boolean = false,
    ) {
        val fragments = manager.fragments
        // A visible fragment is preferred; with [A hidden, B hidden] and includeInvisibleFragments
        // true, B (the last) is sent, and with false nothing is sent.
        val bottomSheetFragment = fragments.firstOrNull { it.isVisible }
        val backStackFragment = if (includeInvisibleFragments) {
            fragments.lastOrNull()
        } else {
            null
        }
        val latestFragment = bottomSheetFragment ?: backStackFragment
        latestFragment?.let { GlobalAnalyticsUtil.sendScreenViewEvent(it) }
    }

    fun sendButtonClick(id: String) {
        scope.launch {
            eventFlow.emit(ButtonClickEvent(id))
        }
    }

    fun sendEvent(event: UniversalEventData) {
        scope.launch {
            eventFlow.emit(event)
        }
    }
}
