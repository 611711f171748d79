/*
 * Shows one place passed in the launching intent, then a sortable list of suggested places below
 * it. onCreate reads the parcelled place and the origin flag, binds the widgets, fills the detail
 * views and hides contact rows with empty values, then calls SortList, which rebuilds the
 * suggestion rows from AppSingleton.suggestions. Choosing a sort in the spinner calls
 * onItemSelected, which stores the position in selectedSorting and calls SortList again.
 * newarViews is the state shared between rebuilds: it holds the rows the last SortList added, so
 * the next call can remove them. The Up button returns to the map or to the point list, chosen by
 * fromWhere.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.comparators.DistanceComparator;
import com.belvinia.geomatic.comparators.DrawableIdComparator;
import com.belvinia.geomatic.comparators.NameComparator;
import com.belvinia.geomatic.place.Place;

import java.util.ArrayList;
import java.util.Collections;

public class GeomaticPointInfoActivity extends PointInfoActivity implements AdapterView.OnItemSelectedListener {

	
	/**
	 * Values of the "fromList" intent extra, compared in onOptionsItemSelected to pick the screen
	 * that Up returns to.
	 */
	private static final int FROM_MAP			= 0;
	private static final int FROM_LIST			= 1;
	
	/**
	 * Starts as FROM_MAP but onCreate overwrites it; an intent without the "fromList" extra yields
	 * FROM_LIST.
	 */
	int				fromWhere =FROM_MAP;
	private 		TextView geoTitleText;
	private 		TextView geoCategoryText;
	private 		TextView geoDistText;
	private 		TextView geoStateText;
	private 		TextView geoCityText; 
	private 		ImageButton geoMapCenterBtn;
	private 		Button geoCallBtn; 
	private 		TextView descrTxt;
	private 		ImageView markerImg;
	
	private 		LinearLayout phone1Lay;
	private 		LinearLayout phone2Lay;
	private 		LinearLayout emailLay;
	private 		LinearLayout websiteLay;
	
	private 		TextView phone1Txt;
	private 		TextView phone2Txt;
	private 		TextView emailTxt;
	private 		TextView websiteTxt;
	
	private 		ImageView phone1Img;
	private 		ImageView phone2Img;
	private 		ImageView emailImg;
	private 		ImageView websiteImg;
	
	private Spinner			sortBtn; 				
	/**
	 * Spinner position of the chosen sort: 0 sorts by distance, 1 by name, and any other value by
	 * drawable id.
	 */
	int 			selectedSorting=0;
	ArrayAdapter 	sortAdapter;

	LinearLayout list;
	/**
	 * Rows that SortList added to list, kept so the next rebuild removes only those rows and
	 * leaves the layout's other children in place.
	 */
	ArrayList newarViews;
	ArrayList near_points;
	ProgressBar progress;

	/**
	 * Rebuilds the suggestion rows: copies the shared suggestions, removes the rows from the
	 * previous call, sorts the copy by selectedSorting and inflates one clickable row per place.
	 * list must already be assigned, so onCreate calls this only after looking it up.
	 */
	private void SortList() {
		Logger.Debug("SortList()");

		// With no suggestions the method does nothing, so rows from an earlier call stay on screen
		// unchanged.
		if(AppSingleton.suggestions.size()>0){
			
			Logger.Debug("AppSingleton.suggestions.size(): "+AppSingleton.suggestions.size());

			// Sorting a local copy leaves the order of AppSingleton.suggestions itself untouched.
			ArrayList myPoints= new ArrayList();		
			if (newarViews==null){
				newarViews=new ArrayList();			
			}

			for (int i =0; i<AppSingleton.suggestions.size(); i++){
				myPoints.add(AppSingleton.suggestions.get(i));	
			}

			Logger.Debug("myPoints.size(): "+myPoints.size());	
			
			// Old rows are removed before new ones are added; without this, every sort change
			// would append another full copy of the list.
			int childCount = newarViews.size();
			Logger.Debug("removeViewWithTags - childCount: "+childCount);
			int count = 0;
			for(int i =0; i<childCount; i++){
				Logger.Debug("looping: "+i);
				View child = (View) newarViews.get(i);
				list.removeView(child);
				count++;
				Logger.Debug("removing view: "+count);
			}
			
			// Position 2, or any value other than 0 and 1, falls to the drawable id sort.
			if(selectedSorting== 0){
				Collections.sort(myPoints,new DistanceComparator());
			}else if(selectedSorting== 1){
				Collections.sort(myPoints,new NameComparator());
			}else {
				Collections.sort(myPoints,new DrawableIdComparator());
			}
			
			// reset the saved views
			if (newarViews!=null){
				// Cleared here so that, after the loop below, newarViews holds exactly the rows of
				// this rebuild.
				newarViews.clear();
			}
		
			list.invalidate();

			for (int i =0; i<myPoints.size(); i++){


				LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				View rowView = inflater.inflate(R.layout.poin_list_row, null);
				rowView.setTag("3456");
				
				final Place gpoint = (Place) myPoints.get(i);

				rowView.findViewById(R.id.divider).setVisibility(View.VISIBLE);

				// A place whose drawable id does not resolve falls back to marker_default instead
				// of aborting the rebuild; the failure is only logged.
				try{
					((ImageView)rowView.findViewById(R.id.point_cat_icon)).setImageDrawable(this.getResources().getDrawable(gpoint.getDrawableResID()));
				}catch(Exception e){
					Logger.Error("No image resource found: "+gpoint.getDrawableID());
					((ImageView)rowView.findViewById(R.id.point_cat_icon)).setImageDrawable(this.getResources().getDrawable(R.drawable.marker_default));
				}
				((TextView)rowView.findViewById(R.id.geo_point_title)).setText(gpoint.getName());
				String areaName;
				
				// Example: city "A" with state "B" shows "A , B"; when city and state are equal
				// only the city is shown.
				if(gpoint.getCity().compareTo(gpoint.getState())!=0)
				areaName = gpoint.getCity() +" , "+gpoint.getState();
				else
				areaName =	gpoint.getCity();
				
				((TextView)rowView.findViewById(R.id.geo_point_state)).setText(areaName);
					
					// A postcode of -1 marks a place without one and leaves the field empty.
					if(gpoint.getPcode()==-1)
					((TextView)rowView.findViewById(R.id.geo_point_postcode)).setText("");	
					else			
					((TextView)rowView.findViewById(R.id.geo_point_postcode)).setText(gpoint.getPcode()+"");
					
				// Example: a distance of 2.345 shows "2.3 km"; zero or a negative distance leaves
				// the field empty. The format uses the default locale, so the decimal separator
				// can differ.
				if(gpoint.getDistance()>0.0)	
				((TextView)rowView.findViewById(R.id.geo_point_area)).setText(String.format("%.1f km", (gpoint.getDistance())));	
				else
				((TextView)rowView.findViewById(R.id.geo_point_area)).setText("");	

				list.addView(rowView);
				newarViews.add(rowView);

				// The listener gets the sorted copy and the row index, so a click refers to the
				// place at that position in the current sort order.
				rowView.setOnClickListener(new ReturnPointClickListener(this, myPoints, i));

			}
			list.invalidate();
		}	
	}

	@Override
	public void onAttachedToWindow() {
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.geomaticpointinfo_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		AppSingleton.getTracker().trackActivityView("GeomaticPointInfoActivity");		



		// The launching intent must carry extras; the place arrives as a Parcelable under
		// "GeomaticPointParceable".
		Bundle  extras		= getIntent().getExtras();
		fromWhere 			= extras.getInt("fromList",FROM_LIST);

		pointReceived 		= extras.getParcelable("GeomaticPointParceable");
		sortBtn 			= (Spinner)findViewById(R.id.sort_btn);

        sortAdapter = ArrayAdapter.createFromResource( this,R.array.list_sort2, R.layout.spinner_textview);
		sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Registering the listener routes each spinner selection through onItemSelected, which
		// re-sorts and rebuilds the rows.
		sortBtn.setAdapter (sortAdapter);
		sortBtn.setOnItemSelectedListener (this);

		geoTitleText 		= (TextView)findViewById(R.id.geopoint_title_text);
		geoCategoryText 	= (TextView)findViewById(R.id.geopoint_category_text);
		geoDistText 		= (TextView)findViewById(R.id.geopoint_dist_txt);
		geoStateText 		= (TextView)findViewById(R.id.geopoint_state_text);
		geoCityText 		= (TextView)findViewById(R.id.geopoint_city_text);
		
		geoMapCenterBtn 	= (ImageButton)findViewById(R.id.geopoint_showonmap_btn);
		geoCallBtn 			= (Button)findViewById(R.id.geopoint_call_btn);
		
		descrTxt 			= (TextView)findViewById(R.id.geopoint_discr_txt);
		markerImg 			= (ImageView)findViewById(R.id.geo_marker_icon);		
		
		phone1Lay 			= (LinearLayout)findViewById(R.id.geopoint_phone1_lay);
		phone2Lay 			= (LinearLayout)findViewById(R.id.geopoint_phone2_lay);
		emailLay 			= (LinearLayout)findViewById(R.id.geopoint_email_lay);
		websiteLay 			= (LinearLayout)findViewById(R.id.geopoint_website_lay);
		
		phone1Txt 			= (TextView)findViewById(R.id.geopoint_phone1_txt);
		phone2Txt 			= (TextView)findViewById(R.id.geopoint_phone2_txt);
		emailTxt 			= (TextView)findViewById(R.id.geopoint_email_txt);
		websiteTxt 			= (TextView)findViewById(R.id.geopoint_website_txt);
		
		
		phone1Img 			= (ImageView)findViewById(R.id.geopoint_phone1_img);
		phone2Img 			= (ImageView)findViewById(R.id.geopoint_phone2_img);
		emailImg 			= (ImageView)findViewById(R.id.geopoint_email_img);
		websiteImg 			= (ImageView)findViewById(R.id.geopoint_website_img);

		
		progress 			= (ProgressBar)findViewById(R.id.near_progress);
		
		
		Button btn = (Button)findViewById(R.id.geopoint_report_btn);


		btn.setOnClickListener(new ReportClickListener (GeomaticPointInfoActivity.this));

		// Without a received place the detail views keep their layout defaults; the suggestion
		// list is still built.
		if (pointReceived!=null){
			
			
			pointReceived.CalculateDistance(AppSingleton.LastPosition);			
			geoDistText.setText(String.format("%.1f km", (pointReceived.getDistance())));
			
			// The description is hidden both when empty and when it is the literal text "null";
			// GONE also frees its space in the layout.
			if(pointReceived.getDescription().compareTo("")!=0 && pointReceived.getDescription().compareTo("null")!=0){
				
				descrTxt.setVisibility(View.VISIBLE);
				descrTxt.setText( pointReceived.getDescription()+"");
				
			}else{
				descrTxt.setVisibility(View.INVISIBLE);
				descrTxt.setVisibility(View.GONE);
			}
			
			
			// A non-empty phone is shown with the fixed "+ (357) " prefix and its icon gets a tap
			// handler; an empty one removes the whole row. The second phone, email and website
			// follow the same pattern.
			if(pointReceived.getPhone().compareTo("")!=0 ){
				
				phone1Lay.setVisibility(View.VISIBLE);
				phone1Txt.setText("+ (357) "+pointReceived.getPhone());	
				phone1Img.setOnClickListener(new CallPhone1Listener(GeomaticPointInfoActivity.this));
			}else {
				phone1Lay.setVisibility(View.GONE);
				phone1Lay.setVisibility(View.GONE);
			}	
			
			if(pointReceived.getPhone2().compareTo("")!=0 ){
				
				phone2Lay.setVisibility(View.VISIBLE);
				phone2Txt.setText("+ (357) "+pointReceived.getPhone2());	
				phone2Img.setOnClickListener(new CallPhone2Listener(GeomaticPointInfoActivity.this));
			}else {
				phone2Lay.setVisibility(View.INVISIBLE);
				phone2Lay.setVisibility(View.GONE);
			}
			
			
			if(pointReceived.getEmail().compareTo("")!=0 ){
				
				emailLay.setVisibility(View.VISIBLE);
				emailTxt.setText(pointReceived.getEmail());	
				emailImg.setOnClickListener(new EmailPointListener(GeomaticPointInfoActivity.this));
			}else {
				emailLay.setVisibility(View.INVISIBLE);
				emailLay.setVisibility(View.GONE);
			}	
			
			if(pointReceived.getWebAddress().compareTo("")!=0 ){
				
				websiteLay.setVisibility(View.VISIBLE);
				websiteTxt.setText(pointReceived.getWebAddress());	
				websiteImg.setOnClickListener(new WebsitePointListener(GeomaticPointInfoActivity.this));
			}else {
				websiteLay.setVisibility(View.INVISIBLE);
				websiteLay.setVisibility(View.GONE);
			}		
			
			
			

			Logger.Debug("pointReceived name: "+pointReceived.getName());
			Logger.Debug("pointReceived name: "+pointReceived.getName());
			if(AppSingleton.LastPosition!=null)
			pointReceived.CalculateDistance(AppSingleton.LastPosition);	
			
			geoTitleText.setText(pointReceived.getName());
			geoCategoryText.setText( pointReceived.getCategoryName());
			markerImg.setBackgroundResource(pointReceived.getDrawableResID());
			geoStateText.setText(pointReceived.getCity());
			// Example: city "A", state "B", postcode 1234 gives "A" and "1234 , B"; with postcode
			// -1 the second line is just "B". When city equals state, only a real postcode is
			// written, otherwise geoCityText keeps its layout text.
			if(pointReceived.getCity().compareTo(pointReceived.getState())!=0 ){
			
				if(pointReceived.getPcode()!=-1)
				geoCityText.setText( pointReceived.getPcode()+" , "+pointReceived.getState());
				else
				geoCityText.setText(pointReceived.getState());
			
			}else if( pointReceived.getPcode()!=-1){
				
			geoCityText.setText(pointReceived.getPcode()+"" );
			}
	
			geoMapCenterBtn.setOnClickListener(new ShowOnMapClickListener (GeomaticPointInfoActivity.this));
			geoCallBtn.setOnClickListener(new FindNearestClickListener(GeomaticPointInfoActivity.this));
		}

		
		
		list= (LinearLayout)findViewById(R.id.suggestionsList);
		
		// A place flagged without suggestions hides the list, yet SortList still fills it from the
		// shared suggestions.
		if(pointReceived!=null && !pointReceived.has_suggestions)
			list.setVisibility(View.GONE);
			
		SortList();
		
	}


	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		Intent intent = null;
		switch (item.getItemId()) {
			case android.R.id.home:
				// Returning to the map brings an existing MapActivity to the front through the
				// reorder flag instead of stacking a new instance.
				if (fromWhere == FROM_MAP) {
					intent = new Intent(this, MapActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					finish();
				} else if (fromWhere == FROM_LIST) {
					intent = new Intent(this, PointListActivity.class);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
				finish();
				break;
			// Respond to the action bar's Up/Home button

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
		if(view!=null)
			((TextView)view).setEllipsize(TextUtils.TruncateAt.START); 
		selectedSorting=pos;
		SortList();
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}


	/**
	 * Removes each view recorded in newarViews from the given parent; a null parent does nothing.
	 * SortList performs the same removal inline on list.
	 */
	public void removeViewWithTags( ViewGroup parentView){
		
		if (parentView!=null){
			int childCount = newarViews.size();
			Logger.Debug("removeViewWithTags - childCount: "+childCount);
			int count = 0;
			for(int i =0; i<childCount; i++){
				Logger.Debug("looping: "+i);
			View child = (View) newarViews.get(i);
			parentView.removeView(child);
				count++;
				Logger.Debug("removing view: "+count);
			}
		}
		
	}
	
	
	
}
