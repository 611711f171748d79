/*
 * A themed dialog listing category entries from CategoryCheckAdapter under a fixed "select
 * categories" title. The window width is set before the views are looked up. setTitle writes to
 * the layout's own title TextView instead of the window title. The context is cast to Activity for
 * the adapter, so the dialog must be created from an Activity.
 */
package com.belvinia.geomatic.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.CategoryCheckAdapter;

public final class CategoriesDialog extends Dialog {
	private TextView mTextView_Title;
	private ListView mListView_Categories;

	private Activity activity;

	public CategoriesDialog(Context context) {
		super(context, R.style.geoDialog);
		setContentView(R.layout.more_categories);
		activity = (Activity) context;

		// dialog takes 80% of the screen width
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// For example, a 1080-pixel-wide display gives 1080 * .8 = 864 pixels; the int cast drops
		// any fraction, so 1079 gives 863.
		lp.width = (int) (display.getWidth() * .8);
		getWindow().setAttributes(lp);

		mTextView_Title = (TextView) findViewById(R.id.textView_Title);
		mTextView_Title.setText(AppSingleton.getAppContext().getResources()
				.getString(R.string.select_categories));
		mListView_Categories = (ListView) findViewById(R.id.listView_categories);

		mListView_Categories.setAdapter( new CategoryCheckAdapter(activity));
		
	}

	@Override
	public final void setTitle(final CharSequence title) {
		this.mTextView_Title.setText(title);
	}

}
