/*
 * Hides the soft keyboard when the point list's search field reports the Done IME action, and logs
 * that tap. Other editor actions are left to the default handling.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.tracking.UiEventType;

final class SearchDoneEditorActionListener implements TextView.OnEditorActionListener
{
    final PointListActivity activity;
    
    SearchDoneEditorActionListener( final PointListActivity activity )
    {
        super();
        this.activity = activity;
    }
    
    public final boolean onEditorAction( final TextView v, final int actionId, final KeyEvent event )
    {
        boolean handled = false;
        // event may be null for IME actions, so only actionId is checked.
        if( EditorInfo.IME_ACTION_DONE == actionId )
        {
            AppSingleton.getTracker()
                    .trackUIEvent( UiEventType.CLICK,
                            "PointListActivity - Search/Filter - Done Button" );
            final InputMethodManager imm =
                    (InputMethodManager)v.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
            // Flag 0 hides the keyboard even if the user opened it explicitly.
            imm.hideSoftInputFromWindow( v.getWindowToken(), 0 );
            handled = true;
        }
        // Returning true consumes Done. false for every other action lets the editor apply its
        // default behaviour.
        return handled;
    }
}
