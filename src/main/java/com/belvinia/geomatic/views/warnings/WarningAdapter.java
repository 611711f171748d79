/*
 * Binds a list of Warning objects to list rows, one row per warning, showing its title and an icon
 * chosen by its id. A row is inflated from list_warning_cell when no recycled view is passed; a
 * recycled view has its child views taken from a holder stored as its tag, or looked up again when
 * there is no tag.
 */
package com.belvinia.geomatic.views.warnings;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.config.AppConstants;

import java.util.List;

public final class WarningAdapter extends BaseAdapter {

	Activity activity;
	/**
	 * The list is kept by reference, so changes the caller makes to it show up the next time rows
	 * are built.
	 */
	private List<Warning> warnings;

	public WarningAdapter(Activity context, List<Warning> warningList) {
		this.activity = context;
		this.warnings = warningList;
	}

	@Override
	public final int getCount() {
		// get count
		return this.warnings.size();
	}

	@Override
	public final Object getItem(int position) {
		// get objects
		return warnings.get(position);
	}

	/**
	 * Every row reports id 0, so item ids cannot tell warnings apart.
	 */
	@Override
	public final long getItemId(int position) {
		// items have no ids
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// build the row view for a warning
		LayoutInflater layoutInflater = this.activity.getLayoutInflater();

		// WarningViewHolder
		WarningViewHolder holder;

		if (convertView == null) {
			// Create holder
			convertView = layoutInflater.inflate(R.layout.list_warning_cell,
					null);
			holder = new WarningViewHolder(this);


			// find child views
			holder.text = (TextView) convertView.findViewById(R.id.text);
			holder.img_warn = (ImageView) convertView
					.findViewById(R.id.img_warn);
		} else {
			// reuse holder from the recycled view
			holder = (WarningViewHolder) convertView.getTag();


			// check
			if (holder == null) {
				// Create holder
				holder = new WarningViewHolder(this);
				holder.text = (TextView) convertView.findViewById(R.id.text);
				holder.img_warn = (ImageView) convertView
						.findViewById(R.id.img_warn);
				
			}
		}

		Warning warning = warnings.get(position);
		holder.text.setText(warning.getWarningTitle());
		// The GPS warning gets gps_icon, the network-location warning gets wifi_icon, and any
		// other id falls back to the generic warning icon.
		if (warning.getID() == AppConstants.WARNING_GPS_DISABLED) {
			holder.img_warn.setBackgroundResource(R.drawable.gps_icon);
		} else if(warning.getID() == AppConstants.WARNING_NETWORK_LOCATION_DISABLED){
			holder.img_warn.setBackgroundResource(R.drawable.wifi_icon);
		} else {
			holder.img_warn.setBackgroundResource(R.drawable.warning);
		}

		return convertView;
	}
}
