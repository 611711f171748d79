/*
 * Drives the point list screen under Robolectric: opening it from the map's menu, filtering it by
 * text and by the district spinner, choosing a row to reach the details screen, carrying the
 * chosen place back to the map, and ordering rows with the sort spinner. The helpers open the list
 * and wait for its asynchronous filter passes, read one field from every adapter row, and run the
 * adapter's filter directly until it publishes. PointCache and AppSingleton.LastPosition are
 * shared static state, so the after-hook resets both after every test.
 */
package com.belvinia.geomatic.activities;

import static com.belvinia.geomatic.activities.PlaceDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Spinner;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.Host;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.PointListAdapter;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** J7 Point list; PointFilter's text and district rules; the list's sort orders. */
@RunWith(RobolectricTestRunner.class)
public class PointListTest {

    @After
    public void forgetCache() throws Exception {
        // Delegates to PlaceDetailsTest's forgetCache so both test classes reset PointCache the
        // same way.
        new PlaceDetailsTest().forgetCache();
        // The sort test sets a position for distance ordering, and nulling it keeps later tests
        // from inheriting it.
        AppSingleton.LastPosition = null;
    }

    /** Opens the list as the map leaves the cache, and waits until its first filter passes are done. */
    private static PointListActivity open() throws Exception {
        // Touches PointCache first so the categories are already cached when the activity builds
        // its list.
        PointCache.getPointCategories();
        PointListActivity list = Robolectric.buildActivity(PointListActivity.class).setup().get();
        // A query nothing matches, then an empty one, forces two filter passes. Waiting for 0 rows
        // and then for more than 11 shows that both have published, so later reads don't race a
        // pass the activity started on its own.
        list.filterText.setText("none such");
        // Host.runUntil returns false if the condition isn't met within 5000 ms, which fails the
        // test instead of letting it hang.
        assertTrue(Host.runUntil(() -> list.listViewAdapter.getCount() == 0, 5000));
        list.filterText.setText("");
        assertTrue(Host.runUntil(() -> list.listViewAdapter.getCount() > 11, 5000));
        return list;
    }

