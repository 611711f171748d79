/*
 * Routes every click in a confirmation dialog. Button clicks go to the dialog's main callback, and
 * checkbox clicks go to its checkbox callback or else to the saved preference.
 */
package com.belvinia.geomatic.views;

import android.view.View;

final class YesNoDialogClickListener implements View.OnClickListener {

    final YesNoDialog owner;

    YesNoDialogClickListener(YesNoDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Nothing runs without the main callback, so checkbox changes are neither reported nor
        // saved until one is set.
        if (owner.mOnClickListener != null) {
            // Any other view is taken to be the checkbox.
            if (view == owner.mButton_Yes || view == owner.mButton_No) {
                // 0 for the yes button, 1 for the no button
                owner.mOnClickListener.onClick(owner,
                        view == owner.mButton_Yes ? 0 : 1);
            }
            else {
                if (owner.mCheckboxClickListener == null) {
                    // No checkbox listener registered: save the preference here
                    owner.save(owner.showAgain.isChecked(), owner.mContext);
                }
                else {
                    owner.mCheckboxClickListener.onClick(owner,
                            owner.showAgain.isChecked() ? 1 : 0);
                }
                owner.showAgain.isChecked();
            }
        }
    }

}
