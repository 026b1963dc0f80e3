package com.alvotia.internal;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class PayloadTrimmer {
    public final JsonStringLists jsonLists;
    public final ListLimiter limiter;
    public final PayloadJsonMapper3 mapper;
    public static final String maxSizeKey;

    public PayloadTrimmer(JsonStringLists jsonLists, ListLimiter limiter, PayloadJsonMapper3 mapper) {
        this.jsonLists = jsonLists;
        this.limiter = limiter;
        this.mapper = mapper;
    }

    public final ScanRecord limitPayload(RequestPayload2 payload) {
        JsonStringLists paramsProvider = this.jsonLists;
        String key = PayloadTrimmer.maxSizeKey;
        int maxSize = ((JSONObject)paramsProvider.jsonRef.get()).optInt(key, 8000);
        JSONObject json = (JSONObject)this.mapper.invoke(payload);

        int size = json.toString().length();

        if(size <= maxSize) {
            ScanRecord successQual = new ScanRecord(json, FullPayload.INSTANCE, size, null);
            return successQual;
        }

        RequestPayload2 limited = new RequestPayload2(
                this.limiter.limitString(payload.stringValue01),
                ListLimiter.validateString(payload.stringValue02),
                this.limiter.limitString(payload.stringValue03),
                ListLimiter.validateString(payload.stringValue04),
                this.limiter.limitString(payload.stringValue05),
                payload.longValue01,
                this.limiter.limitString(payload.stringValue06),
                payload.booleanValue01,
                payload.integerValue01,
                payload.integerValue02,
                payload.doubleValue01,
                payload.integerValue03,
                this.limiter.limitString(payload.stringValue07),
                this.limiter.limitString(payload.stringValue08),
                this.limiter.limitString(payload.stringValue09),
                this.limiter.limitString(payload.stringValue10),
                this.limiter.limitString(payload.stringValue11),
                ListLimiter.validateString(payload.stringValue12),
                payload.longValue02,
                payload.longValue03,
                payload.booleanValue02,
                payload.booleanValue03,
                this.limiter.limitString(payload.stringValue13),
                this.limiter.limitString(payload.stringValue14),
                this.limiter.limitList(payload.listValue01, AllowBlockListProvider.defaultAllowedPackages),
                this.limiter.limitList(payload.listValue02, StringConstants.thirdKeyList),
                payload.longValue04,
                payload.floatValue01,
                payload.doubleValue02,
                payload.doubleValue03,
                payload.booleanValue04,
                payload.booleanValue05,
                this.limiter.limitString(payload.stringValue15),
                payload.longValue05,
                this.limiter.limitString(payload.stringValue16),
                payload.booleanValue06,
                ListLimiter.validateString(payload.stringValue17),
                this.limiter.limitString(payload.stringValue18),
                payload.longValue06,
                payload.longValue07,
                this.limiter.limitString(payload.stringValue19),
                this.limiter.limitString(payload.stringValue20),
                payload.integerValue04,
                this.limiter.limitString(payload.stringValue21),
                this.limiter.limitString(payload.stringValue22),
                payload.longValue08,
                this.limiter.limitString(payload.stringValue23),
                this.limiter.limitString(payload.stringValue24),
                this.limiter.limitList(payload.listValue03, CollectionsKt.emptyList()),
                this.limiter.limitString(payload.stringValue25),
                this.limiter.limitList(payload.listValue04, AllowBlockListProvider.defaultBlockedPackages),
                this.limiter.limitList(payload.listValue05, StringConstants.secondKeyList),
                this.limiter.limitList(payload.listValue06, StringConstants.firstKeyList),
                payload.integerValue05,
                this.limiter.limitList(payload.listValue07, CollectionsKt.emptyList()),
                this.limiter.limitList(payload.listValue08, CollectionsKt.emptyList()),
                this.limiter.limitList(payload.listValue09, CollectionsKt.emptyList()),
                this.limiter.limitList(payload.listValue10, CollectionsKt.plus(ConfigConstants.ruleNameList, ConfigConstants.pairNameList)),
                this.limiter.limitList(payload.listValue11, ConfigConstants.septetNameList),
                this.limiter.limitList(payload.listValue12, SignalNames.defaultNames),
                this.limiter.limitList(payload.listValue13, StringConstants.singleKeyList),
                this.limiter.limitString(payload.stringValue26),
                payload.longValue09,
                payload.longValue10,
                payload.booleanValue07
        );

        JSONObject limitedJson = (JSONObject)this.mapper.invoke(limited);
        int limitedSize = limitedJson.toString().length();

        if(limitedSize <= maxSize) {
            ScanRecord successQual = new ScanRecord(limitedJson, DefaultEventTransform.INSTANCE, limitedSize, size);
            return successQual;
        }

        // Last resort: keep only a handful of already limited fields.
        RequestPayload2 reduced = new RequestPayload2(
                null,
                limited.stringValue02,
                null,
                limited.stringValue04,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                limited.stringValue12,
                null,
                limited.longValue03,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                limited.stringValue17,
                null,
                limited.longValue06,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                limited.stringValue23,
                limited.stringValue24,
                null,
                null,
                null,
                null,
                null,
                limited.integerValue05,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                limited.stringValue26,
                limited.longValue09,
                limited.longValue10,
                null
        );

        JSONObject reducedJson = (JSONObject)this.mapper.invoke(reduced);
        int reducedSize = reducedJson.toString().length();

        ScanRecord successQual = new ScanRecord(reducedJson, BoundedDispatcher.INSTANCE, reducedSize, size);
        return successQual;
    }

    static {
        maxSizeKey = (String)LazyRegistry.maxSizeKeyLazy.getValue();
    }
}
