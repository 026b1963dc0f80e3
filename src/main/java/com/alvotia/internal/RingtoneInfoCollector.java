package com.alvotia.internal;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class RingtoneInfoCollector implements Collector {
    public final Lazy nameLazy;
    public final ContextHolder3 contextHolder;
    public final AudioManagerHolder systemServices;

    public RingtoneInfoCollector(AudioManagerHolder audioManagerHolder, ContextHolder3 contextHolder) {
        this.systemServices = audioManagerHolder;
        this.contextHolder = contextHolder;
        this.nameLazy = LazyKt.lazy(RingtoneCollectorNameSupplier.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction resultDispatchAction, DeferredResultHandler deferredResultHandler) {
        Object obj;
        Result.Companion companion = Result.Companion;
        try {
            Integer ringerMode = null;
            // Each title falls back to null when it can't be read; 1 = ringtone, 4 = alarm, 2 = notification
            String ringtoneTitle;
            try {
                Uri actualUri = RingtoneManager.getActualDefaultRingtoneUri(this.contextHolder.context, 1);
                Ringtone ringtone = RingtoneManager.getRingtone(this.contextHolder.context, actualUri != null ? actualUri : RingtoneManager.getDefaultUri(1));
                ringtoneTitle = ringtone != null ? ringtone.getTitle(this.contextHolder.context) : null;
            } catch (Throwable th) {
                ringtoneTitle = null;
            }
            String alarmTitle;
            try {
                Uri actualUri = RingtoneManager.getActualDefaultRingtoneUri(this.contextHolder.context, 4);
                Ringtone ringtone = RingtoneManager.getRingtone(this.contextHolder.context, actualUri != null ? actualUri : RingtoneManager.getDefaultUri(4));
                alarmTitle = ringtone != null ? ringtone.getTitle(this.contextHolder.context) : null;
            } catch (Throwable th) {
                alarmTitle = null;
            }
            String notificationTitle;
            try {
                Uri actualUri = RingtoneManager.getActualDefaultRingtoneUri(this.contextHolder.context, 2);
                Ringtone ringtone = RingtoneManager.getRingtone(this.contextHolder.context, actualUri != null ? actualUri : RingtoneManager.getDefaultUri(2));
                notificationTitle = ringtone != null ? ringtone.getTitle(this.contextHolder.context) : null;
            } catch (Throwable th) {
                notificationTitle = null;
            }
            try {
                ringerMode = Integer.valueOf(this.systemServices.audioManager.getRingerMode());
            } catch (Throwable th) {
            }
            ResponseMeta meta = new ResponseMeta(ringerMode, ringtoneTitle, alarmTitle, notificationTitle);
            obj = new ResponseMetaAttribute((String) LazyRegistry.ringtoneAttributeKeyLazy.getValue(), meta);
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt.createFailure(th2);
        }
        ResultCallbacks.deliver(obj, deferredResultHandler);
    }
}
