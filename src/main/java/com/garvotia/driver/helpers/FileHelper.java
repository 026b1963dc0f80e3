/*
 * Static file utilities for the app's internal storage. Content from a Uri, an InputStream or a
 * byte array is written to a named file. The Uri and stream paths meet in inputStreamToFile, which
 * copyToTempFile calls with a timestamp-based name. Each writer reports an IOException to
 * Crashlytics and returns null instead of throwing, so callers must check for null. The remaining
 * methods build paths or folders, format digest bytes as hex, and classify Uris and file names by
 * simple string checks.
 */
package com.garvotia.driver.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.google.common.io.Files;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Only static members are provided. The private constructor throws, so even reflective
 * instantiation fails.
 */
public class FileHelper {
    private static final String FILE_SCHEME = "file";

    public static final String MD5_ALGORITHM_NAME = "MD5";

    private FileHelper() {
        throw new AssertionError();
    }

    /**
     * Defaults the destination to the application context's internal files directory.
     */
    public static File copyToTempFile(Context ctx, Uri contentUri) {
        return copyToTempFile(ctx, contentUri, ctx.getApplicationContext().getFilesDir());
    }

    public static String getInternalStorageDirectoryPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getInternalStorageDirectoryPath(Context context, String subPath) {
        return new File(context.getFilesDir().getAbsolutePath(), subPath).getAbsolutePath();
    }

    /**
     * The temp name is the current epoch milliseconds plus ".tmp", so a clock value of 1234 gives
     * "1234.tmp". Two copies started in the same millisecond to one folder get the same name, and
     * the second overwrites the first. Null comes back either from this catch or from
     * inputStreamToFile's own catch.
     */
    public static File copyToTempFile(Context ctx, Uri contentUri, final File destFolder) {
        File temp = null;
        InputStream is = null;
        try {
            ContentResolver resolver = ctx.getContentResolver();
            is = resolver.openInputStream(contentUri);
            temp = inputStreamToFile(is, destFolder, String.format("%d.tmp", System.currentTimeMillis()));
            // Closing inside the try lets a close failure reach the catch block. The finally block
            // covers the early-exit paths, and a repeat close there has any exception swallowed.
            is.close();
        } catch (IOException ex) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("error writing content uri to file");
            crashlytics.recordException(ex);
            return null;
        } finally {
            IOUtils.closeQuietly(is);
        }

        return temp;
    }

    /**
     * FileOutputStream truncates an existing file with the same name. A missing destFolder makes
     * the open fail, which lands in the catch block and returns null.
     */
    public static File byteArrayToFile(byte[] fileArray, File destFolder, String fileName) {
        File temp = null;
        FileOutputStream fos = null;

        try {
            temp = new File(destFolder, fileName);
            fos = new FileOutputStream(temp);
            fos.write(fileArray);
            fos.flush();
            fos.close();
        } catch (IOException ex) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("error writing byte array to file");
            crashlytics.recordException(ex);
            return null;
        } finally {
            IOUtils.closeQuietly(fos);
        }
        return temp;
    }

    /**
     * Only formats the given bytes as lowercase hex and does no digesting itself. Sign 1 keeps a
     * leading 0x80 or higher byte from producing a minus sign. %32s then left-pads to at least 32
     * characters: bytes {0x00, 0x0f} give "f", padded to 31 zeros plus "f". An empty array gives
     * 32 zeros, and input longer than 16 bytes gives more than 32 characters.
     */
    public static String computeMD5HashString(byte[] inputData) {
        if (inputData == null) return null;
        BigInteger bi = new BigInteger(1, inputData);
        return String.format("%32s", bi.toString(16)).replace(' ', '0');
    }

    /*
        Returns a File instance for parentFolder/childFolder/grandChildFolder without creating anything on disk
     */
    public static File createInternalFile(String parentFolder, String childFolder, String grandChildFolder) {
        // String concatenation turns a null part into the text "null" rather than failing.
        String path = parentFolder + '/' + childFolder + '/' + grandChildFolder;
        return new File(path);
    }

    /*
        Creates childFolder within the supplied parentFolder if missing and returns a File instance for it,
        or null if it could not be created
     */
    public static File createInternalFolder(String parentFolder, String childFolder) {
        File file = new File(parentFolder, childFolder);
        // Returns null only when the path is absent and mkdirs fails. mkdirs also creates missing
        // parents, and an existing path, even a plain file, is returned unchanged.
        if (!file.exists() && (file.exists() || !file.mkdirs())) {
            return null;
        }
        return file;
    }

    /**
     * Returns null for an unsupported algorithm name, so callers must check the result before use.
     */
    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Reads the whole stream into memory before writing, and the write replaces any existing file.
     * The stream is not closed here, so the caller keeps ownership of it.
     */
    public static File inputStreamToFile(InputStream is, File destFolder, String fileName) {
        File temp = null;

        try {
            byte[] buffer = IOUtils.toByteArray(is);
            temp = new File(destFolder, fileName);
            Files.write(buffer, temp);
        } catch (IOException ex) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("error writing input stream to file");
            crashlytics.recordException(ex);
            return null;
        }

        return temp;
    }

    public static boolean isInputURIValid(Uri inputUri) {
        if (inputUri != null) {
            String scheme = inputUri.getScheme();
            if (scheme != null) {
                if (scheme.compareToIgnoreCase(FILE_SCHEME) != 0) {
                    return true;
                } else {
                    final List<String> pathSegments = inputUri.getPathSegments();
                    if (pathSegments.size() >= 1 && pathSegments.get(0).compareToIgnoreCase("data") != 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A case-sensitive substring test anywhere in the name. "a.jpg.bak" matches, but "A.JPG" and
     * "a.jpeg" do not.
     */
    public static boolean isJpgFile(File file) {
        return file != null && file.getName().contains(".jpg");
    }

    /**
     * Also case-sensitive and position-free. It tests the whole path string, so a folder named
     * "x.png" makes any file inside it match.
     */
    public static boolean isPngFile(String filePath) {
        return filePath != null && filePath.contains(".png");
    }
}
