/*
 * Combines several unrelated jobs in one class. Its two Object fields, jobs and onlyCacheJobs, are
 * filled by whichever constructor runs, and each method casts them back to the types its role
 * needs. Built from an int, it holds a pair of EngineJob maps chosen by getJobMap. Built from a
 * Firehose client and a name, it sends byte records as one batch and returns the failed ones, and
 * isRecoverable decides which errors to retry. Built from FirebaseMessaging and a sender id, it is
 * a Continuation that starts or joins a token request. Built from two zzcs values, it produces a
 * zzbh.
 */
package com.bumptech.glide.load.engine;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.DefaultRequest;
import com.amazonaws.Request;
import com.amazonaws.Response;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.JsonResponseHandler;
import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehose;
import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehoseClient;
import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchRequest;
import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchResult;
import com.amazonaws.services.kinesisfirehose.model.Record;
import com.amazonaws.services.kinesisfirehose.model.transform.PutRecordBatchRequestMarshaller;
import com.amazonaws.services.kinesisfirehose.model.transform.PutRecordBatchResultJsonUnmarshaller;
import com.amazonaws.util.AWSRequestMetrics;
import com.bumptech.glide.load.Key;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.assetpacks.zzcu;
import com.google.android.play.core.assetpacks.zzed;
import com.google.android.play.core.assetpacks.zzu;
import com.google.android.play.core.internal.zzcs;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.Metadata;
import com.google.firebase.messaging.RequestDeduplicator;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class Jobs implements zzcs, Continuation {
    /**
     * Holds the FirebaseMessaging instance, the Firehose client, the first zzcs, or the non-cache
     * job container, depending on the constructor used.
     */
    public final Object jobs;
    /**
     * Holds the sender id, the user-agent string, the second zzcs, or the cache-only job map.
     */
    public final Object onlyCacheJobs;

    public Jobs(FirebaseMessaging fm, String senderId) {
        jobs = fm;
        onlyCacheJobs = senderId;
    }

    public Jobs(int size) {
        // Any size other than 2, for example Jobs(0), gives two HashMaps; size 2 gives an
        // AtomicReference in jobs and an ArrayMap in onlyCacheJobs.
        if (size != 2) {
            this.jobs = new HashMap();
            this.onlyCacheJobs = new HashMap();
        } else {
            this.jobs = new AtomicReference();
            this.onlyCacheJobs = new ArrayMap();
        }
    }

    public Jobs(zzcs context1, zzcs executor) {
        jobs = context1;
        onlyCacheJobs = executor;
    }

    public Jobs(AmazonKinesisFirehose client, String deliveryStreamName) {
        jobs = client;
        onlyCacheJobs = deliveryStreamName;
    }

    public Map<Key, EngineJob<?>> getJobMap(boolean onlyForCache) {
        // The generic cast is unchecked, so the key and value types of the entries are not
        // verified here.
        return (Map<Key, EngineJob<?>>) (onlyForCache ? onlyCacheJobs : jobs);
    }

    /**
     * Returns true for a service error whose code is one of four transient codes, or for any other
     * client error caused by an IOException. A service error with a null or unlisted code returns
     * false, even if its cause is an IOException, because only the first branch is taken for
     * service errors.
     */
    public boolean isRecoverable(AmazonClientException e) {
        if (e instanceof AmazonServiceException) {
            AmazonServiceException ase = (AmazonServiceException) e;

            String fault = ase.errorCode;
            return "InternalFailure".equals(fault)
                    || "ServiceUnavailable".equals(fault)
                    || "Throttling".equals(fault)
                    || "ServiceUnavailableException".equals(fault);
        } else if (e.getCause() != null && e.getCause() instanceof IOException) {
            return true;
        }

        return false;
    }

    /**
     * Sends every entry of batch to streamName in one PutRecordBatch call and returns, in batch
     * order, the entries the service rejected. An empty batch returns an immutable empty list and
     * makes no call. Exceptions from marshalling or from the call propagate once the metrics are
     * closed.
     */
    public List<byte[]> sendBatch(String streamName, List<byte[]> batch) {
        if (batch.isEmpty()) {
            return Collections.emptyList();
        }

        PutRecordBatchRequest pbr = new PutRecordBatchRequest();
        pbr.deliveryStreamName = streamName;
        List<Record> records = new ArrayList<Record>(batch.size());
        for (byte[] labyrinthRecord : batch) {
            Record r = new Record();
            // ByteBuffer.wrap is backed by the caller's array rather than a copy, so the array
            // must not be changed before the call completes.
            r.data = ByteBuffer.wrap(labyrinthRecord);
            records.add(r);
        }
        pbr.records = new ArrayList<Record>(records);
        // The user-agent suffix comes from the string stored in onlyCacheJobs, not from
        // streamName.
        pbr.requestClientOptions.appendUserAgent((String) onlyCacheJobs);
        Request<PutRecordBatchRequest> request = null;
        Response<PutRecordBatchResult> response = null;

        AmazonKinesisFirehoseClient alias = (AmazonKinesisFirehoseClient) (AmazonKinesisFirehose) jobs;
        AWSRequestMetrics.Field awsRequestMetrics = AWSRequestMetrics.Field.RequestMarshallTime;
        final AWSRequestMetrics.Field AWSREQUESTMETRICS_FIELD = AWSRequestMetrics.Field.ClientExecuteTime;
        ExecutionContext executionContext = alias.createExecutionContext(pbr);
        AWSRequestMetrics awsRequestMetrics2 = executionContext.awsRequestMetrics;
        // Client execute time starts before marshalling and ends in the outer finally, so it
        // covers marshalling and the call even when either one throws.
        awsRequestMetrics2.startEvent(AWSREQUESTMETRICS_FIELD);
        PutRecordBatchResult pbResponse;
        try {
            awsRequestMetrics2.startEvent(awsRequestMetrics);
            try {
                request = new PutRecordBatchRequestMarshaller().marshall(pbr);
                ((DefaultRequest<?>) request).setAWSRequestMetrics(awsRequestMetrics2);
            } finally {
                // Marshall time is closed in its own finally, so it ends even if marshalling
                // fails.
                awsRequestMetrics2.endEvent(awsRequestMetrics);
            }
            JsonResponseHandler<PutRecordBatchResult> responseHandler = new JsonResponseHandler<PutRecordBatchResult>(new PutRecordBatchResultJsonUnmarshaller());
            response = alias.invoke(request, responseHandler, executionContext);

            pbResponse = response.response;
        } finally {
            awsRequestMetrics2.endEvent(AWSREQUESTMETRICS_FIELD);
            // This runs after a failure too, and then request or response may still be null.
            alias.endClientExecution(awsRequestMetrics2, request, response, true);
        }

        // Collect the records the service reported as failed
        int totalResponses = pbResponse.requestResponses.size();
        // failedPutCount only sets the initial capacity; the list holds whatever the loop finds.
        List<byte[]> unprocessed = new ArrayList<byte[]>(pbResponse.failedPutCount.intValue());
        for (int i = 0; i < totalResponses; i++) {
            // Response i is matched to batch entry i. For example, if the third of five responses
            // carries an error code, batch.get(2) is returned for a retry.
            if (pbResponse.requestResponses.get(i).errorCode != null) {
                unprocessed.add(batch.get(i));
            }

        }
        return unprocessed;
    }

    @Override
    public Object then(Task task) {
        final FirebaseMessaging alias = (FirebaseMessaging) jobs;
        String to1 = (String) onlyCacheJobs;

        RequestDeduplicator requestDeduplicator = alias.requestDeduplicator;
        String senderId = to1;
        // The lookup and the later put happen under one lock, so two concurrent callers cannot
        // both start an RPC for the same sender id.
        synchronized (requestDeduplicator) {
            Task<String> existing = requestDeduplicator.getTokenRequests.get(senderId);
            if (existing != null) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    String valueOf = String.valueOf(senderId);
                    if (valueOf.length() != 0) {
                        "Joining ongoing request for: ".concat(valueOf);
                    }
                }
                // An in-flight request for this sender id is reused instead of starting a new one.
                return existing;
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                String valueOf2 = String.valueOf(senderId);
                if (valueOf2.length() != 0) {
                    "Making new request for: ".concat(valueOf2);
                }
            }
            // Unable to find an existing request for the given senderId. Make a new request for a token.
            final GmsRpc gmsRpc = alias.gmsRpc;

            Task resultTask = gmsRpc.extractResponseWhenComplete(gmsRpc
                    .startRpc((String) task.getResult(), Metadata.getDefaultSenderId(gmsRpc.app), "*", new Bundle()));

            // The chained task with zzcu runs on the deduplicator's executor, and this chained
            // task, not the raw RPC task, is what gets stored and returned.
            resultTask = resultTask.continueWithTask(requestDeduplicator.executor, new zzcu(requestDeduplicator, senderId));

            requestDeduplicator.getTokenRequests.put(senderId, resultTask);

            return resultTask;
        }
    }

    @Override // com.google.android.play.core.internal.zzcs
    public Object zza() {
        // Builds a new zzbh on every call from zzb of jobs, cast to zzu, and from zza of
        // onlyCacheJobs.
        Context context1 = ((zzu) ((zzcs) jobs)).zzb();
        Object obj = (zzcs) onlyCacheJobs;
        return new zzbh(context1, (zzed) ((zzcs) obj).zza());
    }

}
