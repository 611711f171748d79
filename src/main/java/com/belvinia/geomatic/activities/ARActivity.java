/*
 * Runs the augmented-reality screen on top of LayerStackActivity and adds its own overlays in
 * code. onCreate reads the screen density first, because every dip() size depends on it. It then
 * builds the map and list buttons with the GPS and Wi-Fi warning icons, then the hidden marker
 * popup. Only then does it call refreshProviders, which needs the warning icons to exist. onResume
 * starts a loading task. Touches go to the superclass first; when it reports a hit and a marker is
 * selected, the place is fetched from PointCache by category key and position and shown in the
 * popup.
 */
package com.belvinia.geomatic.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.ar.LayerStackActivity;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.PointCache;

import java.util.ArrayList;

public class ARActivity extends LayerStackActivity {
    /**
     * Screen density used by dip(); it stays 0 until onCreate sets it, so any view sized before
     * that would get zero pixels.
     */
    private float mDensity;
    private Button emptyAlignButton = null;
    private ImageButton mapImageButton = null;
    private ImageButton listImageButton = null;
    private ImageButton noWifiImageButton = null;
    private ImageButton noGpsImageButton = null;
    private RelativeLayout relativeLayoutButtons = null;
    private RelativeLayout.LayoutParams relativeLayoutButtParam = null;
    private RelativeLayout relativeLayoutWarningBut = null;
    private RelativeLayout.LayoutParams relativeLayoutWarningButParam = null;
    private RelativeLayout relativeLayoutPopup = null;
    private RelativeLayout.LayoutParams relatiLayoutPopupParam = null;
    private TextView markerCategoryText = null;
    private TextView markerDistanceText = null;
    private TextView markerNameText = null;
    private ImageButton mapButton = null;
    private ImageButton closeButton = null;
    /**
     * Outer container of the marker popup, kept GONE until onTouchEvent shows it; unlike the other
     * fields it has package visibility.
     */
    RelativeLayout outsideRelativeLayout = null;

    /**
     * Converts a size in dp to whole pixels by multiplying by the density and truncating toward
     * zero; at density 1.5, dip(13) is 19.5 cut to 19, and dip(-2) is -3.
     */
    private int dip(int i) {
        return (int) (mDensity * i);
    }


