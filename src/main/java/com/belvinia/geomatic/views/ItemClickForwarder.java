/*
 * Relays list item clicks to the listener stored in AddressListDialog, reading it at click time so
 * a later setOnItemClickListener takes effect; clicks are dropped while no listener is set.
 */
package com.belvinia.geomatic.views;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickForwarder implements AdapterView.OnItemClickListener {
	final AddressListDialog dialog;

	ItemClickForwarder(AddressListDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {
		if (dialog.mOnItemClickListener != null)
			dialog.mOnItemClickListener.onItemClick(parent, v, position, id);
	}
}
