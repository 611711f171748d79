/*
 * Shows the about screen: on creation it loads the layout, turns on the action bar's up arrow,
 * records a view with the shared tracker and gives each of the five tappable rows its own listener
 * object built with this activity. The up arrow is handled in onOptionsItemSelected, which records
 * the tap and closes the screen.
 */
package com.belvinia.geomatic.activities;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.tracking.UiEventType;

public class AboutActivity extends SherlockActivity {
	
	
 	private RelativeLayout callEmergency;
 	private RelativeLayout callGeomatic;
 	private RelativeLayout mailGeomatic;
 	private RelativeLayout openWebGeomatic;
 	private TextView openWebWajee;


	/**
	 * Asks for a 32-bit RGBA surface once the window exists, so the window draws with eight bits
	 * per channel.
	 */
	@Override
    public void onAttachedToWindow()
    {
        Window window=getWindow();
        window.setFormat(PixelFormat.RGBA_8888);

    } 
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.about_layout);
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
       AppSingleton.getTracker().trackActivityView("AboutActivity");
       
       
       // The casts must match the view types in about_layout; the last view is a TextView while
       // the other four are RelativeLayout rows.
       callEmergency = (RelativeLayout) findViewById(R.id.about_call_emergency);
       callGeomatic = (RelativeLayout)findViewById(R.id.about_call_geomatic);
       mailGeomatic = (RelativeLayout)findViewById(R.id.about_email_geomatic);
       openWebGeomatic = (RelativeLayout) findViewById(R.id.about_open_geomatic_website);
       openWebWajee = (TextView)findViewById(R.id.about_open_wajee_website);
       
       callEmergency.setOnClickListener(new AboutEmergencyCallClickListener(this));
       callGeomatic.setOnClickListener(new AboutGeomaticCallClickListener(this));
       mailGeomatic.setOnClickListener(new AboutEmailClickListener(this));  
       openWebGeomatic.setOnClickListener(new AboutWebsiteClickListener(this));
       openWebWajee.setOnClickListener(new AboutWajeeWebsiteClickListener(this));
       
    }

	 @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        switch (item.getItemId()) {
        case android.R.id.home:
        	AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "About Activity - Menu - Home");
            // Finishing returns to whichever screen opened this one; both paths of the switch
            // still end in a superclass call.
            finish();
            break;
        
        default:
            return super.onOptionsItemSelected(item);
        }
        
        return super.onOptionsItemSelected(item);
    }

}
