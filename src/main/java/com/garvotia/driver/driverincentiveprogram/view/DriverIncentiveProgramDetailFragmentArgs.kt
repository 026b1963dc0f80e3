/*
 * Carries the detail screen's two navigation arguments, an integer metric type and an
 * IncentiveStanding. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * metricType and incentiveData, which match the detail fragment's EXTRA_ constants. Writing picks
 * the Parcelable or Serializable form by checking at run time which interface IncentiveStanding
 * implements, and reading accepts either form. Both readers throw IllegalArgumentException when a
 * key is absent or the standing is null, so every instance they return has both values.
 */
package com.garvotia.driver.driverincentiveprogram.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.garvotia.api.incentives.model.IncentiveStanding
import java.io.Serializable

data class DriverIncentiveProgramDetailFragmentArgs(
  val metricType: Int,
  val incentiveData: IncentiveStanding
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("metricType", this.metricType)
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
      result.putParcelable("incentiveData", this.incentiveData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
      result.putSerializable("incentiveData", this.incentiveData as Serializable)
    } else {
      throw UnsupportedOperationException(IncentiveStanding::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("metricType", this.metricType)
    if (Parcelable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
      result.set("incentiveData", this.incentiveData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
      result.set("incentiveData", this.incentiveData as Serializable)
    } else {
      throw UnsupportedOperationException(IncentiveStanding::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DriverIncentiveProgramDetailFragmentArgs {
      // Sets the app's class loader so the bundle can unparcel IncentiveStanding.
      bundle.setClassLoader(DriverIncentiveProgramDetailFragmentArgs::class.java.classLoader)
      val __metricType : Int
      // containsKey is needed because getInt returns 0 for a missing key, which could not be told
      // apart from a real 0.
      if (bundle.containsKey("metricType")) {
        __metricType = bundle.getInt("metricType")
      } else {
        throw IllegalArgumentException("Required argument \"metricType\" is missing and does not have an android:defaultValue")
      }
      val __incentiveData : IncentiveStanding?
      if (bundle.containsKey("incentiveData")) {
        if (Parcelable::class.java.isAssignableFrom(IncentiveStanding::class.java) ||
            Serializable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
          // A plain get reads either stored form, and the nullable cast keeps a null so the check
          // below can report it.
          __incentiveData = bundle.get("incentiveData") as IncentiveStanding?
        } else {
          throw UnsupportedOperationException(IncentiveStanding::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__incentiveData == null) {
          throw IllegalArgumentException("Argument \"incentiveData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"incentiveData\" is missing and does not have an android:defaultValue")
      }
      return DriverIncentiveProgramDetailFragmentArgs(__metricType, __incentiveData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DriverIncentiveProgramDetailFragmentArgs {
      val __metricType : Int?
      if (savedStateHandle.contains("metricType")) {
        // The value is read as nullable because a SavedStateHandle entry can hold null, unlike
        // Bundle.getInt.
        __metricType = savedStateHandle["metricType"]
        if (__metricType == null) {
          throw IllegalArgumentException("Argument \"metricType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"metricType\" is missing and does not have an android:defaultValue")
      }
      val __incentiveData : IncentiveStanding?
      if (savedStateHandle.contains("incentiveData")) {
        if (Parcelable::class.java.isAssignableFrom(IncentiveStanding::class.java) ||
            Serializable::class.java.isAssignableFrom(IncentiveStanding::class.java)) {
          __incentiveData = savedStateHandle["incentiveData"]
        } else {
          throw UnsupportedOperationException(IncentiveStanding::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__incentiveData == null) {
          throw IllegalArgumentException("Argument \"incentiveData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"incentiveData\" is missing and does not have an android:defaultValue")
      }
      return DriverIncentiveProgramDetailFragmentArgs(__metricType, __incentiveData)
    }
  }
}
