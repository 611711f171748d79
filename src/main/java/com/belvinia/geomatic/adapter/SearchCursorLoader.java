package com.belvinia.geomatic.adapter;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;

/**
 * Cursor loader used for search; the query argument is not used.
 */
public final class SearchCursorLoader extends CursorLoader {

	// super constructor
	public SearchCursorLoader(Context context, String query) {
		// Only the context is passed; URI, projection and selection stay unset until set through
		// CursorLoader setters.
		super(context);
	}

	/**
	 * Adds no behaviour; returns whatever CursorLoader loads.
	 */
	@Override
    public final Cursor loadInBackground() {
		return super.loadInBackground();
	}
}
