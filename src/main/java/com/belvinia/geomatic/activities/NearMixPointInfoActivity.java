/*
 * Shows one place passed in the launching intent and starts a background lookup of places near it.
 * onCreate removes the window title, reads the origin flag and the parcelled place, binds the
 * widgets, fills the detail views, hides contact rows whose values are empty, and starts a thread
 * that fetches and parses nearby places into near_points. The accessors expose the origin flag,
 * the two buttons and near_points; near_points is written by that thread and can be read elsewhere
 * through getNear_points.
 */
package com.belvinia.geomatic.activities;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.parser.DistancePointsParser;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.webservice.GeomaticWebService;

import java.util.ArrayList;

public class NearMixPointInfoActivity extends PointInfoActivity {

	
	/**
	 * Default for the "fromList" extra when the intent omits it.
	 */
	private static final int FROM_LIST			= 1;
	
	private int				fromWhere =0;
	private TextView geoTitleText;
	private TextView geoCategoryText;
	private TextView geoDistText;
	private TextView geoStateText;
	private TextView geoCityText; 
	private ImageButton geoMapCenterBtn;
	private ImageButton geoCallBtn; 
	private TextView descrTxt;
	private ImageView markerImg;
	
	
	private LinearLayout phone1Lay;
	private LinearLayout phone2Lay;
	private LinearLayout emailLay;
	private LinearLayout websiteLay;
	
	private TextView phone1Txt;
	private TextView phone2Txt;
	private TextView emailTxt;
	private TextView websiteTxt;
	
	private ImageView phone1Img;
	private ImageView phone2Img;
	private ImageView emailImg;
	private ImageView websiteImg;
    
	
	/**
	 * Nearby places from the background lookup; empty until the request finishes, and still empty
	 * if it fails.
	 */
	private ArrayList near_points;