    // THE LAYOUT OF THE POPUP ON SCREEN
    // This Method is responsible for displaying the Layout
    // of the Popup which will Diplays after the Marker Selection
    public void displaPopupOnScreen() {

        // Setting The Properties of the Popup and the Linear layout
        relativeLayoutPopup = new RelativeLayout(this);
        // The views nest as relativeLayoutPopup, outsideRelativeLayout, a LinearLayout offset 18
        // dip from the top and left, and then the vertical panel with the dialog background. That
        // panel holds the name row, the category line and the distance row.
        relatiLayoutPopupParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        outsideRelativeLayout = new RelativeLayout(this);
        LinearLayout relativeLayout;
        relativeLayout = new LinearLayout(this);
        LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rllp.setMargins(dip(18), dip(18), 0, 0);

        LinearLayout linearoutsideViewLinear = new LinearLayout(this);
        linearoutsideViewLinear.setOrientation(LinearLayout.VERTICAL);

        linearoutsideViewLinear.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        linearoutsideViewLinear.setBackgroundResource(R.drawable.dialog_back);

        LinearLayout horizontalMainLayout = new LinearLayout(this);
        horizontalMainLayout.setOrientation(LinearLayout.HORIZONTAL);
        //Text View Control use to display Name of the Marker in TextView
        markerNameText = new TextView(this);
        markerNameText.setText("");
        markerNameText.setTextColor(this.getResources().getColor(
                R.color.white));

        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        linearLayoutParam.setMargins(dip(13), dip(8), dip(13), 0);
        linearLayoutParam.width = dip(170);

        //markerCategoryText is used to Display the Category of the Marker
        markerCategoryText = new TextView(this);
        markerCategoryText.setText("");
        markerCategoryText.setTextColor(this.getResources().getColor(
                R.color.white));
        LinearLayout.LayoutParams linearLayoutParamCategory = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Shared by the category line and the distance row: 13 dip side margins and a -2 dip
        // bottom margin that pulls the following line up slightly.
        linearLayoutParamCategory.setMargins(dip(13), dip(0), dip(13), dip(-2));

        //markerDistanceText is used to display the Distance From the Marker
        markerDistanceText = new TextView(this);
        markerDistanceText.setText("");
        markerDistanceText.setTextColor(this.getResources().getColor(
                R.color.white));
        LinearLayout linearHorizontal = new LinearLayout(this);
        linearHorizontal.setOrientation(LinearLayout.HORIZONTAL);
        linearHorizontal.addView(markerDistanceText);

        relativeLayoutButtParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayoutButtParam.addRule(RelativeLayout.CENTER_HORIZONTAL);


        closeButton = new ImageButton(this);
        closeButton.setBackgroundResource(R.drawable.ic_small_close);
        RelativeLayout.LayoutParams kk;
        kk = new RelativeLayout.LayoutParams(dip(6), dip(6));
        closeButton.setLayoutParams(kk);
        closeButton.setPadding(dip(10), 0, 0, 0);

        // These ids only need to be unique among the children of one RelativeLayout, because rules
        // such as LEFT_OF look up their anchor among siblings; the button overlay reuses 1 and 2
        // for other views.
        markerNameText.setId(1);
        RelativeLayout layoutmarkerInformtion = new RelativeLayout(this);
        RelativeLayout.LayoutParams rcc = new RelativeLayout.LayoutParams(dip(20), dip(20));


        closeButton.setId(2);
        rcc.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rcc.setMargins(dip(10), 0, 0, 0);

        layoutmarkerInformtion.setPadding(dip(13), dip(0), dip(5), dip(0));

        // The close button is placed by rcc, not kk, because addView with params replaces the
        // view's layout params: it ends up 20 by 20 dip at the right edge of the info row.
        layoutmarkerInformtion.addView(closeButton, rcc);
        RelativeLayout.LayoutParams rlr = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlr.addRule(RelativeLayout.LEFT_OF, closeButton.getId());

        // An empty TextView 180 dip wide spaces out the info row between the name at the left and
        // the close button at the right.
        TextView abc = new TextView(this);
        abc.setId(4);
        abc.setWidth(dip(180));
        layoutmarkerInformtion.addView(abc, rlr);

        RelativeLayout.LayoutParams rllp33 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


        rllp33.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        rlr.addRule(RelativeLayout.LEFT_OF, abc.getId());
        layoutmarkerInformtion.addView(markerNameText, rllp33);

        //layoutmarkerInformtion contains all the data of the marker
        // and it is added all in one Linear Layout
        linearoutsideViewLinear.addView(layoutmarkerInformtion);


        linearoutsideViewLinear.addView(markerCategoryText, linearLayoutParamCategory);
        linearoutsideViewLinear.addView(linearHorizontal,	linearLayoutParamCategory);


        // Empty fixed-width TextViews act as spacers in the distance row: the map button follows
        // the distance text after 170 dip, and 35 dip of space follows the button.
        TextView ahmX = new TextView(this);
        ahmX.setWidth(dip(170));

        linearHorizontal.addView(ahmX);

        mapButton = new ImageButton(this);
        mapButton.setBackgroundResource(R.drawable.ic_button_ar_map_on);
        linearHorizontal.addView(mapButton);
        TextView ahmZ = new TextView(this);
        ahmZ.setWidth(dip(35));
        linearHorizontal.addView(ahmZ);

        //relativeLayout contains the
        // vertical linear layout linearoutsideViewLinear
        relativeLayout.addView(linearoutsideViewLinear, rllp);
        outsideRelativeLayout.addView(relativeLayout);


        closeButton.setOnClickListener(new HideOutsideLayoutListener(this));


        relativeLayoutPopup.addView(outsideRelativeLayout, relatiLayoutPopupParam);
        // addContentView lays the popup over the content view the superclass set, instead of
        // replacing it.
        addContentView(relativeLayoutPopup, relatiLayoutPopupParam);
        // Only the last call counts, so the popup starts GONE and takes no space until a marker
        // touch makes it VISIBLE.
        outsideRelativeLayout.setVisibility(View.INVISIBLE);
        outsideRelativeLayout.setVisibility(View.GONE);
    }

