/*
 * Covers the nearest-places screen, reached from the details screen's call button, using
 * PlaceDetailsTest's static helpers to pick a cached place, open its details and tap a map popup.
 * It checks that the list holds the same places as the screen's points, with the chosen place
 * first and distances never decreasing. It then checks that a row centres the map on its place and
 * that the popup leads to details whose phone and e-mail buttons start the matching intents.
 */
package com.belvinia.geomatic.activities;

import static com.belvinia.geomatic.activities.PlaceDetailsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belvinia.geomatic.Host;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.place.Place;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J8 Nearest places, with the stand-in server running. */
@RunWith(RobolectricTestRunner.class)
public class NearestPlacesTest {

    @After
    public void forgetCache() throws Exception {
        // Reuses PlaceDetailsTest's cleanup, which clears both the point cache and the
        // suggestions.
        new PlaceDetailsTest().forgetCache();
    }

    @Test
    public void nearestListsTheServersPlacesNearestFirstAndOpensTheirDetails() throws Exception {
        Place place = PlaceDetailsTest.place("Police Stations", 0);
        GeomaticPointInfoActivity info = PlaceDetailsTest.details(place);
        info.findViewById(R.id.geopoint_call_btn).performClick();
        // The intent is taken through Host.runUntilStarted with a 10000 limit, instead of being
        // read from the shadow at once.
        Intent next = Host.runUntilStarted(info, 10000);
        assertEquals(NearMixedActivity.class.getName(), next.getComponent().getClassName());
        NearMixedActivity near = Robolectric.buildActivity(NearMixedActivity.class, next).setup().get();

        ListView list = (ListView) near.findViewById(R.id.near_list);
        assertTrue(near.points.size() > 1);
        assertEquals(near.points.size(), list.getAdapter().getCount());
        // The chosen place heads the list. Each later distance is at least the one before it, so
        // ties are allowed.
        assertEquals(place.getName(), near.points.get(0).getName());
        for (int i = 1; i < near.points.size(); i++) {
            assertTrue(near.points.get(i).getDistance() >= near.points.get(i - 1).getDistance());
        }

        // A row centres the map on its place and shows its popup; the popup opens its details.
        Place second = near.points.get(1);
        list.performItemClick(null, 1, 0);
        // Clicking row 1 sets selectedItemID to 1 and centres the map on that place to within
        // 0.001 degrees.
        assertEquals(1, near.selectedItemID);
        double lat = ((MapView) near.map.getChildAt(0)).getMapCenter().getLatitudeE6() / 1E6;
        assertEquals(second.getLocation().getLatitude(), lat, 0.001);
        // The popup tap starts the details screen for the same place, which is built from the
        // shadow's next intent.
        PlaceDetailsTest.tapPopup(near.map, second);
        NearMixPointInfoActivity details = Robolectric.buildActivity(NearMixPointInfoActivity.class,
                shadowOf(near).getNextStartedActivity()).setup().get();
        assertEquals(second.getName(), text(details.getWindow().getDecorView(), R.id.geopoint_title_text));

        details.findViewById(R.id.geopoint_phone1_img).performClick();
        assertEquals("tel:" + second.getPhone(), shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.geopoint_email_img).performClick();
        assertArrayEquals(new String[] {second.getEmail()},
                shadowOf(details).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
