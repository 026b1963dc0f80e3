/*
 * Returns one of three ActivityResultLauncher values held on the module object, picked by the
 * classId given at construction, with a null result rejected by Dagger's provides check.
 */
package com.jalrador.sdk2.inquiry.launchers;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Preconditions;

import com.hyperwallet.android.Hyperwallet$43;

import dagger.internal.Factory;

public final class DocumentLaunchersModule_TakePictureResultLauncherFactory implements Factory {
  public final int classId;
  public final Hyperwallet$43 module;

  public DocumentLaunchersModule_TakePictureResultLauncherFactory(Hyperwallet$43 module, int classId) {
    this.classId = classId;
    this.module = module;
  }

  // One merged factory serving several launchers, selected by classId.
  @Override
  public Object get() {
    switch (classId) {
      case 0: {
        // classId 0 reads val$builder, 1 reads val$listener, and every other value reads this$0;
        // each is cast, so a field that is not a launcher throws ClassCastException.
        ActivityResultLauncher launcher = (ActivityResultLauncher) module.val$builder;
        Preconditions.checkNotNullFromProvides(launcher);
        return launcher;
      }
      case 1: {
        ActivityResultLauncher launcher = (ActivityResultLauncher) module.val$listener;
        Preconditions.checkNotNullFromProvides(launcher);
        return launcher;
      }
      default: {
        ActivityResultLauncher launcher = (ActivityResultLauncher) module.this$0;
        Preconditions.checkNotNullFromProvides(launcher);
        return launcher;
      }
    }
  }
}
