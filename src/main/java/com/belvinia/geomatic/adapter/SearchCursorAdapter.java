/*
 * Serves search suggestions from a database cursor. runQueryOnBackgroundThread picks a language
 * key from the typed text and asks the database helper for matching rows. newView inflates a row,
 * and bindView fills its icon and two-line text. convertToString gives the name and city text that
 * a chosen suggestion turns into.
 */
package com.belvinia.geomatic.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;

/**
 * Search suggestion adapter. Cursor columns 1 to 5 are read as name, postcode, city, state and
 * category.
 */
public final class SearchCursorAdapter extends CursorAdapter {
    private Context context = null;

    // constructor
    public SearchCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor);
        setContext(context);
    }

    public final void bindView(View view, Context context, Cursor cursor) {
        String name = cursor.getString(1);
        String city = cursor.getString(3);
        String state = cursor.getString(4);
        String postCode = cursor.getString(2);
        String cat = cursor.getString(5);
        // A null or empty category falls back to the default_cat key.
        if (cat == null || cat.length() <= 0 && cat == null || cat.length() <= 0) {
            cat = "default_cat";

        }
        try {
            // The category becomes a resource key by lower-casing it and removing dots,
            // apostrophes, spaces, ampersands and slashes, so "Food & Drink" becomes "fooddrink".
            String res_key = cat.toLowerCase();
            res_key = res_key.replace(".", "");
            res_key = res_key.replace("'", "");
            res_key = res_key.replace(" ", "");
            res_key = res_key.replace("&", "");
            res_key = res_key.replace("/", "");

            // The key names a string resource, and that string's value names a drawable. If either
            // lookup fails, the exception is swallowed and the row shows no icon.
            int res_ = AppSingleton.getAppContext().getResources().getIdentifier(res_key, "string", AppSingleton.getAppContext().getPackageName());
            String value = AppSingleton.getAppContext().getResources().getString(res_);

            // The row must be a LinearLayout whose child 0 is the icon ImageView and child 1 the
            // TextView.
            int img_id = AppSingleton.getAppContext().getResources().getIdentifier(value, "drawable", AppSingleton.getAppContext().getPackageName());
            ((ImageView) ((LinearLayout) view).getChildAt(0)).setImageResource(img_id);
        } catch (Exception e) {
            ((ImageView) ((LinearLayout) view).getChildAt(0)).setImageDrawable(null);
        }
        ((TextView) ((LinearLayout) view).getChildAt(1)).setText(name
                + " \n" + city + " " + state + " " + postCode);
    }

    public final void changeCursor(Cursor cursor) {
        // The superclass also closes the cursor being replaced.
        super.changeCursor(cursor);
    }

    public final CharSequence convertToString(Cursor cursor) {
        String name = cursor.getString(1);
        String city = cursor.getString(3);
        return name + " " + city;
    }

    public final Context getContext() {
        return context;
    }

    public final View newView(Context context, Cursor cursor, ViewGroup viewParent) {
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_search, null);
        return v;
    }

    protected final void onContentChanged() {
        super.onContentChanged();
    }

    public final Cursor runQueryOnBackgroundThread(CharSequence nameCharSquence) {
        String query = "";
        if (nameCharSquence != null)
            query = nameCharSquence.toString();
        String key = "";
        // Queries made only of Latin letters, digits, dots and spaces search with key en. Anything
        // else uses gr, including an empty or null query, because the pattern needs at least one
        // character.
        if (query.matches("^[A-Za-z0-9. ]+$")) {

            key = "en";
        } else {

            key = "gr";
        }
        return AppSingleton.getDbHelper().getSearchCursor(query, key);
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
