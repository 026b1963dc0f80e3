package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBatchSender {
    public final HandlerDispatcher scheduler;
    public final HttpPoster uploader;
    public final WrapperHolder storage;
    public final LocationStatusProvider identity;
    public final LinkedHashMap pendingBatches;

    public final void enqueue(List list, LazyNamedBase lazyNamedBase, ResultCallback resultCallback) {
        this.scheduler.post(() -> createBatch(list, resultCallback, this, lazyNamedBase));
    }

    public static final void createBatch(List list, ResultCallback resultCallback, EventBatchSender eventBatchSender, LazyNamedBase lazyNamedBase) {
        List list2;
        if (list.isEmpty()) {
            if (resultCallback != null) {
                resultCallback.onResult(true, CollectionsKt.emptyList());
                return;
            }
            return;
        }
        try {
            String string = UUID.randomUUID().toString();
            PendingBatch pendingBatch = new PendingBatch(CollectionsKt.toMutableSet((Collection) list), new LinkedHashSet(), new LinkedHashSet(), new ResultCallbackInvoker(resultCallback));
            eventBatchSender.pendingBatches.put(string, pendingBatch);
            eventBatchSender.sendBatch(string, lazyNamedBase);
        } catch (Throwable unused) {
            if (resultCallback != null) {
                list2 = CollectionsKt.emptyList();
                resultCallback.onResult(false, list2);
            }
        }
    }

    public static final void onSendSuccess(EventBatchSender eventBatchSender, String batchId, List records, LazyNamedBase options, Object response) {
        eventBatchSender.scheduler.post(new EventBatchSenderTask(eventBatchSender, batchId, records, options, 1));
    }

    public static final void markSent(EventBatchSender eventBatchSender, String batchId, List list, LazyNamedBase lazyNamedBase) {
        eventBatchSender.recordResult(batchId, list, lazyNamedBase, true);
    }

    public static final void onSendFailure(EventBatchSender eventBatchSender, String batchId, List records, LazyNamedBase options, AlvotiaException error) {
        eventBatchSender.scheduler.post(new EventBatchSenderTask(eventBatchSender, batchId, records, options, 0));
    }

    public final void sendBatch(String str, LazyNamedBase lazyNamedBase) {
        PendingBatch pendingBatch = (PendingBatch) this.pendingBatches.get(str);
        ArrayList arrayList;
        if (pendingBatch != null) {
            List listMutableList = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(pendingBatch.records, new DescendingByTimestamp()));
            arrayList = new ArrayList();
            int totalSize = 0;
            // Take records until the batch reaches 1 MiB
            do {
                if (listMutableList.isEmpty()) {
                    break;
                }
                EventRecord eventRecord = (EventRecord) listMutableList.remove(0);
                arrayList.add(eventRecord);
                totalSize += eventRecord.sizeInBytes();
            } while (totalSize < 1048576L);
        } else {
            arrayList = null;
        }
        if (arrayList == null) {
            return;
        }
        PackageDetails packageDetails = this.storage.packageInspector.getAppInfo();
        Long numericId = packageDetails != null ? packageDetails.longVersionCode : null;
        String stringId = packageDetails != null ? packageDetails.versionName : null;
        long jCurrentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // JSONObject.put declares JSONException (thrown for a NaN or infinite number): it goes up unchecked
        try {
        for (Object item : arrayList) {
            JSONObject jSONObjectJson = ((EventRecord) item).toJson();
            JSONObject jSONObject2 = new JSONObject();
            Iterator<String> itKeys = jSONObjectJson.keys();
            while (itKeys.hasNext()) {
                String next = itKeys.next();
                jSONObject2.put(next, jSONObjectJson.get(next));
            }
            String str2 = StringConstants3.firstKey;
            JSONObject jSONObject3 = new JSONObject();
            if (numericId != null) {
                jSONObject3.put(StringConstants3.firstKey, numericId.longValue());
            }
            if (stringId != null) {
                jSONObject3.put(StringConstants3.secondKey, stringId);
            }
            jSONObject3.put(StringConstants3.thirdKey, 70701);
            jSONObject3.put(StringConstants3.fourthKey, jCurrentTimeMillis);
            Iterator<String> itKeys2 = jSONObject3.keys();
            while (itKeys2.hasNext()) {
                String next2 = itKeys2.next();
                jSONObject2.put(next2, jSONObject3.get(next2));
            }
            arrayList3.add(jSONObject2);
        }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ItemListHolder itemListHolder = new ItemListHolder((List) arrayList3);
        Pair[] pairArr = new Pair[3];
        LocationStatusProvider additionalHeaders = this.identity;
        HttpPoster httpPoster = this.uploader;
        SdkInfo headers = additionalHeaders.select();
        pairArr[0] = TuplesKt.to((String) LazyRegistry.sdkNameHeader.getValue(), (String) LazyRegistry.sdkVersionHeader.getValue());
        pairArr[1] = TuplesKt.to((String) LazyRegistry.locationStatusHeader.getValue(), headers.getCode().toUpperCase(Locale.US));
        pairArr[2] = TuplesKt.to((String) LazyRegistry.mergeOptionsHeader.getValue(), lazyNamedBase.getName());
        httpPoster.post(itemListHolder, true, MapsKt.mutableMapOf(pairArr), new EventBatchSenderCallback(this, str, arrayList, lazyNamedBase), new EventBatchSenderCallback(this, str, arrayList, lazyNamedBase));
    }

    public final void recordResult(String batchId, List records, LazyNamedBase options, boolean succeeded) {
        PendingBatch pendingBatch = (PendingBatch) this.pendingBatches.get(batchId);
        if (pendingBatch == null) {
            return;
        }
        if (succeeded) {
            Set set = pendingBatch.succeededIds;
            List list = records;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add(((EventRecord) it.next()).uuid);
            }
            set.addAll(arrayList2);
        } else {
            Set set2 = pendingBatch.failedIds;
            List list2 = records;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((EventRecord) it2.next()).uuid);
            }
            set2.addAll(arrayList3);
        }
        pendingBatch.records.removeAll(CollectionsKt.toSet(records));
        if (pendingBatch.records.isEmpty()) {
            pendingBatch.callback.invoke(!pendingBatch.succeededIds.isEmpty(), CollectionsKt.toList(pendingBatch.succeededIds));
            this.pendingBatches.remove(batchId);
            return;
        }
        sendBatch(batchId, options);
    }

    public EventBatchSender(HandlerDispatcher scheduler, HttpPoster uploader, WrapperHolder storage, LocationStatusProvider identity) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.storage = storage;
        this.identity = identity;
        this.pendingBatches = new LinkedHashMap();
    }

    public static final void markFailed(EventBatchSender eventBatchSender, String batchId, List records, LazyNamedBase lazyNamedBase) {
        eventBatchSender.recordResult(batchId, records, lazyNamedBase, false);
    }
}
