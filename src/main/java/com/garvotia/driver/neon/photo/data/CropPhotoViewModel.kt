/*
 * Runs the crop-and-upload step for a courier's profile photo as an MVI model: intents arrive
 * through publish, and each outcome leaves through dispatchStates as a one-time CropPhotoStage
 * payload. init or an UpdatePhoto intent keeps a reference to the thumbnail file, deletes the full
 * camera photo and asks the view to show the thumbnail. A CropPhoto intent snapshots the
 * pan-and-zoom view, cuts a bordered, shadowed circle from it, scales it to 160 px, writes it as a
 * PNG and posts it to the photo upload URL for this driver id. After a successful upload the model
 * may sync the driver, then deletes the thumbnail, stamps the avatar update time and reports
 * PROFILE_PHOTO_CROPPED; a null crop result reports LOADING_IMAGE_ERROR instead.
 */
package com.garvotia.driver.neon.photo.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.garvotia.common.util.CoroutineTask
import com.garvotia.data.entities.Driver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AlertAnalyticsHelper
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.helpers.FileHelper
import com.garvotia.driver.helpers.ImageHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.neon.photo.CropPhotoIntents
import com.garvotia.driver.neon.photo.CropPhotoStage
import com.garvotia.driver.neon.photo.CropPhotoStates
import com.garvotia.driver.neon.photo.view.PanAndZoomImageView
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.preferences.AppDataStore
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService

import java.io.File
import java.io.IOException
import java.net.URL
import java.util.HashMap

import kotlin.coroutines.CoroutineContext
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.joda.time.DateTime

class CropPhotoViewModel : BaseModel<CropPhotoIntents, CropPhotoStates.CropPhotoState>(), CoroutineScope {

    companion object {
        /**
         * The same name is used for the PNG written to the "profile" directory, for the multipart
         * filename, and for the analytics event logged when that PNG can't be written.
         */
        private const val AVATAR_FILENAME = "avatar.png"
    }

    /**
     * These lateinit dependencies must be assigned before publish or init runs, or the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var driverService: IDriverService
    lateinit var driverCache: DriverCache
    lateinit var driverProperties: DriverProperties
    lateinit var appDataStore: AppDataStore
    lateinit var alertAnalyticsHelper: AlertAnalyticsHelper

    /**
     * Read only by onLayoutChangeListener when it emits INIT_PHOTO_VIEW; the thumbnailUri
     * parameter of updatePhoto is a separate value.
     */
    var thumbnailUri: Uri? = null
    /**
     * Set by updatePhoto and deleted from disk by onPhotoUploaded or onAllViewsUnregistered,
     * whichever runs first; both check exists() so a second delete is skipped.
     */
    var profileThumbnailFile: File? = null

