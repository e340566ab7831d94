package com.calledor.calender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the screen named by -Dactivity (WebActivity by default) with -Dmonths_url as its page,
 * and prints its title and the URL that its WebView was asked to load.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// An unknown name fails the run with ClassNotFoundException, and a class that is not an
		// Activity fails it with ClassCastException.
		Class<? extends Activity> screen = Class.forName(
				"com.calledor.calender." + System.getProperty("activity", "WebActivity"))
				.asSubclass(Activity.class);
		// Without -Dmonths_url the extra is null.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("months_url", System.getProperty("months_url"));
		// setup() drives the screen through create, start and resume, so its first load has
		// already been asked for.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		WebView webView = activity.findViewById(R.id.webView1);
		System.out.println("title: " + activity.getTitle());
		System.out.println("loading: " + shadowOf(webView).getLastLoadedUrl());
	}
}
