/*
 * Tests the place-details screen, the feedback form it opens, and the sort spinner over the
 * suggestions list. The static helpers pick a cached place by category and index, open the details
 * screen for it, read a TextView by id, and tap a map's popup; NearestPlacesTest reuses them.
 * Suggestions are set up in AppSingleton.suggestions before the details screen is built, and
 * forgetCache empties them together with the point cache after each test.
 */
package com.belvinia.geomatic.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.Host;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Place;

import org.b.f.j_2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J4 Place details and J14 Feedback form; the suggestions' sort spinner. */
@RunWith(RobolectricTestRunner.class)
public class PlaceDetailsTest {

    @After
    public void forgetCache() throws Exception {
        // the suggestions, like PointCache, are static and outlive the test's application
        Host.forgetPointCache();
        AppSingleton.suggestions.clear();
    }

    /** Centres the map on the place and taps just above it, where its popup stands. */
    static void tapPopup(j_2 map, Place place) {
        map.getController().setZoom(17);
        map.getController().setCenter(new GeoPoint(place.getLocation()));
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f - 5;
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Place place(String category, int index) {
        // Called for its effect alone, before points are read by category name; its result is
        // discarded. The index is zero-based into that category's points.
        PointCache.getPointCategories();
        return (Place) PointCache.getPointsByCategory(category).get(index);
    }

    static GeomaticPointInfoActivity details(Place place) {
        Bundle extras = new Bundle();
        // The place goes in as a Parcelable under this exact key.
        extras.putParcelable("GeomaticPointParceable", place);
        Intent intent = new Intent(AppSingleton.getAppContext(), GeomaticPointInfoActivity.class).putExtras(extras);
        return Robolectric.buildActivity(GeomaticPointInfoActivity.class, intent).setup().get();
    }

    static String text(View root, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void popupOpensDetailsWhichDialAndShowOnMap() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        Place place = place("Police Stations", 0);
        // The place is selected first so that its popup is on the map for tapPopup to hit.
        map.OnSingleTap(place);
        tapPopup(map.mOsmv, place);
        IntentForResult next = shadowOf(map).getNextStartedActivityForResult();
        // Both the request code and the result code are 4. Feeding the result back to the map
        // selects the place by id and zooms to 17.
        assertEquals(4, next.requestCode);
        GeomaticPointInfoActivity info = Robolectric.buildActivity(GeomaticPointInfoActivity.class, next.intent).setup().get();
        View root = info.getWindow().getDecorView();
        assertEquals(place.getName(), text(root, R.id.geopoint_title_text));
        assertEquals(place.getCategoryName(), text(root, R.id.geopoint_category_text));
        assertEquals(View.GONE, root.findViewById(R.id.suggestionsList).getVisibility());

        info.findViewById(R.id.geopoint_phone1_img).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + place.getPhone(), dial.getDataString());

        info.findViewById(R.id.geopoint_showonmap_btn).performClick();
        assertTrue(info.isFinishing());
        assertEquals(4, shadowOf(info).getResultCode());
        shadowOf(map).receiveResult(next.intent, 4, shadowOf(info).getResultIntent());
        assertEquals(place.getId(), map.selectedItemID);
        assertEquals(17, map.mOsmv.getZoomLevel());
    }

    @Test
    public void reportOpensFormWhoseSendComposesTheEmail() {
        GeomaticPointInfoActivity info = details(place("Pharmacies", 0));
        info.findViewById(R.id.geopoint_report_btn).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        FormActivity form = Robolectric.buildActivity(FormActivity.class, next).setup().get();

        form.findViewById(R.id.ButtonRateInMarket).performClick();
        assertEquals("market://details?id=com.belvinia.geomatic", shadowOf(form).getNextStartedActivity().getDataString());
        // with no store app, a toast says so and the form stays
        shadowOf(form.getApplication()).checkActivities(true);
        form.findViewById(R.id.ButtonRateInMarket).performClick();
        assertEquals("Couldn't launch Google Play", ShadowToast.getTextOfLatestToast());
        shadowOf(form.getApplication()).checkActivities(false);

        ((Spinner) form.findViewById(R.id.SpinnerFeedbackType)).setSelection(2);
        ((EditText) form.findViewById(R.id.EditTextName)).setText("Anna");
        ((EditText) form.findViewById(R.id.EditTextEmail)).setText("anna@mail.example");
        ((EditText) form.findViewById(R.id.EditTextFeedbackBody)).setText("The phone number is old.");
        ((CheckBox) form.findViewById(R.id.CheckBoxResponse)).setChecked(true);
        form.findViewById(R.id.ButtonSendFeedback).performClick();

        Intent mail = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"info@contact.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback: Wrong place details", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Type: Wrong place details\n\nThe phone number is old.\n\nName: Anna\n"
                + "E-mail: anna@mail.example\nReply wanted: Yes", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(form.isFinishing());
    }

    /**
     * Collects each suggestion row's title from newarViews, in the order shown.
     */
    private static List<String> rows(GeomaticPointInfoActivity info) {
        List<String> titles = new ArrayList<String>();
        for (Object row : info.newarViews) {
            titles.add(text((View) row, R.id.geo_point_title));
        }
        return titles;
    }

    @Test
    public void suggestionsFollowTheSortSpinner() {
        Place here = place("Police Stations", 0);
        // The flag makes the details screen show the suggestions for this place.
        here.has_suggestions = true;
        Place pharmacy = place("Pharmacies", 0), hospital = place("Hospitals/Clinics", 0), police = place("Police Stations", 1);
        // The suggestions are added as hospital 0.9, pharmacy 0.3, police 0.6. The default order
        // is by distance, so the rows read pharmacy, police, hospital; selection 1 gives pharmacy,
        // hospital, police.
        pharmacy.setDistance(0.3);
        hospital.setDistance(0.9);
        police.setDistance(0.6);
        ((List) AppSingleton.suggestions).add(hospital);
        ((List) AppSingleton.suggestions).add(pharmacy);
        ((List) AppSingleton.suggestions).add(police);
        GeomaticPointInfoActivity info = details(here);
        Spinner sort = (Spinner) info.findViewById(R.id.sort_btn);

        assertEquals(List.of(pharmacy.getName(), police.getName(), hospital.getName()), rows(info));
        sort.setSelection(1);
        // The spinner's selection callback is posted, so the looper is idled before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(pharmacy.getName(), hospital.getName(), police.getName()), rows(info));
        sort.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // By icon: hospital2, medicine, police2.
        assertEquals(List.of(hospital.getName(), pharmacy.getName(), police.getName()), rows(info));
        // Re-sorting keeps exactly the three suggestions, with nothing added or dropped.
        assertEquals(3, rows(info).size());

        // opened without a place, the screen still lists the suggestions
        Intent bare = new Intent(AppSingleton.getAppContext(), GeomaticPointInfoActivity.class).putExtra("fromList", 1);
        // The suggestions are static, so a screen opened with only the fromList extra still lists
        // the same three.
        GeomaticPointInfoActivity noPlace = Robolectric.buildActivity(GeomaticPointInfoActivity.class, bare).setup().get();
        assertEquals(3, rows(noPlace).size());
    }
}
