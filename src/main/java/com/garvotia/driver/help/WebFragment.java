/*
 * Shows a web page inside a fragment. The arguments from getArguments or newInstance carry a
 * title, a start URL and two flags, and onCreate reads them. onCreateView then sets up the WebView
 * with JavaScript, DOM storage, a file chooser, a download handler and link interception before
 * loading the start URL. Interception keeps mCurrentUrl up to date, and its comparison with
 * mInitialUrl decides whether a back press steps back inside the page or is left to the host.
 * Pages can ask to close through the "Android" JavaScript interface, and mailto links become an
 * email intent built with EmailHelper.
 */
package com.garvotia.driver.help;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.garvotia.driver.R;
import com.garvotia.driver.helpers.EmailHelper;
import com.garvotia.driver.neon.Navigator;
import com.garvotia.driver.neon.global.view.BackArrowListener;
import com.garvotia.driver.tasks.BackNavigationInterface;
import com.garvotia.driver.views.WebViewJavaScriptListener;

import javax.inject.Inject;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.DaggerFragment;

import kotlin.Unit;

public class WebFragment extends DaggerFragment implements BackNavigationInterface, BackArrowListener, WebViewJavaScriptListener.Callbacks {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_ENABLE_EXIT_OPTION_MENU = "enable_exit_option_menu";
    private static final String EXTRA_ENABLE_HARDWARE_ACCELERATION = "enable_hardware_acceleration";
    /**
     * The file chooser is launched with this request code, and onActivityResult hands a chosen
     * file to the page only when the result carries this same code.
     */
    private static final int PICKFILE_REQUEST_CODE = 100;

    private String mTitle;
    private String mInitialUrl;
    /**
     * Updated only when this class loads a link itself or steps back, so it can differ from what
     * mWebView.getUrl() reports.
     */
    private String mCurrentUrl;

    private boolean isExitOptionMenuEnabled;
    private boolean isHardwareAccelerationEnabled;
    private WebView mWebView;

