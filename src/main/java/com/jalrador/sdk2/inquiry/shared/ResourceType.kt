package com.jalrador.sdk2.inquiry.shared

import android.content.Context

/** A kind of the app's resources, named as the resources' own type names. */
enum class ResourceType(val typeName: String) {
    Drawable("drawable"),
}

/** The id of the app's resource of [type] called [name], or null when the app has none. */
fun resourceIdFromName(context: Context, name: String, type: ResourceType): Int? =
    context.resources.getIdentifier(name, type.typeName, context.packageName).takeIf { it != 0 }
