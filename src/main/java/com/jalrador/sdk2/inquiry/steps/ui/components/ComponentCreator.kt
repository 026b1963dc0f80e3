/*
 * Rebuilds inquiry UI components from a Parcel and allocates typed arrays for them, with one
 * creator instance per component type chosen by the integer classId. createFromParcel dispatches
 * on classId and reads each constructor argument from the parcel's current position in a fixed
 * sequence, so each branch must consume exactly the values that were written for that type, in
 * that order. Nested values arrive either through readParcelable, which takes the concrete type
 * from the parcel, or through a known CREATOR called directly, which expects no type header.
 * newArray uses the same id-to-type mapping, so arrays and instances from one creator always
 * agree.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.components.GovernmentIdNfcScan
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputSelectComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle
import com.jalrador.sdk2.inquiry.steps.ui.components.utils.AddressAutocompleteMethod
import com.jalrador.sdk2.inquiry.steps.ui.components.utils.GovernmentIdNfcData
import com.jalrador.sdk2.inquiry.steps.ui.mdoc.MdocRequestMetadata.GoogleWalletRequestMetadata
import com.jalrador.sdk2.inquiry.steps.ui.network.Suggestion

// Shared Parcelable creator; classId selects which component type is read or allocated.
class ComponentCreator(private val classId: Int) : Parcelable.Creator<Any?> {
  /**
   * Every read advances the shared parcel cursor, so reading one value too many or too few shifts
   * all later fields of this component and of anything read after it. Each `!!` turns a null
   * string or parcelable into a NullPointerException instead of a partly built component.
   */
  override fun createFromParcel(input: Parcel) = with(input) {
    when (classId) {
      0 -> Option(
        readString()!!,
        readString()!!
      )
      // The last argument is a nullable Int stored as a presence flag followed by the value: 7 is
      // written as the ints 1 then 7, while null is a single 0.
      1 -> ActionButtonComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(ActionButtonComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(ActionButtonComponent::class.java.classLoader)!!,
        readString()!!,
        if (readInt() == 0) {
          // A zero flag means no value follows, so only one int is consumed in the null case.
          null
        } else {
          readInt()
        }
      )
      // The boolean is stored as an int, and any non-zero value reads as true.
      2 -> BrandingComponent(
        readString()!!,
        readInt() != 0
      )
      // Same five-value layout as the action button branch: string, two JsonLogicBoolean flags,
      // string, then a flag-prefixed nullable Int.
      3 -> CancelButtonComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(CancelButtonComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(CancelButtonComponent::class.java.classLoader)!!,
        readString()!!,
        if (readInt() == 0) {
          null
        } else {
          readInt()
        }
      )
      // Identical layout to the action and cancel button branches.
      4 -> CombinedStepButtonComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(CombinedStepButtonComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(CombinedStepButtonComponent::class.java.classLoader)!!,
        readString()!!,
        if (readInt() == 0) {
          null
        } else {
          readInt()
        }
      )
      // Identical layout to the other button branches.
      5 -> CompleteButtonComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(CompleteButtonComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(CompleteButtonComponent::class.java.classLoader)!!,
        readString()!!,
        if (readInt() == 0) {
          null
        } else {
          readInt()
        }
      )
      // Only a name and two JsonLogicBoolean flags, with no trailing string or nullable Int.
      6 -> ESignatureComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(ESignatureComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(ESignatureComponent::class.java.classLoader)!!
      )
      // The parcel order is name, child list, nullable Int, while the constructor takes name, Int,
      // list; the reads below must stay in parcel order even though the arguments are passed in a
      // different order.
      7 -> {
        val name = readString()!!
        val list = run {
          val list = readInt()
          // A count prefix is followed by that many parcelables, each resolving its own concrete
          // type from the parcel, so children of different component types can share one list; a
          // count of 0 gives an empty list.
          List(list) { readParcelable<Parcelable>(FooterComponent::class.java.classLoader)!! }
        }
        val integer = if (readInt() == 0) {
          null
        } else {
          readInt()
        }
        FooterComponent(name, integer, list)
      }
      // Four plain strings sit between the NFC scan parcelable and the two JsonLogicBoolean flags;
      // the final value is an optional GovernmentIdNfcData behind a presence flag.
      8 -> GovernmentIdNfcScanComponent(
        readString()!!,
        readParcelable<GovernmentIdNfcScan>(GovernmentIdNfcScanComponent::class.java.classLoader)!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(GovernmentIdNfcScanComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(GovernmentIdNfcScanComponent::class.java.classLoader)!!,
        if (readInt() == 0) {
          null
        } else {
          // GovernmentIdNfcData is read through its CREATOR directly, so its fields follow the
          // flag with no type header, unlike the readParcelable calls around it.
          GovernmentIdNfcData.CREATOR.createFromParcel(input)
        }
      )
      9 -> HorizontalStackComponent(
        readString()!!,
        run {
          val list = readInt()
          // Count-prefixed list of child parcelables, read the same way as the footer's children.
          List(list) { readParcelable<Parcelable>(HorizontalStackComponent::class.java.classLoader)!! }
        },
        readParcelable<JsonLogicBoolean>(HorizontalStackComponent::class.java.classLoader)!!
      )
      10 -> ImagePreviewComponent(
        readString()!!
      )
      // Several reads here have no `!!`, so those strings and the second JsonLogicBoolean may be
      // null. The autocomplete method is stored by enum constant name, and valueOf throws
      // IllegalArgumentException for a name that is not a constant.
      11 -> InputAddressComponent(
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readString(),
        readString(),
        readParcelable<JsonLogicBoolean>(InputAddressComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputAddressComponent::class.java.classLoader),
        AddressAutocompleteMethod.valueOf(readString()!!),
        readString(),
        if (readInt() == 0) {
          null
        } else {
          // The suggestion list has two prefixes, the presence flag checked above and then this
          // element count; each Suggestion is read through its CREATOR with no type header.
          val list = readInt()
          ArrayList<Suggestion>(list).apply {
            repeat(list) { add(Suggestion.CREATOR.createFromParcel(input)) }
          }
        },
        readString(),
        if (readInt() == 0) {
          null
        } else {
          // Nullable Boolean: flag 0 gives null, otherwise the next int decides, so true is stored
          // as 1,1, false as 1,0 and null as a single 0.
          readInt() != 0
        },
        if (readInt() == 0) {
          null
        } else {
          // Second nullable Boolean with the same flag-then-value layout.
          readInt() != 0
        }
      )
      12 -> InputCheckboxComponent(
        readString()!!,
        readInt() != 0,
        readParcelable<JsonLogicBoolean>(InputCheckboxComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputCheckboxComponent::class.java.classLoader)!!
      )
      13 -> InputCheckboxGroupComponent(
        readString()!!,
        run {
          val list = readInt()
          // Strings are added in parcel order; LinkedHashSet keeps that order and collapses
          // repeats, so the set can end up smaller than the count read.
          LinkedHashSet<String>(list).apply {
            repeat(list) { add(readString()!!) }
          }
        },
        readParcelable<JsonLogicBoolean>(InputCheckboxGroupComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputCheckboxGroupComponent::class.java.classLoader)!!
      )
      14 -> InputConfirmationCodeComponent(
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputConfirmationCodeComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputConfirmationCodeComponent::class.java.classLoader)!!
      )
      // readSerializable returns the deserialized object, and the cast to Number throws if that
      // object is null or not a Number.
      15 -> InputCurrencyComponent(
        readString()!!,
        readSerializable() as Number,
        readParcelable<JsonLogicBoolean>(InputCurrencyComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputCurrencyComponent::class.java.classLoader)!!,
        readParcelable<TextBasedComponentStyle>(InputCurrencyComponent::class.java.classLoader)!!
      )
      16 -> {
        val name = readString()!!
        val label = readString()!!
        // In the parcel, hidden and disabled come before the text and the string list, though the
        // constructor takes those two flags last.
        val hidden = readParcelable<JsonLogicBoolean>(InputDateComponent::class.java.classLoader)!!
        val disabled = readParcelable<JsonLogicBoolean>(InputDateComponent::class.java.classLoader)!!
        val text = readString()!!
        // createStringArrayList reads a count-prefixed list of strings and returns null for a
        // negative count; that null is passed on as is.
        val stringList = createStringArrayList()
        InputDateComponent(name, label, text, stringList, hidden, disabled)
      }
      // After the four strings and two flags come two plain booleans, two nullable booleans and a
      // nullable parcelable list, each nullable value guarded by its own presence int, and finally
      // the select style.
      17 -> InputInternationalDbComponent(
        readString()!!,
        readString()!!,
        readString(),
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputInternationalDbComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputInternationalDbComponent::class.java.classLoader)!!,
        readInt() != 0,
        readInt() != 0,
        if (readInt() == 0) {
          null
        } else {
          readInt() != 0
        },
        if (readInt() == 0) {
          null
        } else {
          readInt() != 0
        },
        if (readInt() == 0) {
          null
        } else {
          // Past the presence flag comes an element count, then that many self-describing
          // parcelables.
          val list = readInt()
          List(list) { readParcelable<Parcelable>(InputInternationalDbComponent::class.java.classLoader)!! }
        },
        readParcelable<InputSelectComponentStyle>(InputInternationalDbComponent::class.java.classLoader)!!
      )
      18 -> InputMaskedTextComponent(
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputMaskedTextComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputMaskedTextComponent::class.java.classLoader)!!,
        readParcelable<InputTextBasedComponentStyle>(InputMaskedTextComponent::class.java.classLoader)!!
      )
      // The two Option lists are count-prefixed and read through Option.CREATOR directly, so each
      // element consumes exactly a label string and a value string with no type header.
      19 -> InputMultiSelectComponent(
        readString()!!,
        readParcelable<InputSelectComponentStyle>(InputMultiSelectComponent::class.java.classLoader)!!,
        run {
          val list = readInt()
          List(list) { Option.CREATOR.createFromParcel(input) }
        },
        readParcelable<JsonLogicBoolean>(InputMultiSelectComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputMultiSelectComponent::class.java.classLoader)!!,
        readString()!!,
        readString()!!,
        run {
          val list = readInt()
          List(list) { Option.CREATOR.createFromParcel(input) }
        }
      )
      // The number travels as a Serializable and must cast to Number, like the currency branch.
      20 -> InputNumberComponent(
        readString()!!,
        readSerializable() as Number,
        readParcelable<JsonLogicBoolean>(InputNumberComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputNumberComponent::class.java.classLoader)!!
      )
      21 -> InputPhoneNumberComponent(
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputPhoneNumberComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputPhoneNumberComponent::class.java.classLoader)!!,
        readParcelable<TextBasedComponentStyle>(InputPhoneNumberComponent::class.java.classLoader)!!,
        readString()!!
      )
      // Two strings followed by the two JsonLogicBoolean flags.
      22 -> InputRadioGroupComponent(
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputRadioGroupComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputRadioGroupComponent::class.java.classLoader)!!
      )
      // Same layout as the multi-select branch: style, Option list, two flags, two strings, second
      // Option list.
      23 -> InputSelectComponent(
        readString()!!,
        readParcelable<InputSelectComponentStyle>(InputSelectComponent::class.java.classLoader)!!,
        run {
          val list = readInt()
          List(list) { Option.CREATOR.createFromParcel(input) }
        },
        readParcelable<JsonLogicBoolean>(InputSelectComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputSelectComponent::class.java.classLoader)!!,
        readString()!!,
        readString()!!,
        run {
          val list = readInt()
          List(list) { Option.CREATOR.createFromParcel(input) }
        }
      )
      24 -> InputTextAreaComponent(
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputTextAreaComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputTextAreaComponent::class.java.classLoader)!!,
        readParcelable<TextBasedComponentStyle>(InputTextAreaComponent::class.java.classLoader)!!
      )
      25 -> InputTextComponent(
        readString()!!,
        readString()!!,
        readParcelable<JsonLogicBoolean>(InputTextComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(InputTextComponent::class.java.classLoader)!!,
        readParcelable<TextBasedComponentStyle>(InputTextComponent::class.java.classLoader)!!
      )
      26 -> LocalImageComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(LocalImageComponent::class.java.classLoader)!!
      )
      // Begins with the button layout (string, two flags, string, nullable Int) and continues with
      // the wallet request metadata and five more strings.
      27 -> MdocComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(MdocComponent::class.java.classLoader)!!,
        readParcelable<JsonLogicBoolean>(MdocComponent::class.java.classLoader)!!,
        readString()!!,
        if (readInt() == 0) {
          null
        } else {
          readInt()
        },
        readParcelable<GoogleWalletRequestMetadata>(MdocComponent::class.java.classLoader)!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!,
        readString()!!
      )
      // Only id 28 reads a privacy policy; every id not matched above, including negative ids and
      // any above 28, falls through to QRCodeComponent, which reads a string, one flag and a plain
      // int.
      28 -> PrivacyPolicyComponent(
        readString()!!
      )
      else -> QRCodeComponent(
        readString()!!,
        readParcelable<JsonLogicBoolean>(QRCodeComponent::class.java.classLoader)!!,
        readInt()
      )
    }
  }

  /**
   * Uses the same id-to-type mapping as createFromParcel, so ids outside 0..28 allocate a
   * QRCodeComponent array.
   */
  override fun newArray(size: Int) = when (classId) {
    0 -> arrayOfNulls<Option>(size)
    1 -> arrayOfNulls<ActionButtonComponent>(size)
    2 -> arrayOfNulls<BrandingComponent>(size)
    3 -> arrayOfNulls<CancelButtonComponent>(size)
    4 -> arrayOfNulls<CombinedStepButtonComponent>(size)
    5 -> arrayOfNulls<CompleteButtonComponent>(size)
    6 -> arrayOfNulls<ESignatureComponent>(size)
    7 -> arrayOfNulls<FooterComponent>(size)
    8 -> arrayOfNulls<GovernmentIdNfcScanComponent>(size)
    9 -> arrayOfNulls<HorizontalStackComponent>(size)
    10 -> arrayOfNulls<ImagePreviewComponent>(size)
    11 -> arrayOfNulls<InputAddressComponent>(size)
    12 -> arrayOfNulls<InputCheckboxComponent>(size)
    13 -> arrayOfNulls<InputCheckboxGroupComponent>(size)
    14 -> arrayOfNulls<InputConfirmationCodeComponent>(size)
    15 -> arrayOfNulls<InputCurrencyComponent>(size)
    16 -> arrayOfNulls<InputDateComponent>(size)
    17 -> arrayOfNulls<InputInternationalDbComponent>(size)
    18 -> arrayOfNulls<InputMaskedTextComponent>(size)
    19 -> arrayOfNulls<InputMultiSelectComponent>(size)
    20 -> arrayOfNulls<InputNumberComponent>(size)
    21 -> arrayOfNulls<InputPhoneNumberComponent>(size)
    22 -> arrayOfNulls<InputRadioGroupComponent>(size)
    23 -> arrayOfNulls<InputSelectComponent>(size)
    24 -> arrayOfNulls<InputTextAreaComponent>(size)
    25 -> arrayOfNulls<InputTextComponent>(size)
    26 -> arrayOfNulls<LocalImageComponent>(size)
    27 -> arrayOfNulls<MdocComponent>(size)
    28 -> arrayOfNulls<PrivacyPolicyComponent>(size)
    else -> arrayOfNulls<QRCodeComponent>(size)
  }
}
