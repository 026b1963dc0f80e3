/*
 * Carries the single courierRatings navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "courierRatings". Each direction checks at run time whether
 * CourierRatings implements Parcelable or Serializable and uses the matching storage call. It
 * throws UnsupportedOperationException when the type implements neither. When reading back, the
 * key must be present or IllegalArgumentException is thrown, though the stored value itself may be
 * null.
 */
package com.garvotia.driver.courier_rating

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.garvotia.api.incentives.model.CourierRatings
import java.io.Serializable

data class CourierRatingFragmentArgs(
  val courierRatings: CourierRatings?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CourierRatings::class.java)) {
      result.putParcelable("courierRatings", this.courierRatings as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CourierRatings::class.java)) {
      result.putSerializable("courierRatings", this.courierRatings as Serializable?)
    } else {
      throw UnsupportedOperationException(CourierRatings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same type checks, but writes into a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CourierRatings::class.java)) {
      result.set("courierRatings", this.courierRatings as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CourierRatings::class.java)) {
      result.set("courierRatings", this.courierRatings as Serializable?)
    } else {
      throw UnsupportedOperationException(CourierRatings::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CourierRatingFragmentArgs {
      // Sets the loader before any read, so that unparcelling can find the app's own
      // CourierRatings class.
      bundle.setClassLoader(CourierRatingFragmentArgs::class.java.classLoader)
      val __courierRatings : CourierRatings?
      if (bundle.containsKey("courierRatings")) {
        if (Parcelable::class.java.isAssignableFrom(CourierRatings::class.java) ||
            Serializable::class.java.isAssignableFrom(CourierRatings::class.java)) {
          __courierRatings = bundle.get("courierRatings") as CourierRatings?
        } else {
          throw UnsupportedOperationException(CourierRatings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courierRatings\" is missing and does not have an android:defaultValue")
      }
      return CourierRatingFragmentArgs(__courierRatings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CourierRatingFragmentArgs {
      // Follows the same rules as fromBundle, except that no class loader is set before the typed
      // get.
      val __courierRatings : CourierRatings?
      if (savedStateHandle.contains("courierRatings")) {
        if (Parcelable::class.java.isAssignableFrom(CourierRatings::class.java) ||
            Serializable::class.java.isAssignableFrom(CourierRatings::class.java)) {
          __courierRatings = savedStateHandle.get<CourierRatings?>("courierRatings")
        } else {
          throw UnsupportedOperationException(CourierRatings::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courierRatings\" is missing and does not have an android:defaultValue")
      }
      return CourierRatingFragmentArgs(__courierRatings)
    }
  }
}
