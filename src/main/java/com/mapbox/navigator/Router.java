package com.mapbox.navigator;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Point;

/**
 * Router computes routes and manages routing tiles through native code.
 */
public class Router {

  static {
    // Native libraries load before any Router exists, since the constructor calls the native
    // initialize.
    NavNativeStaticInitializer.loadRequiredDependencies();
  }

  public long peer;

  private native void initialize(@NonNull Router self, @NonNull CacheHandle handle);

  public Router(@NonNull CacheHandle handle) {
    initialize(this, handle);
  }

  @Override
  public native void finalize()throws Throwable;

  /**
   * Wraps an existing native handle; initialize is not called on this path.
   */
  @SuppressWarnings("unused")
  public Router(long peer) {
    this.peer = peer;
  }

  /**
   * Static, so it runs without a Router instance or a CacheHandle.
   */
  public static native long removeTiles(@NonNull String tiles_path,
                                        @NonNull Point southwest,
                                        @NonNull Point northeast);

  /**
   * Requests a route described by the given config in json format.
   *
   * @param config route request parameters in json format
   * @param callback receives the result
   */
  public native void getRoute(@NonNull String config,
                              @NonNull RouterCallback callback);

  /**
   * Extracts the tiles archive to the directory.
   *
   * @param tiles path to the archive with tiles to unpack
   * @param unpacked_tiles path to the directory to unpack the tiles
   */
  public static native long unpackTiles(@NonNull String tiles,
                                        @NonNull String unpacked_tiles);
}
