/*
 * Links the PXManager SDK to event reporting. processPXResponse takes a raw response body, checks
 * it with PXManager.checkError, sends a block or captcha event, and passes the response to
 * PXManager.handleResponse, whose callback reports success or failure through the injected
 * NewRelicEventHelper. start(Context) reads an app id from string resources and passes it, with
 * the context, to i.f().a. Any RuntimeException from that call goes to i.f().a(e, true) instead.
 * getPXHeaders is static, so it needs no instance.
 */
package com.garvotia.common.util;

import android.content.Context;

import androidx.camera.core.CameraX$InternalInitState$r8$EnumUnboxingUtility;

import com.garvotia.common.R;
import com.garvotia.common.newRelic.NewRelicEventHelper;
import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXManager;
import com.evreren.msdk.PXResponse;
import com.evreren.msdk.internal.i;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

/**
 * Wrapper class injected by Dagger to access static methods from PXManager.
 */

public class PXManagerHelper {

  private NewRelicEventHelper newRelicEventHelper;

  public PXManagerHelper(NewRelicEventHelper newRelicEventHelper) {
    this.newRelicEventHelper = newRelicEventHelper;
  }

  /**
   * Screen name attached to every event this class sends.
   */
  private static final String SCREEN_NAME_PX = "perimeter_x";

  public enum Type {
    CAPTCHA,
    BLOCK,
    NOT_PX
  }

  public static HashMap<String, String> getPXHeaders() {
    return PXManager.httpHeaders();
  }

  /**
   * Any enforcement value other than 3 counts as a PX response, and processPXResponse relies on
   * this check to decide whether to act.
   */
  public boolean isPXResponse(byte[] data) {
    int pxResult = PXManager.checkError(data).enforcement$enumunboxing$();
    return pxResult != 3;
  }

  public boolean processPXResponse(String url, byte[] data) {
    PXResponse pxResponse = PXManager.checkError(data);
    // Data that is not a PX response returns false, with no event sent and no handling started.
    if (!isPXResponse(data)) {
      return false;
    }
    // Unboxed enforcement values are ordinal + 1; map back to the ordinal
    int pxResult = CameraX$InternalInitState$r8$EnumUnboxingUtility.$enumboxing$ordinal(pxResponse.enforcement$enumunboxing$());
    switch (pxResult) {
      case 0:
        newRelicEventHelper.sendNewRelicEvent("px_block", 1.0, SCREEN_NAME_PX);
        break;
      case 1:
        newRelicEventHelper.sendNewRelicEvent("px_captcha", 1.0, SCREEN_NAME_PX);
        break;
      // Other values send no event here but still reach handleResponse below.
      default:
        break;
    }
    // Outcome events come from this callback, not from the return value, which is true whenever
    // handling was started.
    PXManager.handleResponse(pxResponse, new ActionResultCallback() {
      @Override
      public void onSuccess() {
        newRelicEventHelper.sendNewRelicEvent("px_success", 1.0, SCREEN_NAME_PX);
      }

      @Override
      public void onFailure(IOException e) {
        newRelicEventHelper.sendNewRelicEvent("px_failure", 1.0, SCREEN_NAME_PX);
      }
    });
    return true;
  }

  public void start(Context context) {
    // Assigns a new PXManager to PXManager.a only when it is null, so repeated start calls reuse
    // the existing one.
    if (PXManager.a == null) {
      PXManager.a = new PXManager();
    }
    PXManager pxManager = PXManager.a;
    String appId = context.getResources().getString(R.string.ice_ice_baby);
    // Throws NullPointerException if PXManager.a is still null at this point.
    Objects.requireNonNull(pxManager);
    try {
      i.f().a(context, appId);
    } catch (RuntimeException e) {
      i.f().a(e, true);
    }
  }
}
