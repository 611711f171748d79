/*
 * Shows warnings in a styled dialog: a title, a list of warnings, an OK button and a checkbox. The
 * OK button and the checkbox share one click listener, which dismisses the dialog on OK and
 * otherwise stores the checkbox state through save. Item clicks on the list go to a listener set
 * with setOnItemClickListener. The context must be an Activity, since it is cast for the adapter's
 * inflater.
 */
package com.belvinia.geomatic.views.warnings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belvinia.geomatic.R;

import java.util.List;

public final class WarningDialog extends Dialog {

	// Private Variables
	
	Context mContext;
	
	private TextView mTextView_Title;
	private ListView mListView_Warnings;
	
	Button mButton_Ok;
	CheckBox showAgain;
	
	private View.OnClickListener mButton_OnClickListener = new WarningDialogClickListener(this);
	
	private DialogInterface.OnClickListener mOnClickListener;
	AdapterView.OnItemClickListener mOnItemClickListener;

	// List of Warnings
	private List<Warning> mWarnings;


	private Activity activity;
	
	/**
	 * Stores the flag under "warningsEnabled" in the default shared preferences, not in the
	 * dialog's own state.
	 */
	final void save(boolean isVisible, Context context) {
		// save preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putBoolean("warningsEnabled", isVisible);
		prefsEditor.commit();
	}

	// Constructor

	public WarningDialog(Context context) {
		super(context, R.style.geoDialog);

		// set dialog layout
		setContentView(R.layout.dialog_list);

		this.mContext = context;

		// Initialize UI Components
		mTextView_Title = (TextView) findViewById(R.id.textView_Title);
		mListView_Warnings = (ListView) findViewById(R.id.listView_Warnings);
		mButton_Ok = (Button) findViewById(R.id.button_Ok);
		showAgain = (CheckBox)findViewById(R.id.checkBox);
		// Assign Event Handlers
		showAgain.setOnClickListener(mButton_OnClickListener);
		mButton_Ok.setOnClickListener(mButton_OnClickListener);
		
		// A context that is not an Activity makes this cast throw a ClassCastException.
		activity = (Activity)context;
	}

	// Public Methods
	
	@Override
	public final void setTitle(CharSequence title) {
		// set title
		mTextView_Title.setText(title);
	}

	/**
	 * Must be called before removeWarning, which reads mWarnings and would fail while it is still
	 * null.
	 */
	public final void setWarnings(List<Warning> newWarnings) {
		// set warnings to list
		mListView_Warnings.setAdapter(new WarningAdapter(activity, newWarnings));
		mListView_Warnings.setOnItemClickListener(new WarningDialogItemClickListener(this));
		mWarnings=newWarnings;
	}

	/**
	 * Removes from the very list given to setWarnings, so the caller's list shrinks too and must
	 * support remove. Only the first match goes; a new adapter is set so the rows are rebuilt.
	 */
	public final void removeWarning(int id) {
		// remove the first warning with the given id
			for (int i=0; i<mWarnings.size();i++) {
				Warning w = mWarnings.get(i);
				if (w.getID() == id) {
					mWarnings.remove(i);
					mListView_Warnings.setAdapter(new WarningAdapter(activity, mWarnings));
					
					mListView_Warnings.invalidate();
					break;	
				}
			}
		
	}
	
	public final void setOnClickListener(DialogInterface.OnClickListener listener) {
		// set click
		this.mOnClickListener = listener;
	}

	public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		// set item click
		this.mOnItemClickListener = listener;
	}

}
