package com.alvotia.internal;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PayloadBuilder {
    public final SnapshotFactory deviceInfo;

    public PayloadBuilder(ClockTime clockTime, SnapshotFactory a) {
        this.deviceInfo = a;
    }

    public final Map buildPayload(byte[] array) {
        DeviceInfoRecord3 a = this.deviceInfo.buildSnapshot();
        DateFormat simpleDateFormat = new SimpleDateFormat((String) LazyRegistry.dateFormatPattern.getValue(), Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone((String) LazyRegistry.timeZoneId.getValue()));
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String brand = a.brand;
        String locale = a.locale;
        String valueOf = String.valueOf(a.apiLevel);
        String str = a.manufacturer;
        String timezone = a.timezone;
        String valueOf2 = String.valueOf(70701);
        String str2 = (String) LazyRegistry.charsetName.getValue();
        byte[] bArr = {};
        // Key material sampled from the input at positions length / 2 .. length / 33
        byte[] trailingBytes;
        if (array.length != 0) {
            trailingBytes = new byte[32];
            int i = 2;
            while (true) {
                trailingBytes[i - 2] = array[array.length / i];
                if (i == 33) {
                    break;
                }
                i++;
            }
        } else {
            trailingBytes = new byte[0];
        }
        byte[] copyOf = Arrays.copyOf(bArr, trailingBytes.length + 32);
        System.arraycopy(trailingBytes, 0, copyOf, 32, trailingBytes.length);
        Arrays.fill(bArr, (byte) 0);
        HmacDigest hmacDigest = new HmacDigest(copyOf);
        String str3 = format + brand + locale + valueOf + str + timezone + valueOf2;
        hmacDigest.digest.update(array.length, array);
        byte[] textBytes = str3.getBytes(Charset.forName(str2));
        hmacDigest.digest.update(textBytes);
        byte[] sampleSource = str3.getBytes(Charset.forName(str2));
        byte[] sampledBytes;
        if (sampleSource.length != 0) {
            sampledBytes = new byte[16];
            int i2 = 2;
            while (true) {
                sampledBytes[i2 - 2] = sampleSource[sampleSource.length / i2];
                if (i2 == 17) {
                    break;
                }
                i2++;
            }
        } else {
            sampledBytes = new byte[0];
        }
        hmacDigest.digest.update(sampledBytes.length, sampledBytes);
        Pair[] pairArr = new Pair[10];
        Sha256Digest sha256Digest = new Sha256Digest();
        byte[] outerKey = ByteUtils.xor(HmacDigest.outerPad, HmacDigest.normalizeKey(hmacDigest.key));
        byte[] innerHash = hmacDigest.digest.digest();
        int length = outerKey.length;
        int length3 = length + 32;
        byte[] bArr3 = new byte[length3];
        System.arraycopy(outerKey, 0, bArr3, 0, length);
        System.arraycopy(innerHash, 0, bArr3, length, 32);
        sha256Digest.update(length3, bArr3);
        String signature = Base642.encodeToString(3, sha256Digest.digest());
        pairArr[0] = TuplesKt.to((String) LazyRegistry.payloadSignatureKey.getValue(), signature);
        pairArr[1] = TuplesKt.to((String) LazyRegistry.payloadSchemeKey.getValue(), "3");
        pairArr[2] = TuplesKt.to((String) LazyRegistry.payloadVariantKey.getValue(), "4");
        pairArr[3] = TuplesKt.to((String) LazyRegistry.payloadTimestampKey.getValue(), format);
        pairArr[4] = TuplesKt.to((String) LazyRegistry.payloadBrandKey.getValue(), brand);
        pairArr[5] = TuplesKt.to((String) LazyRegistry.payloadLocaleKey.getValue(), locale);
        pairArr[6] = TuplesKt.to((String) LazyRegistry.payloadApiLevelKey.getValue(), valueOf);
        pairArr[7] = TuplesKt.to((String) LazyRegistry.payloadManufacturerKey.getValue(), str);
        pairArr[8] = TuplesKt.to((String) LazyRegistry.payloadTimezoneKey.getValue(), timezone);
        pairArr[9] = TuplesKt.to((String) LazyRegistry.payloadSdkVersionKey.getValue(), valueOf2);
        return MapsKt.mapOf(pairArr);
    }
}
