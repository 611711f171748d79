/*
 * Shows a styled two-button confirmation with a title, message, image and optional checkbox, all
 * taken from one layout. One shared click listener handles both buttons and the checkbox and
 * reports to the callbacks set here. The checkbox state can be stored as the warningsEnabled
 * preference.
 */
package com.belvinia.geomatic.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.geomatic.R;

public final class YesNoDialog extends Dialog {

    private TextView mTextView_Title;
    private TextView mTextView_Message;
    Button mButton_Yes;
    Button mButton_No;
    CheckBox showAgain;
    Context mContext;
    private ImageView mImageView;
    DialogInterface.OnClickListener mOnClickListener;
    DialogInterface.OnClickListener mCheckboxClickListener;
    /**
     * Created at field initialisation, so it exists before the constructor attaches it to the
     * checkbox and both buttons.
     */
    private View.OnClickListener mButton_OnClickListener = new YesNoDialogClickListener(
            this);

    public YesNoDialog(Context context) {
        this(context, false);
    }

    public YesNoDialog(Context context, boolean hideCheckBox) {
        super(context, R.style.geoDialog);

        // The content view must be set before the findViewById lookups below, which would
        // otherwise find nothing.
        setContentView(R.layout.dialog_yes_no);

        mContext = context;

        mTextView_Title = (TextView) findViewById(R.id.textView_Title);
        mTextView_Message = (TextView) findViewById(R.id.textView_Message);
        mButton_Yes = (Button) findViewById(R.id.button_Yes);
        mButton_No = (Button) findViewById(R.id.button_No);
        showAgain = (CheckBox) findViewById(R.id.checkBox);
        showAgain.setOnClickListener(mButton_OnClickListener);
        mImageView = (ImageView) findViewById(R.id.warn_image);
        // Hiding removes both the checkbox and the yes_no_not_again view from the layout, but the
        // checkbox keeps its listener.
        if (hideCheckBox) {
            showAgain.setVisibility(View.GONE);
            findViewById(R.id.yes_no_not_again).setVisibility(View.GONE);
        }

        mButton_Yes.setOnClickListener(mButton_OnClickListener);
        mButton_No.setOnClickListener(mButton_OnClickListener);
    }

    private boolean load(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "warningsEnabled", false);
    }

    /**
     * Stores the checkbox value with a synchronous commit.
     */
    final void save(boolean value, Context context) {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                context).edit();
        editor.putBoolean("warningsEnabled", value);
        editor.commit();
    }

    /**
     * When set, this receives checkbox clicks with 1 for checked and 0 for unchecked, and the
     * preference is then not saved.
     */
    public final void setCheckBoxClickListener(
            DialogInterface.OnClickListener onClickListener) {
        mCheckboxClickListener = onClickListener;
    }

    public final void setImage(int resId) {
        mImageView.setBackgroundResource(resId);
    }

    public final void setMessage(CharSequence message) {
        mTextView_Message.setText(message);
    }

    /**
     * Receives 0 for yes and 1 for no; while it is null, every click is ignored, the checkbox
     * included.
     */
    public final void setOnClickListener(
            DialogInterface.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public final void setTitle(CharSequence title) {
        mTextView_Title.setText(title);
    }
}
