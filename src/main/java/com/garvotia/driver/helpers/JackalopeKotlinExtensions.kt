/*
 * Gathers general Android helpers: composable string fallbacks, null-guarded calls, view text and
 * touch behaviour, keyboard, window, theme and NFC queries, permission launchers, WebView error
 * names, geocoding, dialog display, and bundle and map utilities. The largest piece is a photo
 * launcher for fragments. It reads the activity result, loads and then clears the stored metadata
 * in PhotoAndThumbnailDataStore, and optionally compresses the JPEG. A CreateThumbnailTask then
 * produces a thumbnail Bitmap, which is written as a PNG and recorded for a delivery. The callback
 * receives whichever URIs succeeded. The launchers here call registerForActivityResult, so the
 * AndroidX rule applies: create them before the fragment or activity is started.
 */
package com.garvotia.driver.helpers

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceError
import android.webkit.WebViewClient.ERROR_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_PROXY_AUTHENTICATION
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNKNOWN
import android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_BILLING
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_MALWARE
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_PHISHING
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_UNKNOWN
import android.webkit.WebViewClient.SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.garvotia.driver.GHDriver
import com.garvotia.driver.R
import com.garvotia.driver.helpers.photo.CreateThumbnailTask
import com.garvotia.driver.neon.photo.util.PhotoFile
import com.garvotia.driver.preferences.PhotoAndThumbnailDataStore
import com.garvotia.driver.preferences.PhotoAndThumbnailUris
import java.io.File
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Returns the string for resId during composition, or default when resId is null or 0. For
 * example, resId 0 with default "Retry" yields "Retry" without touching resources.
 */
@Composable
fun stringResourceOrDefault(@StringRes resId: Int? = null, default: String? = null): String? =
    if (resId != null && (resId != 0)) {
        stringResource(resId)
    } else default

/**
 * Same choice as the overload above, but formats the resource with formatArgs, which are ignored
 * when default is returned. A call with no format arguments resolves to the non-vararg overload.
 */
@Composable
fun stringResourceOrDefault(@StringRes resId: Int? = null, default: String? = null, vararg formatArgs: Any): String? =
    if (resId != null && (resId != 0)) {
        stringResource(resId, *formatArgs)
    } else default

/**
 * This is a way to chain multiple nullables and return only non null results.
 */

fun <T1 : Any, T2 : Any, R> chainLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? {
    // block runs only when both arguments are non-null, so a null result means either a missing
    // argument or a null returned by block.
    return if (p1 != null && p2 != null) block(p1, p2) else null
}

/**
 * Three-argument form: a null in any of p1 to p3 skips block and returns null.
 */
fun <T1 : Any, T2 : Any, T3 : Any, R> chainLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null
}

/**
 * Four-argument form with the same rule: block runs only when all four are non-null.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> chainLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
}

/**
 * Five-argument form with the same rule: block runs only when all five are non-null.
 */
fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R> chainLet(p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R?): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(p1, p2, p3, p4, p5) else null
}

/**
 * An extension/helper to make a textview's autolinked links clickable. Evaluates every URLSpan
 * char sequence in the text view and lets you all specify a [onClicked] function to handle
 * each clicked link using the target url. For example  to open it in something like WebView
 */
@JvmOverloads
fun TextView.handleUrlClicks(onClicked: ((url: String) -> Unit)? = null) {
    // Gets a SpannableStringBuilder over the current text so the URL spans can be replaced inside
    // it.
    val strBuilder = SpannableStringBuilder.valueOf(text)
    strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java).apply {
        forEach {
            // Each URLSpan gets a ClickableSpan over the same range that forwards its url to
            // onClicked. When onClicked is null, tapping the link does nothing.
            strBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClicked?.invoke(it.url)
                }
            }, strBuilder.getSpanStart(it), strBuilder.getSpanEnd(it), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // The URLSpan is removed only after its start and end are read; a detached span
            // reports -1 for both. Removing it also keeps URLSpan's own click handling from
            // running alongside the new span.
            strBuilder.removeSpan(it)
        }
    }
    // The text must be set back for the new spans to take effect. LinkMovementMethod is what
    // routes taps to ClickableSpan.onClick.
    text = strBuilder
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Invokes [listener] once the view has been held down for [duration] milliseconds;
 * lifting the finger before then cancels it.
 */
