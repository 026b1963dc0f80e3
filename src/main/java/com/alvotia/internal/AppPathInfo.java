/*
 * Finds where the app's installed package lives and builds a pair of paths from it. readApkSymlink
 * opens the package file named by ApplicationInfo.sourceDir and reads the symbolic link formed
 * from LazyRegistry.procFdPrefix plus the open descriptor's number, giving the resolved target
 * path. collectAppInfo pairs the raw sourceDir with that resolved path in a StringPair. Both
 * methods need AppContextHolder.appContext to be set first. Failures end as null: a null field in
 * the pair, or a null pair.
 */
package com.alvotia.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class AppPathInfo {

   // Resolves the APK path by reading the link behind an open read-only descriptor of the source file.
   public static String readApkSymlink() {
      // When this build-range check fails, the method returns null and opens nothing.
      if (!DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 26, 0, 2)) {
         return null;
      }

      // This null check sits outside the try, so the NullPointerException leaves readApkSymlink
      // instead of becoming a null result.
      Context context = AppContextHolder.appContext;
      if (context == null) {
         throw new NullPointerException("Using SDK context before initialization");
      }

      ApplicationInfo applicationInfo = context.getApplicationInfo();
      if (applicationInfo == null) {
         return null;
      }

      String sourceDir = applicationInfo.sourceDir;
      if (sourceDir == null) {
         return null;
      }

      File file = new File(sourceDir);
      Object result;
      try {
         ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, 268435456);
         String link;
         try {
            link = Files.readSymbolicLink(Paths.get((String)LazyRegistry.procFdPrefix.getValue() + descriptor.getFd())).toString();
         } catch (Throwable error) {
            // Closes the descriptor with the read error attached as the cause, then rethrows so
            // the outer catch turns the error into a failure result.
            CloseableKt.closeFinally(descriptor, error);
            throw error;
         }

         // The descriptor is closed before the link text is returned, so no descriptor is left
         // open on success.
         CloseableKt.closeFinally(descriptor, null);
         result = link;
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      // Any failure while opening, reading or closing becomes null, so callers see one case for
      // "no path".
      return (String)((result instanceof Result.Failure) ? null : result);
   }

   public static StringPair collectAppInfo() {
      Object result;
      try {
         Object sourceDirResult;
         try {
            Context context = AppContextHolder.appContext;
            if (context == null) {
               throw new NullPointerException("Using SDK context before initialization");
            }

            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // A missing ApplicationInfo gives a null sourceDir rather than an error.
            sourceDirResult = applicationInfo != null ? applicationInfo.sourceDir : null;
         } catch (Throwable error) {
            sourceDirResult = ResultKt.createFailure(error);
         }

         // If the context is missing, the exception caught above becomes a null sourceDir here.
         // The call on the next line then throws the same exception, so the whole pair ends up
         // null.
         String sourceDir = (String)((sourceDirResult instanceof Result.Failure) ? null : sourceDirResult);
         String apkPath = readApkSymlink();
         result = new StringPair(sourceDir, apkPath);
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      // Returns null only when the outer try failed; otherwise either field of the pair may still
      // be null.
      return (StringPair)((result instanceof Result.Failure) ? null : result);
   }
}
