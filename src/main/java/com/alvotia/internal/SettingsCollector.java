/*
 * Collects device settings into one DeviceProfile. It reads locale language, accessibility state
 * and many system and global settings through SettingsReader. Some reads happen only when a
 * DeviceBuildInfo.isSdkInRange check passes, and those fields are null otherwise. The profile is
 * wrapped in a ValueSetterC named by LazyRegistry.sourceName. Any exception outside the language
 * lookup becomes a failure, and success or failure goes to the handler through
 * ResultCallbacks.deliver.
 */
package com.alvotia.internal;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class SettingsCollector implements Collector {
   public final Lazy name$delegate;
   public final IntEventSink powerSource;
   public final SettingsReader settingsReader;

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void collect(ResultDispatchAction action, DeferredResultHandler handler) {
      Object result;
      try {
         DeviceBuildInfo buildInfo = DeviceBuildInfo.INSTANCE;
         String dataRoaming;
         // When the build check passes, roaming comes from the global data_roaming setting.
         // Otherwise the power source's isDataRoaming answer is turned into text with
         // String.valueOf.
         if (DeviceBuildInfo.isSdkInRange(buildInfo, 0, 31, 1)) {
            dataRoaming = DeviceBuildInfo.isSdkInRange(buildInfo, 0, 31, 1) ? this.settingsReader.getGlobalSetting("data_roaming") : null;
         } else {
            dataRoaming = String.valueOf(this.powerSource.isDataRoaming());
         }

         String language;
         // A failed locale lookup only leaves language null, so it does not fail the whole
         // collection.
         try {
            language = Locale.getDefault().getLanguage();
         } catch (Throwable error) {
            language = null;
         }

         // Errors from this and the later reader calls are not caught one by one. One failure
         // drops the whole profile and delivers a failure result.
         Integer accessibilityEnabled = this.settingsReader.getAccessibilityEnabled();
         String inversionEnabled = DeviceBuildInfo.isSdkInRange(buildInfo, 21, 0, 2)
            ? this.settingsReader.getSecureSetting("accessibility_display_inversion_enabled")
            : null;
         String screenBrightness = this.settingsReader.getSystemSetting("screen_brightness");
         String screenBrightnessMode = this.settingsReader.getSystemSetting("screen_brightness_mode");
         String dtmfToneType = DeviceBuildInfo.isSdkInRange(buildInfo, 23, 0, 2) ? this.settingsReader.getSystemSetting("dtmf_tone_type") : null;
         String emptyKeySetting = this.settingsReader.getSystemSetting("");
         String soundEffectsEnabled = this.settingsReader.getSystemSetting("sound_effects_enabled");
         String userRotation = this.settingsReader.getSystemSetting("user_rotation");
         String timeFormat = this.settingsReader.getSystemSetting("time_12_24");
         String fontScale = this.settingsReader.getSystemSetting("font_scale");
         String endButtonBehavior = this.settingsReader.getSystemSetting("end_button_behavior");
         String vibrateOn = this.settingsReader.getSystemSetting("vibrate_on");
         String vibrateWhenRinging = DeviceBuildInfo.isSdkInRange(buildInfo, 23, 0, 2)
            ? this.settingsReader.getSystemSetting("vibrate_when_ringing")
            : null;
         String deviceProvisioned = this.settingsReader.getGlobalSetting("device_provisioned");
         String httpProxy = this.settingsReader.getGlobalSetting("http_proxy");
         String autoTime = this.settingsReader.getGlobalSetting("auto_time");
         String airplaneModeRadios = this.settingsReader.getGlobalSetting("airplane_mode_radios");
         String adbEnabled = this.settingsReader.getGlobalSetting("adb_enabled");
         String wifiSleepPolicy = DeviceBuildInfo.isSdkInRange(buildInfo, 0, 29, 1) ? this.settingsReader.getGlobalSetting("wifi_sleep_policy") : null;
         // The argument order must match the DeviceProfile constructor exactly. Every argument is
         // a nullable value, so a swap would compile without any error.
         DeviceProfile profile = new DeviceProfile(
            language,
            accessibilityEnabled,
            inversionEnabled,
            screenBrightness,
            screenBrightnessMode,
            dtmfToneType,
            emptyKeySetting,
            soundEffectsEnabled,
            userRotation,
            timeFormat,
            fontScale,
            endButtonBehavior,
            vibrateOn,
            vibrateWhenRinging,
            deviceProvisioned,
            httpProxy,
            autoTime,
            airplaneModeRadios,
            dataRoaming,
            adbEnabled,
            wifiSleepPolicy
         );
         String sourceName = (String)LazyRegistry.sourceName.getValue();
         result = new ValueSetterC(sourceName, profile);
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      ResultCallbacks.deliver(result, handler);
   }

   public SettingsCollector(CollectorConfig config, SettingsReader settingsReader, IntEventSink powerSource) {
      this.settingsReader = settingsReader;
      this.powerSource = powerSource;
      // The collector name is resolved on first use and then cached for getName.
      this.name$delegate = LazyKt.lazy(ResolvedStringSupplierThree.INSTANCE);
   }

   @Override
   public String getName() {
      return (String)this.name$delegate.getValue();
   }
}
