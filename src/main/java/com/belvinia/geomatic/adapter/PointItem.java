/*
 * Pairs a drawable with a description for one PointAdapter row; the constructor sets both, and the
 * setters can replace them later.
 */
package com.belvinia.geomatic.adapter;

import android.graphics.drawable.Drawable;

public final class PointItem {
	private String description = "";
	private Drawable imageDrawable = null;

	public PointItem(Drawable image, String desc) {
		description = desc;
		imageDrawable = image;
	}

	public final String getDescription() {
		return description;
	}

	public final Drawable getImageDrawable() {
		return imageDrawable;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setImageDrawable(Drawable imageDrawable) {
		this.imageDrawable = imageDrawable;
	}

}
