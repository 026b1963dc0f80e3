/*
 * Responds to taps on the attachment button by toggling the Belvedere attachment picker: when the
 * popup is showing it is dismissed, otherwise showImagePicker builds and opens it. Building the
 * picker assembles two MediaIntent entries, a camera capture writing to a new temporary JPEG
 * exposed through a file provider and a document picker, registering the camera's expected result
 * under its reserved request code. It then adds the media already selected in the
 * BelvedereMediaHolder and the views that receive touches while the picker is open. Finally it
 * works out which permissions still have to be asked for and either shows the stream, shows a
 * denial toast, or requests those permissions first.
 */
package zendesk.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.garvotia.driver.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import zendesk.belvedere.Belvedere;
import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.BelvedereUi$ImageStreamBuilder$1;
import zendesk.belvedere.ImageStream;
import zendesk.belvedere.IntentRegistry;
import zendesk.belvedere.L;
import zendesk.belvedere.MediaIntent;
import zendesk.belvedere.MediaResult;
import zendesk.belvedere.MediaSource;
import zendesk.belvedere.PermissionManager;
import zendesk.belvedere.PermissionManager$1;
import zendesk.belvedere.PermissionManager$2;
import zendesk.belvedere.PermissionStorage;
import zendesk.belvedere.Storage;
import zendesk.messaging.BelvedereMediaHolder;

