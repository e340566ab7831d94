// Stand-in for the ad SDK's banner view, which no registry here serves: a plain View that keeps
// its slot in the layout. There is no ad network here, so loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