	@Override
	public void onAttachedToWindow() {
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}
	
	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must come before setContentView: Android rejects window feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE );
		setContentView(R.layout.nearmixinfo_layout);

	
		AppSingleton.getTracker().trackActivityView("NearMixPointInfoActivity");		



		// The launching intent must carry extras; the place arrives as a Parcelable under
		// "GeomaticPointParceable".
		Bundle  extras	= getIntent().getExtras();
		setFromWhere(extras.getInt("fromList",FROM_LIST));

		pointReceived 	= extras.getParcelable("GeomaticPointParceable");

		geoTitleText 	= (TextView)findViewById(R.id.geopoint_title_text);
		geoCategoryText = (TextView)findViewById(R.id.geopoint_category_text);
		geoDistText 	= (TextView)findViewById(R.id.geopoint_dist_txt);
		geoStateText 	= (TextView)findViewById(R.id.geopoint_state_text);
		geoCityText 	= (TextView)findViewById(R.id.geopoint_city_text);
		
		setGeoMapCenterBtn((ImageButton)findViewById(R.id.geopoint_showonmap_btn));
		setGeoCallBtn((ImageButton)findViewById(R.id.geopoint_call_btn));
		
		descrTxt 		= (TextView)findViewById(R.id.geopoint_discr_txt);
		markerImg 		= (ImageView)findViewById(R.id.geo_marker_icon);		
		
		phone1Lay 		= (LinearLayout)findViewById(R.id.geopoint_phone1_lay);
		phone2Lay 		= (LinearLayout)findViewById(R.id.geopoint_phone2_lay);
		emailLay 		= (LinearLayout)findViewById(R.id.geopoint_email_lay);
		websiteLay 		= (LinearLayout)findViewById(R.id.geopoint_website_lay);
		
		phone1Txt 		= (TextView)findViewById(R.id.geopoint_phone1_txt);
		phone2Txt 		= (TextView)findViewById(R.id.geopoint_phone2_txt);
		emailTxt 		= (TextView)findViewById(R.id.geopoint_email_txt);
		websiteTxt 		= (TextView)findViewById(R.id.geopoint_website_txt);
		
		
		phone1Img 		= (ImageView)findViewById(R.id.geopoint_phone1_img);
		phone2Img 		= (ImageView)findViewById(R.id.geopoint_phone2_img);
		emailImg 		= (ImageView)findViewById(R.id.geopoint_email_img);
		websiteImg 		= (ImageView)findViewById(R.id.geopoint_website_img);

		
		
		// Without a received place no detail is filled and no lookup starts.
		if (pointReceived!=null){
			
			
			pointReceived.CalculateDistance(AppSingleton.LastPosition);			
			geoDistText.setText(String.format("%.1f km", (pointReceived.getDistance())));
			
			// An empty description removes the view from the layout; any other text, including
			// "null", is shown.
			if(pointReceived.getDescription().compareTo("")!=0 ){
				
				descrTxt.setVisibility(View.VISIBLE);
				descrTxt.setText( pointReceived.getDescription()+"");
				
			}else{
				descrTxt.setVisibility(View.INVISIBLE);
				descrTxt.setVisibility(View.GONE);
			}
			
			
			// A non-empty phone is shown with the fixed "+ (357) " prefix and its icon gets a tap
			// handler; an empty value removes the row. The second phone, email and website follow
			// the same pattern.
			if(pointReceived.getPhone().compareTo("")!=0 ){
				
				phone1Lay.setVisibility(View.VISIBLE);
				phone1Txt.setText("+ (357) "+pointReceived.getPhone());	
				phone1Img.setOnClickListener(new CallPhone1Listener(NearMixPointInfoActivity.this));
			}else {
				phone1Lay.setVisibility(View.GONE);
				phone1Lay.setVisibility(View.GONE);
			}	
			
			if(pointReceived.getPhone2().compareTo("")!=0 ){
				
				phone2Lay.setVisibility(View.VISIBLE);
				phone2Txt.setText("+ (357) "+pointReceived.getPhone2());	
				phone2Img.setOnClickListener(new CallPhone2Listener(NearMixPointInfoActivity.this));
			}else {
				phone2Lay.setVisibility(View.INVISIBLE);
				phone2Lay.setVisibility(View.GONE);
			}
			
			
			if(pointReceived.getEmail().compareTo("")!=0 ){
				
				emailLay.setVisibility(View.VISIBLE);
				emailTxt.setText(pointReceived.getEmail());	
				emailImg.setOnClickListener(new EmailPointListener(NearMixPointInfoActivity.this));
			}else {
				emailLay.setVisibility(View.INVISIBLE);
				emailLay.setVisibility(View.GONE);
			}	
			
			if(pointReceived.getWebAddress().compareTo("")!=0 ){
				
				websiteLay.setVisibility(View.VISIBLE);
				websiteTxt.setText(pointReceived.getWebAddress());	
				websiteImg.setOnClickListener(new WebsitePointListener(NearMixPointInfoActivity.this));
			}else {
				websiteLay.setVisibility(View.INVISIBLE);
				websiteLay.setVisibility(View.GONE);
			}		
			
			
			// Set to an empty list first, so near_points stays non-null if the request or parsing
			// throws. Such errors are logged and otherwise ignored. The request runs on its own
			// thread, off the main one.
			setNear_points(new ArrayList());
			new Thread() { public void run() {
			try{
			// The lookup is keyed on the received place's own coordinates, not the user's
			// position, plus the app locale.
			String jsonResponse = GeomaticWebService.SearchNearby(pointReceived.getLocation().getLatitude(), pointReceived.getLocation().getLongitude(),
					AppSingleton.locale);
			DistancePointsParser pointParser = new DistancePointsParser(NearMixPointInfoActivity.this,jsonResponse);	
			
			// The parsed list replaces the empty one only on success; a reader on the main thread
			// sees the empty list until then.
			setNear_points(pointParser.parse());
			}catch(Exception e){
				Logger.Error("error on findNearestByLocation request");
			}
			} }.start();

			Logger.Debug("pointReceived name: "+pointReceived.getName());
			Logger.Debug("pointReceived name: "+pointReceived.getName());
			pointReceived.CalculateDistance(AppSingleton.LastPosition);	
			
			geoTitleText.setText(pointReceived.getName());
			geoCategoryText.setText( pointReceived.getCategoryName());
			markerImg.setBackgroundResource(pointReceived.getDrawableResID());
			geoStateText.setText(pointReceived.getCity());
			// Example: city "A", state "B", postcode 1234 shows "A" above "1234 , B"; if city
			// equals state and postcode is -1, geoCityText keeps its layout text.
			if(pointReceived.getCity().compareTo(pointReceived.getState())!=0 ){
			
				if(pointReceived.getPcode()!=-1)
				geoCityText.setText( pointReceived.getPcode()+" , "+pointReceived.getState());
				else
				geoCityText.setText(pointReceived.getState());
			
			}else if( pointReceived.getPcode()!=-1){
				
			geoCityText.setText(pointReceived.getPcode()+"" );
			}

		}


	}



	public int getFromWhere() {
		return fromWhere;
	}



	public void setFromWhere(int fromWhere) {
		this.fromWhere = fromWhere;
	}



	public ImageButton getGeoMapCenterBtn() {
		return geoMapCenterBtn;
	}



	public void setGeoMapCenterBtn(ImageButton geoMapCenterBtn) {
		this.geoMapCenterBtn = geoMapCenterBtn;
	}



	public ImageButton getGeoCallBtn() {
		return geoCallBtn;
	}



	public void setGeoCallBtn(ImageButton geoCallBtn) {
		this.geoCallBtn = geoCallBtn;
	}




	/**
	 * Can return the empty placeholder list while the background lookup is still running.
	 */
	public ArrayList getNear_points() {
		return near_points;
	}



	public void setNear_points(ArrayList near_points) {
		this.near_points = near_points;
	}


	
	
	
}
