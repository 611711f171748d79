/*
 * A RelativeLayout that fills itself with the custom_view_info layout in both the code constructor
 * and the XML constructor. It inflates with itself as the root, so the inflated views become its
 * children. If the inflater service is unavailable, the view stays empty instead of throwing.
 */
package com.belvinia.geomatic.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.belvinia.geomatic.R;

public final class InfoView extends RelativeLayout {
	public InfoView(Context context) {
		super(context);
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutInflater != null)
			layoutInflater.inflate(R.layout.custom_view_info, this);
	}

	public InfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (layoutInflater != null)
			layoutInflater.inflate(R.layout.custom_view_info, this);
	}
}