@JvmOverloads
fun View.setCustomLongCLickListener(duration: Long = 750L, listener: () -> Unit) {
    // The listener consumes every touch event, so ordinary click and long-click listeners on this
    // view never fire. Each ACTION_DOWN posts a new delayed call, and ACTION_UP or ACTION_CANCEL
    // removes every pending call on this handler.
    setOnTouchListener(object : View.OnTouchListener {
        // A handler on the main looper, so listener runs on the UI thread. Each touch listener has
        // its own handler, so clearing it affects only this view's pending calls.
        private val handler = Handler(Looper.getMainLooper())

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // With the default 750 ms, holding for 800 ms fires listener once; lifting at 500
                // ms removes the call before it runs.
                handler.postDelayed({ listener() }, duration)
                return true
            }
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                handler.removeCallbacksAndMessages(null)
            }
            return true
        }
    })
}

/**
 * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it as a map
 * BitmapDescriptor. intrinsicWidth and intrinsicHeight must be positive, because createBitmap
 * throws for zero or negative sizes.
 */
fun Drawable.bitmapDescriptorFromVector(): BitmapDescriptor {
    // The bounds must match the bitmap, or draw paints at whatever bounds the drawable last had.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    val bitmap =
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Hides the keyboard shown for this fragment's view; without a view or an activity nothing happens.
 */
fun Fragment.hideSoftKeyboard() {
    val view = view ?: return
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Shows the keyboard for the view that has focus in this fragment, so callers request focus first.
 */
fun Fragment.showSoftKeyboard() {
    val focused = view?.findFocus() ?: return
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Adds what [modifier] builds only when [condition] holds.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this

/**
 * True only while GHDriver.isInForeground holds and this activity is not finishing. That flag is
 * read from GHDriver rather than from this activity.
 */
fun Activity.isInforeground(): Boolean {
	return GHDriver.isInForeground && !this.isFinishing
}

fun Fragment.goToTasksList() {
	// Navigates only while the fragment is attached and not being removed; findNavController
	// throws when no NavController can be found for the fragment.
	if (this.isAdded && !this.isRemoving) {
		findNavController().safelyNavigateTo(R.id.global_nav_home)
	}
}

/**
 * Width in pixels available to the app across the window.
 */
val Activity.screenWidth: Int
	@TargetApi(Build.VERSION_CODES.R)
	get() {
		// On API 30 and later, the result is the window bounds minus the left and right system bar
		// insets, whether or not the bars are shown. For example, bounds 1080 wide with a 126 px
		// bar on the right give 954.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			val metrics = windowManager.currentWindowMetrics
			val insets = metrics.windowInsets
				.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

			metrics.bounds.width() - insets.left - insets.right
		} else {
			// Before API 30, the width comes from the deprecated default-display metrics.
			val displayMetrics = DisplayMetrics()
			@Suppress("DEPRECATION")
			windowManager.defaultDisplay.getMetrics(displayMetrics)

			displayMetrics.widthPixels
		}
	}

/**
 * Masks uiMode down to its night bits, so other flags packed into the same int don't affect the
 * comparison.
 */
val Resources.isDarkModeActive: Boolean
	get() = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
			Configuration.UI_MODE_NIGHT_YES

/**
 * Extends isInforeground with two more checks: the activity is not destroyed and its decor view is
 * shown.
 */
fun Activity.isRunning(): Boolean = isInforeground() && !isDestroyed && window.decorView.rootView.isShown

fun Fragment.setTitle(title: String?) {
	// Does nothing when the fragment has no activity or title is null, so a null title leaves the
	// current action bar title unchanged.
	if (activity != null) {
		title?.let {
			(activity as AppCompatActivity?)!!.supportActionBar?.title = title
		}
	}
}

/**
 * A null default adapter means the device reports no NFC hardware.
 */
val Context.isNfcSupported: Boolean
	get() = NfcAdapter.getDefaultAdapter(this) != null

/**
 * False both when NFC hardware is missing and when it is switched off.
 */
val Context.isNfcEnabled: Boolean
	get() = NfcAdapter.getDefaultAdapter(this)?.isEnabled ?: false

fun TextView.showStrikeThrough(show: Boolean) {
    // Sets or clears only the strike-through bit, leaving the other paint flags as they were.
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Registers a launcher whose result drives the photo pipeline. If originalPhotoSize or
 * originalPhotoQuality is given, the saved JPEG is compressed or resized.
 * shouldDeletePhotoAfterFailing decides whether a photo without a thumbnail is deleted or still
 * reported. Because it calls registerForActivityResult, create it while the fragment is being
 * initialized.
 */
fun Fragment.getPhotoAndThumbnailLauncher(
    originalPhotoSize: Int? = null,
    originalPhotoQuality: Double? = null,
    shouldDeletePhotoAfterFailing: Boolean = true,
    callback: (PhotoAndThumbnailOutputData) -> Unit
): ActivityResultLauncher<PhotoAndThumbnailInputData> {
    return registerForActivityResult(
        PhotoAndThumbnailHelperContract()
    ) { result ->
        val resultCode = result.resultCode
        if (resultCode == Activity.RESULT_OK) {
            // Without an activity there is no context for the data store or files, so the callback
            // gets only the result code.
            activity?.let {
                // Data store reads and file work run on IO. Callbacks made from these IO
                // coroutines switch back to Main with withContext first.
                lifecycleScope.launch(Dispatchers.IO) {
                    val photoAndThumbnailDataStore = PhotoAndThumbnailDataStore(it)
                    // The stored metadata supplies the folder, both file names, the delivery id
                    // and the type. With none stored, the result is reported as a bare TAKE_PHOTO.
                    val metaData = photoAndThumbnailDataStore
                        .photoThumbnailDataFlow.first()
                        ?: return@launch withContext(Dispatchers.Main) {
                            callback(
                                PhotoAndThumbnailOutputData(
                                    resultCode = result.resultCode,
                                    contractType = ThumbnailHelperContractType.TAKE_PHOTO
                                )
                            )
                        }

                    // Cleared right after reading, so a later result cannot pick up this capture's
                    // metadata; the local metaData is used from here on.
                    photoAndThumbnailDataStore.clearPhotoAndThumbnailData()

                    val iData = result.data
                    val imageUri = iData?.data

                    // A data URI in the result intent is treated as a gallery pick, and its
                    // absence as a camera capture.
                    val imageContractType =
                        if (imageUri == null) ThumbnailHelperContractType.TAKE_PHOTO
                        else ThumbnailHelperContractType.GALLERY_PICKER

                    // Resolves the photo file from the stored folder and name. If this returns
                    // null, the final elvis reports a result with no URIs.
                    val photoFile = PhotoFile.createFile(
                        it,
                        metaData.folderName,
                        metaData.photoFileName
                    )

                    // Compression runs only when a size or quality limit was passed; with both
                    // null, the JPEG stays untouched.
                    photoFile?.let { _photoFile ->
						if (originalPhotoSize != null || originalPhotoQuality != null) {
							ImageHelper.compressAndResizeJpegFileIfNeeded(
								jpegFile = _photoFile,
								quality = originalPhotoQuality,
								maxDimenSize = originalPhotoSize
							)
						}

                        val photoUri = Uri.fromFile(_photoFile)
                        // The task is built for the photo file and delivers a thumbnail Bitmap, or
                        // null, to onPostExecute. Each later failure leads to a different output.
                        val createThumbnailTask = object : CreateThumbnailTask(_photoFile) {
                            override fun onPostExecute(result: Bitmap?) {
                                result?.let { bitmap ->
                                    lifecycleScope.launch(Dispatchers.IO) {
                                        // The thumbnail goes in the same folder as the photo,
                                        // under the stored thumbnail name.
                                        val thumbnailFile: File? = PhotoFile.createFile(
                                            it,
                                            metaData.folderName,
                                            metaData.thumbnailFileName
                                        )

                                        // With no thumbnail file, the photo is deleted or still
                                        // reported, depending on shouldDeletePhotoAfterFailing.
                                        if (thumbnailFile == null) {
                                            // This path and the PNG-failure path switch to Main
                                            // before invoking the callback, as the full-success
                                            // path does.
                                            withContext(Dispatchers.Main) {
                                                handleThumbnailSaveFailure(
                                                    shouldDeletePhotoAfterFailing,
                                                    _photoFile,
                                                    photoUri,
                                                    resultCode,
                                                    imageContractType,
                                                    callback
                                                )
                                            }
                                        } else {
                                            val thumbnailPngFile = ImageHelper.bitmapToPngFile(
                                                bitmap,
                                                thumbnailFile
                                            )

                                            // If the PNG cannot be written, the photo URI is still
                                            // reported without a thumbnail, whatever
                                            // shouldDeletePhotoAfterFailing says.
                                            if (thumbnailPngFile == null) {
                                                withContext(Dispatchers.Main) {
                                                    callback(
                                                        PhotoAndThumbnailOutputData(
                                                            cameraPhotoUri = photoUri,
                                                            resultCode = resultCode,
                                                            contractType = imageContractType
                                                        )
                                                    )
                                                }
                                            } else {
                                                val thumbnailUri = Uri.fromFile(thumbnailPngFile)

                                                val deliveryUuid = metaData.deliveryId
                                                val photoAndThumbnailType =
                                                    metaData.photoAndThumbnailType

                                                // URIs are recorded only when the metadata names
                                                // both a delivery and a type. The callback still
                                                // receives both URIs either way.
                                                if (deliveryUuid != null && photoAndThumbnailType != null) {
                                                    photoAndThumbnailDataStore
                                                        .addUrisForDelivery(
                                                            PhotoAndThumbnailUris(
                                                                photoUri,
                                                                thumbnailUri
                                                            ),
                                                            deliveryUuid,
                                                            photoAndThumbnailType
                                                        )
                                                }

                                                withContext(Dispatchers.Main) {
                                                    callback(
                                                        PhotoAndThumbnailOutputData(
                                                            cameraPhotoUri = photoUri,
                                                            thumbnailUri = thumbnailUri,
                                                            resultCode = resultCode,
                                                            contractType = imageContractType
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } ?: kotlin.run {
                                    // A null bitmap gets the same failure handling, called
                                    // directly from onPostExecute rather than from a coroutine.
                                    handleThumbnailSaveFailure(
                                        shouldDeletePhotoAfterFailing,
                                        _photoFile,
                                        photoUri,
                                        resultCode,
                                        imageContractType,
                                        callback
                                    )
                                }
                            }
                        }

                        // A picked image is handed to the task as its content resolver and URI; a
                        // camera photo runs the task with no arguments.
                        if (imageUri != null) {
                            createThumbnailTask.execute(Pair(it.contentResolver, imageUri))
                        } else {
                            createThumbnailTask.execute()
                        }
                    } ?: withContext(Dispatchers.Main) {
                        callback(
                            PhotoAndThumbnailOutputData(
                                resultCode = result.resultCode,
                                contractType = imageContractType
                            )
                        )
                    }
                }
            } ?: callback(
                PhotoAndThumbnailOutputData(
                    resultCode = result.resultCode,
                    contractType = ThumbnailHelperContractType.TAKE_PHOTO
                )
            )
        } else {
            // A non-OK result reports only its code, with TAKE_PHOTO as the contract type.
            callback(
                PhotoAndThumbnailOutputData(
                    resultCode = result.resultCode,
                    contractType = ThumbnailHelperContractType.TAKE_PHOTO
                )
            )
        }
    }
}

/**
 * Either deletes the photo and reports only the result code, or keeps it and reports its URI
 * without a thumbnail. Either way, the callback is invoked exactly once.
 */
private fun handleThumbnailSaveFailure(
    shouldDeletePhotoAfterFailing: Boolean,
    photoFile: File,
    photoUri: Uri,
    resultCode: Int,
    contractType: ThumbnailHelperContractType,
    callback: (PhotoAndThumbnailOutputData) -> Unit
) {
    if (shouldDeletePhotoAfterFailing) {
        if (photoFile.exists()) photoFile.delete()
        callback(
            PhotoAndThumbnailOutputData(
                resultCode = resultCode,
                contractType = contractType
            )
        )
    } else {
        callback(
            PhotoAndThumbnailOutputData(
                cameraPhotoUri = photoUri,
                resultCode = resultCode,
                contractType = contractType
            )
        )
    }
}

/**
 * Registers a request for several permissions at once. The callback's map holds each requested
 * permission and whether it was granted.
 */
fun AppCompatActivity.getRequestMultiplePermissionsLauncher(
    callback: (Map<String, Boolean>) -> Unit
): ActivityResultLauncher<Array<String>> {
    return registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        callback
    )
}

/**
 * The callback's three flags are: granted, should-show-rationale and never-ask-again. A grant
 * always reports true, false, false.
 */
fun ActivityResultCaller.getRequestPermissionLauncher(
    targetPermission: String,
    callback: (Boolean, Boolean, Boolean) -> Unit
): ActivityResultLauncher<String> {
    return registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        when (it) {
            true -> callback(
                true,
                false,
                false
            )
            else -> {
                // Denial details come from the Activity itself or from a fragment's host activity.
                // With no activity, or with any other kind of caller, all three flags are false.
                when (this) {
                    is Activity -> {
                        callback(
                            false,
                            PermissionsHelper.shouldShowRationale(
                                this,
                                targetPermission
                            ),
                            PermissionsHelper.userSelectedNeverAskAgain(
                                this,
                                targetPermission
                            )
                        )
                    }
                    is Fragment -> {
                        activity?.let {
                            return@let callback(
                                false,
                                PermissionsHelper.shouldShowRationale(
                                    it,
                                    targetPermission
                                ),
                                PermissionsHelper.userSelectedNeverAskAgain(
                                    it,
                                    targetPermission
                                )
                            )
                        } ?: run {
                            callback(
                                false,
                                false,
                                false
                            )
                        }
                    }
                    else -> callback(
                        false,
                        false,
                        false
                    )
                }
            }
        }
    }
}

/**
 * Maps WebViewClient error and safe-browsing threat codes to their constant names. The first
 * branch equal to errorCode wins, and any unmatched code gives "UNKNOWN".
 */
val WebResourceError.errorDescription: String
    get() = when (errorCode) {
        ERROR_AUTHENTICATION -> "ERROR_AUTHENTICATION"
        ERROR_BAD_URL -> "ERROR_BAD_URL"
        ERROR_CONNECT -> "ERROR_CONNECT"
        ERROR_FAILED_SSL_HANDSHAKE -> "ERROR_FAILED_SSL_HANDSHAKE"
        ERROR_FILE -> "ERROR_FILE"
        ERROR_FILE_NOT_FOUND -> "ERROR_FILE_NOT_FOUND"
        ERROR_HOST_LOOKUP -> "ERROR_HOST_LOOKUP"
        ERROR_IO -> "ERROR_IO"
        ERROR_PROXY_AUTHENTICATION -> "ERROR_PROXY_AUTHENTICATION"
        ERROR_REDIRECT_LOOP -> "ERROR_REDIRECT_LOOP"
        ERROR_TIMEOUT -> "ERROR_TIMEOUT"
        ERROR_TOO_MANY_REQUESTS -> "ERROR_TOO_MANY_REQUESTS"
        ERROR_UNKNOWN -> "ERROR_UNKNOWN"
        ERROR_UNSAFE_RESOURCE -> "ERROR_UNSAFE_RESOURCE"
        ERROR_UNSUPPORTED_AUTH_SCHEME -> "ERROR_UNSUPPORTED_AUTH_SCHEME"
        ERROR_UNSUPPORTED_SCHEME -> "ERROR_UNSUPPORTED_SCHEME"
        SAFE_BROWSING_THREAT_BILLING -> "SAFE_BROWSING_THREAT_BILLING"
        SAFE_BROWSING_THREAT_MALWARE -> "SAFE_BROWSING_THREAT_MALWARE"
        SAFE_BROWSING_THREAT_PHISHING -> "SAFE_BROWSING_THREAT_PHISHING"
        SAFE_BROWSING_THREAT_UNKNOWN -> "SAFE_BROWSING_THREAT_UNKNOWN"
        SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE -> "SAFE_BROWSING_THREAT_UNWANTED_SOFTWARE"
        else -> "UNKNOWN"
    }

/**
 * Asks for at most one result for the postal code and passes the first address, or null when the
 * list is empty.
 */
fun Geocoder.getAddressFromZip(zip: String, address: (address: Address?) -> Unit) {
    // On API 33 and later, the listener overload delivers the result later; the older synchronous
    // overload blocks the calling thread until the lookup ends.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getFromLocationName(zip, 1) { addressList ->
            address(addressList.firstOrNull())
        }
    } else {
        // On the synchronous path, any exception thrown by the lookup is reported as a null
        // address.
        try {
            val addressList = getFromLocationName(zip, 1)
            return address(addressList?.firstOrNull())
        } catch (ex: Exception) {
            return address(null)
        }
    }
}

/**
 * Commits with commitAllowingStateLoss, so showing the dialog after onSaveInstanceState does not
 * throw, though the dialog can be lost if that state is later restored.
 */
fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, dialogTag: String?) {
    val ft = fragmentManager.beginTransaction()
    ft.setReorderingAllowed(true)
    ft.add(this, dialogTag)
    ft.commitAllowingStateLoss()
}

/**
 * Keys id and name give "Bundle { id => 7; name => x;}". Each value is printed through string
 * interpolation, so null shows as null.
 */
fun Bundle.toLogString(): String =
	this.keySet().fold("Bundle {") { acc, key ->
		"$acc $key => ${get(key)};"
	} + "}"

/**
 * Measures the bundle as written to a Parcel. A size of 25,000 bytes gives 25.0, because the
 * divisor is 1000, not 1024.
 */
fun Bundle.bundleSizeInKilobytes(): Double {
    val parcel = Parcel.obtain()
    parcel.writeBundle(this)
    val sizeInBytes = parcel.dataSize()
    val sizeInKb = sizeInBytes.toDouble() / 1e3
    // Recycled only after the size has been read, returning the parcel to the pool.
    parcel.recycle()

    return sizeInKb
}

/**
 * Paints white first, so transparent areas of the picture come out white rather than clear. The
 * picture's width and height must be positive for createBitmap.
 */
fun Picture.createBitmap() : Bitmap{
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    canvas.drawPicture(this)

    return bitmap
}

/**
 * Builds an insertion-ordered map with firstKey first and the other entries after it in key order.
 * For example, firstKey b=2 with others (c,3), (a,1), (b,9) gives {b=2, a=1, c=3}. A copy of
 * firstKey in otherEntries is skipped, and later duplicate keys overwrite earlier ones.
 */
fun <K,V : Comparable<V>> sortedHashMapWithFirst(firstKey: K, firstValue: V, otherEntries: List<Pair<K, V>>): LinkedHashMap<K, V> {
	// The TreeMap has no comparator and K has no bound, so keys must be Comparable at runtime or
	// insertion throws ClassCastException.
	val sortedMap = TreeMap<K, V>()

	otherEntries.forEach {
		if (it.first != firstKey) sortedMap[it.first] = it.second
	}

	return linkedMapOf<K, V>().also {
		it[firstKey] = firstValue
		it.putAll(sortedMap)
	}
}
