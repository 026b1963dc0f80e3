/*
 * Common Parcelable type for the Item, Space and ToggleItem entries.
 */
package com.garvotia.driver.neon.account.screens.account.model

import android.os.Parcelable

interface Section: Parcelable
