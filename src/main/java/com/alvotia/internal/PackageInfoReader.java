/*
 * Flattens an Android PackageInfo into a PackageDetails. It reads version, timestamps, components,
 * permissions and application metadata, and adds two Base64-encoded digests of the first signing
 * certificate. The signing data comes from signingInfo when DeviceBuildInfo.isSdkInRange accepts
 * level 28, and from the legacy signatures array otherwise. Missing arrays or a missing
 * ApplicationInfo turn the dependent fields into null, and a failure while hashing does not abort
 * the call.
 */
package com.alvotia.internal;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;

import java.security.MessageDigest;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PackageInfoReader {
    public static PackageDetails read(PackageInfo packageInfo, String str) {
        DeviceBuildInfo sdkLevel = DeviceBuildInfo.INSTANCE;
        // getLongVersionCode exists only from API 28. Below that, the int versionCode is widened
        // to long, so the major version bits are not included.
        long longVersionCode = DeviceBuildInfo.isSdkInRange(sdkLevel, 28, 0, 2) ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        boolean hasSigningInfo = DeviceBuildInfo.isSdkInRange(sdkLevel, 28, 0, 2);
        String certificateDigest = null;
        List signatures;
        if (hasSigningInfo) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            // For multiple signers the current APK signers are used. For a single signer the
            // rotation history is used instead.
            if (signingInfo != null && signingInfo.hasMultipleSigners()) {
                Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                if (apkContentsSigners != null) {
                    signatures = ArraysKt.toList(apkContentsSigners);
                } else {
                    signatures = null;
                }
            } else if (signingInfo != null) {
                Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                if (signingCertificateHistory != null) {
                    signatures = ArraysKt.toList(signingCertificateHistory);
                } else {
                    signatures = null;
                }
            } else {
                signatures = null;
            }
        } else {
            // Legacy path: the array holds content only if the caller requested signatures when it
            // obtained the PackageInfo.
            Signature[] signatureArr = packageInfo.signatures;
            if (signatureArr != null) {
                signatures = ArraysKt.toList(signatureArr);
            } else {
                signatures = null;
            }
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // Both times are milliseconds since the epoch, as PackageInfo reports them.
        long lastUpdateTime = packageInfo.lastUpdateTime;
        long firstInstallTime = packageInfo.firstInstallTime;
        // Flag bit 1 marks a system application.
        boolean isSystemApp = applicationInfo != null && (applicationInfo.flags & 1) != 0;
        ServiceInfo[] serviceInfoArr = packageInfo.services;
        List services = serviceInfoArr != null ? ArraysKt.toList(serviceInfoArr) : null;
        ActivityInfo[] receiverInfoArr = packageInfo.receivers;
        List receivers = receiverInfoArr != null ? ArraysKt.toList(receiverInfoArr) : null;
        String[] permissionArr = packageInfo.requestedPermissions;
        List permissions = permissionArr != null ? ArraysKt.toList(permissionArr) : null;
        // targetSdkVersion, metaData, publicSourceDir and icon all depend on applicationInfo. They
        // are null together when it is missing.
        Integer targetSdkVersion = applicationInfo != null ? Integer.valueOf(applicationInfo.targetSdkVersion) : null;
        String packageName = packageInfo.packageName;
        String versionName = packageInfo.versionName;
        Bundle bundle = applicationInfo != null ? applicationInfo.metaData : null;
        String publicSourceDir = applicationInfo != null ? applicationInfo.publicSourceDir : null;
        Integer icon = applicationInfo != null ? Integer.valueOf(applicationInfo.icon) : null;
        ActivityInfo[] activityInfoArr = packageInfo.activities;
        List activities = activityInfoArr != null ? ArraysKt.toList(activityInfoArr) : null;
        String sha1Digest;
        if (signatures != null) {
            // Only the first signature is hashed. For the history path that is the first entry of
            // the rotation history.
            Signature signature = (Signature) CollectionsKt.firstOrNull(signatures);
            if (signature != null) {
                try {
                    byte[] bytes = signature.toByteArray();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                    messageDigest.update(bytes);
                    // A failure in hashing or encoding is swallowed and leaves the SHA-1 value
                    // null. The rest of the result is still built.
                    sha1Digest = Base642.encodeToString(2, messageDigest.digest());
                } catch (Throwable e) {
                    sha1Digest = null;
                }
            } else {
                sha1Digest = null;
            }
        } else {
            sha1Digest = null;
        }
        // Repeats the same first-signature lookup to compute a second digest with Sha256Digest.
        // Any failure leaves certificateDigest at its initial null.
        if (signatures != null) {
            Signature signature = (Signature) CollectionsKt.firstOrNull(signatures);
            if (signature != null) {
                try {
                    byte[] bytes = signature.toByteArray();
                    Sha256Digest digest = new Sha256Digest();
                    digest.update(bytes);
                    certificateDigest = Base642.encodeToString(2, digest.digest());
                } catch (Throwable e) {}
            }
        }
        // str is passed through unchanged into PackageDetails, between icon and activities.
        return new PackageDetails(longVersionCode, lastUpdateTime, firstInstallTime, isSystemApp, services, receivers, signatures, permissions, targetSdkVersion, packageName,
                versionName, bundle, publicSourceDir, icon, str, activities, sha1Digest, certificateDigest);
    }
}
