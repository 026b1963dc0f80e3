/*
 * Shows a configurable dialog. The Builder packs its options into the fragment's arguments Bundle,
 * and the fragment reads them back to draw a Compose screen inside an AlertDialog. onCreate finds
 * the listener and applies cancelability before onCreateDialog builds the view. Enum options are
 * stored by name and parsed back with their from() helpers. Button clicks and cancels pass the
 * arguments and the fragment tag to the listener.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable

class LocalCookBookDialogFragment : AppCompatDialogFragment() {

  /**
   * Stays null when neither the parent fragment nor the activity implements the interface; every
   * callback then goes through ?. and is skipped.
   */
  private var listener: LocalCookBookDialogListener? = null

  class Builder {
    var title: String? = null
    /**
     * -1 marks that no header image was set and is passed through unchanged to the screen.
     */
    var headerImageId = -1
    var message: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var buttonAlignment: ButtonAlignment = ButtonAlignment.HORIZONTAL
    var titleAlignment: TitleAlignment = TitleAlignment.START
    var contentScale: ImageContentScale = ImageContentScale.FIT
    var cancelable: Boolean = false
    var bundle: Bundle? = null

    enum class TitleAlignment {
      START,
      CENTER,
      END;

      companion object {
        /**
         * Unknown or null names fall back to START, so from(null) gives START.
         */
        fun from(findValue: String?): TitleAlignment = values().firstOrNull { it.name == findValue } ?: START
      }
    }

    enum class ImageContentScale {
      FILL_WIDTH,
      FIT;

      companion object {
        /**
         * The fallback is FILL_WIDTH, not the Builder's FIT default, so a missing or unreadable
         * entry renders as FILL_WIDTH.
         */
        fun from(findValue: String?): ImageContentScale = values().firstOrNull { it.name == findValue } ?: FILL_WIDTH
      }
    }

    enum class ButtonAlignment {
      VERTICAL,
      HORIZONTAL;

      companion object {
        /**
         * Unknown or null names fall back to HORIZONTAL.
         */
        fun from(findValue: String?): ButtonAlignment = values().firstOrNull { it.name == findValue } ?: HORIZONTAL
      }
    }

    /**
     * Each constant's name is the Bundle key, so create() and LocalCookBookDialog() must use the
     * same constant for a value to round-trip.
     */
    internal enum class ARGS {
      TITLE,
      HEADER_IMAGE_ID,
      MESSAGE,
      POSITIVE_BUTTON_TEXT,
      NEGATIVE_BUTTON_TEXT,
      BUTTON_ALIGNMENT,
      TITLE_ALIGNMENT,
      IMAGE_CONTENT_SCALE,
      CANCELABLE,
      BUNDLE
    }

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun headerImageId(headerImageId: Int): Builder {
      this.headerImageId = headerImageId
      return this
    }

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    fun positiveButtonText(positiveButtonText: String): Builder {
      this.positiveButtonText = positiveButtonText
      return this
    }

    fun buttonAlignment(buttonAlignment: ButtonAlignment): Builder {
      this.buttonAlignment = buttonAlignment
      return this
    }

    fun titleAlignment(titleAlignment: TitleAlignment): Builder {
      this.titleAlignment = titleAlignment
      return this
    }

    fun imageContentScale(imageContentScale: ImageContentScale): Builder {
      this.contentScale = imageContentScale
      return this
    }

    fun negativeButtonText(negativeButtonText: String): Builder {
      this.negativeButtonText = negativeButtonText
      return this
    }

    fun cancelable(cancelable: Boolean): Builder {
      this.cancelable = cancelable
      return this
    }

    fun bundle(bundle: Bundle): Builder {
      this.bundle = bundle
      return this
    }

    fun create(): LocalCookBookDialogFragment {
      // A caller-supplied Bundle is extended in place, so its own entries stay in the arguments
      // and reach the listener callbacks. Entries whose keys equal an ARGS name are overwritten.
      val bundle = bundle ?: Bundle()
      bundle.putString(ARGS.TITLE.name, title)
      bundle.putInt(ARGS.HEADER_IMAGE_ID.name, headerImageId)
      bundle.putString(ARGS.MESSAGE.name, message)
      bundle.putString(ARGS.POSITIVE_BUTTON_TEXT.name, positiveButtonText)
      bundle.putString(ARGS.NEGATIVE_BUTTON_TEXT.name, negativeButtonText)
      // Enums travel as their name strings and are decoded with from(), which tolerates missing
      // values.
      bundle.putString(ARGS.BUTTON_ALIGNMENT.name, buttonAlignment.name)
      bundle.putString(ARGS.TITLE_ALIGNMENT.name, titleAlignment.name)
      bundle.putString(ARGS.IMAGE_CONTENT_SCALE.name, contentScale.name)
      bundle.putBoolean(ARGS.CANCELABLE.name, cancelable)
      val fragment = LocalCookBookDialogFragment()
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The parent fragment is checked first, so a hosting fragment takes precedence over the
    // activity when both implement the listener.
    if (parentFragment is LocalCookBookDialogListener) {
      listener = parentFragment as LocalCookBookDialogListener
    } else if (activity is LocalCookBookDialogListener) {
      listener = activity as LocalCookBookDialogListener
    }

    // Arguments exist only when the fragment is made through Builder.create(); without them
    // nothing can be shown, so the fragment closes itself.
    if (arguments == null) {
      dismiss()
      return
    }
    val cancelable = arguments?.getBoolean(Builder.ARGS.CANCELABLE.name)
    isCancelable = cancelable ?: false
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val view = requireContext().ThemedComposeView {
      LocalCookBookDialog()
    }
    val builder = AlertDialog.Builder(requireContext(), theme)
    builder.setView(view)
    // Cancelability is set on the AlertDialog too, matching isCancelable from onCreate; both read
    // the same key and default to false.
    val cancelable = arguments?.getBoolean(Builder.ARGS.CANCELABLE.name) ?: false
    builder.setCancelable(cancelable)
    return builder.create()
  }

  @Composable
  private fun LocalCookBookDialog() {
    val title = arguments?.getString(Builder.ARGS.TITLE.name)
    // getInt yields 0 if the key is absent, and the Builder always writes -1 or a set value.
    val headerImageId = arguments?.getInt(Builder.ARGS.HEADER_IMAGE_ID.name)
    val message = arguments?.getString(Builder.ARGS.MESSAGE.name)
    val positiveButtonText = arguments?.getString(Builder.ARGS.POSITIVE_BUTTON_TEXT.name)
    val negativeButtonText = arguments?.getString(Builder.ARGS.NEGATIVE_BUTTON_TEXT.name)
    val buttonAlignment = Builder.ButtonAlignment.from(arguments?.getString(Builder.ARGS.BUTTON_ALIGNMENT.name))
    val titleAlignment = Builder.TitleAlignment.from(arguments?.getString(Builder.ARGS.TITLE_ALIGNMENT.name))
    val contentScale = Builder.ImageContentScale.from(arguments?.getString(Builder.ARGS.IMAGE_CONTENT_SCALE.name))

    LocalCookBookDialogScreen(
      title = title,
      image = headerImageId,
      message = message,
      positiveButtonText = positiveButtonText,
      negativeButtonText = negativeButtonText,
      buttonAlignment,
      titleAlignment,
      contentScale,
      {
        // The listener runs before the dismiss, so it receives the arguments while the fragment is
        // still attached.
        listener?.onPositiveClicked(arguments, tag)
        dismissAllowingStateLoss()
      },
      {
        listener?.onNegativeClicked(arguments, tag)
        dismissAllowingStateLoss()
      },
    )
  }

  /**
   * Runs only for cancels such as back or an outside touch when cancelable. The buttons dismiss
   * instead, so they never reach this callback.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    listener?.onCancel(arguments, tag)
  }

  /**
   * Each method has an empty default, so implementers override only the events they handle.
   */
  interface LocalCookBookDialogListener {
    fun onPositiveClicked(bundle: Bundle?, tag: String?) {}
    fun onNegativeClicked(bundle: Bundle?, tag: String?) {}
    fun onCancel(bundle: Bundle?, tag: String?) {}
  }
}
