package com.alvotia.internal;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;

public abstract class ApiCompatHelper {

    public static void requestChecksumsWithListener(PackageManager packageManager, String str, PackageManager.OnChecksumsReadyListener statusReceiverAdapter) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 1, PackageManager.TRUST_NONE, statusReceiverAdapter);
    }

    public static void setExpeditedFlag(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setMockLocation(Location location) {
        location.setMock(true);
    }

    public static void setExtrasBundle(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static RoundedCorner getRoundedCornerTopRight(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static RoundedCorner getRoundedCornerTopLeft(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
