/*
 * Displays a web page in an embedded WebView with JavaScript enabled, and lets the host's back
 * handling step back through that page's history first. newInstance stores the URL and an optional
 * toolbar handler in fields before the fragment is attached. onCreateView builds the view only
 * once, shows a loading dialog and starts the load. The nested client closes that dialog when a
 * page finishes and reports load errors. onResume lets rotation follow the sensor and onPause
 * locks the activity back to portrait, so rotation is only allowed while this screen is in front.
 */
package com.eltatra.rovertown.Fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.BackConsumer;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums.ToolbarType;

import java.util.HashMap;

public class RTWebViewFragment extends Fragment implements BackConsumer {
    protected String currentURL;
    private View rootView;
    protected WebView webView;
    MaterialDialog loadingDialog;
    private ToolbarHandler toolbarHandler;

    @Override
    public boolean onBack() {
        // Returns true only when the WebView consumed the back press by moving back in its own
        // history. Returning false, on the first page or before any view exists, leaves the back
        // press to the caller.
        if(webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }
    /**
     * The URL and handler live only in fields of this instance; the toolbar handler may be null,
     * and onResume checks for that.
     */
    public static RTWebViewFragment newInstance(String url, @Nullable ToolbarHandler toolbarHandler) {
        RTWebViewFragment fragment = new RTWebViewFragment();
        fragment.currentURL = url;
        fragment.toolbarHandler = toolbarHandler;

        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        // Adds a "destroyed" flag to the saved state before the superclass writes its own state.
        outstate.putBoolean("destroyed", true);
        super.onSaveInstanceState(outstate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //log
        HashMap<String, String> paramsMap = new HashMap<>();
        // The view event is logged with the URL on every call, including calls that reuse the
        // cached rootView.
        paramsMap.put("url", currentURL);
        FlurryAgent.logEvent("ui webview view", paramsMap);

        // rootView is kept after the first inflate, so the WebView and the page it holds survive a
        // return from the back stack, and the load only starts the first time.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_webview, container, false);
            webView = (WebView) rootView.findViewById(R.id.web_webView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            // The client holds this fragment so it can dismiss loadingDialog and show alerts in
            // the fragment's context.
            webView.setWebViewClient(new RTWebViewClient(this));
            webView.setWebChromeClient(new WebChromeClient());

            // A null or empty URL gets an error alert instead of a loading dialog, and the empty
            // load still goes through the client's onPageFinished.
            if(currentURL != null && !currentURL.equals("")) {

                loadingDialog = RTAlertDialog.showLoading(getActivity(), "Loading Web Page");
                webView.loadUrl(currentURL);

            } else {

                RTAlertDialog.showErrorAlert("Invalid URL", getActivity());
                webView.loadUrl("");
            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(ToolbarType.Pushed, "WebView");
        }
        // Sensor orientation is allowed only while resumed; onPause sets portrait again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Static, with an explicit fragment reference, so the client's callbacks read loadingDialog
     * and the context from that fragment.
     */
    public static class RTWebViewClient extends WebViewClient {
        final RTWebViewFragment fragment;
        protected RTWebViewClient(RTWebViewFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            // No loading dialog is shown when the URL was invalid
            if (fragment.loadingDialog != null) {
                fragment.loadingDialog.dismiss();
            }

            // A finished page of about:blank is reported as an invalid URL.
            if(url != null && url.equals("about:blank")) {
                RTAlertDialog.showErrorAlert("Invalid URL", fragment.getContext());
            }
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The error code becomes part of the alert text; for example, errorCode -6 shows "-6:
            // Problem Loading Page".
            RTAlertDialog.showErrorAlert(Integer.toString(errorCode) + ": Problem Loading Page", fragment.getContext());
        }
    }
}
