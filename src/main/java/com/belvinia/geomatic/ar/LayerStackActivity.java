/*
 * Hosts the augmented reality screen: a camera preview fills the window, an OverlayView is stacked
 * on it, and a right-aligned vertical seek bar sets the marker range. findActualRadius maps seek
 * bar progress to a range, which is pushed into MarkerPool at creation and by
 * SeekBarChangeListener, while sensor and location updates ask the overlay to redraw. The views
 * live in static fields that GestureListener, LayerRefreshTask and SeekBarChangeListener reach
 * directly, and those helpers also write the selection and panel fields read back through the
 * returnSelected accessors. onCreate creates the static views, so it must run before any helper.
 */
package com.belvinia.geomatic.ar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.location.Location;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import marker.MapMarker;
import cameraview.CameraPreview;
import cameraview.OverlayView;
import manager.MarkerPool;
import base.ArBaseActivity;
import widget.VerticalSeekBar;

public class LayerStackActivity extends ArBaseActivity {

	 // Gesture detection
	 private GestureDetector gestureDetector;
     /**
      * Static so the helper classes in this package can reach it without a reference; each
      * onCreate replaces it.
      */
     static VerticalSeekBar verticalSeekBar;
     private static FrameLayout verticalSeekBarFrameLayout;
     /**
      * Created in keepDeviceOn during onCreate, then acquired in onResume and released in onPause.
      */
     private static PowerManager.WakeLock wakeLock = null;
     static OverlayView augmentedRealityLayer;     
     private static CameraPreview cameraLayer;
     
     /**
      * True while the seek bar panel is visible; every toggle also passes it to the overlay's
      * setDrawEnabled.
      */
     boolean showConfigAugmented=false;
      
     
     /**
      * Last range from findActualRadius; onCreate seeds it with 10.
      */
     private float actualRange=0;
     
     private float screenDensity=0;
     private float scaledDensity=0;
     
     
     /**
      * Index into MarkerList of the last tapped marker, -1 until a tap hits one; the previous
      * field holds the index from before the latest tap.
      */
     int markerSelectedPosition = -1;
     int prevMarkerSelectedPosition= -1;
     
     /**
      * Details of the last tapped marker, written by GestureListener.
      */
     String selectedMarkerCat="";
     String selectedMarkerCatKey="";
     int selectedMarkerPos=-1;
     double selectedMarkerDist=0;
     
     boolean returnPressedMarker=false;
	 /**
	  * Opened in onCreate; SeekBarChangeListener reopens it if it is null before saving progress.
	  */
	 SharedPreferences sharedPref;
     
     /**
      * Maps seek bar progress to a range: 0..40 grows linearly to 1,
      * above 40 each step adds 1.65. Progress over 100 keeps the previous range.
      */
     public float findActualRadius(boolean forceProgVal, float forcedProgValue)
  	{
 		 int prog=0;
 		 float actRange=actualRange;
  	     			  			
  			if(!forceProgVal)
 				prog =	verticalSeekBar.getProgress(); 
 			else
 				prog =	(int)forcedProgValue;
  			
  			
  			
  			// Worked values: 0 gives 0, 17 gives 17/40 = 0.425, 40 gives 1, 70 gives 1 + 30*1.65 =
  			// 50.5 and 100 gives 1 + 60*1.65 = 100, so both branches meet at 1 when progress is
  			// 40.
  			if(prog==0)
  			{
  				actRange=0;
  			}
  			else if(prog==40)
	  		{
	  			actRange=1;
	  		}
  			
			else if(prog<=40)
	  		{
	  			actRange=(float)prog/40;
	  		}  			  		
	  		else if(40<prog && prog<=100)
	  		{
	  			prog-=40;
	  			actRange=1+prog*1.65f;
	  		}
	  		
	  	 if(actualRange!=actRange)
	 			{
	 				actualRange=actRange;
	 			}
  		 
  		 
	 		return actualRange;
  	 }
	
     
	 /**Keep Screen on, to prevent it from sleeping*/
	    public void keepDeviceOn()
	    {
	    // The window flag keeps the screen on while the activity is visible; the wake lock is only
	    // created here and is acquired later in onResume.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
	    			         WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    			   PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	    			   wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Keep Screen On");
	    }
	    
