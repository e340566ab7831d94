/*
 * Shows one web page in a WebView, with a banner ad from the same layout, taking the page address
 * from the launching intent. Links tapped in the page open in the same view. A failed load is
 * replaced by a bundled error page. Page progress drives the progress bar in the window's title
 * and the title text. Back steps through the view's history before the screen closes.
 */
package com.calledor.calender;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebActivity extends Activity {

	public static String bannerID = "";
	public static String interstitialID = "";

	public static boolean addload = false;

	Activity activity;
	WebView webViewJK;

	Resources r;

	boolean netGone;

	String URL;

	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	InterstitialAd interstitial;
	ConnectivityManager conMan;

	Intent sharingIntent;

	TelephonyManager tMgr;
	PhoneStateListener callStateListener;

	AdView mAdView;

	LinearLayout lay_adview;

	Context mcontext;

	/** Called when the activity is first created. */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		Log.d("IN", "");

		Window window = getWindow();

		// FOR LOADING
		window.requestFeature(Window.FEATURE_PROGRESS);

		// requestFeature above must run before the content view is set, because Android throws
		// once content exists; the progress feature is switched on only later.
		setContentView(R.layout.web);
		mAdView = this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request starts as soon as the layout is inflated, before the page address is
		// even read.
		mAdView.loadAd(adRequest);

		// KEEP THE SCREEN ON
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// bannerID is static, so each new instance writes the resource value over the one shared
		// by all instances.
		bannerID = getResources().getString(R.string.admob_id);

		// Callers must put the address under "months_url"; it is loaded into the view at the end
		// of onCreate.
		URL = getIntent().getStringExtra("months_url");

		// MAINTAIN SHARE VERIABLE LOCALLY

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();

		mcontext = this;
		Log.d("IN 2", "");

		// FOR LOADING
		window.setFeatureInt(Window.FEATURE_PROGRESS,
				Window.PROGRESS_VISIBILITY_ON);
		// FOR LOADING
		activity = this;

		// ABLE TO USE THROUGH OUT THE APLLICATION
		r = getResources();

		// webView1 and adView must both exist in R.layout.web, or the later calls on them fail.
		webViewJK = findViewById(R.id.webView1);

		WebSettings webSettings = webViewJK.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON);

		webViewJK.setWebViewClient(new WebViewClient() {
			// Loading the URL here and returning true keeps every followed link inside this view
			// instead of handing it to another app.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			public void onPageFinished(WebView view, String url) {
			}

			// On any load error the title is reset and the asset page neterror.html replaces the
			// page that failed.
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				activity.setTitle("Holiday Calendar For India");
				webViewJK
						.loadUrl("file:///android_asset/html-en/neterror.html");

			}
		});

		webViewJK.setWebChromeClient(new WebChromeClient() {
			public boolean onJsAlert(WebView view, String url, String message,
					final JsResult result) {
				return super.onJsAlert(view, url, message, result);

			}

			public void onProgressChanged(WebView view, int progress) {
				// Every update shows "Loading..." until progress reaches 100. The view reports 0
				// to 100, but the window bar expects 0 to 10000, so 45 becomes 4500.
				activity.setTitle("Loading...");
				activity.setProgress(progress * 100);

				if (progress == 100)
					activity.setTitle("Holiday Calendar For India");

				activity.setTitleColor(Color.WHITE);

				activity.setTitleColor(getResources().getColor(R.color.white));
			}
		});

		// Only the first page is loaded directly; later navigation goes through the client set
		// above.
		webViewJK.loadUrl(this.URL);

	}

	@Override
	public void onBackPressed() {
		// Back walks through the pages visited in this view first, and closes the screen only when
		// there is no history left.
		if (webViewJK.canGoBack()) {
			webViewJK.goBack();
		} else {
			this.finish();
		}

	}

	// The banner stops its work while the screen is hidden and is released with the screen.
	@Override
	protected void onPause() {
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The banner resumes only after the activity has itself resumed, the reverse of the order
		// in onPause.
		mAdView.resume();
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	public void finish() {

		// Reached from onBackPressed when the view has no history; it only delegates to Activity.
		super.finish();
	}

}
