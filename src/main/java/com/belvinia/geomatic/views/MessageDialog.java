/*
 * A themed dialog with a title, a message and one button that cancels the dialog by default. With
 * loadingMessage true, the button is hidden and the layout's loading_message view is shown.
 * setButtonClickListener replaces the default cancel action, so a replacement listener must close
 * the dialog itself if that is wanted.
 */
package com.belvinia.geomatic.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvinia.geomatic.R;

public final class MessageDialog extends Dialog {
	private TextView mTextView_Title;
	private TextView mTextView_Message;
	private Button mButton;
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor attaches it to the button.
	 */
	private View.OnClickListener mButton_OnClickListener = new CancelDialogClickListener(
			this);

	public MessageDialog(final Context context) {
		this(context, false);
	}

	public MessageDialog(final Context context, final boolean loadingMessage) {
		super(context, R.style.geoDialog);
		setContentView(R.layout.dialog_message);

		this.mTextView_Title = (TextView) findViewById(R.id.textView_Title);
		this.mTextView_Message = (TextView) findViewById(R.id.textView_Message);
		this.mButton = (Button) findViewById(R.id.button);
		this.mButton.setOnClickListener(this.mButton_OnClickListener);

		if (loadingMessage) {

			mButton.setVisibility(View.GONE);
			findViewById(R.id.loading_message).setVisibility(View.VISIBLE);

		}
	}

	public final void setButtonClickListener(final View.OnClickListener listener) {
		this.mButton.setOnClickListener(listener);
	}

	public final void setButtonText(final CharSequence text) {
		this.mButton.setText(text);
	}

	public final void setMessage(final CharSequence message) {
		this.mTextView_Message.setText(message);
	}

	@Override
	public final void setTitle(final CharSequence title) {
		this.mTextView_Title.setText(title);
	}
}
