/*
 * Exercises the dashboard screen under Robolectric. Each test builds a fresh activity with
 * start(), then drives its cover flow, its row of group buttons, its category list, the rate
 * reminder and the options menu. Expected values are read from PointCache rather than written in,
 * so the checks follow whatever groups and categories it holds, provided there are at least four
 * groups. Started activities are never run by the dashboard itself: their intents are taken from
 * the shadow and, where needed, built into activities by hand.
 */
package com.belvinia.geomatic.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.PointItem;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.MarkerGroup;
import com.belvinia.geomatic.views.YesNoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

	/**
	 * setup() takes the activity through create, start, resume and visible, so its views are laid
	 * out and its listeners are attached before a test touches them.
	 */
	private static DashboardActivity start() {
		return Robolectric.buildActivity(DashboardActivity.class).setup().get();
	}

	/**
	 * The position is zero-based into getSuperCategories. Cover positions use the same index, so
	 * this gives the title a cover should show.
	 */
	private static String groupName(int position) {
		return ((MarkerGroup) PointCache.getSuperCategories().get(position)).getName();
	}

	/** The list shows exactly the names of these categories. */
	private static void assertListShows(DashboardActivity dashboard, Vector categories) {
		// The count is compared first, so an adapter with extra rows fails even when its first
		// rows match.
		assertEquals(categories.size(), dashboard.myList.getAdapter().getCount());
		for (int i = 0; i < categories.size(); i++) {
			assertEquals(((Category) categories.get(i)).getName(),
					((PointItem) dashboard.myList.getAdapter().getItem(i)).getDescription());
		}
	}

	@Test
	public void dashboardShowsGroupsAndOpensTheMapWithTheChosenCategory() {
		DashboardActivity dashboard = start();
		int groups = PointCache.getSuperCategories().size();
		// One cover and one button per group, plus one more at the end for the "all" cover; with 5
		// groups, 6 of each are expected.
		assertEquals(groups + 1, dashboard.coverFlow.getAdapter().getCount());
		LinearLayout buttons = (LinearLayout) dashboard.findViewById(R.id.subcat_layout);
		assertEquals(groups + 1, buttons.getChildCount());
		// The screen opens on cover 3, and its list shows group 4's categories: group ids run one
		// above cover positions, as cover 1 showing group 2 confirms below.
		assertEquals(groupName(3), dashboard.coverTitle.getText().toString());
		assertTrue(buttons.getChildAt(3).isSelected());
		assertListShows(dashboard, PointCache.getCategoriesForGroup(4));

		// "On call today", a default category, as it starts: disabled
		Category onCall = (Category) PointCache.getCategoriesForGroup(4).get(1);
		// Forcing the category off gives the click a state it must change.
		onCall.setEnabled(false);
		// The click passes a null view and id 0; only the position matters, and row 1 is the
		// category at index 1 of getCategoriesForGroup(4).
		dashboard.myList.performItemClick(null, 1, 0);
		Intent map = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		assertTrue(onCall.isEnabled() && onCall.isActive());
		// The default false means a missing preference key fails the check just like a stored
		// false.
		assertTrue(PreferenceManager.getDefaultSharedPreferences(dashboard).getBoolean(onCall.getKey(), false));
		// The category object is held by PointCache, not by the activity, so it is put back as it
		// started for whatever runs next.
		onCall.setEnabled(false);
		onCall.setUserCategory(false);

		// Button 1 selects cover 1, so the title becomes groupName(1) and the list group 2, and
		// button 3 loses its selection.
		buttons.getChildAt(1).performClick();
		assertEquals(groupName(1), dashboard.coverTitle.getText().toString());
		assertTrue(buttons.getChildAt(1).isSelected() && !buttons.getChildAt(3).isSelected());
		assertListShows(dashboard, PointCache.getCategoriesForGroup(2));
	}

	@Test
	public void scrollReachesTheAllCover() {
		// from the first cover the "all" cover is off screen: its button still reaches it
		DashboardActivity first = start();
		first.coverFlow.setSelection(0);
		// Half a second of looper time lets the cover flow settle and its selection callback
		// update the title.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(groupName(0), first.coverTitle.getText().toString());
		((LinearLayout) first.findViewById(R.id.subcat_layout))
				.getChildAt(PointCache.getSuperCategories().size()).performClick();
		// Same settling time after the click, so the cover flow can scroll to the last cover
		// before the title is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(first.getString(R.string.super_all), first.coverTitle.getText().toString());

		DashboardActivity dashboard = start();
		// Scrolling to the index equal to the group count reaches the last cover, the "all" one,
		// whose list holds every point category.
		dashboard.scroll(PointCache.getSuperCategories().size());
		assertEquals(dashboard.getString(R.string.super_all), dashboard.coverTitle.getText().toString());
		assertListShows(dashboard, PointCache.getPointCategories());
	}

	@Test
	public void scrollReachesACoverLeftOfTheSelectionWhenTheFirstCoversAreOffScreen() {
		DashboardActivity dashboard = start();
		// Selecting the last cover pushes the first covers off screen; the assert on
		// getFirstVisiblePosition proves they are, so scroll(3) really has to move left past the
		// visible range.
		dashboard.coverFlow.setSelection(PointCache.getSuperCategories().size());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dashboard.coverFlow.getFirstVisiblePosition() > 0);
		dashboard.scroll(3);
		assertEquals(groupName(3), dashboard.coverTitle.getText().toString());
		assertListShows(dashboard, PointCache.getCategoriesForGroup(4));
	}

	@Test
	public void rateReminderStopsOnceNotAgainIsChecked() {
		YesNoDialog reminder = null;
		// The reminder does not appear on every start, so up to ten starts are tried and the loop
		// stops at the first dialog seen.
		for (int i = 0; i < 10 && reminder == null; i++) {
			start();
			reminder = (YesNoDialog) ShadowDialog.getLatestDialog();
		}
		assertNotNull(reminder);
		((CheckBox) reminder.findViewById(R.id.checkBox)).performClick();
		reminder.cancel();
		// Clearing the latest dialog means a null afterwards proves that none of the next ten
		// starts showed one.
		ShadowDialog.reset();
		for (int i = 0; i < 10; i++) {
			start();
		}
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void menuOpensAboutWithItsRowsAndTheTerms() {
		DashboardActivity dashboard = start();
		// onCreateOptionsMenu fills a MenuBuilder so items can be found by id and handed straight
		// to onOptionsItemSelected.
		MenuBuilder menu = new MenuBuilder(dashboard);
		dashboard.onCreateOptionsMenu(menu);
		dashboard.onOptionsItemSelected(menu.findItem(R.id.terms));
		Intent terms = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(TermsOfUseActivity.class.getName(), terms.getComponent().getClassName());
		TermsOfUseActivity termsScreen = Robolectric.buildActivity(TermsOfUseActivity.class, terms).setup().get();
		// The terms text is the first child of the first view inside the content frame.
		ViewGroup page = (ViewGroup) ((ViewGroup) termsScreen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(termsScreen.getString(R.string.terms_of_use), ((TextView) page.getChildAt(0)).getText().toString());

		dashboard.onOptionsItemSelected(menu.findItem(R.id.info));
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
				shadowOf(dashboard).getNextStartedActivity()).setup().get();
		// rows and uris are parallel arrays. The first two rows dial a tel: URI and the last two
		// view a URL, which is why the expected action switches at i < 2.
		int[] rows = { R.id.about_call_emergency, R.id.about_call_geomatic, R.id.about_open_geomatic_website,
				R.id.about_open_wajee_website };
		String[] uris = { "tel:" + about.getString(R.string.about_emergency_phone),
				"tel:" + about.getString(R.string.about_geomatic_phone), about.getString(R.string.about_geomatic_url),
				about.getString(R.string.about_wajee_website) };
		for (int i = 0; i < rows.length; i++) {
			about.findViewById(rows[i]).performClick();
			Intent started = shadowOf(about).getNextStartedActivity();
			assertEquals(i < 2 ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse(uris[i]), started.getData());
		}
		// The e-mail row puts the address first in the EXTRA_EMAIL array of the intent it starts.
		about.findViewById(R.id.about_email_geomatic).performClick();
		assertEquals(about.getString(R.string.about_geomatic_email),
				shadowOf(about).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
	}
}
