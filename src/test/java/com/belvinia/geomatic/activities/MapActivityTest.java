/*
 * Drives the map screen under Robolectric: overlays per category, the my-location button, the zoom
 * controls, the category panel, the warning dialog, back handling, map-type switching, search, and
 * the long-press lookup. start() stores the activity in map, and the helpers overlay() and
 * drawFrame() read that field, so each test calls start() first. Work that finishes in the
 * background is awaited with waitFor, which alternates real sleeps with main-looper time.
 * drawFrame is called wherever the map's projection or scroll position must be current. After each
 * test the point cache is reset.
 */
package com.belvinia.geomatic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.Host;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.SearchCursorAdapter;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.views.AddressListDialog;
import com.belvinia.geomatic.views.Panel;

import org.b.f.a.ad;
import org.b.f.a.i_2;
import org.b.f.a.s;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

/** J3 Map, J5 Search and J6 What's here, with the stand-in server running. */
@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * Set by start() and read by every helper; it is null until start() runs.
     */
    private MapActivity map;

    private MapActivity start() {
        map = Robolectric.buildActivity(MapActivity.class).setup().get();
        return map;
    }

    @After
    public void forgetCache() throws Exception {
        // Runs after each test; PointCache outlives the test's application, so its state would
        // otherwise carry over.
        Host.forgetPointCache();
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets background tasks and the main looper run until done holds. */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 200 rounds of a 50 ms sleep plus 50 ms of looper time, about ten seconds in all.
        // The sleep lets background threads progress, and idle delivers what they post to the main
        // thread. The final assert turns a timeout into a failure.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertTrue(done.call());
    }

    private i_2 overlay(String key) {
        // Scans the overlays in order, casting each to s, and returns the first whose o() equals
        // the key. Null means none matched, which the tests read as "not shown".
        for (Object o : map.mOsmv.getOverlays()) {
            if (((s) o).o().equals(key)) {
                return (i_2) o;
            }
        }
        return null;
    }

    /** The host draws a frame, as a screen would: the map's projection and scrolling follow it then. */
    private void drawFrame() {
        // Draws into an off-screen bitmap the size of the view, so the map lays out its projection
        // as it would on screen.
        map.mOsmv.draw(new Canvas(Bitmap.createBitmap(map.mOsmv.getWidth(), map.mOsmv.getHeight(),
                Bitmap.Config.ARGB_8888)));
    }

    /**
     * Returns the index of the category with this key in iteration order, or -1 if there is none.
     * The same collection decides a list's row order, so the index is the row position.
     */
    private static int position(Iterable<?> categories, String key) {
        int i = 0;
        for (Object c : categories) {
            if (((Category) c).getKey().equals(key)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Test
    public void mapShowsEnabledCategoriesAndPanelTogglesThem() throws Exception {
        // GPS is enabled before start(), so the activity finds the provider on when it is created.
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start();
        int shown = 0;
        for (Category c : PointCache.getPointCategories()) {
            // Expected markers are every cached point of the category when it is enabled and
            // active, and 0 otherwise. A missing overlay counts as 0. The key serves as the
            // assertion message.
            int points = c.isEnabled() && c.isActive() ? PointCache.getPointsByCategory(c.getKey()).size() : 0;
            assertEquals(c.getKey(), points, overlay(c.getKey()) == null ? 0 : overlay(c.getKey()).size());
            shown += points;
        }
        assertTrue(shown > 0);
        assertTrue(map.mOsmv.getOverlays().contains(map.mLocationOverlay));
        // My location outside Cyprus (no fix here) warns; with a fix in Limassol it centres the map there.
        View myLocation = ((ViewGroup) map.mOsmv.getParent()).getChildAt(2);
        // No fix has been simulated yet, so the click gives the out-of-area toast.
        myLocation.performClick();
        assertEquals(map.getString(R.string.out_cyprus), ShadowToast.getTextOfLatestToast());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.68);
        fix.setLongitude(33.04);
        shadowOf(locations).simulateLocation(fix);
        idle(10);
        MapView view = (MapView) map.mOsmv.getChildAt(0);
        // The map is moved away from the fix first, so the later latitude check proves that the
        // click recentred it. One second of looper time runs the animation, and drawFrame applies
        // the scroll; the check allows 0.01 degrees.
        view.getController().setCenter(new GeoPoint(35.17, 33.36));
        myLocation.performClick();
        idle(1000);
        drawFrame();
        assertEquals(34.68, view.getMapCenter().getLatitudeE6() / 1E6, 0.01);

        // The zoom-in button zooms one level in.
        int zoom = map.mOsmv.getZoomLevel();
        // Child 1 of zoomControls is the zoom-in button; the level must rise by exactly one.
        map.zoomControls.getChildAt(1).performClick();
        idle(1000);
        assertEquals(zoom + 1, map.mOsmv.getZoomLevel());

        // A row of the panel toggles its category's markers off and on again.
        ListView list = (ListView) map.findViewById(R.id.list_cat);
        // The panel lists only active categories, so the row comes from getPointActiveCategories.
        int row = position(PointCache.getPointActiveCategories(), "Police Stations");
        list.performItemClick(null, row, 0);
        // The first click removes the overlay altogether, not just its markers; the second puts it
        // back.
        assertEquals(null, overlay("Police Stations"));
        list.performItemClick(null, row, 0);
        assertNotNull(overlay("Police Stations"));

        // "More categories" makes Banks active: the panel lists it after the dialog.
        int before = list.getAdapter().getCount();
        map.findViewById(R.id.btn_more).performClick();
        ListView more = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView_categories);
        // The row view is built directly from the dialog's adapter, at Banks's index among all
        // point categories, since that dialog lists every category.
        View banks = more.getAdapter().getView(position(PointCache.getPointCategories(), "Banks"), null, more);
        ((CheckBox) banks.findViewById(R.id.cat_check)).performClick();
        ShadowDialog.getLatestDialog().cancel();
        idle(10);
        // The panel list is looked up again after the dialog closes, and it must have grown by
        // exactly one row.
        list = (ListView) map.findViewById(R.id.list_cat);
        assertEquals(before + 1, list.getAdapter().getCount());
        assertTrue(PointCache.getPointCategories().get(position(PointCache.getPointCategories(), "Banks")).isActive());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(map).getBoolean("Banks", false));
        // Its row then loads its markers in the background.
        list.performItemClick(null, position(PointCache.getPointActiveCategories(), "Banks"), 0);
        waitFor(() -> overlay("Banks") != null);
    }

    @Test
    public void warningOpensLocationSettings() {
        // Warnings are registered and one is disabled before start(), because the dialog is read
        // straight after start returns.
        AppSingleton.getWarningController().addWarning(2);
        AppSingleton.getWarningController().addWarning(3);
        // the network-location warning turned off by its id: only the GPS one is shown
        AppSingleton.getWarningController().disableWarningNotification(3);
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_Yes).performClick();
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next.getAction());
    }

    @Test
    public void backClosesSearchThenPanelThenScreen() {
        start();
        Panel panel = (Panel) map.findViewById(R.id.rightPanel);
        // The panel starts closed; the handle click plus one second of animation opens it.
        assertFalse(panel.isOpen());
        map.findViewById(R.id.panelHandle).performClick();
        idle(1000);
        assertTrue(panel.isOpen());
        shadowOf(map).clickMenuItem(R.id.menu_search);
        assertEquals(View.VISIBLE, map.header.getVisibility());

        // Each back press undoes one layer: first the search header, then the panel after its
        // close animation, and only the third press finishes the screen.
        map.onBackPressed();
        assertEquals(View.GONE, map.header.getVisibility());
        assertTrue(panel.isOpen());
        map.onBackPressed();
        idle(1000);
        assertFalse(panel.isOpen());
        assertFalse(map.isFinishing());
        map.onBackPressed();
        assertTrue(map.isFinishing());
    }

    @Test
    public void mapTypeSwitchKeepsLocationOverlayAndLogoLink() {
        start();
        map.findViewById(R.id.app_action_title).performClick();
        // The title click opens a popup window whose map-type items sit in the tracks container.
        ViewGroup items = (ViewGroup) shadowOf(map.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tracks);
        items.getChildAt(1).performClick(); // satellite
        // Satellite sets currentView to 1 and adds at least one overlay of type ad; the location
        // overlay must survive the switch.
        assertEquals(1, map.currentView);
        boolean tiles = false;
        for (Object o : map.mOsmv.getOverlays()) {
            tiles |= o instanceof ad;
        }
        assertTrue(tiles);
        assertTrue(map.mOsmv.getOverlays().contains(map.mLocationOverlay));

        map.findViewById(R.id.app_action_title).performClick();
        items.getChildAt(0).performClick(); // map
        // Switching back to the map sets currentView to 2, and the location overlay is still
        // there.
        assertEquals(2, map.currentView);
        assertTrue(map.mOsmv.getOverlays().contains(map.mLocationOverlay));
        map.googleButton.performClick();
        assertEquals(map.getString(R.string.about_geomatic_url),
                shadowOf(map).getNextStartedActivity().getDataString());
    }

    @Test
    public void typedWordSuggestsPlacesFromTheDatabase() throws Exception {
        start();
        final SearchCursorAdapter adapter = (SearchCursorAdapter) map.search_text.getAdapter();
        // Setting the text runs the adapter's filter; its rows arrive later, hence the wait. The
        // first row's string form is the full place name.
        map.search_text.setText("Cedar Pharmacy");
        waitFor(() -> adapter.getCount() > 0);
        Cursor first = (Cursor) adapter.getItem(0);
        assertEquals("Cedar Pharmacy Strovolos", adapter.getFilter().convertResultToString(first));
    }

    @Test
    public void searchWhereClauseSkipsShortWords() {
        start();
        // "a" is too short to be a term: the clause must not start with AND.
        Cursor c = AppSingleton.getDbHelper().getSearchCursor("a cedar", "en");
        assertTrue(c.getCount() > 0);
        c.close();
    }

    private void search(String query) {
        shadowOf(map).clickMenuItem(R.id.menu_search);
        map.search_text.setText(query);
        // Clicks the header view whose id is 89, which starts the search that the callers then
        // wait on.
        map.header.findViewById(89).performClick();
    }

    @Test
    public void searchMarksOneResultListsSeveralAndToastsNone() throws Exception {
        start();
        search("Bayview");
        // A single match puts one marker in the SEARCH overlay, records it as the search address,
        // and centres the map within 0.01 degrees of 34.705.
        waitFor(() -> overlay("SEARCH") != null);
        assertEquals(1, overlay("SEARCH").size());
        assertEquals("Bayview Clinic", PointCache.getSearchAddress().getName());
        IGeoPoint centre = ((MapView) map.mOsmv.getChildAt(0)).getMapCenter();
        assertEquals(34.705, centre.getLatitudeE6() / 1E6, 0.01);

        search("Pharmacy");
        // Several matches open a dialog instead. Row 1 and getmAddresses().get(1) are the same
        // place, and picking it closes the dialog and leaves one SEARCH marker for it.
        waitFor(() -> map.mAddressListDialog != null && map.mAddressListDialog.isShowing());
        AddressListDialog choice = map.mAddressListDialog;
        ListView choices = (ListView) choice.findViewById(R.id.listView_Warnings);
        assertTrue(choices.getAdapter().getCount() > 1);
        Place picked = (Place) choice.getmAddresses().get(1);
        choices.performItemClick(null, 1, 0);
        assertFalse(choice.isShowing());
        assertEquals(1, overlay("SEARCH").size());
        assertEquals(picked.getName(), PointCache.getSearchAddress().getName());

        search("Zzyzx");
        // No match shows the no_addresses toast; the result arrives in the background, so it is
        // polled.
        waitFor(() -> map.getString(R.string.no_addresses).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void longPressMarksWhatsHereWithPopupAndSuggestions() throws Exception {
        start();
        // The suggestions are cleared, so the final non-empty check proves the long press filled
        // them.
        AppSingleton.suggestions.clear();
        float x = map.mOsmv.getWidth() / 2f;
        float y = map.mOsmv.getHeight() / 2f;
        // A frame is drawn first, so the centre pixel maps to a geo point under the current
        // projection.
        drawFrame();
        long t = SystemClock.uptimeMillis();
        // Only a DOWN event is sent, with no UP. Idling past the long-press and tap timeouts, plus
        // 50 ms of margin, lets the press count as a long press.
        map.mOsmv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout() + 50);
        waitFor(() -> overlay("WHATSHERE") != null && map.selectedItemOverlay != null);

        Place here = (Place) PointCache.getWhatsHerePoints().get(0);
        // The first what's-here point lies within 0.05 degrees of latitude 35.12, and the popup's
        // first item carries its name.
        assertEquals(35.12, here.getLocation().getLatitude(), 0.05);
        assertEquals(here.getName(), ((i_2) map.selectedItemOverlay).getItem(0).getTitle());
        assertTrue(here.getName().length() > 0);
        assertFalse(AppSingleton.suggestions.isEmpty());
    }
}
