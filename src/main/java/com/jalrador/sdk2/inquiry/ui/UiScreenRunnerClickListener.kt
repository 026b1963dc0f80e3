/*
 * Routes clicks from many views through one listener: classId picks the branch, and the untyped
 * first and second arguments are cast to what that branch needs. The caller must pair each classId
 * with matching argument types, or the cast fails when the click happens. The branches cover these
 * actions: an mdoc credential request run in a coroutine, the selfie capture button, a password
 * visibility toggle, returning a cropped signature from a bottom sheet, an informational dialog,
 * and passing an article attachment item to a callback.
 */
package com.jalrador.sdk2.inquiry.ui

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.lifecycle.lifecycleScope
import coil.util._Bitmaps
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.garvotia.driver.R
import com.garvotia.driver.chat.ChatControllerOkListener
import com.jalrador.sdk2.inquiry.selfie.OldCameraScreenRunnerCompletion
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.OldCameraScreen.Mode.ManualCaptureWithCountDown
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2OldSelfieCameraBinding
import com.jalrador.sdk2.inquiry.steps.ui.components.MdocComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SecureTransformationMethod
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.mdoc.MdocRequestMetadata
import kotlinx.coroutines.launch
import org.slf4j.helpers.Util
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentItem
import zendesk.ui.android.conversation.form.`FieldView$2`

/**
 * classId is read on every click to choose a branch, and first and second are stored as Any and
 * cast again inside that branch.
 */
class UiScreenRunnerClickListener(
  val classId: Int,
  val first: Any,
  val second: Any,
) : View.OnClickListener {

  override fun onClick(v: View?) {

    when (classId) {
      // Mdoc component click: requests the document within the activity's lifecycle scope
      0 -> {
        val uiComponent = first as UiComponent
        val onClickView = second as View
        val mdocRequestMetadata = (uiComponent as MdocComponent).mdocRequestMetadata
        // The requester is picked by the metadata's type; Google Wallet metadata gets a
        // CredentialManager built from the clicked view's context.
        val mdocRequester = when (mdocRequestMetadata) {
          is MdocRequestMetadata.GoogleWalletRequestMetadata -> CredentialManager.create(onClickView.context)
        }

        val activity = Util.getActivity(onClickView.context)
        // With no activity there is no lifecycle scope for the suspending request, so the click is
        // ignored. Launching in lifecycleScope cancels the request when that lifecycle is
        // destroyed.
        if (activity != null) {
          activity.lifecycleScope.launch {
            requestMdoc(mdocRequester, onClickView, mdocRequestMetadata, uiComponent)
          }
        }
      }
      // Camera capture image button click event
      1 -> {
        val binding = first as Pi2OldSelfieCameraBinding
        val captureMode = second as _Bitmaps
        val selfieSelfieWindow = binding.selfieWindow

        val scale = selfieSelfieWindow.binding.circleMask

        // When both mask scales equal exactly 5.0f, the mask is closed and capture continues
        // through the completion built from captureMode and 2. In every other case captureMode is
        // cast to ManualCaptureWithCountDown and its capture runs at once.
        if (scale.scaleX == 5.0f && scale.scaleY == 5.0f) {
          selfieSelfieWindow.binding.circleMask.close(
            onComplete = OldCameraScreenRunnerCompletion(
              captureMode,
              2,
            ),
          )
        } else {
          (captureMode as ManualCaptureWithCountDown).onCaptureClicked()
        }
      }
      // Password hide/show toggle button click event
      2 -> {
        val textInputLayout = first as TextInputLayout
        val secureText = second as String
        // A non-null transformation method counts as the current state. A click clears it, or else
        // installs a new SecureTransformationMethod. If editText is null, isTransformed is false
        // and only the icon changes.
        val isTransformed =
          textInputLayout.editText?.transformationMethod != null
        val newTransformation =
          if (isTransformed) null else SecureTransformationMethod(secureText)
        textInputLayout.editText?.transformationMethod = newTransformation
        // The icon follows the new state: visibility_off after the transformation is removed,
        // visibility_on after one is installed.
        textInputLayout.endIconDrawable = ContextCompat.getDrawable(
          textInputLayout.context,
          if (isTransformed) {
            R.drawable.pi2_material_ic_visibility_off
          } else {
            R.drawable.pi2_material_ic_visibility_on
          },
        )
      }
      // Signature click event: reports the cropped signature and hides the sheet
      3 -> {
        val controller = first as SignatureBottomSheetController
        val behavior = second as BottomSheetBehavior<*>
        val onCompleteListener = controller.currentOnCompleteListener
        // The listener is called only while one is pending. It is cleared and the sheet is hidden
        // in every case, so a repeat click cannot report twice.
        if (onCompleteListener != null) {
          val result = controller.binding.signatureCanvas.run {
            val currentSignatureBitmap = signatureBitmap

            // An empty signature area or a missing bitmap sends null to the listener.
            if (signatureRectF.isEmpty || currentSignatureBitmap == null) {
              null
            } else {
              updateSignatureRectF()

              // Calculate a bitmap that contains just the signature.
              val left = signatureRectF.left - paint.strokeWidth
              val top = signatureRectF.top - paint.strokeWidth
              val right = signatureRectF.right + paint.strokeWidth
              val bot = signatureRectF.bottom + paint.strokeWidth
              val expandedSignatureRectF = RectF(left, top, right, bot)

              val signatureRect = Rect()
              // roundOut floors left and top and ceils right and bottom, so fractional edges stay
              // inside. In the example the result is 108 by 58.
              expandedSignatureRectF.roundOut(signatureRect)
              val destinationRect = Rect(0, 0, signatureRect.width(), signatureRect.height())

              // The source region is copied to a bitmap of the same size at the origin, so nothing
              // is scaled. The transparent fill leaves pixels outside the strokes clear.
              val fittedBitmap = Bitmap.createBitmap(
                signatureRect.width(),
                signatureRect.height(),
                Bitmap.Config.ARGB_8888,
              )
              val canvas = Canvas(fittedBitmap)
              canvas.drawColor(Color.TRANSPARENT)
              canvas.drawBitmap(currentSignatureBitmap, signatureRect, destinationRect, null)
              fittedBitmap
            }
          }
          onCompleteListener.invoke(false, result)
        }
        controller.currentOnCompleteListener = null
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
      }
      // Integration validator row click: shows an info dialog with a link
      4 -> {
        val context = second as Context
        val builder = AlertDialog.Builder(context)
        builder.setMessage("null\n")
        val linkView = TextView(context)
        linkView.movementMethod = LinkMovementMethod.getInstance()
        linkView.gravity = Gravity.CENTER_HORIZONTAL
        linkView.text = Html.fromHtml("<a href=null</a>")
        builder.setView(linkView)
        // Because the dialog cannot be cancelled, only the positive button closes it.
        builder.setCancelable(false)
        builder.setPositiveButton("OK", ChatControllerOkListener(19))
        builder.create().show()
      }
      // Article attachment item click event
      else -> {
        // Every classId not matched above ends up here. The callback receives the clicked
        // attachment item.
        val onItemClick = first as `FieldView$2`
        val item = second as ArticleAttachmentItem
        onItemClick.invoke(item)
      }
    }
  }
}
