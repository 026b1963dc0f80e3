/*
 * Defines a button component whose JSON form is read and written through Moshi and which can also
 * be sent through an Android Parcel. In the parcel, name comes first, then one 0/1 presence flag
 * and payload for attributes, then the same for styles. Creator reads these back in the same
 * order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import com.jalrador.sdk2.inquiry.network.dto.ui.BasicButtonAttributes
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.ButtonSubmitComponentStyle

@JsonClass(generateAdapter = true)
public class SubmitButton(
  override val name: String,
  override val attributes: BasicButtonAttributes?,
  override val styles: ButtonSubmitComponentStyle? = null
) : Button {

  public override fun describeContents(): Int {
    return 0
  }

  /**
   * The field order and the flags must match createFromParcel exactly, because reading is
   * positional.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    if (attributes == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      attributes.writeToParcel(dest, flags)
    }
    if (styles == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      styles.writeToParcel(dest, flags)
    }
  }

  public companion object {
    public const val type: String = "button_submit"

    @JvmField
    public val CREATOR: Parcelable.Creator<SubmitButton> = Creator()
  }

  public class Creator : Parcelable.Creator<SubmitButton> {
    /**
     * The non-null assertion throws if the parcel holds a null name string. Styles are rebuilt
     * through parcelableCreator, which looks up that class's creator.
     */
    public override fun createFromParcel(parcel: Parcel): SubmitButton = SubmitButton(parcel.readString()!!,
        if (parcel.readInt() == 0) {
      null
    } else {
      BasicButtonAttributes.CREATOR.createFromParcel(parcel)
    },
        if (parcel.readInt() == 0) {
      null
    } else {
      parcelableCreator<ButtonSubmitComponentStyle>().createFromParcel(parcel)
    })

    public override fun newArray(size: Int): Array<SubmitButton?> = arrayOfNulls(size)
  }
}
