/*
 * Looks up an optional drawable name among the app's drawable resources and loads it in the given
 * view context. It returns null when the name is null, when no resource id matches it, or when
 * loading yields nothing.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.styling;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.jalrador.sdk2.inquiry.shared.ResourceType;
import com.jalrador.sdk2.inquiry.shared.ResourceTypeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StepStylesKt {
    @Nullable
    static final Drawable getBackgroundDrawable(@NotNull Context viewContext, @Nullable String uiPainterBackgroundType) {
        Drawable drawable;
        if (uiPainterBackgroundType != null) {
            Integer resourceIdFromName = ResourceTypeKt.resourceIdFromName(viewContext, uiPainterBackgroundType, ResourceType.Drawable);
            // No load is tried when resourceIdFromName finds no id. A load that ContextCompat
            // returns as null also falls through to the shared null return below.
            Drawable backgroundFromResource = resourceIdFromName != null ? ContextCompat.getDrawable(viewContext, resourceIdFromName.intValue()) : null;
            if (backgroundFromResource != null) {
                drawable = backgroundFromResource;
                return drawable;
            }
        }
        drawable = null;
        return drawable;
    }
}
