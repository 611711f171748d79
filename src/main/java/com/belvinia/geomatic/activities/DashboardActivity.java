/*
 * Drives the main dashboard: a cover flow of the cached super categories, a row of image buttons
 * with one per super category plus a trailing one for all, and a list of the categories in the
 * selected group. onCreate builds all three from PointCache, selects position 3 in both the cover
 * flow and the button row, and fills helpArrayList, which backs the list adapter. Listener objects
 * receive this activity, and scroll lets them move the cover flow by faking a tap. The options
 * menu opens the settings, about and terms screens.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.PointAdapter;
import com.belvinia.geomatic.adapter.PointItem;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.MarkerGroup;
import com.belvinia.geomatic.preferences.AppPreferencesActivity;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.views.CoverFlow;
import com.belvinia.geomatic.views.YesNoDialog;

import java.util.ArrayList;
import java.util.Vector;

public class DashboardActivity extends SherlockActivity {
    CoverFlow coverFlow;
    TextView coverTitle;

	ListView myList;
    
    /**
     * Backing store for the list adapter, holding one PointItem per category of the selected group
     * in the order the cache returns them.
     */
    ArrayList helpArrayList = null;
    PointItem theHelpContent = null;
    
    private LinearLayout subCatLayout;
    
    private YesNoDialog rateDlg;
    
    /**
     * Holds the image buttons in creation order, so index i is the button for super category i and
     * the last index is the all button.
     */
    ArrayList subCatImgBtnArray = null;
    float mDensity;
    
    @Override
    public void onAttachedToWindow()
    {
        Window window=getWindow();
        window.setFormat(PixelFormat.RGBA_8888);

    } 
    
    
    
	/**
	 * Called only for changes this activity declares it handles itself; an open rate dialog is
	 * cancelled rather than left showing across the change.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		
		if (rateDlg!= null && rateDlg.isShowing()) {
    		rateDlg.cancel();
    	}

	}
    
 	// Fakes a tap on the cover flow item at the given index so it scrolls there
 	void scroll(int type) {
 		
 		View selectedV = coverFlow.getSelectedView();
 		int selected = coverFlow.getSelectedItemPosition();
 		
 		Log.w("Carousel", "---- scroll ---");
 		
 		Log.w("Carousel", "selected: " + selected);
 		Log.w("Carousel", "type: " + type);
 		// -1000 marks no movement; both unequal branches give type minus selected, a signed offset
 		// in slots, negative to the left. Example: selected 3 and type 1 give -2, while type 3
 		// keeps -1000.
 		int theSc = -1000;
 		if(type < selected)
 		{
 			theSc = -(selected-type);
 		}
 		else if (type > selected)
 		{
 			theSc = -(selected-type);
 		}
 		else if(type == selected)
 			theSc = -1000;
 		
 		Log.w("Carousel", "theSc: " + theSc);
 		
 		if(theSc != -1000)
 		{
 			
	 		// Starts at the selected item's left edge, moves theSc item widths and adds half a
	 		// width to land on that item's centre; left 200, width 100 and theSc -2 give 200 - 200
	 		// + 50 = 50.
	 		int mediumLeft = (selectedV.getLeft() + (selectedV.getWidth()*theSc) +
	                 (selectedV.getWidth()/2));
	
	 		int mediumTop = (selectedV.getTop() + (selectedV.getHeight()/2));
	 		
	 		Log.w("Carousel", "selectedV.getLeft(): " + selectedV.getLeft());
	 		Log.w("Carousel", "x: " + mediumLeft);
	 		Log.w("Carousel", "y: " + mediumTop);
	 		
	 		// Only the down event carries the coordinates; onSingleTapUp follows it with a null
	 		// event.
	 		MotionEvent fakeEvent = MotionEvent.obtain( 100, 100, MotionEvent.ACTION_DOWN, mediumLeft, mediumTop, 0 );
	
	 		coverFlow.onDown(fakeEvent);
	 		coverFlow.onSingleTapUp(null);
 		}
	}
     
	
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);
        
        getSupportActionBar().hide();
        
        AppSingleton.getTracker().trackActivityView("DashboardActivity");
        
    
        myList=(ListView)findViewById(R.id.sub_cat_list2);

        helpArrayList = new ArrayList();
        subCatImgBtnArray = new ArrayList();
       
        theHelpContent = null;
        
        mDensity = DeviceUtils.GetScreenDensity(this);
        
     // When Show Rate Dialog
       if(DeviceUtils.needsRateReminder(this))
       {
        	// The dialog exists only when the reminder check passes, so rateDlg stays null
        	// otherwise, which onConfigurationChanged checks.
        	rateDlg = new YesNoDialog(this);
        	rateDlg.setTitle("Rate Cyprus Help");
            rateDlg.setMessage("If you enjoy using Cyprus Help, would you mind taking a moment to rate it? It won't take more than a minute. Thanks for your support!");
            rateDlg.setOnClickListener(new RateDialogClickListener(this, this));
            rateDlg.setCheckBoxClickListener(new RateCheckBoxClickListener(this, this));
            
            rateDlg.show();
        }
        
        
        
        subCatLayout= (LinearLayout)findViewById(R.id.subcat_layout);
        ImageButton imageButton;
        
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 40 dp to pixels, rounded to nearest: at density 1.5 this is 60.5, truncated to
        // 60, used for both width and height.
        int height = (int) (40*scale+0.5f);
        // Runs one step past the super category count so the extra index becomes the all button;
        // indices 0 to 5 get their own backgrounds and any others below the count keep the
        // default.
        for(int i=0; i<PointCache.getSuperCategories().size()+1; i++)
        {
        	imageButton = new ImageButton(this);
        	if(i < PointCache.getSuperCategories().size())
        	{	
	             if(i==0)imageButton.setBackgroundResource(R.drawable.sub_emergency_sel);
		    	 else if(i==1)imageButton.setBackgroundResource(R.drawable.sub_hospital_sel);
		    	 else if(i==2)imageButton.setBackgroundResource(R.drawable.sub_airports_sel);
		    	 else if(i==3)imageButton.setBackgroundResource(R.drawable.sub_pharmacies_sel);
		    	 else if(i==4)imageButton.setBackgroundResource(R.drawable.sub_citizens_sel);
		    	 else if(i==5)imageButton.setBackgroundResource(R.drawable.sub_gas_stations_sel);
        	}
        	else
        	{
        		imageButton.setBackgroundResource(R.drawable.sub_all_sel);
        	}

		    	 LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(
		    	         height, height);
		   			 	     
		    	 int padding = (int) (5*scale+0.5f);
		    	 int margin = (int) (3*scale+0.5f);
		    	 lp.setMargins(margin, 0, 0, 0);
		    	 imageButton.setLayoutParams(lp);
		    	 imageButton.setPadding(padding, padding, padding, padding);
		    	 // The listener gets the loop index, so the all button receives an index equal to
		    	 // the super category count.
		    	 imageButton.setOnClickListener(new SubCategoryClickListener(this, i));
		    	 
		    	 subCatImgBtnArray.add(imageButton);
		    	 subCatLayout.addView(imageButton);

        }
       
        coverFlow = (CoverFlow) findViewById(R.id.cover_flow);
        coverTitle = (TextView) findViewById(R.id.title_Rss);
        
    
        coverFlow.setAdapter(new CoverFlowAdapter(this, this));
     
       
        CoverFlowAdapter adapter = new CoverFlowAdapter(this, this);
        coverFlow.setAdapter(adapter);
        // Negative spacing makes neighbouring covers overlap by about 6 dp, -9 px at density 1.5.
        coverFlow.setSpacing(-((int) (6*scale + 0.5f)));
        // Position 3 is selected in both the cover flow and the button row, so at least four super
        // categories must be cached or the button lookup fails.
        coverFlow.setSelection(3, true);
        
        ((ImageButton)subCatImgBtnArray.get(3)).setSelected(true);

        coverTitle.setText(((MarkerGroup)PointCache.getSuperCategories().get(coverFlow.getSelectedItemPosition())).getName());
        
        // Groups are numbered from one while cover flow positions start at zero, so position 3
        // reads group 4.
        Vector subCategories = PointCache.getCategoriesForGroup(coverFlow.getSelectedItemPosition()+1);
        
    	
    	// Relies on categoriesCountInGroup not exceeding the vector's size; since helpArrayList
    	// starts empty, add(i, ...) appends in order.
    	for(int i=0; i<PointCache.categoriesCountInGroup(coverFlow.getSelectedItemPosition()+ 1);i++)
		{	
        	Logger.Debug("subCategories.get(" + i + ").getName(): " + ((Category)subCategories.get(i)).getName());
			theHelpContent=new PointItem(((Category)subCategories.get(i)).getMarker(), ((Category)subCategories.get(i)).getName());
			helpArrayList.add(i,theHelpContent);
		}
        myList.setAdapter(new PointAdapter(this,R.layout.cat_list_row,helpArrayList));
        
        coverFlow.setOnItemSelectedListener(new CoverFlowSelectListener(this));
        coverFlow.setOnItemClickListener(new CoverFlowItemClickListener(this));
        myList.setOnItemClickListener(new HelpListItemClickListener(this));
	}
    
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.dash_menu, menu);
        return true;
    }
    
     @Override
     public boolean onOptionsItemSelected(MenuItem item){
     	
     	Intent intent;

     	switch (item.getItemId()) {
     	case R.id.settings:
             AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Menu Settings");
                 intent = new Intent();
                 intent.setClass(this, AppPreferencesActivity.class);
                 startActivity(intent);
             break;
         case R.id.info:
         	 AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Menu Info");
        	 startActivity(new Intent(this, AboutActivity.class));
        	 break;
         case R.id.terms:
         	 AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK, "Map Activity - Menu Terms");
        	 startActivity(new Intent(this, TermsOfUseActivity.class));
             break;

        default:
            break;
        }
        return super.onOptionsItemSelected(item);
     }
     
 	@Override
 	protected void onResume() {
 		
 		super.onResume();
 		// Tells the adapter that helpArrayList may have changed, so rows redraw when the user
 		// returns from another screen.
 		synchronized (myList) {
 			if(myList!=null){
 				ArrayAdapter listAdapter = ((ArrayAdapter)myList.getAdapter());
 				listAdapter.notifyDataSetChanged();
 			}
 		}	
 	}
}
