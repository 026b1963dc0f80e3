/*
 * Wraps a Google API client for the Credentials API and publishes its connection state. connect
 * builds the client on first use and starts connecting. The connection callbacks then set
 * mIsConnected and push CONNECTED, DISCONNECTED or ERROR into a BehaviorSubject, which
 * observeClientConnection exposes. Save and delete run only while connected. requestCredentials
 * uses the client as it is, so connect must be called first to create it.
 */
package com.garvotia.driver.startup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.garvotia.driver.R;
import com.garvotia.driver.helpers.RxHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Class for managing interactions with the Google API Client and the Credentials API.
 */
public class GoogleApiClientManager implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    @Inject
    public GoogleApiClientManager(Context context) {
        mAppContext = context;
        mResources = mAppContext.getResources();
    }

    public void connect() {
        if (mGoogleApiClient == null) buildClient();
        // A client that is already connected is not asked to connect again, so repeated calls have
        // no further effect.
        if (!mGoogleApiClient.isConnected()) mGoogleApiClient.connect();
    }

    public void disconnect() {
        // The flag is cleared before disconnecting and no status is pushed, so subscribers keep
        // seeing the last emitted value.
        mIsConnected = false;

        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    public void requestCredentials(ResultCallback<CredentialRequestResult> callback) {
        // setPasswordLoginSupported asks for saved username-and-password credentials.
        CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        Auth.CredentialsApi.request(mGoogleApiClient, request).setResultCallback(callback);
    }

    public void saveCredential(Credential credential, ResultCallback<Status> callback) {
        // While not connected the save is skipped and the callback never runs.
        if (mIsConnected) Auth.CredentialsApi.save(mGoogleApiClient, credential).setResultCallback(callback);
    }

    public void deleteCredential(Credential credential, ResultCallback<Status> callback) {
        // While not connected the delete is skipped and the callback never runs.
        if (mIsConnected) Auth.CredentialsApi.delete(mGoogleApiClient, credential).setResultCallback(callback);
    }

    public Observable<CONNECTION_STATUS> observeClientConnection() {
            // The field is reassigned from RxHelper.renewIfTerminated before use. Because it is a
            // BehaviorSubject, a new subscriber first receives the latest status already pushed.
            mConnectionSubject = RxHelper.renewIfTerminated(mConnectionSubject);
            return mConnectionSubject.asObservable();
    }

    @Override
    public void onConnected(Bundle bundle) {
        mIsConnected = true;

        // Disable auto sign-in when debug features are shown.
        if (mResources.getBoolean(R.bool.show_debug_features)) {
            Auth.CredentialsApi.disableAutoSignIn(mGoogleApiClient);
        }

        // Emitted after mIsConnected is set, so a subscriber reacting to CONNECTED can already
        // save or delete credentials.
        mConnectionSubject.onNext(CONNECTION_STATUS.CONNECTED);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        mIsConnected = false;
        mConnectionSubject.onNext(CONNECTION_STATUS.DISCONNECTED);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        mIsConnected = false;
        new StringBuilder().append("onConnectionFailed: ").append(result);
        // ERROR goes to subscribers, and mIsConnected stays false so saves and deletes are skipped
        // until a later connection succeeds.
        mConnectionSubject.onNext(CONNECTION_STATUS.ERROR);
    }

    /**
     * Registers this object for both connection and failure callbacks, so every state change
     * reaches the overrides above.
     */
    private void buildClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mAppContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    private GoogleApiClient mGoogleApiClient;
    /**
     * Created with the field so that callbacks can emit even if nobody has subscribed yet.
     */
    private BehaviorSubject<CONNECTION_STATUS> mConnectionSubject = BehaviorSubject.create();
    private Context mAppContext;
    private Resources mResources;
    private boolean mIsConnected;

    public enum CONNECTION_STATUS {
        CONNECTED,
        DISCONNECTED,
        ERROR
    }

}
