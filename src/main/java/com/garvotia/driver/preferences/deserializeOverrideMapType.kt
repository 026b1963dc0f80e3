/*
 * Turns a JSON string into a HashMap of String to Boolean with Gson.
 */
package com.garvotia.driver.preferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The anonymous subclass keeps the generic arguments at runtime for Gson.
 */
private val deserializeOverrideMapType: TypeToken<HashMap<String, Boolean>> =
    object : TypeToken<HashMap<String, Boolean>>() {}

internal fun deserializeOverrideMap(rawToggleOverrides: String): HashMap<String, Boolean> =
    Gson().fromJson(rawToggleOverrides, deserializeOverrideMapType.type)
