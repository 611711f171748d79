package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.PointListAdapter;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.cache.ResourceProvider;
import com.belvinia.geomatic.place.Place;
import org.b.f.a.d_2;
import org.b.f.a.u;
import org.osmdroid.ResourceProxy;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/**
 * The places near a place, as FindNearestTask left them in PointCache: markers on a map and rows
 * in a list. A row centres the map on its place; a marker shows its popup, and the popup opens the
 * place's details.
 */
public class NearMixedActivity extends SherlockActivity {

	private static final int FROM_MAP = 0;

	ArrayList<Place> points;
	/** An index into points; -1 when no popup is shown. */
	int selectedItemID = -1;
	boolean showPopup = false;
	NearMixedTouchOverlay map;
	d_2 selectedItemOverlay;
	private ResourceProxy mResourceProxy;
	private int fromWhere;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mixed_layout);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		AppSingleton.getTracker().trackActivityView("NearMixedActivity");

		Bundle extras = getIntent().getExtras();
		fromWhere = extras.getInt("fromList", FROM_MAP);
		Place pointReceived = extras.getParcelable("GeomaticPointParceable");
		points = PointCache.getSearchPoints();

		mResourceProxy = new ResourceProvider(getApplicationContext());
		map = new NearMixedTouchOverlay(this, this, 256, mResourceProxy);
		map.setMultiTouchControls(true);
		map.setTileSource(AppSingleton.mapLocale.equals("gr") ? org.b.d.c.h_2.c : org.b.d.c.h_2.b);
		((ViewGroup) findViewById(R.id.near_root)).addView(map,
				new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		ArrayList<u> items = new ArrayList<u>();
		for (int i = 0; i < points.size(); i++) {
			u item = newItem(points.get(i));
			int drawableId = getResources().getIdentifier(points.get(i).getDrawableID(), "drawable", getPackageName());
			try {
				item.setMarker(getResources().getDrawable(drawableId));
			} catch (Exception e) {
				Logger.Error("Resource marker not found on NearMixedActivity");
				item.setMarker(getResources().getDrawable(R.drawable.marker_default));
			}
			items.add(item);
		}
		map.getOverlays().add(new d_2(items, new NearMixedTapListener(this), mResourceProxy));

		map.getController().setZoom(14);
		if (pointReceived != null)
			map.getController().setCenter(new GeoPoint(pointReceived.getLocation()));

		ListView list = (ListView) findViewById(R.id.near_list);
		list.setAdapter(new PointListAdapter(this, R.layout.poin_list_row, points));
		list.setOnItemClickListener(new NearMixedListItemClickListener(this));
	}

	private static u newItem(Place point) {
		return new u(point.getName(), point.getAddr(),
				new GeoPoint(point.getLocation().getLatitude(), point.getLocation().getLongitude()), point.getCategory());
	}

	/**
	 * Shows the popup of points[index], replacing any earlier one, as MapActivity.OnSingleTap does
	 * for the map's places.
	 */
	final void onSingleTap(int index) {
		u popup = newItem(points.get(index));
		popup.e = true;

		selectedItemID = index;

		if (selectedItemOverlay != null)
			map.getOverlays().remove(selectedItemOverlay);

		ArrayList<u> popupItem = new ArrayList<u>();
		popupItem.add(popup);
		selectedItemOverlay = new d_2(popupItem, new NearMixedPopupTapListener(this), mResourceProxy);

		map.getOverlays().add(selectedItemOverlay);
		map.invalidate();
	}

	/**
	 * Up goes back to the screen that the place's details came from, the map or the point list.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, fromWhere == FROM_MAP ? MapActivity.class : PointListActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
