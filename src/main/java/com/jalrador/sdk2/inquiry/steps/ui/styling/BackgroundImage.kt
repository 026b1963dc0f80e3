package com.jalrador.sdk2.inquiry.steps.ui.styling

import android.content.Context
import android.view.View

/** The view a styled bottom sheet or screen draws its background image on, behind its children. */
internal class BackgroundImage(context: Context) : View(context)