    @Inject Context mContext;
    @Inject EmailHelper mEmailHelper;
    /**
     * Held between onShowFileChooser and onActivityResult; the WebView waits for a value to be
     * delivered on it.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    public static Bundle getArguments(String title, String url) {
        return getArguments(title, url, false, false);
    }

    /**
     * A null title is simply not stored, so onCreate reads null and the action bar title is left
     * alone. The URL is stored even when null, in which case onCreateView skips all WebView setup.
     */
    public static Bundle getArguments(String title, String url, boolean isExitOptionMenuEnabled, boolean isHardwareAccelerationEnabled) {
        Bundle bundle = new Bundle(1);
        if (title != null)
            bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_URL, url);
        bundle.putBoolean(EXTRA_ENABLE_EXIT_OPTION_MENU, isExitOptionMenuEnabled);
        bundle.putBoolean(EXTRA_ENABLE_HARDWARE_ACCELERATION, isHardwareAccelerationEnabled);
        return bundle;
    }

    /**
     * Both flags are off: the back arrow steps back inside the page, and the WebView renders in a
     * software layer.
     */
    public static WebFragment newInstance(String title, String url) {
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(getArguments(title, url));
        return webFragment;
    }


    @Override
    public void closeWebView() {
        // View work has to run on the UI thread, so it is posted there; with no activity attached
        // the request does nothing.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> closeWebViewOnActivity(activity));
        }
    }

    /**
     * Navigates up through the host when it is a {@link Navigator}, otherwise goes back inside the WebView.
     */
    private void closeWebViewOnActivity(final Activity activity) {
        // The request is honoured only while the fragment is visible and the page shares the start
        // URL's origin; a page on any other site cannot close the screen.
        if (isVisible() && mWebView != null && isInitialOrigin(mWebView.getUrl())) {
            if (activity instanceof Navigator) {
                ((Navigator) activity).navigateUp();
            } else {
                onBackNavigation();
            }
        }
    }

    private boolean isInitialOrigin(final String url) {
        if (url == null || mInitialUrl == null) {
            return false;
        }
        final Uri current = Uri.parse(url);
        final Uri initial = Uri.parse(mInitialUrl);
        final String scheme = current.getScheme();
        final String host = current.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(initial.getScheme())
                && host.equalsIgnoreCase(initial.getHost())
                && current.getPort() == initial.getPort();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // We still have to tell the framework that the fragment has options, otherwise the options
        // won't be shown.
        setHasOptionsMenu(true);

        // The fragment must be created with a bundle from getArguments or newInstance, otherwise
        // creation fails here.
        Bundle extras = getArguments();
        if (extras == null) {
            throw new IllegalArgumentException("Missing extras!");
        }
        mTitle = extras.getString(EXTRA_TITLE);
        mInitialUrl = extras.getString(EXTRA_URL);
        isExitOptionMenuEnabled = extras.getBoolean(EXTRA_ENABLE_EXIT_OPTION_MENU, false);
        isHardwareAccelerationEnabled = extras.getBoolean(EXTRA_ENABLE_HARDWARE_ACCELERATION, false);
        // Starting equal to the start URL makes both back handlers treat the first page as the
        // place where they stop stepping back.
        mCurrentUrl = mInitialUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_web, container, false);
        // With no URL, the bare layout is returned and mWebView stays null, so both back handlers
        // return false.
        if (mInitialUrl != null) {
            final WebView webView = view.findViewById(R.id.web_page);
            final ProgressBar spinner = view.findViewById(R.id.spinner);

            // Page scripts call back into this fragment, for example closeWebView, through the
            // object registered under this name.
            webView.addJavascriptInterface(new WebViewJavaScriptListener(this), "Android");
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // The callback is stored before the chooser starts so that onActivityResult
                    // can answer it. Returning false when no app can open the chooser tells the
                    // WebView that no chooser is showing.
                    mFilePathCallback = filePathCallback;
                    try {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        startActivityForResult(Intent.createChooser(intent, "File Chooser"), PICKFILE_REQUEST_CODE);
                        return true;
                    } catch (ActivityNotFoundException e) {
                        // Cleanup mFilePathCallback sent to ActivityResult
                        mFilePathCallback = null;
                        Toast.makeText(webView.getContext(), "No file chooser app!", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // The spinner stays visible from each page start until that page finishes.
                    spinner.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    spinner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    // HTTP errors are ignored
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Load errors are ignored
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // On the start page, where mCurrentUrl equals mInitialUrl when the callback
                    // runs, the subject and body come from EmailHelper. On any later page they
                    // come from the mailto link itself, while the recipients and cc always come
                    // from the link. The page is reloaded after the email app is launched.
                    if (url.startsWith("mailto:")) {
                        final String currentUrl = mCurrentUrl;
                        final String initialUrl = mInitialUrl;

                        mEmailHelper.buildEmailHelBodyAndSubjectCallback("Issue or Question", (EmailSubject, EmailBody) -> {
                            final MailTo mailTo = MailTo.parse(url);
                            final String subject = mCurrentUrl.equals(mInitialUrl)
                                    ? EmailSubject
                                    : mailTo.getSubject();
                            final String body = mCurrentUrl.equals(mInitialUrl)
                                    ? EmailBody
                                    : mailTo.getBody();
                            final Intent intent = EmailHelper.buildEmailIntent(mailTo.getTo(), subject, body, mailTo.getCc());
                            startActivity(intent);
                            view.reload();

                            return Unit.INSTANCE;
                        });
                    } else {
                        // Every other link is loaded in this same WebView and recorded as the
                        // current URL. Returning true stops the WebView from loading it a second
                        // time itself.
                        view.loadUrl(url);
                        mCurrentUrl = url;
                    }
                    return true;
                }
            });

            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            // Hands downloads to an external app
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(webView.getContext(), "No app to open download!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Hardware layers are used only when the flag was passed, otherwise the view renders
            // in software.
            final int layerType = isHardwareAccelerationEnabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE;
            webView.setLayerType(layerType, null);

            webView.loadUrl(mInitialUrl);
            // mWebView is set only after setup is complete, and only when a start URL exists.
            mWebView = webView;
        }
        return view;
    }

    /**
     * Listen for the result from the file chooser and retrieve the chosen file.
     * Notify the webview (mFilePathCallback) of the result.
     * @param requestCode   the code associated with the file chooser activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a pending callback, nothing is done. A cancelled result, missing data or another
        // request code delivers an empty array to the page. A successful pick is parsed by
        // FileChooserParams.parseResult, and the callback is then cleared.
        if (mFilePathCallback != null) {
            if (data == null || PICKFILE_REQUEST_CODE != requestCode || resultCode != Activity.RESULT_OK) {
                mFilePathCallback.onReceiveValue(new Uri[0]);
            } else {
                mFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                mFilePathCallback = null;
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The action bar is changed only when a title was given. The host must be an
        // AppCompatActivity, or the cast throws.
        if (mTitle != null) {
            final Activity activity = getActivity();
            if (activity != null) {
                final AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
                final ActionBar actionBar = appCompatActivity.getSupportActionBar();

                if (actionBar != null) {
                    // With the exit flag on, the close icon replaces the up arrow, and
                    // onBackArrowSelected always returns false so the host leaves.
                    if (isExitOptionMenuEnabled) {
                        actionBar.setHomeAsUpIndicator(R.drawable.icn_close);
                    }
                    actionBar.setTitle(mTitle);
                }
            }
        }
    }

    @Override
    public boolean onBackArrowSelected() {
        // Go back inside the WebView unless the exit option is enabled or we're on the first page
        if (!isExitOptionMenuEnabled && mWebView != null && mWebView.canGoBack() && !mInitialUrl.equals(mCurrentUrl)) {
            mWebView.goBack();
            mCurrentUrl = mWebView.copyBackForwardList().getCurrentItem().getUrl();
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackNavigation() {
        // Same check as the back arrow but without the exit flag, so a hardware back press, or a
        // close request from a host that is not a Navigator, still steps back inside the page.
        if (mWebView != null && mWebView.canGoBack() && !mInitialUrl.equals(mCurrentUrl)) {
            mWebView.goBack();
            mCurrentUrl = mWebView.copyBackForwardList().getCurrentItem().getUrl();
            return true;
        }
        return false;
    }

    /**
     * Asks for a dedicated Android injector for WebFragment; the matching subcomponent and map
     * binding appear in WebFragment_Module_ContributeInjector.
     */
    @dagger.Module
    public abstract class Module {
        @ContributesAndroidInjector
        public abstract WebFragment contributeInjector();
    }
}
