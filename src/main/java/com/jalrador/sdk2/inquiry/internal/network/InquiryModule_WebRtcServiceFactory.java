/*
 * Supplies one of two Retrofit service interfaces chosen by classId. Both branches take the shared
 * Retrofit from the provider, rebuild it with a base URL read from a field of module cast to
 * String, create the interface, and reject a null result before returning it. Every get call asks
 * the provider again and builds a new Retrofit, so nothing is cached here.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import dagger.internal.Preconditions;
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeService;
import com.jalrador.sdk2.inquiry.webrtc.networking.WebRtcService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import io.noties.markwon.MarkwonImpl;
import retrofit2.Retrofit;

public final class InquiryModule_WebRtcServiceFactory implements Factory<Object> {
  // 0 provides the WebRtcService, any other value the FallbackModeService
  public final int classId;

  public final MarkwonImpl module;

  public final Provider<Retrofit> webRtcRetrofitProvider;

  public InquiryModule_WebRtcServiceFactory(MarkwonImpl module,
      Provider<Retrofit> webRtcRetrofitProvider, int classId) {
    this.classId = classId;
    this.module = module;
    this.webRtcRetrofitProvider = webRtcRetrofitProvider;
  }

  @Override
  public Object get() {
    switch (classId) {
      case 0: {
        Retrofit webRtcRetrofit = webRtcRetrofitProvider.get();
        // newBuilder starts from the provided Retrofit's configuration, so only the copy gets the
        // new base URL and the provided instance is left unchanged.
        WebRtcService service = webRtcRetrofit.newBuilder()
            .baseUrl((String) module.visitorFactory)
            .build()
            .create(WebRtcService.class);
        // Throws NullPointerException if create returned null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
      }
      default: {
        // Both branches draw from the same provider and differ only in the module field used as
        // base URL and the interface created.
        Retrofit fallbackModeRetrofit = webRtcRetrofitProvider.get();
        FallbackModeService service = fallbackModeRetrofit.newBuilder()
            .baseUrl((String) module.plugins)
            .build()
            .create(FallbackModeService.class);
        Preconditions.checkNotNullFromProvides(service);
        return service;
      }
    }
  }
}
