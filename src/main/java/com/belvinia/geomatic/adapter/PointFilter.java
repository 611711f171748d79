/*
 * Filters the adapter's full point list for a text query and hands the matches back to the
 * adapter. The query is lower-cased and read as name or name:state. A place matches when its
 * English or Greek name contains the name part. If a state part is given, its English or Greek
 * state must also equal that part exactly.
 */
package com.belvinia.geomatic.adapter;

import android.widget.Filter;

import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;

final class PointFilter extends Filter {
    final PointListAdapter adapter;

    PointFilter(PointListAdapter pointListAdapter) {
        adapter = pointListAdapter;
    }

    protected final FilterResults performFiltering(CharSequence seq) {

        String query = seq.toString().toLowerCase().toString();
        // The state part is used only when the split gives exactly two parts. split drops trailing
        // empty strings, so "abc:" yields one part and no state check, and "a:b:c" yields three
        // and is matched by name against "a" only.
        String[] sp = query.split(":");
        boolean state_exist = false;
        if (sp.length == 2) {
            state_exist = true;
        }
        // Built here on the filter's thread; the adapter takes it on the main thread in
        // publishResults.
        ArrayList filteredList = new ArrayList();

        for (int i = 0; i < adapter.points.size(); i++) {
            final Place place = (Place) adapter.points.get(i);
            if (place.getName_en().toLowerCase().contains(sp[0])
                    || place.getName_gr().toLowerCase().contains(sp[0])) {
                if (state_exist == true) {
                    if (place.getState_en().toLowerCase().equals(sp[1])
                            || place.getState_gr().toLowerCase().equals(sp[1])) {
                        filteredList.add(place);
                    }
                } else {
                    filteredList.add(place);
                }
            }
        }
        FilterResults fResult = new FilterResults();
        fResult.count = filteredList.size();
        fResult.values = filteredList;
        return fResult;

    }

    protected final void publishResults(CharSequence charsequence,
                                        FilterResults filterresults) {

        // Constraint and list are set together, so once a non-empty constraint is in place,
        // getCount and getItem read the matching filtered list.
        adapter.filterConstraint = charsequence.toString();
        adapter.filteredList = (ArrayList) filterresults.values;
        adapter.notifyDataSetChanged();
    }

}