    /**
     * Each intent maps to exactly one action; RetakePhoto and CheckCameraPermission only emit a
     * stage for the view to act on.
     */
    override fun publish(intent: CropPhotoIntents) {
        when (intent) {
            is CropPhotoIntents.CropPhoto -> cropAndUpload(intent.imageView)
            is CropPhotoIntents.RetakePhoto -> dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.RESTART_CAMERA_APP)))
            is CropPhotoIntents.CheckCameraPermission -> checkCameraPermission()
            is CropPhotoIntents.UpdatePhoto -> updatePhoto(intent.cameraUri, intent.thumbnailUri)
        }
    }

    private fun checkCameraPermission() {
        dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.CHECK_CAMERA_PERMISSION)))
    }

    private fun cropAndUpload(imageView: PanAndZoomImageView) {
        // The upload URL comes from appDataStore.baseUrl plus the url_driver_photo_upload
        // resource, with driverProperties.id substituted by String.format, so that resource must
        // hold a format specifier for the id.
        CropAndUploadTask(
            appContext = activity.applicationContext,
            imageView = imageView,
            alertAnalyticsHelper = alertAnalyticsHelper,
            onCropFinished = { resultBitmap ->
                // If there is already an uploaded photo on the server, nothing else needed
                if (resultBitmap != null) {
                    // A non-null bitmap means the upload returned 2xx, so every branch under it
                    // ends in onPhotoUploaded.
                    if (!driverProperties.photoUrl.isNullOrEmpty()) {
                        onPhotoUploaded()
                    } else {
                        // With no photo URL known locally, the driver is synced before reporting
                        // success; sync failure still counts as an uploaded photo.
                        driverService.syncDriver(object : IDriverService.DriverSyncListener {
                            override fun onSuccess(driver: Driver) {
                                onPhotoUploaded()
                            }

                            override fun onFailure(e: Throwable) {
                                // The time write is launched on the IO scope and is not awaited,
                                // so onPhotoUploaded runs before it completes.
                                launch {
                                    // Push the last courier update time back by 15 minutes
                                    appDataStore.setLastCourierUpdateTime(DateTime.now().millis - 900000)
                                }
                                onPhotoUploaded()
                            }
                        })
                    }
                } else {
                    // Covers every null result of the task: a failed crop, an unwritable PNG, or
                    // an upload that did not return 2xx.
                    dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.LOADING_IMAGE_ERROR)))
                }
            }
        ).execute(String.format(appDataStore.baseUrl + context.getString(R.string.url_driver_photo_upload), driverProperties.id))
    }

    /**
     * Deletes the local thumbnail first, then records the avatar update time in the background and
     * emits PROFILE_PHOTO_CROPPED without waiting for that write.
     */
    private fun onPhotoUploaded() {
        profileThumbnailFile?.let {
            if (it.exists()) {
                it.delete()
            }
        }

        launch {
            appDataStore.setLastAvatarUpdatedTime(DateTime.now().millis)
        }

        dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.PROFILE_PHOTO_CROPPED)))
    }

    /**
     * A Uri with a null path gives no File, so nothing is kept or deleted for it.
     */
    private fun updatePhoto(cameraUri: Uri, thumbnailUri: Uri) {
        profileThumbnailFile = if (thumbnailUri.path != null) File(thumbnailUri.path) else null

        // Delete the camera photo file
        val cameraPhotoFile: File? = if (cameraUri.path != null) File(cameraUri.path) else null
        // The full-size camera photo is no longer needed once the thumbnail is shown, so it is
        // removed here; the thumbnail stays until upload or teardown.
        if (cameraPhotoFile != null && cameraPhotoFile.exists()) {
            cameraPhotoFile.delete()
        }

        dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.INIT_PHOTO_VIEW), thumbnailUri))
    }

    /**
     * Each access builds a new scope on Dispatchers.IO, so every launch in this class runs on the
     * IO dispatcher under a fresh job rather than one shared job.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineScope(Dispatchers.IO).coroutineContext

    fun init(bundle: Bundle?, onInitFinished: () -> Unit) {
        // Both extras are required; if either is missing, or the bundle itself is null, init
        // reports LOADING_IMAGE_ERROR.
        val photoUri = bundle?.getParcelable<Uri>("EXTRA_PICKED_PHOTO_URI")
        val thumbnailFileUri = bundle?.getParcelable<Uri>("EXTRA_THUMBNAIL_FILE_URI")

        photoUri?.let {
            thumbnailFileUri?.let {
                updatePhoto(photoUri, it)
                // onInitFinished is called only on this path, so the error path leaves the
                // caller's follow-up unrun.
                onInitFinished()
                // Returning here keeps the error state below from being dispatched after a
                // successful init.
                return
            }
        }

        // photoUri or thumbnailFileUri are null
        dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.LOADING_IMAGE_ERROR)))
    }

    /**
     * doInBackground reads the upload URL from params[0] and returns the scaled avatar only when
     * the upload succeeds, and onCropFinished receives that bitmap or null.
     */
    public class CropAndUploadTask(val appContext: Context, val imageView: PanAndZoomImageView, val alertAnalyticsHelper: AlertAnalyticsHelper, val onCropFinished: (resultBitmap: Bitmap?) -> Unit) : CoroutineTask<String?, Bitmap?>() {

        companion object {
            // Profile photo is 160x160 px
            private val PROFILE_PHOTO_SIZE = 160

            // Margin taken off the shorter side of the view before cropping it to a circle
            private val CIRCLE_OVERLAY_MARGINS = 150
            /**
             * The literal is a valid type, so toMediaTypeOrNull yields a non-null PNG media type
             * for the file part.
             */
            private val MEDIA_TYPE_PNG = "image/png".toMediaTypeOrNull()
            /**
             * One client held in the companion object serves every upload from every task
             * instance.
             */
            private val mHttpClient: OkHttpClient = OkHttpClient()

            /**
             * Posts the PNG as multipart to the upload URL with the courier's bearer token; true on a 2xx. The older
             * photo screen (photo.PhotoActivity) uploads its avatar through it too.
             */
            @JvmStatic
            fun upload(targetURL: String, pngFile: File): Boolean {
                // The map exists only to receive the Authorization value from addBearerToken; if
                // no such key is set, the header is sent as an empty string.
                val headers = HashMap<String, String>()
                try {
                    RequestController.addBearerToken(headers)
                    val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)

                    // The part is named "file" and carries the PNG's own name, which for the
                    // avatar is AVATAR_FILENAME.
                    multipartBuilder.addPart(Headers.headersOf("Content-Disposition", "form-data; name=\"file\"; filename=\"" + pngFile.name + "\"", "Content-Transfer-Encoding", "binary"),
                            RequestBody.create(MEDIA_TYPE_PNG, pngFile))

                    val requestBody: RequestBody = multipartBuilder.build()

                    // A malformed or empty URL throws MalformedURLException, an IOException, so it
                    // ends in the false return below; a null params[0] arrives here as "".
                    val url: URL = URL(targetURL)
                    val request: Request = Request.Builder()
                            .addHeader("Content-Type", "multipart/form-data")
                            .addHeader("Authorization", headers["Authorization"].orEmpty())
                            .url(url)
                            .post(requestBody)
                            .build()

                    // use closes the response on both paths; only a 2xx returns true from inside
                    // it, and any other status falls through to false.
                    mHttpClient.newCall(request).execute().use { response: Response ->
                        println("Response received: $response")
                        if (response.isSuccessful) {
                            return true
                        }
                    }
                } catch (ie: IOException) {
                    // Upload failed, reported as an unsuccessful upload below
                }

                return false
            }
        }

        override suspend fun doInBackground(vararg params: String?): Bitmap? {
            // Crop photo based on layout
            val screenShotBmp: Bitmap = ImageHelper.viewToBitmap(imageView)
            // A null crop ends the task with a null result before anything is written or uploaded.
            val croppedBmp: Bitmap? = createCroppedImage(screenShotBmp) ?: return null

            // Resize Bitmap to 160x160 px
            croppedBmp?.let {
                // The crop is square, so scaling to 160x160 keeps its aspect; filter=false scales
                // without bilinear filtering.
                val resizedImg = Bitmap.createScaledBitmap(it, PROFILE_PHOTO_SIZE, PROFILE_PHOTO_SIZE, false)

                // Write avatar to file
                val profileDirPath = FileHelper.getInternalStorageDirectoryPath(appContext, "profile")
                // A null file skips the upload and logs the failure; the result stays null.
                val file = ImageHelper.bitmapToPngFile(profileDirPath, resizedImg, AVATAR_FILENAME)
                if (file != null) {
                    // On a failed upload the PNG is left on disk and null is returned.
                    val isSuccessful = upload(params[0] ?: "", file)
                    if (isSuccessful) {
                        // After upload, delete the file
                        file.delete()
                        return resizedImg
                    }
                } else {
                    alertAnalyticsHelper.logImageUploadFailed(AVATAR_FILENAME)
                }
            }

            return null
        }

        override fun onPostExecute(result: Bitmap?) {
            // result is the resized bitmap after upload to backend, or null on failure
            onCropFinished(result)
        }

        /**
         * Each stage recycles its input, so only the newest bitmap stays usable, and the
         * screenshot from doInBackground can't be reused afterwards.
         */
        private fun createCroppedImage(originalBitmap: Bitmap): Bitmap? {
            val circleCroppedBitmap = getCircularBitmap(originalBitmap) ?: return null
            // The border and shadow widths add 2 × 5 and 2 × 2 pixels, so the final image is 14 px
            // wider than the circle.
            val borderWidth = 5f
            val circleWithBorderBitmap = addBorderToCircularBitmap(
                    circleCroppedBitmap, borderWidth, Color.WHITE)

            circleWithBorderBitmap?.let {
                val shadowWidth = 2f
                return addShadowToCircularBitmap(circleWithBorderBitmap, shadowWidth, Color.LTGRAY)
            }
            return null
        }

        private fun getCircularBitmap(srcBitmap: Bitmap?): Bitmap? {
            // For a 1080x1920 view, the square side is min(1080, 1920) - 150 = 930; the shorter
            // side must exceed 150 or createBitmap throws for a non-positive size.
            val squareBitmapWidth = min(srcBitmap!!.width, srcBitmap!!.height) - CIRCLE_OVERLAY_MARGINS
            val dstBitmap: Bitmap = Bitmap.createBitmap(
                    squareBitmapWidth, // Width
                    squareBitmapWidth, // Height
                    Bitmap.Config.ARGB_8888 // Config
            )

            val canvas = Canvas(dstBitmap)

            val paint = Paint()
            paint.setAntiAlias(true)

            val rect = Rect(0, 0, squareBitmapWidth, squareBitmapWidth)
            val rectF = RectF(rect)

            // The filled oval acts as a mask: with SRC_IN, the source pixels are kept only where
            // the oval was drawn.
            canvas.drawOval(rectF, paint)

            //Draw source image
            paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
            // The offsets center the source on the square: for 1080x1920 into 930 they are (930 -
            // 1080) / 2 = -75 and (930 - 1920) / 2 = -495.
            canvas.drawBitmap(srcBitmap!!, ((squareBitmapWidth - srcBitmap!!.width) / 2).toFloat(), ((squareBitmapWidth - srcBitmap!!.height) / 2).toFloat(), paint)

            // Free memory
            srcBitmap.recycle()

            return dstBitmap
        }

        private fun addBorderToCircularBitmap(srcBitmap: Bitmap?, borderWidth: Float, borderColor: Int): Bitmap? {
            // The input is square, so its width sets both sides; 930 becomes 930 + 10 = 940.
            val dstBitmap = Bitmap.createBitmap(
                    (srcBitmap!!.width + borderWidth * 2).toInt(), // Width
                    (srcBitmap!!.width + borderWidth * 2).toInt(), // Height
                    Bitmap.Config.ARGB_8888 // Config
            )

            val canvas = Canvas(dstBitmap)
            canvas.drawBitmap(srcBitmap, borderWidth, borderWidth, null)
            val paint = Paint()
            paint.setColor(borderColor); // Border color
            paint.setStyle(Paint.Style.STROKE); // Stroke style
            paint.setStrokeWidth(borderWidth); // Stroke width
            paint.setAntiAlias(true); // Set anti alias

            // The circle has center 470 and radius 470 - 2.5 = 467.5, so the 5 px stroke spans 465
            // to 470 and reaches the bitmap edge without being clipped.
            canvas.drawCircle((canvas.getWidth() / 2).toFloat(), (canvas.getWidth() / 2).toFloat(),
                    canvas.getWidth() / 2 - borderWidth / 2, paint)

            srcBitmap?.recycle()

            return dstBitmap
        }

        private fun addShadowToCircularBitmap(srcBitmap: Bitmap?, shadowWidth: Float, shadowColor: Int): Bitmap? {
            // This is a float, so the circle math below keeps half pixels; 940 + 4 gives a 944 px
            // bitmap.
            val shadowBitmapSize = srcBitmap!!.width + shadowWidth * 2
            val dstBitmap = Bitmap.createBitmap(
                    shadowBitmapSize.toInt(), // Width
                    shadowBitmapSize.toInt(), // Height
                    Bitmap.Config.ARGB_8888 // Config
            )

            val canvas = Canvas(dstBitmap)
            canvas.drawBitmap(srcBitmap, shadowWidth, shadowWidth, null)
            val paint = Paint()
            paint.setColor(shadowColor); // Shadow color
            paint.setStyle(Paint.Style.STROKE); // Stroke style
            paint.setStrokeWidth(shadowWidth); // Stroke width
            paint.setAntiAlias(true); // Set anti alias

            // The circle has center 472 and radius 472 - 1 = 471, so the 2 px grey ring covers 470
            // to 472, just outside the 470 px bordered circle drawn at offset 2.
            canvas.drawCircle(shadowBitmapSize / 2, shadowBitmapSize / 2,
                    shadowBitmapSize / 2 - shadowWidth / 2, paint)

            srcBitmap?.recycle()

            return dstBitmap
        }
    }

    /**
     * The getter returns a new listener on every access; it removes itself, so each registered
     * instance fires once.
     */
    public val onLayoutChangeListener: View.OnLayoutChangeListener
        get() = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(photoView: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                        oldRight: Int, oldBottom: Int) {
                // Waits for a layout with non-zero bounds, so the photo view is only initialised
                // once it has a size.
                if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                    photoView.removeOnLayoutChangeListener(this)
                    dispatchStates(CropPhotoStates.CropPhotoState(MviMessage.packageOneTimePayload(CropPhotoStage.INIT_PHOTO_VIEW), thumbnailUri))
                }
            }
        }

    /**
     * Deletes the thumbnail file when no view is registered any more, so a screen left without
     * uploading doesn't leave the file behind.
     */
    override fun onAllViewsUnregistered() {
        profileThumbnailFile?.let {
            if (it.exists()) {
                it.delete()
            }
        }
    }
}
