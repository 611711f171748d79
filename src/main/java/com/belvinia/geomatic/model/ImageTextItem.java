package com.belvinia.geomatic.model;

import android.graphics.drawable.Drawable;

/**
 * Image and text pair
 */
public final class ImageTextItem {
	
	private Drawable img;
	private String text;
	
	/**
	 * Both values are stored as given; null is accepted for either and returned unchanged by the
	 * getters.
	 */
	public ImageTextItem(Drawable img, String txt) {
		this.img = img;
		this.text = txt;
	}

	/**
	 * @return the img
	 */
	public final Drawable getImg() {
		return img;
	}

	/**
	 * @return the text
	 */
	public final String getText() {
		return text;
	}

	/**
	 * @param img the img to set
	 */
	public final void setImg(Drawable img) {
		this.img = img;
	}

	/**
	 * @param text the text to set
	 */
	public final void setText(String text) {
		this.text = text;
	}

}
