/*
 * A themed dialog that lists addresses through SearchResultAdapter, with the layout's OK button
 * and "show again" row hidden. Item clicks go to an ItemClickForwarder, which passes them to the
 * listener set with setOnItemClickListener, so that listener can be set before or after
 * setAddresses. The constructor casts its context to Activity for the adapter, so the dialog must
 * be built from an Activity.
 */
package com.belvinia.geomatic.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.SearchResultAdapter;

import java.util.List;

public final class AddressListDialog extends Dialog {
	private TextView mTextView_Title;
	private ListView mListView_Warnings;
	private LinearLayout showAgainLayout;
	private Button buttonOk;
	private Activity activity;

	private List mAddresses;
	AdapterView.OnItemClickListener mOnItemClickListener;

	public AddressListDialog(Context context) {
		super(context, R.style.geoDialog);
		setContentView(R.layout.dialog_list);

		findViewById(R.id.sepLine23).setVisibility(View.GONE);
		findViewById(R.id.button_Ok).setVisibility(View.GONE);

		this.mTextView_Title = (TextView) findViewById(R.id.textView_Title);
		this.mListView_Warnings = (ListView) findViewById(R.id.listView_Warnings);
		this.showAgainLayout = (LinearLayout) findViewById(R.id.sepLine23);
		this.buttonOk = (Button) findViewById(R.id.button_Ok);
		buttonOk.setVisibility(View.INVISIBLE);
		showAgainLayout.setVisibility(View.INVISIBLE);
		buttonOk.setVisibility(View.GONE);
		// GONE is applied last, so both views take no layout space instead of only being
		// invisible.
		showAgainLayout.setVisibility(View.GONE);

		this.activity = (Activity) context;
	}

	public final List getmAddresses() {
		return mAddresses;
	}

	public final void setAddresses(final List addresses) {
		mListView_Warnings.setAdapter(new SearchResultAdapter(activity,
				addresses));
		this.mListView_Warnings
				.setOnItemClickListener(new ItemClickForwarder(this));
		// Each call installs a new adapter. setmAddresses changes only this stored list, which
		// getmAddresses returns, and does not change what the ListView shows.
		this.mAddresses = addresses;
	}

	public final void setOnItemClickListener(
			final AdapterView.OnItemClickListener l) {
		this.mOnItemClickListener = l;
	}

	@Override
	public final void setTitle(final CharSequence title) {
		this.mTextView_Title.setText(title);
	}

	public final void setmAddresses(List mAddresses) {
		this.mAddresses = mAddresses;
	}

}
