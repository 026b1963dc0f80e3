/*
 * Sends block-extension fetch and accept requests on the single-threaded queue and reports the
 * outcomes on two subjects. A successful fetch emits the parsed extensions as a list. A failed
 * fetch logs to Crashlytics and emits an empty list, so an empty emission can mean either no
 * extensions or a failed call. An accept emits a BlockExtensionResult pairing the extension with
 * SUCCESS or FAILURE. These are PublishSubjects, so observers must subscribe before the response
 * arrives or they miss it.
 */
package com.garvotia.driver.tasks.network;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garvotia.driver.helpers.RxHelper;
import com.garvotia.driver.model.scheduling.BlockExtension;
import com.garvotia.driver.model.scheduling.BlockExtensionResult;
import com.garvotia.driver.network.RequestController;
import com.garvotia.driver.network.RequestQueueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class BlockExtensionRequestController {

    public RequestController mRequestController;
    public PublishSubject<List<BlockExtension>> mBlockExtensionsSubject = PublishSubject.create();
    public PublishSubject<BlockExtensionResult> mBlockExtensionResultSubject =
            PublishSubject.create();

    @Inject
    public BlockExtensionRequestController(RequestController requestController) {
        mRequestController = requestController;
    }

    // Network Requests

    public void acceptBlockExtension(final BlockExtension extension) {
        // The response body is ignored: reaching the success callback is enough to report SUCCESS,
        // and on failure the error details are dropped.
        mRequestController.addRequest(
                new BlockExtensionAcceptPostRequest(extension),
                response -> mBlockExtensionResultSubject.onNext(
                        new BlockExtensionResult(
                                extension,
                                BlockExtensionResult.Result.SUCCESS)),
                error -> handleBlockExtensionAcceptFail(extension),
                RequestQueueType.SINGLE_THREADED_QUEUE
        );
    }

    public Observable<BlockExtensionResult> blockExtensionResultObservable() {
        // Reassigns the field to whatever renewIfTerminated returns before exposing it.
        // asObservable keeps subscribers from pushing values into the subject themselves.
        mBlockExtensionResultSubject = RxHelper.renewIfTerminated(mBlockExtensionResultSubject);
        return mBlockExtensionResultSubject.asObservable();
    }

    public Observable<List<BlockExtension>> blockExtensionsObservable() {
        mBlockExtensionsSubject = RxHelper.renewIfTerminated(mBlockExtensionsSubject);
        return mBlockExtensionsSubject.asObservable();
    }

    public void fetchBlockExtensions() {
        mRequestController.addRequest(
                new BlockExtensionFetchRequest(),
                this::handleBlockExtensions,
                this::handleBlockExtensionsFail,
                RequestQueueType.SINGLE_THREADED_QUEUE
        );
    }

    // Network Responses

    public final void handleBlockExtensionAcceptFail(BlockExtension extension) {
        mBlockExtensionResultSubject.onNext(new BlockExtensionResult(extension,
                BlockExtensionResult.Result.FAILURE));
    }

    /**
     * Arrays.asList wraps the array in a fixed-size list, so subscribers cannot add or remove
     * items. A null array throws here.
     */
    public final void handleBlockExtensions(BlockExtension[] result) {
        mBlockExtensionsSubject.onNext(Arrays.asList(result));
    }

    public final void handleBlockExtensionsFail(VolleyError error) {
        String err = "block extensions fetch failed: " + error;
        FirebaseCrashlytics.getInstance().log(err);
        // Emitting an empty list rather than calling onError keeps the subject open, since onError
        // would terminate it for all current and later subscribers.
        mBlockExtensionsSubject.onNext(new ArrayList<>());
    }
}
