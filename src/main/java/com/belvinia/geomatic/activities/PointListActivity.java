package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockActivity;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.PointListAdapter;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.config.AppConstants;
import com.belvinia.geomatic.comparators.AddrComparator;
import com.belvinia.geomatic.comparators.DistanceComparator;
import com.belvinia.geomatic.comparators.NameComparator;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * Lists the points of the categories shown on the map, with their distances from the last known
 * position. A text filter, a district filter and a sort narrow and order them; a row opens the
 * place's details, and a place chosen there goes back to the map.
 */
public class PointListActivity extends SherlockActivity implements AdapterView.OnItemSelectedListener {

	PointListAdapter	listViewAdapter;
	EditText			filterText;
	/** An index into districts; 0 means all districts. */
	int					selectedDistrict = 0;
	String[]			districts;
	ListView			list;
	private ArrayList<Place> points = new ArrayList<Place>();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_layout);

		AppSingleton.getTracker().trackActivityView("PointListActivity");

		Vector<Category> categories = PointCache.getPointEnabledCategories();
		for (int i = 0; i < categories.size(); i++) {
			ArrayList<Place> categoryPoints = PointCache.getPointsByCategory(categories.get(i).getKey());
			if (categoryPoints != null)
				points.addAll(categoryPoints);
		}
		for (int i = 0; i < points.size(); i++)
			points.get(i).CalculateDistance(AppSingleton.LastPosition);

		districts = getResources().getStringArray(R.array.list_districts);

		listViewAdapter = new PointListAdapter(this, R.layout.poin_list_row, points);
		list = (ListView) findViewById(R.id.point_list);
		list.setEmptyView(findViewById(R.id.empty));
		list.setAdapter(listViewAdapter);
		list.setOnItemClickListener(new PointListItemClickListener(this));

		filterText = (EditText) findViewById(R.id.edit_Search_listview);
		filterText.addTextChangedListener(new PointListSearchWatcher(this));
		filterText.setOnEditorActionListener(new SearchDoneEditorActionListener(this));
		findViewById(R.id.listview_search_btn).setOnClickListener(new ClearFilterClickListener(this));

		// Each spinner reports its first selection once laid out: all districts, sorted by distance.
		setSpinner(R.id.district_btn, R.array.list_districts);
		setSpinner(R.id.sort_btn, R.array.list_sort);
	}

	private void setSpinner(int id, int entries) {
		ArrayAdapter adapter = ArrayAdapter.createFromResource(this, entries, R.layout.spinner_textview);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		Spinner spinner = (Spinner) findViewById(id);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		if (parent.getId() == R.id.district_btn) {
			selectedDistrict = pos;
		} else {
			// The entries of list_sort: distance, name, address.
			Collections.sort(points, pos == 0 ? new DistanceComparator() : pos == 1 ? new NameComparator() : new AddrComparator());
		}
		// Filtering again also rebuilds a filtered list in the new order.
		new FilterPointsTask(this).execute();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * A place that the details screen hands back as result 4 goes on to the map: as this screen's
	 * result when the map started it for one, else by bringing the map back with it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == AppConstants.REQUEST_CODE_POINT_INFO_ACTIVITY && resultCode == 4) {
			if (getCallingActivity() == null)
				startActivity(data.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
			setResult(4, data);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
