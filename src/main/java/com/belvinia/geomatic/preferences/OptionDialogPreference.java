/*
 * A dialog preference whose custom dialog view has its own cancel and OK buttons: cancel only
 * dismisses the dialog, while OK starts a ClearCacheTask and then dismisses. onDialogClosed also
 * starts a clear whenever the dialog closes with a positive result.
 */
package com.belvinia.geomatic.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.belvinia.geomatic.R;

public class OptionDialogPreference extends DialogPreference {

	Button okButton;
	Button cancelButton;

	public OptionDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Because the preference is not persistent, the persistBoolean call in onDialogClosed
		// writes nothing to shared preferences.
		setPersistent(false);
	}

	@Override
	public void onBindDialogView(View view) {

		// The buttons are looked up in the bound view, so the dialog layout must contain
		// pincancel_but and pinok_but; if either is missing, findViewById returns null and
		// setOnClickListener throws.
		cancelButton = (Button) view.findViewById(R.id.pincancel_but);
		cancelButton.setOnClickListener(new DismissDialogClickListener(this));

		okButton = (Button) view.findViewById(R.id.pinok_but);
		okButton.setOnClickListener(new ClearCacheClickListener(this));

		super.onBindDialogView(view);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {

		if (positiveResult) {
			new ClearCacheTask(this).execute();
			persistBoolean(positiveResult);
		}
	}

}
