// Stand-in for the ad SDK's banner view, which no registry here serves: a plain View that keeps
// its slot in the layout. There is no ad network here, so loadAd shows nothing and
// pause, resume and destroy have no work to stop or release.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View, whereas the SDK's AdView is a ViewGroup; layout attributes such as ad size go
 * unread.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