    // THE LAYOUT OF THE BUTTONS ON SCREEN (MAP AND LIST BUTTONS)
    // This Method is responsible for displaying the Layout
    // These Buttons are also responsible for showing the
    // no location available and no gps warning
    public void displayDifferentButtonsOnScreen() {
        // Two overlays are built. One is a bottom-right row with the map button at the corner and
        // the list button to its left. The other is a top-right row with the Wi-Fi and GPS warning
        // icons.
        relativeLayoutButtons = new RelativeLayout(this);
        relativeLayoutButtParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        relativeLayoutWarningBut = new RelativeLayout(this);
        relativeLayoutWarningButParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        emptyAlignButton = new Button(this);
        emptyAlignButton.setBackgroundColor(R.color.transparent);
        mapImageButton = new ImageButton(this);
        mapImageButton.setImageResource(R.drawable.ic_button_ar_map);
        // Background resource 0 removes the button's default background so only the icon shows;
        // all four icon buttons get the same treatment.
        mapImageButton.setBackgroundResource(0x00000000);
        listImageButton = new ImageButton(this);
        listImageButton.setImageResource(R.drawable.ic_button_ar_listview);
        listImageButton.setBackgroundResource(0x00000000);

        noWifiImageButton = new ImageButton(this);
        noWifiImageButton.setImageResource(R.drawable.ic_button_ar_wifi);
        noWifiImageButton.setBackgroundResource(0x00000000);
        noGpsImageButton = new ImageButton(this);
        noGpsImageButton.setImageResource(R.drawable.ic_button_ar_gps);
        noGpsImageButton.setBackgroundResource(0x00000000);


        mapImageButton.setOnClickListener(new ARBackToMapListener(this));
        listImageButton.setOnClickListener(new ArGoBackClickListener(this));
        noWifiImageButton.setOnClickListener(new ArWifiWarningClickListener(this));
        noGpsImageButton.setOnClickListener(new ArGpsWarningClickListener(this));


        relativeLayoutButtParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayoutButtParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mapImageButton.setId(1);
        // Padding of 90 dip on the right and 20 dip at the bottom keeps the pair off the screen
        // corner.
        relativeLayoutButtons.setPadding(0, 0, dip(90), dip(20));
        relativeLayoutButtons.addView(mapImageButton, relativeLayoutButtParam);

        relativeLayoutButtParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        relativeLayoutButtParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // LEFT_OF id 1 puts the list button directly left of the map button, with a 2 dip gap
        // between them.
        relativeLayoutButtParam
                .addRule(RelativeLayout.LEFT_OF, mapImageButton.getId());
        relativeLayoutButtParam.setMargins(0, 0, dip(2), 0);
        listImageButton.setId(2);
        relativeLayoutButtons.addView(listImageButton, relativeLayoutButtParam);

        // A zero-size button anchored at the top right is the anchor for the warning icons. Wi-Fi
        // sits left of it and GPS left of Wi-Fi, so from left to right they read GPS, then Wi-Fi.
        relativeLayoutWarningButParam = new RelativeLayout.LayoutParams(0, 0);
        relativeLayoutWarningButParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayoutWarningButParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayoutWarningButParam.setMargins(0, dip(20), 0, dip(20));
        emptyAlignButton.setId(3);
        relativeLayoutWarningBut.addView(emptyAlignButton,
                relativeLayoutWarningButParam);

        // No wifi location available button
        noWifiImageButton.setId(4);
        relativeLayoutWarningButParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayoutWarningButParam
                .addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayoutWarningButParam.addRule(RelativeLayout.LEFT_OF,
                emptyAlignButton.getId());
        relativeLayoutWarningButParam.setMargins(dip(2), dip(20), 0, 0);
        relativeLayoutWarningBut.addView(noWifiImageButton,
                relativeLayoutWarningButParam);

        // No GPS available button
        relativeLayoutWarningButParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayoutWarningButParam
                .addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayoutWarningButParam.addRule(RelativeLayout.LEFT_OF,
                noWifiImageButton.getId());
        relativeLayoutWarningButParam.setMargins(0, dip(20), 0, 0);
        noGpsImageButton.setId(5);
        relativeLayoutWarningBut.addView(noGpsImageButton,
                relativeLayoutWarningButParam);

        // At this point relativeLayoutButtParam still holds the list button's params object, and
        // the whole button container is added with it.
        addContentView(relativeLayoutButtons, relativeLayoutButtParam);

        // The warning container gets 90 dip of right margin and 90 dip of right padding, so its
        // icons stand well clear of the right edge.
        relativeLayoutWarningButParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayoutWarningButParam.setMargins(0, 0, dip(90), 0);
        relativeLayoutWarningBut.setPadding(0, 0, dip(90), 0);

        addContentView(relativeLayoutWarningBut,
                relativeLayoutWarningButParam);

    }

    public boolean hideConfigAugmented() {

        return super.hideConfigAugmented();
    }

