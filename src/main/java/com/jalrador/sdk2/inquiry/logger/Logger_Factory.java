/*
 * Builds a fresh object on each get() call, choosing the class by classId and passing it a Context
 * fetched from the provider's module through InquiryActivityModule_WindowFactory.context. Nothing
 * is cached, so every call returns a new instance.
 */
package com.jalrador.sdk2.inquiry.logger;

import android.content.Context;

import com.jalrador.sdk2.camera.stats.RealCameraStatsManager;
import com.jalrador.sdk2.inquiry.device.RealDeviceIdProvider;
import com.jalrador.sdk2.inquiry.device.RealDeviceInfoProvider;
import com.jalrador.sdk2.inquiry.device.RealDeviceVendorIDProvider;
import com.jalrador.sdk2.inquiry.internal.InquiryActivityModule_WindowFactory;

import dagger.internal.Factory;

public final class Logger_Factory implements Factory {
  public final int classId;
  public final InquiryActivityModule_WindowFactory contextProvider;

  public Logger_Factory(InquiryActivityModule_WindowFactory contextProvider, int classId) {
    this.classId = classId;
    this.contextProvider = contextProvider;
  }

  // One merged factory for several context-backed classes, selected by classId.
  @Override
  public Object get() {
    switch (classId) {
      case 0: {
        // classId 0 yields Logger, 1 RealCameraStatsManager, 2 RealDeviceIdProvider and 3
        // RealDeviceInfoProvider; the Context is looked up on each call rather than stored.
        Context context = InquiryActivityModule_WindowFactory.context(contextProvider.module);
        return new Logger(context);
      }
      case 1: {
        Context context = InquiryActivityModule_WindowFactory.context(contextProvider.module);
        return new RealCameraStatsManager(context);
      }
      case 2: {
        Context context = InquiryActivityModule_WindowFactory.context(contextProvider.module);
        return new RealDeviceIdProvider(context);
      }
      case 3: {
        Context context = InquiryActivityModule_WindowFactory.context(contextProvider.module);
        return new RealDeviceInfoProvider(context);
      }
      // Every other classId, such as 4 or -1, yields RealDeviceVendorIDProvider, so an
      // out-of-range id picks this class without any error.
      default: {
        Context context = InquiryActivityModule_WindowFactory.context(contextProvider.module);
        return new RealDeviceVendorIDProvider(context);
      }
    }
  }
}
