/*
 * Keeps a warning row's title and icon views so WarningAdapter can refill them.
 */
package com.belvinia.geomatic.views.warnings;

import android.widget.ImageView;
import android.widget.TextView;

final class WarningViewHolder {
	final WarningAdapter warningAdapter;
	
	WarningViewHolder(WarningAdapter a) {
		this.warningAdapter = a;
	}

	TextView text;
	ImageView img_warn;
}
