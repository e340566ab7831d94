/*
 * Each test runs twice through Robolectric's parameterized runner, once against WebActivity and
 * once against WebActivity2016. Before every test, open launches the screen with PAGE as its
 * months_url extra and keeps its WebView and that view's Robolectric shadow. The tests then call
 * the WebView's clients directly through the shadow. They check the loaded URL, the title, the
 * window flags and back handling. The shadow only records what the screen asked the WebView to do,
 * so no page is fetched.
 */
package com.calledor.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The jobs of each screen, run for both copies of the code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebActivityTest {

	private static final String PAGE = "https://example.com/january.html";
	private static final String TITLE = "Holiday Calendar For India";

	/**
	 * The name pattern labels each run with the screen class it was given.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens() {
		return Arrays.asList(new Object[][] { { WebActivity.class }, { WebActivity2016.class } });
	}

	private final Class<? extends Activity> screen;
	private Activity activity;
	private WebView webView;
	private ShadowWebView shadow;

	public WebActivityTest(Class<? extends Activity> screen) {
		this.screen = screen;
	}

	@Before
	public void open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("months_url", PAGE);
		activity = Robolectric.buildActivity(screen, intent).setup().get();
		webView = activity.findViewById(R.id.webView1);
		shadow = shadowOf(webView);
	}

	@Test
	public void opensTheGivenPageWithJavaScriptAndScreenOn() {
		assertEquals(PAGE, shadow.getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void linksStayInside() {
		String link = "https://example.com/february.html";
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link));
		assertEquals(link, shadow.getLastLoadedUrl());
	}

	@Test
	public void progressShowsInTheTitle() {
		// At 45 percent the title should read Loading..., and at 100 it should return to TITLE.
		shadow.getWebChromeClient().onProgressChanged(webView, 45);
		assertEquals("Loading...", activity.getTitle().toString());
		shadow.getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(TITLE, activity.getTitle().toString());
	}

	@Test
	public void loadErrorShowsTheBundledPage() throws Exception {
		// Progress is first set mid-load, so the title check below proves the error path puts
		// TITLE back rather than leaving Loading... showing.
		shadow.getWebChromeClient().onProgressChanged(webView, 45);
		shadow.getWebViewClient().onReceivedError(webView, -2, "no network", PAGE);
		assertEquals("file:///android_asset/html-en/neterror.html", shadow.getLastLoadedUrl());
		assertEquals(TITLE, activity.getTitle().toString());
		// Reading one byte shows the bundled page really exists in the assets, not just that its
		// URL was requested.
		try (InputStream page = activity.getAssets().open("html-en/neterror.html")) {
			assertTrue(page.read() != -1);
		}
	}

	@Test
	public void backGoesThroughHistoryThenCloses() {
		// With two history entries there is a page to go back to, so back should call goBack once
		// and keep the screen open.
		shadow.pushEntryToHistory(PAGE);
		shadow.pushEntryToHistory("https://example.com/february.html");
		activity.onBackPressed();
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// Once the history is cleared there is nothing to go back to, so the next back press is
		// expected to finish the activity.
		webView.clearHistory();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