public class InputBoxAttachmentClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    public final ImageStream imageStream;
    public final BelvedereMediaHolder belvedereMediaHolder;

    public InputBoxAttachmentClickListener(AppCompatActivity activity,
                                    ImageStream imageStream,
                                    BelvedereMediaHolder belvedereMediaHolder) {

        this.activity = activity;
        this.imageStream = imageStream;
        this.belvedereMediaHolder = belvedereMediaHolder;
    }

    @Override
    public void onClick(View view) {

        // A tap while the popup is open closes it instead of building a new picker.
        if (!imageStream.isAttachmentsPopupVisible()) {
            showImagePicker();
        } else {
            if (imageStream.isAttachmentsPopupVisible()) {
                imageStream.imageStreamPopup.dismiss();
            }
        }
    }

    public void showImagePicker() {

        File file = null;
        BelvedereUi.ImageStreamBuilder builder = new BelvedereUi.ImageStreamBuilder(activity, null);

        // Camera intent.
        Belvedere belvedere = Belvedere.from(builder.context);
        // The slot is reserved before availability is known, so it is taken even when no camera
        // intent results.
        int cameraRequestCode = belvedere.intentRegistry.reserveSlot();
        MediaSource mediaSource = belvedere.mediaSource;
        IntentRegistry intentRegistry = belvedere.intentRegistry;
        Context context = mediaSource.context;
        Intent captureIntent = new Intent();
        captureIntent.setAction("android.media.action.IMAGE_CAPTURE");
        PackageManager packageManager = context.getPackageManager();
        // Capture needs both camera hardware, back or front, and an activity that resolves
        // IMAGE_CAPTURE.
        boolean hasCamera = packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front");
        boolean hasCameraApp = captureIntent.resolveActivity(context.getPackageManager()) != null;
        Locale locale = Locale.US;
        String.format(locale, "Camera present: %b, Camera App present: %b",
                Boolean.valueOf(hasCamera), Boolean.valueOf(hasCameraApp));
        Objects.requireNonNull(L.logger);
        Pair<MediaIntent, MediaResult> pair;
        if (hasCamera && hasCameraApp) {
            Context sourceContext = mediaSource.context;
            Storage storage = mediaSource.storage;
            File attachmentDir = storage.getAttachmentDir(sourceContext, "media");
            if (attachmentDir == null) {
                Objects.requireNonNull(L.logger);
            } else {
                // Name is camera_image_ followed by a 17-digit timestamp down to milliseconds,
                // then .jpg, so captures in different milliseconds never collide.
                file = storage.createTempFile(attachmentDir,
                        String.format(locale, "camera_image_%s",
                                new SimpleDateFormat("yyyyMMddHHmmssSSS", locale)
                                        .format(new Date(System.currentTimeMillis()))),
                        ".jpg");
            }
            if (file == null) {
                Objects.requireNonNull(L.logger);
                pair = null;
            } else {
                Uri fileProviderUri = mediaSource.storage.getFileProviderUri(sourceContext, file);
                if (fileProviderUri != null) {
                    String.format(locale, "Camera Intent: Request Id: %s - File: %s - Uri: %s",
                            Integer.valueOf(cameraRequestCode), file, fileProviderUri);
                    Objects.requireNonNull(L.logger);
                    Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // The camera app writes the photo to this content URI rather than returning it
                    // in the result intent.
                    cameraIntent.putExtra("output", fileProviderUri);
                    Objects.requireNonNull(mediaSource.storage);
                    // Let the camera app read and write the output file.
                    if (Build.VERSION.SDK_INT >= 23) {
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        // Below API 23 each package that can handle the intent is granted read and
                        // write access to the URI directly.
                        for (ResolveInfo info : sourceContext.getPackageManager()
                                .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                            sourceContext.grantUriPermission(info.activityInfo.packageName, fileProviderUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                    }
                    String packageName = sourceContext.getPackageName();
                    boolean cameraPermissionDeclared = false;
                    // Lookup failures leave cameraPermissionDeclared false, so no camera
                    // permission is requested.
                    try {
                        String[] requestedPermissions = sourceContext.getPackageManager()
                                .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
                        if (requestedPermissions != null && requestedPermissions.length > 0) {
                            for (String permission : requestedPermissions) {
                                if (permission.equals("android.permission.CAMERA")) {
                                    cameraPermissionDeclared = true;
                                    break;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // The camera permission only has to be asked for if the app declares it and it isn't granted yet.
                    boolean needsCameraPermission = cameraPermissionDeclared
                            && ContextCompat.checkSelfPermission(sourceContext, "android.permission.CAMERA") != 0;
                    // The result is created before capture so it can be stored under the request
                    // code and matched when the camera returns.
                    MediaResult mediaResultForUri = Storage.getMediaResultForUri(sourceContext, fileProviderUri);
                    MediaResult result = new MediaResult(file, fileProviderUri, fileProviderUri, file.getName(),
                            mediaResultForUri.mimeType, mediaResultForUri.size, mediaResultForUri.width,
                            mediaResultForUri.height);
                    MediaIntent mediaIntent = new MediaIntent(cameraRequestCode, cameraIntent,
                            needsCameraPermission ? "android.permission.CAMERA" : null, true, 2);
                    pair = new Pair<>(mediaIntent, result);
                } else {
                    Objects.requireNonNull(L.logger);
                    pair = null;
                }
            }
        } else {
            // Placeholder entry with request code -1 and isAvailable false.
            pair = new Pair<>(new MediaIntent(-1, null, null, false, -1), null);
        }
        MediaIntent cameraMediaIntent = pair.first;
        MediaResult cameraResult = pair.second;
        // Only an available camera intent registers an expected result, keyed by the reserved
        // request code.
        if (cameraMediaIntent.isAvailable) {
            synchronized (intentRegistry) {
                ((SparseArray) intentRegistry.pendingIntents).put(cameraRequestCode, cameraResult);
            }
        }
        builder.mediaIntents.add(cameraMediaIntent);

        // Document intent.
        Belvedere documentBelvedere = Belvedere.from(builder.context);
        int documentRequestCode = documentBelvedere.intentRegistry.reserveSlot();
        MediaSource documentSource = documentBelvedere.mediaSource;
        new ArrayList<>();
        ArrayList<String> contentTypes = new ArrayList<>();
        Context documentContext = documentSource.context;
        // A probe intent for any MIME type checks that some activity can pick documents; only then
        // is the real intent, built with the second argument true and an empty content-type list,
        // used.
        MediaIntent documentIntent = documentSource.getDocumentAndroidIntent("*/*", false, new ArrayList<>())
                .resolveActivity(documentContext.getPackageManager()) != null
                ? new MediaIntent(documentRequestCode,
                        documentSource.getDocumentAndroidIntent("*/*", true, contentTypes), null, true, 1)
                : new MediaIntent(-1, null, null, false, -1);
        builder.mediaIntents.add(documentIntent);

        // Already selected items.
        List selectedMedia = belvedereMediaHolder.getSelectedMedia();
        // Copied so later changes to the holder's list do not alter the builder's.
        builder.selectedItems = new ArrayList<>(selectedMedia);

        // "Allow" button will be attached to these views.
        int[] touchableIds = {R.id.input_box_attachments_indicator, R.id.input_box_send_btn};
        ArrayList<Integer> touchableItems = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            touchableItems.add(Integer.valueOf(touchableIds[i]));
        }
        builder.touchableItems = touchableItems;
        // The stream is always opened full screen.
        builder.fullScreenOnly = true;

        ImageStream stream = BelvedereUi.install(activity);
        List<MediaIntent> mediaIntents = builder.mediaIntents;
        BelvedereUi$ImageStreamBuilder$1 permissionCallback = new BelvedereUi$ImageStreamBuilder$1(builder, stream);
        PermissionManager permissionManager = stream.permissionManager;
        Objects.requireNonNull(permissionManager);
        Context streamContext = stream.getContext();

        // Collect the permissions that still have to be requested.
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        ArrayList<String> storagePermissions = new ArrayList<>();
        boolean canShowImageStream = permissionManager.canShowImageStream(streamContext);
        // A permission whose name is a key in these preferences is treated as asked before and is
        // not requested again.
        boolean storageNotAskedYet = !permissionManager.preferences.sharedPreferences
                .contains("android.permission.READ_EXTERNAL_STORAGE");
        // Storage read permission is requested only when the stream cannot yet be shown and it has
        // not been asked before.
        if (!canShowImageStream && storageNotAskedYet) {
            storagePermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        permissionsToRequest.addAll(storagePermissions);
        ArrayList<String> intentPermissions = new ArrayList<>();
        for (MediaIntent mediaIntent : mediaIntents) {
            if (!TextUtils.isEmpty(mediaIntent.permission)) {
                PermissionStorage preferences = permissionManager.preferences;
                String permission = mediaIntent.permission;
                // Unavailable intents never trigger a permission request even if they name one.
                if (!preferences.sharedPreferences.contains(permission) && mediaIntent.isAvailable) {
                    intentPermissions.add(mediaIntent.permission);
                }
            }
        }
        permissionsToRequest.addAll(intentPermissions);

        // Nothing left to ask and the stream can be shown: the callback receives the intents
        // filtered by the permission manager.
        if (permissionManager.canShowImageStream(streamContext) && permissionsToRequest.isEmpty()) {
            permissionCallback.onPermissionsGranted(
                    permissionManager.filterMediaIntents(streamContext, mediaIntents));
        } else if (!permissionManager.canShowImageStream(streamContext) && permissionsToRequest.isEmpty()) {
            FragmentActivity popupActivity = permissionCallback.val$popupBackend.getActivity();
            if (popupActivity != null) {
                Toast.makeText(popupActivity, R.string.belvedere_permissions_denied, Toast.LENGTH_SHORT).show();
            }
        } else {
            PermissionManager$1 resultListener =
                    new PermissionManager$1(permissionManager, streamContext, mediaIntents, permissionCallback);
            // The wrapped listener is set before requesting, so the grant result reaches
            // resultListener, which ends at permissionCallback.
            permissionManager.permissionListener = new PermissionManager$2(permissionManager, resultListener);
            stream.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 9842);
        }
    }
}