	    /**Hide configuration view if it is shown*/
	    public boolean hideConfigAugmented() {
	    	    // The return value is false in both cases, and unlike the other toggles this path
	    	    // does not invalidate the overlay.
	    	    if (showConfigAugmented) {
	        		verticalSeekBar.setVisibility(View.INVISIBLE);
	            	showConfigAugmented = false;
            		augmentedRealityLayer.setDrawEnabled(showConfigAugmented);
  
	        	
	        }
	    		return showConfigAugmented;
	    	    
	    }
	    
	    
	    protected void markerTouched(MapMarker marker) {
	        Toast toast = Toast.makeText(getApplicationContext(), marker.getName(), Toast.LENGTH_SHORT);
	        toast.setGravity(Gravity.CENTER, 0, 0);
	        toast.show();
	    }
	    
    
		 
	    
	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState); 
	
	        // These run before setContentView because requestWindowFeature, called in
	        // previewFullScreen, must come before any content is set.
	        keepDeviceOn();
	        previewFullScreen();
	        setOrientation();
	        
	        // SeekBarChangeListener saves the SeekBarProgress key to this same file, and onCreate
	        // reads it back below.
	        this.sharedPref = this.getSharedPreferences("com.belvinia.geomatic", Context.MODE_PRIVATE);
	        
	        //Obtain display properties of device
	        DisplayMetrics metrics = new DisplayMetrics(); 
	        ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
	        screenDensity=metrics.density;
          
	       
	        // density converts dp to pixels, and scaledDensity also includes the user's font
	        // scale.
	        metrics = new DisplayMetrics(); 
	        ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
	        scaledDensity=metrics.scaledDensity;
 
            
	      //Manage device density on Markers
	        MarkerPool.setScreenDensity(screenDensity);
	        MarkerPool.setScaledDensity(scaledDensity);
	        
	        
	       //Assign Touch Listener
	    	gestureDetector = new GestureDetector(this, new GestureListener(LayerStackActivity.this));
	    	
	    	actualRange=10.0f;	    		  	      
       
	        MarkerPool.setResources(this.getResources());
	        
	        cameraLayer= new CameraPreview(this);
	        
	        
	        // The camera preview is the base content; the overlay and then the seek bar container
	        // are added on top with addContentView, so later views draw above earlier ones.
	        setContentView(cameraLayer);

        
            //Add Augmentedreality as ContentView
 	        ViewGroup.LayoutParams paramsAugmented = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
 	        augmentedRealityLayer= new OverlayView(LayerStackActivity.this);        
 	        this.addContentView(augmentedRealityLayer, paramsAugmented);
 		
 	 
		
	        //Initialize seek Bar for screen range
	 	    verticalSeekBar=new VerticalSeekBar(this);
	 	    verticalSeekBar.setProgressDrawable(this.getResources().getDrawable(DrawableResources.progress_vertical));	 	    
	 		 
	 	   verticalSeekBar.setThumb(this.getResources().getDrawable(DrawableResources.seek_thumb));
 		
 	 		verticalSeekBar.setGravity(Gravity.TOP | Gravity.RIGHT);
 	 		if(this.sharedPref!=null)
 	 		{
	 	 		
	 	 		// Restores the saved progress, or 17 when nothing is stored, which
	 	 		// findActualRadius maps to 0.425.
	 	 		verticalSeekBar.setProgress(this.sharedPref.getInt("SeekBarProgress", 17));
	 	 		
 	 		}
 	 		else
 	 		{
 	 			verticalSeekBar.setProgress(17);
 	 		}
 	 		
 	 	    // Progress is set before this listener is attached, which is why onCreate pushes the
 	 	    // range into MarkerPool itself at its end.
 	 	    verticalSeekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
 	 	      
        
 	 		//Add Seekbar to ContentView
	 		RelativeLayout relativeLayout = new RelativeLayout(this);
	 		// The bar is 24 dp wide and full height, with 30 dp side margins and 20 dp top and
	 		// bottom margins; dp values are multiplied by screenDensity and truncated, so at
	 		// density 2.0 this is 48 px wide with 60 px and 40 px margins.
	 		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
	 		        (int)(24*screenDensity), RelativeLayout.LayoutParams.MATCH_PARENT);
	 		
	 		relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	 		relativeLayoutParams.setMargins((int)(30*screenDensity), (int)(20*screenDensity), (int)(30*screenDensity), (int)(20*screenDensity));
	 		
	 		
	 		RelativeLayout.LayoutParams subCon_Params 
	 		  = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(-1*screenDensity));
	 		
	 		verticalSeekBar.setLayoutParams(relativeLayoutParams);
	 		
	 		relativeLayout.addView(verticalSeekBar,relativeLayoutParams);
	 		
	 		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
	 		        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	 		containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	 		containerParams.setMargins((int)(30*screenDensity), (int)(20*screenDensity), (int)(30*screenDensity), (int)(20*screenDensity));
	 		
	 		this.addContentView(relativeLayout, containerParams);
	        
 	 		//hide seekBar at first
	        verticalSeekBar.setVisibility(View.INVISIBLE);
	        
	        // Pushes the range for the restored progress into MarkerPool; both setters get the
	        // same value.
	        MarkerPool.setRadius(this.findActualRadius(false, verticalSeekBar.getProgress()));
	        MarkerPool.setRadiusInKm(this.findActualRadius(false, verticalSeekBar.getProgress()));

	    }
	    
	    public float findRadiusInKmFromSeekBar(float rangeInDegrees)
	    {
	       	return rangeInDegrees;
	       	
	    }

		@Override
		public void onLocationChanged(Location location) {
			super.onLocationChanged(location);
			// postInvalidate lets the redraw request come from whichever thread delivers the
			// location.
			augmentedRealityLayer.postInvalidate();
		}

		@Override
		public void onResume() {
			super.onResume();

 			wakeLock.acquire();			
			
			
		}
		 
		
		@Override
		public void onPause() {
			super.onPause();
			System.gc();
            
			wakeLock.release();
			

		}

		@Override
		public boolean onPrepareOptionsMenu(Menu menu) 
		{
			//Hide or show configuration view
	    	if(showConfigAugmented)
	        	{	    		
	    			verticalSeekBar.setVisibility(View.INVISIBLE);
	        		showConfigAugmented=false;
	        	}
	        	else
	        	{
	        		verticalSeekBar.setVisibility(View.VISIBLE);
	        		showConfigAugmented=true;	        		
	        	}

    		augmentedRealityLayer.setDrawEnabled(showConfigAugmented);
    		augmentedRealityLayer.invalidate();
	 
			return true;  
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			super.onSensorChanged(event);
			//Refresh the layer on accelerometer or magnetic field changes
			if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER || event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
				// A new task is created for each event because an AsyncTask instance can run only
				// once.
				new LayerRefreshTask(this).execute();
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Every touch goes to the GestureDetector, which calls GestureListener, and the
			// detector's result becomes this method's result.
			return gestureDetector.onTouchEvent(event);
		}

		/**
		 * Preview fullScreen at run time
		 */
		public void previewFullScreen()
		{
	        requestWindowFeature(Window.FEATURE_NO_TITLE);  
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	
		/**
		 * Set screen orientation to Landscape
		 */
	    public void setOrientation()
	    {
	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   
	    }
	    
	    /**
	     * These accessors return the values GestureListener stored on the last tap that hit a
	     * marker: empty strings, -1 and 0 until then.
	     */
	    public String returnSelectedMarkerPointCat()
	    {
	    	return selectedMarkerCat;
	    	
	    }
	    public String returnSelectedMarkerPointCatKey()
	    {
	    	return selectedMarkerCatKey;
	    	
	    }
	    public int returnSelectedMarkerPointPos()
	    {
	    	return selectedMarkerPos;
	    	
	    }
	    
	    public double returnSelectedMarkerPointDist()
	    {
	    	return selectedMarkerDist;
	    	
	    }

}