    /**
     * Reads one field from each row the adapter currently shows, in display order, so assertions
     * see the filtered and sorted result.
     */
    private static List<String> rows(PointListActivity list, Function<Place, String> field) {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.listViewAdapter.getCount(); i++) {
            rows.add(field.apply(list.listViewAdapter.getItem(i)));
        }
        return rows;
    }

    /** Filters the adapter as FilterPointsTask does, and waits until the filter has published. */
    private static List<String> filter(PointListAdapter adapter, String query) throws Exception {
        // A one-element array lets the lambda set the flag, because a captured local must be
        // effectively final.
        boolean[] done = {false};
        // The listener runs once the filter has published its results, and the count it receives
        // is ignored.
        adapter.getFilter().filter(query, count -> done[0] = true);
        assertTrue(Host.runUntil(() -> done[0], 5000));
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i).getName());
        }
        return rows;
    }

    /**
     * Walks from the map's list menu item through a filtered, district-limited row and the details
     * screen's show-on-map button, back to the map's selected item.
     */
    @Test
    public void listFiltersShownCategoriesAndHandsTheChosenPlaceToTheMap() throws Exception {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        shadowOf(map).clickMenuItem(R.id.menu_list);
        // The map starts the list for a result, and the list's result later returns under this
        // request code 5.
        IntentForResult started = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        PointListActivity list = Robolectric.buildActivity(PointListActivity.class, started.intent).setup().get();
        int shown = 0;
        // The expected row count sums the cached points of every enabled category, so the list
        // must open unfiltered over exactly those categories.
        for (Object c : PointCache.getPointEnabledCategories()) {
            shown += PointCache.getPointsByCategory(((Category) c).getKey()).size();
        }
        assertTrue(shown > 11);
        assertEquals(shown, list.list.getAdapter().getCount());

        // The text filter alone keeps 11 pharmacies, and district index 1 then narrows them to the
        // 3 whose state is Nicosia.
        list.filterText.setText("pharmacy");
        assertTrue(Host.runUntil(() -> list.list.getAdapter().getCount() == 11, 5000));
        ((Spinner) list.findViewById(R.id.district_btn)).setSelection(1);
        assertTrue(Host.runUntil(() -> list.list.getAdapter().getCount() == 3, 5000));
        assertEquals(List.of("Nicosia", "Nicosia", "Nicosia"), rows(list, Place::getState));

        // Row 0 is captured before the click, so the details screen and the map can both be
        // checked against the same place.
        Place chosen = list.listViewAdapter.getItem(0);
        list.list.performItemClick(null, 0, 0);
        IntentForResult details = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(4, details.requestCode);
        GeomaticPointInfoActivity info = Robolectric.buildActivity(GeomaticPointInfoActivity.class, details.intent).setup().get();
        assertEquals(chosen.getName(), text(info.getWindow().getDecorView(), R.id.geopoint_title_text));
        info.findViewById(R.id.geopoint_showonmap_btn).performClick();

        // Robolectric doesn't route results between activities, so the details result is fed to
        // the list under code 4, and the list must then finish.
        shadowOf(list).receiveResult(details.intent, 4, shadowOf(info).getResultIntent());
        assertTrue(list.isFinishing());
        // The list's result code and intent go to the map, which must select the chosen place's
        // id.
        shadowOf(map).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(chosen.getId(), map.selectedItemID);
        // Up from the details goes back to the list.
        shadowOf(info).clickMenuItem(android.R.id.home);
        assertEquals(PointListActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Runs the adapter's filter without the activity over police stations plus pharmacies:
     * matching ignores case, finds a place by its Greek name, and a query:district form keeps only
     * the places in that whole district.
     */
    @Test
    public void filterMatchesEitherNameAndAWholeDistrict() throws Exception {
        PointCache.getPointCategories();
        ArrayList<Place> places = new ArrayList<Place>(PointCache.getPointsByCategory("Police Stations"));
        places.addAll(PointCache.getPointsByCategory("Pharmacies"));
        PointListAdapter adapter = new PointListAdapter(Robolectric.buildActivity(Activity.class).get(),
                R.layout.poin_list_row, places);
        // Upper and lower case both match the English name.
        assertEquals(List.of("Green Cross Pharmacy"), filter(adapter, "GREEN cross"));
        // A Greek query reaches Cedar Pharmacy, so the filter searches a second name besides the
        // English one.
        assertEquals(List.of("Cedar Pharmacy"), filter(adapter, "κέδρος"));
        List<String> nicosia = filter(adapter, "pharmacy:nicosia");
        assertEquals(3, nicosia.size());
        // The district part also accepts the Greek spelling and gives the same rows.
        assertEquals(nicosia, filter(adapter, "pharmacy:λευκωσία"));
        // A partial district name keeps nothing, because the district must match whole, unlike the
        // name text.
        assertEquals(List.of(), filter(adapter, "pharmacy:nicos"));
        // Anything but one colon leaves the district out.
        assertEquals(11, filter(adapter, "pharmacy:nicosia:x").size());
        // An empty query gives back every place.
        assertEquals(places.size(), filter(adapter, "").size());
    }

    /**
     * True when the strings are already in natural String order, ties included. An empty or
     * single-row list counts as ascending.
     */
    private static boolean ascending(List<String> rows) {
        return rows.stream().sorted().toList().equals(rows);
    }

    /**
     * With a position set, the list opens sorted by distance. Sort spinner indexes 1 and 2 then
     * order by name and by address while the filter stays applied.
     */
    @Test
    public void sortOrdersByDistanceNameAndAddress() throws Exception {
        AppSingleton.LastPosition = new GeoPoint(34.756, 32.409); // Paphos harbour
        PointListActivity list = open();
        Spinner sort = (Spinner) list.findViewById(R.id.sort_btn);
        // Each row's distance must be at least the previous row's, starting from 0.
        double last = 0;
        for (int i = 0; i < list.listViewAdapter.getCount(); i++) {
            assertTrue(list.listViewAdapter.getItem(i).getDistance() >= last);
            last = list.listViewAdapter.getItem(i).getDistance();
        }
        // The nearest point to the set position must come first.
        assertEquals("Harbour Police Station", list.listViewAdapter.getItem(0).getName());

        // A sort also orders the rows that a filter keeps.
        int all = list.listViewAdapter.getCount();
        // Waiting for fewer than all rows confirms that the filtered pass has published before any
        // sort is chosen.
        list.filterText.setText("o");
        assertTrue(Host.runUntil(() -> list.listViewAdapter.getCount() < all, 5000));
        sort.setSelection(1);
        // Sorting is asynchronous, so the test polls until the names read in ascending order.
        assertTrue(Host.runUntil(() -> ascending(rows(list, Place::getName)), 5000));
        sort.setSelection(2);
        assertTrue(Host.runUntil(() -> ascending(rows(list, Place::getAddr)), 5000));
        // Names must no longer be ascending, which shows the address sort reordered the rows
        // rather than leaving the name order in place.
        assertTrue(!ascending(rows(list, Place::getName)));
        // The rows dropped by the filter stay out through both sorts.
        assertTrue(list.listViewAdapter.getCount() < all);
    }
}
