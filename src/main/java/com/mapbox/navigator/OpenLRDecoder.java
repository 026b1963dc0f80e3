/*
 * Wraps a native decoder built over a cache handle; decoding requests run in native code and
 * results arrive through the supplied callbacks, since both decode methods return nothing.
 */
package com.mapbox.navigator;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Point;

import java.util.List;

/**
 * OpenLRDecoder decodes base64 encoded LR-points to road graph locations.
 */
public class OpenLRDecoder {

  static {
    // Runs once at class initialization, so native libraries are loaded before any native method
    // here can be invoked.
    NavNativeStaticInitializer.loadRequiredDependencies();
  }

  public long peer;

  private native void initialize(@NonNull OpenLRDecoder self, @NonNull CacheHandle cache);

  public OpenLRDecoder(@NonNull CacheHandle cache) {
    initialize(this, cache);
  }

  @Override
  public native void finalize()throws Throwable;

  /**
   * Adopts an existing native peer value directly and skips the native initialize call.
   */
  @SuppressWarnings("unused")
  public OpenLRDecoder(long peer) {
    this.peer = peer;
  }

  public native void decode(@NonNull List<String> openlrbase64List,
                            @NonNull Standard standard,
                            @NonNull DecodeCallback callback);

  public native void decodePoints(@NonNull List<Point> points,
                                  double searchRadiusMeters,
                                  @NonNull DecodePointsCallback callback);
}
