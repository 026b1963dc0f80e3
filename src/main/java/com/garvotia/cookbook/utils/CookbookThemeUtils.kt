/*
 * Reads values from the current theme and configuration. Each attribute getter resolves into a new
 * TypedValue and returns its data field. getColorIntAttribute always resolves references, so it
 * returns a final colour int. The other getters pass false or the caller's flag, so a reference
 * attribute yields its resource id.
 */
@file:JvmName("CookbookThemeUtils")

package com.garvotia.cookbook.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi

fun Context.getColorIntAttribute(@AttrRes attrResId: Int): Int = TypedValue().also {
    theme.resolveAttribute(attrResId, it, true)
}.data

fun Context.getColorResAttribute(@AttrRes attrResId: Int): Int = TypedValue().also {
    theme.resolveAttribute(attrResId, it, false)
}.data

fun Context.getDimenResAttribute(@AttrRes attrResId: Int): Int = TypedValue().also {
    theme.resolveAttribute(attrResId, it, false)
}.data

fun Context.getStyleThemeAttribute(@AttrRes attrResId: Int, resolveRefs: Boolean = true): Int = TypedValue().also {
    theme.resolveAttribute(attrResId, it, resolveRefs)
}.data

@Deprecated(message = "use WindowInsetsController.setSystemBarsAppearance(int, int)")
val Resources.cookbookUiVisibilityFlags: Int
    /**
     * Requests dark status bar icons outside night mode; in night mode 0 leaves the flag unset.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    get() = if (isNightMode) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

/**
 * Masks uiMode down to its night bits, so the other mode bits cannot change the result.
 */
val Resources.isNightMode: Boolean
    get() = ((configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
