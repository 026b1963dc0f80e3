/*
 * Packs several one-method callbacks into one class, each working on the object given to its
 * constructor. attachCompleter switches on classId between a capture session and a
 * DeferrableSurface. Every other method casts target directly, so it needs an instance built with
 * the matching constructor: onResult with TripOfferFragment, call with EditScheduleViewModel,
 * shouldKeep with MyScheduleViewModel, produce with SchemaManager, registerBreadcrumbHandler with
 * AnalyticsDeferredProxy and apply with CctTransportBackend. apply is the largest piece. It sends
 * one gzipped JSON POST and reduces the outcome to an HttpResponse made of a status code, an
 * optional redirect URL and a wait time.
 */
package com.garvotia.driver.offer;

import androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.AutoValue_LogResponse;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder$1;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.scheduling.EditScheduleViewModel;
import com.garvotia.driver.scheduling.MyScheduleViewModel;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.JobKt;

import rx.functions.Func1;

public final class TripOfferFragment$$ExternalSyntheticLambda4 implements ResultInterface, CallbackToFutureAdapter.Resolver, SQLiteEventStore.Producer, BreadcrumbSource, Func1, BlockList.Filter {
    public final Object target;
    public final int classId;

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Runs each emitted BlockList through the view model's filter and emits the result.
        return ((EditScheduleViewModel) this.target).filterBlocks((BlockList) obj);
    }

    @Override // com.garvotia.driver.offer.ResultInterface
    public final void onResult(Result result) {
        // Passes the accept outcome to the fragment, which stops the accept button's loading state
        // and re-enables reject only on Failure or Cancel.
        TripOfferFragment.onAcceptResult((TripOfferFragment) this.target, result);
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(TripOfferFragment fragment) {
        this.classId = 0;
        this.target = fragment;
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(SynchronizedCaptureSessionImpl impl) {
        this.classId = 1;
        this.target = impl;
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(DeferrableSurface surface) {
        this.classId = 2;
        this.target = surface;
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(CctTransportBackend backend) {
        this.classId = 3;
        this.target = backend;
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(SchemaManager manager) {
        this.classId = 4;
        this.target = manager;
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(EditScheduleViewModel model) {
        this.classId = 6;
        this.target = model;
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(MyScheduleViewModel model) {
        this.classId = 7;
        this.target = model;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Hands the handler to the proxy's static method named here, with the proxy from the
        // classId 5 constructor.
        AnalyticsDeferredProxy.$r8$lambda$r6YOZKphPGa7evPx_bIfwycOmMM((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    @Override // com.garvotia.driver.model.scheduling.BlockList.Filter
    public final boolean shouldKeep(Block block) {
        // Keeps or drops a block purely by the schedule view model's decision.
        return ((MyScheduleViewModel) this.target).shouldKeep(block);
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Producer
    public final Object produce() {
        // Gives the event store the schema manager's writable database.
        return ((SchemaManager) this.target).getWritableDatabase();
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Case 1 is the capture-session constructor. default assumes classId 2, a
        // DeferrableSurface; any other id would fail its cast.
        switch (this.classId) {
            case 1:
                SynchronizedCaptureSessionImpl synchronizedCaptureSessionImpl = (SynchronizedCaptureSessionImpl) this.target;
                synchronizedCaptureSessionImpl.mStartStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + synchronizedCaptureSessionImpl + "]";
            default:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // The completer is written while holding the surface's own lock, so other code
                // that reads it under mLock sees a consistent value.
                synchronized (deferrableSurface.mLock) {
                    deferrableSurface.mTerminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
        }
    }

    public TripOfferFragment$$ExternalSyntheticLambda4(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.classId = 5;
        this.target = analyticsDeferredProxy;
    }

    /**
     * Only works on an instance built with the CctTransportBackend constructor; obj must be a
     * CctTransportBackend.HttpRequest carrying the url, the optional apiKey and the body.
     */
    public Object apply(Object obj) throws IOException {
        CctTransportBackend backend = (CctTransportBackend) this.target;
        CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
        Objects.requireNonNull(backend);
        JobKt.d("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(request.url.openConnection());
        // Connecting may take at most 30000 ms; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 comes back to the caller with its
        // Location instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        // Formats to "datatransport/3.0.0 android/".
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // Send the gzipped JSON body; connection failures map to 500, encoding or other I/O failures to 400
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            ((JsonDataEncoderBuilder$1) backend.dataEncoder).encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipStream)));
        } catch (ConnectException | UnknownHostException e) {
            // These two are subclasses of IOException and are caught first. An unreachable or
            // unresolvable host therefore yields 500, while any other write or encoding failure
            // falls to the 400 branch below.
            JobKt.getTag("CctTransportBackend");
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            JobKt.getTag("CctTransportBackend");
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }

        int responseCode = connection.getResponseCode();
        JobKt.getTag("CctTransportBackend");
        connection.getHeaderField("Content-Type");
        JobKt.getTag("CctTransportBackend");
        connection.getHeaderField("Content-Encoding");
        JobKt.getTag("CctTransportBackend");

        // Other redirect codes are not in this list. For example, 308 goes to the next check and
        // returns HttpResponse(308, null, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            // With a missing or malformed Location header, new URL throws MalformedURLException,
            // which leaves apply as its declared IOException.
            return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
        }
        // Any non-redirect, non-200 status is returned as-is with no URL and a wait of 0, without
        // reading the body.
        if (responseCode != 200) {
            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
        }

        // The body is unzipped only when Content-Encoding is exactly "gzip"; any other value or no
        // header reads the stream raw. Both streams close when the block ends.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            // For a 200 response, the wait time parsed from the JSON body becomes the third value
            // of the response.
            long nextRequestWaitMillis = ((AutoValue_LogResponse) LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
        }
    }
}
