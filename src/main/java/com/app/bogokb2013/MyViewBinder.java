/*
 * Lets a SimpleAdapter put Drawable values into ImageViews; other views return false, so the
 * adapter binds them its default way.
 */
package com.app.bogokb2013;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

public class MyViewBinder implements SimpleAdapter.ViewBinder {
	
	@Override
	public boolean setViewValue(View view, Object data, String textRepresentation) {
		if (view instanceof ImageView) {
			
			((ImageView) view).setImageDrawable((Drawable) data);
			return true;
		} else {
			return false;
		}
	}
	
}