    /**
     * Provider state can change while another activity is in front, so the warning icons are
     * rechecked whenever a started activity returns, before the superclass handles the result.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        refreshProviders();

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onAttachedToWindow() {

        Window window = getWindow();
        window.setFormat(1);
    }

    // Builds all the views of this activity when it is created
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppSingleton.getTracker().trackActivityView("ARActivity");

        // set the density
        mDensity = DeviceUtils.GetScreenDensity(this);

        displayDifferentButtonsOnScreen();

        displaPopupOnScreen();

        refreshProviders();
    }

    // Loads the points each time the activity is resumed
    public void onResume() {

        super.onResume();

        // The NearMe extra picks the loader: search points when it is true, categories otherwise,
        // including when the extra is absent.
        if (this.getIntent().getBooleanExtra("NearMe", false)) {
            new ArLoadSearchPointsTask(ARActivity.this).execute();
        } else {
            new ArLoadCategoriesTask(ARActivity.this).execute();
        }

    }

    // THIS IS THE METHOD WHICH IS CALLED WHEN THE SCREEN IS TOUCHED
    public boolean onTouchEvent(MotionEvent e) {
        // The popup is only considered when the superclass's touch handling returns true; every
        // path still returns true at the end, so the touch is always consumed.
        if (super.onTouchEvent(e)) {
            AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
                    "ARActivity - Marker Double Touched");

            // WE NEED TO CHECK If THE SELECTED MARKER IS VALID ONE
            // AND ONLY THEN WE NEED TO SHOW THE POPUP ON SCREEN
            if (returnSelectedMarkerPointCatKey().compareToIgnoreCase("") != 0
                    && returnSelectedMarkerPointPos() != -1) {
                // FIRST WE NEED TO LOAD THE CATEGORY
                String tmp = "returnSelectedMarkerPointCatKey() : " + returnSelectedMarkerPointCatKey();
                ArrayList<Place> tempCatPoints = null;
                tmp = "returnSelectedMarkerPointCat() : " + returnSelectedMarkerPointCat();
                // A selection counts only with a non-empty category key and a position other than
                // -1; that position then indexes the cached list for the category and must be
                // below its size.
                tempCatPoints = PointCache.getPointsByCategory(returnSelectedMarkerPointCatKey());
                tmp = "tempCatPoints.size() : " + tempCatPoints.size();
                tmp = "selectedMarkerPos : " + returnSelectedMarkerPointPos();
                tmp = "selectedMarkerPos : " + returnSelectedMarkerPointPos();
                if (tempCatPoints != null && returnSelectedMarkerPointPos() < tempCatPoints.size()) {
                    Place place = tempCatPoints.get(returnSelectedMarkerPointPos());

                    if (place != null) {
                        // we hide augment items on screen
                        hideConfigAugmented();

                        // Animate only when the popup is not already showing, so touching another
                        // marker while it is open just swaps the text.
                        if (outsideRelativeLayout.getVisibility() != View.VISIBLE) {
                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_to_right);
                            outsideRelativeLayout.startAnimation(animation);
                            outsideRelativeLayout.setVisibility(View.VISIBLE);
                        }

                        markerCategoryText.setText(place.getCategoryName());
                        // The distance is in km, as everywhere else. For example, 2.345 shows
                        // "2.3 km".
                        markerDistanceText.setText(String.format("%.1f km", (place.getDistance())));
                        markerNameText.setText(place.getMarkerpointName() + "  ");
                        // Sizes are given in sp, so they follow the user's font scale setting.
                        markerCategoryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        markerNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        markerDistanceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                        markerNameText.invalidate();
                        markerDistanceText.invalidate();
                        markerCategoryText.invalidate();

                        // The map button's handler is replaced on every marker touch so that it
                        // always refers to the place now shown.
                        mapButton.setOnClickListener(new ArShowOnMapClickListener(this, place));

                    }
                }
            }
        } else {
            Toast.makeText(this, "did not pressed  anything", Toast.LENGTH_SHORT);

        }
        return true;

    }

    // THIS METHOD CHECKS THE GPS AND WIFI LOCATION PROVIDERS
    public void refreshProviders() {
        // An enabled provider hides its warning icon with GONE so it takes no space; a disabled
        // one shows it.
        if (DeviceUtils.GetGPSEnabled()) {
            noGpsImageButton.setVisibility(View.INVISIBLE);
            noGpsImageButton.setVisibility(View.GONE);
        } else
            noGpsImageButton.setVisibility(View.VISIBLE);

        if (DeviceUtils.GetWifiLocationEnabled()) {
            noWifiImageButton.setVisibility(View.INVISIBLE);
            noWifiImageButton.setVisibility(View.GONE);
        } else
            noWifiImageButton.setVisibility(View.VISIBLE);


    }


    public String returnSelectedMarkerPointCat() {

        return super.returnSelectedMarkerPointCat();
    }

    public double returnSelectedMarkerPointDist() {

        return super.returnSelectedMarkerPointDist();
    }

    /**
     * onTouchEvent treats -1 from this as meaning no marker is selected.
     */
    public int returnSelectedMarkerPointPos() {

        return super.returnSelectedMarkerPointPos();
    }


}
