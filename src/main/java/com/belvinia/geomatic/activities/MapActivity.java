/*
 * Hosts the map screen: it builds the map view, a search header that can be shown or hidden,
 * location and zoom buttons and a category panel in code, then keeps the map's marker layers in
 * step with the categories held in PointCache. Each enabled and active category gets one marker
 * layer tagged with its key. Default categories are drawn at once, while others are loaded by
 * CategoryPointsTask and counted in tasksToFinish. The listener helper classes receive this
 * activity and call back into its package-level methods. onPause and onDestroy save the view state
 * to the default SharedPreferences, and onResume rebuilds the base layers for currentView, re-adds
 * the category, search and what's-here markers, then centres on any point passed in the intent.
 */
package com.belvinia.geomatic.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.R;
import com.belvinia.geomatic.adapter.CategoryAdapter;
import com.belvinia.geomatic.adapter.SearchCursorAdapter;
import com.belvinia.geomatic.tracking.UiEventType;
import com.belvinia.geomatic.cache.DeviceUtils;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.cache.PointCache;
import com.belvinia.geomatic.cache.ResourceProvider;
import com.belvinia.geomatic.config.AppConstants;
import com.belvinia.geomatic.database.PointDao;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.preferences.AppPreferencesActivity;
import com.belvinia.geomatic.quickaction.ActionItem;
import com.belvinia.geomatic.quickaction.QuickActionMenu;
import com.belvinia.geomatic.views.AddressListDialog;
import com.belvinia.geomatic.views.CategoriesDialog;
import com.belvinia.geomatic.views.MapZoomControls;
import com.belvinia.geomatic.views.Panel;
import com.belvinia.geomatic.views.YesNoDialog;
import com.belvinia.geomatic.views.warnings.Warning;
import com.belvinia.geomatic.views.warnings.WarningDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.osmdroid.ResourceProxy;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.BoundingBoxE6;
import org.osmdroid.util.GeoPoint;

public class MapActivity extends SherlockActivity
{
	private static final int ID_MAP = 1;
	private static final int ID_SAT = 2;
	private static final int DIALOG_ABOUT_ID = 1;

	private PointDao geoDataSource;
	protected MapZoomControls zoomControls;
	MapGestureOverlay mOsmv;
	/**
	 * Created in createMapView and put back into the overlay list after each clear in onResume;
	 * its location and compass flags are saved in onPause and onDestroy.
	 */
	org.b.f.a.r mLocationOverlay;

	/**
	 * Single-place layer for the current selection; OnSingleTap removes the old one before adding
	 * a new one, and removeBaloons takes it off the map.
	 */
	org.b.f.a.d_2 selectedItemOverlay;

	private ArrayList items = null;
	private SharedPreferences mPrefs;
	/**
	 * Chooses the base layer set in onResume: 2 sets the tile source on the map itself, any other
	 * value adds a separate tiles overlay at index 0, which is why marker layers go in at index 1
	 * when this is 1 and why removeItemsOverlay() then keeps index 0.
	 */
	int currentView = 2;
	private String currentLocale = "en";
	RelativeLayout header;
	AutoCompleteTextView search_text;
	private SearchCursorAdapter adapter;

	private ImageButton target_btn;
	ImageButton googleButton;

	/**
	 * Read from the "SearchOpen" intent extra before createLayout runs; when true the header
	 * starts visible, and onResume leaves a visible header open.
	 */
	boolean searchOpen = false;
	private View.OnClickListener onMoreCategoriesClicked = new ShowMoreCategoriesClickListener(
			this);
	private YesNoDialog singleWarningDlg;
	private WarningDialog mWarningListDialog;
	private float mDensity;
	private ResourceProxy mResourceProxy;
	private CategoriesDialog mMoreCategories;
	AddressListDialog mAddressListDialog;
	Context mContext;

	boolean showPopup = false;
	/**
	 * -1 means nothing is selected; OnSingleTap sets it to the place id and removeBaloons resets
	 * it.
	 */
	int selectedItemID = -1;

	/**
	 * -1 until the first addItemsOverlay(), which resets it to 0 and adds one for each
	 * CategoryPointsTask it starts.
	 */
	int tasksToFinish = -1;

	/**
	 * Binds the panel's category list to the active categories; setContentView must already have
	 * run, or findViewById returns null.
	 */
	final void InitializeCategoriesList()
	{
		CategoryCheckedChangeListener checkedListener = new CategoryCheckedChangeListener(
				this);

		ListView catList = (ListView) findViewById(R.id.list_cat);
		catList.setAdapter(new CategoryAdapter(this, PointCache
				.getPointActiveCategories(), checkedListener));
		catList.setOnItemClickListener(new CategoryItemClickListener(this));
	}

	/**
	 * Builds a one-item layer for the tapped place and swaps it in for any earlier selection
	 * layer. Removing the old one first keeps the selection layers from piling up on repeated
	 * taps.
	 */
	final void OnSingleTap(Place point)
	{
		Logger.Debug("item onItemSingleTapUp");

		org.b.f.a.u osmv = new org.b.f.a.u(point.getName(),
				point.getAddr(), new GeoPoint(point.getLocation().getLatitude(),point.getLocation().getLongitude()), point.getCategory());
		osmv.e = true;

		selectedItemID = point.getId();

		if (selectedItemOverlay != null)
		{
			mOsmv.getOverlays().remove(selectedItemOverlay);
		}

		ArrayList<org.b.f.a.u> popupItem = new ArrayList<org.b.f.a.u>();
		popupItem.add(osmv); // Add the overlay items to the Itemized layer
		selectedItemOverlay = new org.b.f.a.d_2(popupItem,
				new PopupClickListener(this), mResourceProxy);

		mOsmv.getOverlays().add(selectedItemOverlay);
		mOsmv.invalidate();
	}

	final void ShowMoreSelection()
	{
		mMoreCategories = new CategoriesDialog(this);
		mMoreCategories.setOnCancelListener(new ShowMoreCancelListener(this));
		mMoreCategories.show();
	}

	/**
	 * Brings the map's marker layers in line with the category flags in PointCache. Example: A is
	 * default and active, B is active but not default, C is inactive. A shows the progress bar and
	 * gets its markers now, B starts a task so tasksToFinish becomes 1, and C's layer is removed.
	 * Because the count ends at 1, the final redraw and progress-bar hiding are skipped here.
	 */
	final void addItemsOverlay()
	{
		tasksToFinish = 0;

		for (int j = 0; j < PointCache.getPointCategories().size(); j++)
		{

			Category objCategory = PointCache.getPointCategories().get(j);

			if (objCategory.isEnabled() && objCategory.isActive())
			{
				boolean addMarkers = true;

				// A category whose key equals some overlay's o() already has markers, so it is
				// skipped rather than drawn twice.
				for (int k = 0; k < mOsmv.getOverlays().size(); k++)
				{
					if (((org.b.f.a.s) mOsmv.getOverlays().get(k)).o()
							.equals(objCategory.getKey()))
					{
						addMarkers = false;
					}
				}

				if (addMarkers)
				{
					// The progress bar is shown only once, when the first category that needs
					// markers is found.
					if (tasksToFinish == 0)
					{
						ProgressBar mProgress = (ProgressBar) findViewById(R.id.cat_progress);
						mProgress.setVisibility(View.VISIBLE);
					}

					// Default categories read their points from the cache on this thread, so they
					// need no task and leave the counter unchanged.
					if (PointCache.getPointCategories().get(j)
							.isDefaultCategory())
					{
						String category = PointCache.getPointCategories()
								.get(j).getKey();

						ArrayList<Place> points = PointCache
								.getPointsByCategory(category);

						if (points != null)
						{

							Logger.Debug("points size: " + points.size()
									+ " for category: " + category);

							addItemsOverlay(points, category);

						}

					}
					else
					{
						// Counted before execute so the check after the loop sees every task that
						// was started.
						tasksToFinish++;

						new CategoryPointsTask(this)
								.execute(PointCache.getPointCategories().get(j)
										.getKey());
					}
				}
			}
			else
			{
				// Remove the markers of a disabled or inactive category
				for (int k = 0; k < mOsmv.getOverlays().size(); k++)
				{
					// Each overlay whose o() equals the key is removed so the category's markers
					// leave the map.
					if (((org.b.f.a.s) mOsmv.getOverlays().get(k)).o()
							.equals(objCategory.getKey()))
					{
						mOsmv.getOverlays().remove(k);
					}
				}
			}

		}
		
		// Reached with zero only if every needed layer was added synchronously, so the redraw, the
		// list refresh and hiding the progress bar can happen right away.
		if (tasksToFinish == 0)
		{
			mOsmv.invalidate();
			((ListView) findViewById(R.id.list_cat)).invalidateViews();

			ProgressBar mProgress = (ProgressBar) findViewById(R.id.cat_progress);
			mProgress.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Turns a list of places into one marker layer for the given category; a null or empty list
	 * adds nothing and leaves the map untouched.
	 */
	final void addItemsOverlay(ArrayList<Place> points, String category)
	{
		if (points != null && points.size() != 0)
		{

			items = new ArrayList<org.b.f.a.u>();
			for (int i = 0; i < points.size(); i++)
			{
				Place city = points.get(i);

				org.b.f.a.u item = new org.b.f.a.u(city.getId(), city
						.getName(), city.getAddr(), new GeoPoint(
						city.getLocation().getLatitude(), city.getLocation()
								.getLongitude()), city.getCategory());

				// The marker is found by drawable name; getIdentifier returns 0 for an unknown
				// name, and getDrawable(0) then throws, so the catch falls back to marker_default.
				int drawableId = AppSingleton.getAppContext().getResources()
						.getIdentifier(city.getDrawableID(), "drawable",
								AppSingleton.getAppContext().getPackageName());
				try
				{
					item.setMarker(getResources().getDrawable(drawableId));
				}
				catch (Exception e)
				{
					Logger.Error("Resource marker not found on addItemsOverlay");
					item.setMarker(getResources().getDrawable(R.drawable.marker_default));

				}
				items.add(item); // Add each item to the ArrayList

			}

			// The listener is given the category so taps can be tied back to this layer's places.
			org.b.f.a.i_2 markersOverlay = new org.b.f.a.d_2(items,
					new MapItemTapListener(this, category), mResourceProxy);
			// Passes the category key to a(); the loops in this class find layers by comparing o()
			// with those same keys.
			markersOverlay.a(category);
			// Inserted near the front of the list rather than appended; with currentView 1, index
			// 0 is left to the tile layer that onResume adds there.
			mOsmv.getOverlays().add(currentView == 1 ? 1 : 0, markersOverlay);

			Logger.Debug("ADDING MARKERS OVERLAY: " + markersOverlay.o());

			mOsmv.invalidate();
		}

	}

	/**
	 * Stores the results in the cache and replaces the existing "SEARCH" layer. When center is
	 * true the list must hold at least one place, because get(0) sets the new centre before the
	 * map zooms in one level.
	 */
	final void addSearchOverlay(ArrayList<Place> points, boolean center)
	{
		PointCache.addSearchAddress(points);

		removeItemsOverlay("SEARCH");

		addItemsOverlay(points, "SEARCH");

		if (center)
		{

			mOsmv.getController().setCenter(new GeoPoint(points.get(0).getLocation()));
			mOsmv.getController().zoomIn();

		}
	}

	/**
	 * A null point adds nothing to the cache and only redraws the stored what's-here points, which
	 * is how onResume uses it.
	 */
	final void addWhatsHereOverlay(Place point)
	{
		if (point != null)
		{
			PointCache.addWhatsHerePoint(point);
		}

		removeItemsOverlay("WHATSHERE");

		addItemsOverlay(PointCache.getWhatsHerePoints(), "WHATSHERE");
	}

	/**
	 * Builds the whole view tree in code. The ids set here (1 for the header, 89 for the clear
	 * button) are what the BELOW and LEFT_OF rules refer to.
	 */
	private void createLayout()
	{

		RelativeLayout.LayoutParams lp;
		RelativeLayout relLayout = new RelativeLayout(this);

		// mOsmv must exist before it is added and before the zoom controls are bound to it.
		createMapView();
		relLayout.addView(mOsmv, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		header = new RelativeLayout(this);
		header.setId(1);
		header.setBackgroundResource(R.drawable.search_background);
		RelativeLayout.LayoutParams hlp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, dip(60));
		header.setLayoutParams(hlp);
		header.setVisibility(View.INVISIBLE);
		// GONE is the final state, so the header takes no space and the views placed BELOW it move
		// up to the top.
		header.setVisibility(View.GONE);

		adapter = new SearchCursorAdapter(this, null);
		search_text = new AutoCompleteTextView(this);
		search_text.setAdapter(adapter);
		search_text.setSingleLine();
		search_text.setBackgroundResource(R.drawable.edit_text);
		search_text.setDropDownWidth(LayoutParams.MATCH_PARENT);
		search_text.setDropDownHeight(dip(350));
		search_text.setGravity(Gravity.CENTER_VERTICAL);
		search_text.setTextColor(Color.LTGRAY);
		search_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		search_text.setDropDownVerticalOffset(dip(10));

		search_text
				.setOnEditorActionListener(new SearchDoneActionListener(this));
		search_text
				.setOnItemClickListener(new HideKeyboardOnItemClickListener(
						this));
		search_text.setId(88);
		search_text.setHint(R.string.search_hint);
		search_text.setPadding(dip(15), 0, 0, 0);

		RelativeLayout.LayoutParams search_text_lp;
		search_text_lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		search_text_lp.setMargins(dip(10), dip(10), dip(10), dip(10));
		Logger.Debug("searchOpen: " + searchOpen);
		// searchOpen was set in onCreate from the intent before this method is called.
		if (searchOpen)
		{
			Animation anim = AnimationUtils.loadAnimation(MapActivity.this,
					R.anim.bounce_noalpha);
			header.startAnimation(anim);

			header.setVisibility(View.VISIBLE);
		}

		final ImageButton clearButton = new ImageButton(this);
		clearButton.setBackgroundResource(R.drawable.ic_search_arrow);
		clearButton.setId(89);

		RelativeLayout.LayoutParams clear_button_lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		clear_button_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		clear_button_lp.addRule(RelativeLayout.CENTER_VERTICAL);
		clear_button_lp.setMargins(dip(0), dip(10), dip(0), dip(10));

		header.addView(clearButton, clear_button_lp);

		clearButton.setOnClickListener(new SearchClickListener(this));

		// Keeps the search field to the left of the clear button so the two never overlap.
		search_text_lp.addRule(RelativeLayout.LEFT_OF, clearButton.getId());

		header.addView(search_text, search_text_lp);
		relLayout.addView(header);

		target_btn = new ImageButton(this);
		target_btn.setBackgroundResource(R.drawable.target);

		RelativeLayout.LayoutParams target_lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		target_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		target_lp.addRule(RelativeLayout.BELOW, header.getId());
		target_lp.setMargins(dip(15), dip(15), dip(15), dip(15));
		target_btn.setOnClickListener(new EnableMyLocationListener(this));
		relLayout.addView(target_btn, target_lp);

		
		// The zoom controls are given mOsmv directly, so this relies on createMapView having
		// already run above.
		this.zoomControls = new MapZoomControls(this, 8, 18, this.mOsmv);

		this.zoomControls.setZoomListener(new ZoomInClickListener(this));
		RelativeLayout.LayoutParams zoom_lp = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		zoom_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		zoom_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		zoomControls.setPadding(0, 0, dip(10), dip(10));
		relLayout.addView(zoomControls, zoom_lp);

		googleButton = new ImageButton(this);
		googleButton.setBackgroundResource(R.drawable.geomatic_logo);

		googleButton.setOnClickListener(new LogoClickListener(this));

		RelativeLayout.LayoutParams google_lp = new RelativeLayout.LayoutParams(
				dip(55), dip(26));
		google_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		google_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		google_lp.setMargins(dip(10), 0, 0, dip(10));
		googleButton.setPadding(dip(10), 0, 0, dip(10));
		relLayout.addView(googleButton, google_lp);

		final LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the layout params built below decide where the panel sits.
		Panel geoPanel = (Panel) inflater.inflate(R.layout.geo_panel, null,
				false);
		geoPanel.findViewById(R.id.btn_more).setOnClickListener(onMoreCategoriesClicked);

		lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.BELOW, header.getId());
		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		relLayout.addView(geoPanel, lp);

		// The findViewById lookups in other methods (list_cat, cat_progress, rightPanel,
		// app_action_triangle) only work after this view tree is set.
		setContentView(relLayout);
	}

	private void createMapView()
	{
		// mResourceProxy must be set before this runs; onCreate sets it before calling
		// createLayout.
		this.mOsmv = new MapGestureOverlay(this, this, 256, mResourceProxy);

		this.mLocationOverlay = new org.b.f.a.r(getBaseContext(), this.mOsmv,
				mResourceProxy);
		// Follow mode is switched on here, but location updates only start when onCreate calls
		// enableMyLocation.
		this.mLocationOverlay.enableFollowLocation();

		this.mOsmv.setMultiTouchControls(true);

		this.mOsmv.getOverlays().add(this.mLocationOverlay);

		// Restrict scrolling to the covered area
		BoundingBoxE6 limits = new BoundingBoxE6(
		36.930999755859375, 35.818599700927734, 31.034000396728516,
		30.187999725341797);
		this.mOsmv.setScrollableAreaLimit(limits);

	}

	/**
	 * Converts dip to pixels by truncating: with mDensity 1.5, dip(60) gives 90 and dip(15) gives
	 * 22. mDensity is 0 until onCreate sets it, so any call before that gives 0.
	 */
	private int dip(int value)
	{
		return (int) (mDensity * value);
	}

	/**
	 * Any value other than portrait or landscape is reported as undefined.
	 */
	private int getScreenOrientation()
	{
		int orientation = getResources().getConfiguration().orientation;

		if (orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			return Configuration.ORIENTATION_PORTRAIT;
		}
		else if (orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			return Configuration.ORIENTATION_LANDSCAPE;
		}
		else
			return Configuration.ORIENTATION_UNDEFINED;
	}

	/**
	 * Reads the "warningsEnabled" flag, false when unset; handleWarnings shows its dialogs when
	 * this is false or when the first warning is WARNING_OUTDATED.
	 */
	private boolean load(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		return prefs.getBoolean("warningsEnabled", false);
	}

	/**
	 * Does nothing when there is no selection; otherwise it clears the selection state and
	 * redraws.
	 */
	final void removeBaloons()
	{
		if (selectedItemOverlay != null)
		{
			mOsmv.getOverlays().remove(selectedItemOverlay);
			selectedItemOverlay.b();
			selectedItemID = -1;
			showPopup = false;
			mOsmv.invalidate();
		}
	}

	/**
	 * Walks backward so each removal doesn't shift the indexes still to be visited. The search,
	 * what's-here and location layers are kept. In the non-2 mode the loop stops above index 0 so
	 * the tile layer stays.
	 */
	private void removeItemsOverlay()
	{

		if (currentView == 2)
		{
			for (int i = this.mOsmv.getOverlayManager().size() - 1; i >= 0; i--)
			{
				if (((org.b.f.a.s) this.mOsmv.getOverlayManager().get(i)).o().equals("SEARCH")
						|| ((org.b.f.a.s) this.mOsmv.getOverlayManager().get(i)).o()
								.equals("WHATSHERE")
						|| this.mOsmv.getOverlayManager().get(i)
								.equals(mLocationOverlay))
				{
				}
				else
				{
					this.mOsmv.getOverlayManager().remove(i);
				}
			}
		}
		else
		{
			for (int i = this.mOsmv.getOverlayManager().size() - 1; i > 0; i--)
			{
				if (((org.b.f.a.s) this.mOsmv.getOverlayManager().get(i)).o().equals("SEARCH")
						|| ((org.b.f.a.s) this.mOsmv.getOverlayManager().get(i)).o()
								.equals("WHATSHERE")
						|| this.mOsmv.getOverlayManager().get(i)
								.equals(mLocationOverlay))
				{
				}
				else
				{
					this.mOsmv.getOverlayManager().remove(i);
				}
			}
		}

	}

	private void removeItemsOverlay(String category)
	{
		// Removes the first match only and breaks at once, so the index shift caused by the
		// removal never matters.
		for (int j = 0; j < this.mOsmv.getOverlays().size(); j++)
		{
			if ((((org.b.f.a.s) this.mOsmv.getOverlays().get(j))
					.o().equals(category)))
			{
				this.mOsmv.getOverlays().remove(j);
				this.mOsmv.invalidate();
				break;
			}
		}

	}

	/**
	 * commit writes synchronously, so a later load in the same handleWarnings call sees the new
	 * value.
	 */
	private void save(boolean shown, Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putBoolean("warningsEnabled", shown);

		editor.commit();

	}

	/**
	 * Reads a "point" parcelable from the intent extras. If "newPoint" is set, the place is first
	 * shown as a search marker without centring; then the map zooms to 17, centres on the place
	 * and selects it. A null intent, null extras or missing point leave the map unchanged apart
	 * from the tracking event.
	 */
	private void showPointOnMap(Intent data)
	{

		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
				"Map Activity - On Activity Result - Coming From Point Info Activity");
		if (data != null)
		{

			if (data.getExtras() != null)
			{

				Place point = data.getExtras().getParcelable("point");

				if (point != null)
				{
					if (data.getExtras().getBoolean("newPoint"))
					{
						ArrayList<Place> searchAddrPoints = new ArrayList<Place>();
						searchAddrPoints.add(point);

						addSearchOverlay(searchAddrPoints, false);
					}

					mOsmv.getController().setZoom(17);
					mOsmv.getController().setCenter(new GeoPoint(point.getLocation()));
					OnSingleTap(point);

				}

			}
		}

	}

	/**
	 * Shows the warnings the controller reports as notifiable. Example with two warnings, ids 1
	 * and 5: the one with id 5 resets the flag to false, load then returns false, and the list
	 * dialog opens. With one warning the single dialog opens instead, and its icon depends on
	 * whether it is the GPS or network-location warning.
	 */
	public void handleWarnings()
	{

		List<Warning> list = AppSingleton.getWarningController()
				.getNotifiableWarnings();

		AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
				"Map Activity - Warnings Size : " + list.size());

		if (list.size() != 0)
		{
			Logger.Debug("warnings size: " + list.size());

			if (list.size() != 1)
			{
				for (int i = 0; i < list.size(); i++)
				{
					Logger.Debug("warning: " + list.get(i).getWarningTitle());
					// Any warning whose id is not 1 clears the flag, so the list dialog will be
					// shown below.
					if (list.get(i).getID() != 1)
					{
						save(false, getApplicationContext());
					}
				}

				if (!load(getApplicationContext())
						|| list.get(0).getID() == AppConstants.WARNING_OUTDATED)
				{

					mWarningListDialog = new WarningDialog(this);
					mWarningListDialog.setWarnings(list);
					mWarningListDialog
							.setOnItemClickListener(new WarningsItemClickListener(
									this, list));
					mWarningListDialog.show();
				}

			}
			else
			{
				if (!load(getApplicationContext())
						|| list.get(0).getID() == AppConstants.WARNING_OUTDATED)
				{

					// An outdated warning is shown even when the flag is set, and it clears the
					// flag so later checks show dialogs again.
					if (list.get(0).getID() == AppConstants.WARNING_OUTDATED)
					{
						save(false, getApplicationContext());
					}

					singleWarningDlg = new YesNoDialog(this);

					singleWarningDlg.setTitle(list.get(0).getWarningTitle());

					if (list.get(0).getID() == AppConstants.WARNING_GPS_DISABLED)
						singleWarningDlg.setImage(R.drawable.gps_icon);
					else if (list.get(0).getID() == AppConstants.WARNING_NETWORK_LOCATION_DISABLED)
						singleWarningDlg.setImage(R.drawable.wifi_icon);
					else
						singleWarningDlg.setImage(R.drawable.warning);
					singleWarningDlg.setMessage(list.get(0).getWarningText());

					singleWarningDlg
							.setOnClickListener(new WarningsDialogClickListener(
									this, list));
					singleWarningDlg.show();

				}
			}
		}

	}

	/**
	 * Warning ids are also used as request codes, so results for those screens come back here. The
	 * GPS and network cases drop the matching warning from the list dialog once the setting is on.
	 * The point-info and AR cases show the returned point whatever the result code, and
	 * showPointOnMap copes with null data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		switch(requestCode) {
			case AppConstants.WARNING_OUTDATED:
			{
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - On Activity Result - Outdated");		
				break;
			} 
			case AppConstants.WARNING_GPS_DISABLED:
			{
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - On Activity Result - GPS Disabled");	
				if(DeviceUtils.GetGPSEnabled())mWarningListDialog.removeWarning(AppConstants.WARNING_GPS_DISABLED);
		
				break;
			} 
			case AppConstants.WARNING_NETWORK_LOCATION_DISABLED:
			{
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - On Activity Result - Network Disabled");	
				if(DeviceUtils.GetWifiLocationEnabled())mWarningListDialog.removeWarning(AppConstants.WARNING_NETWORK_LOCATION_DISABLED);
		
				break;
			} 
			case AppConstants.REQUEST_CODE_POINT_INFO_ACTIVITY:
			{
				 
				showPointOnMap(data);

				break;
			} 
			case AppConstants.REQUEST_CODE_LIST_ACTIVITY:
			{
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - On Activity Result - Coming From List Activity");	
				// Only result code 4 from the list screen carries a point to show.
				if (resultCode == 4)
				{
					showPointOnMap(data);
				}
				break;
			} 
			case AppConstants.REQUEST_CODE_AR_ACTIVITY:
			{
				 
				showPointOnMap(data);

				break;
			} 
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Back first closes an open search header and its keyboard, then an open side panel, and only
	 * after both leaves the activity.
	 */
	@Override
	public void onBackPressed()
	{

		if (header.getVisibility() == View.VISIBLE)
		{
			header.setVisibility(View.INVISIBLE);
			header.setVisibility(View.GONE);
			search_text.setText("");
			if (search_text != null)
			{
				InputMethodManager imm = (InputMethodManager) search_text
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(search_text.getWindowToken(), 0);
			}
		}
		else
		{
			Panel p1 = (Panel) findViewById((R.id.rightPanel));
			if (p1.isOpen())
			{
				p1.setOpen(false, true);
			}
			else
			{
				super.onBackPressed();
			}
		}
	}

	/**
	 * The header is 70 dip high in portrait and 60 otherwise, so with density 2 it becomes 140 or
	 * 120 pixels. An open warning dialog is cancelled and rebuilt by handleWarnings, and the side
	 * panel is closed.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{

		int ori = getScreenOrientation();
		int h = 60;
		if (ori == Configuration.ORIENTATION_PORTRAIT)
		{
			h = 70;
		}

		RelativeLayout.LayoutParams hlp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dip(h));
		header.setLayoutParams(hlp);

		 if (singleWarningDlg != null && singleWarningDlg.isShowing())
		 {
		 singleWarningDlg.cancel();
		 handleWarnings();
		 }

		 else if (mWarningListDialog != null
		 && mWarningListDialog.isShowing())
		 {
		 mWarningListDialog.cancel();
		 handleWarnings();
		 }

		Panel p1 = (Panel) findViewById((R.id.rightPanel));
		if (p1.isOpen())
		{
			p1.setOpen(false, false);
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The order matters here: locales, intent extras, the resource proxy and mDensity are all set
	 * before createLayout, and the tile source and centre are set only once the map exists.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		AppSingleton.getTracker().trackActivityView("MapActivity");
		mContext = this;

		if (mPrefs == null)
		{
			mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		}

		if (mPrefs != null)
		{
			// "map_localisation" chooses the map language: "Greek" in any case gives "gr", and
			// every other value gives "en".
			String lang = mPrefs.getString("map_localisation", "English");

			AppSingleton.mapLocale = lang.compareToIgnoreCase("Greek") == 0 ? "gr"
					: "en";
		}
		else
		{
			AppSingleton.mapLocale = Locale.getDefault().getLanguage()
					.equals("el") ? "gr" : "en";
		}

		currentLocale = AppSingleton.mapLocale;

		// The interface locale is taken from the device language and is separate from the map
		// locale set above.
		String getLang = Locale.getDefault().getLanguage();
		AppSingleton.locale = "en";

		if ((getLang.equals("el")))
		{
			AppSingleton.locale = "gr";
		}
		else if ((getLang.equals("русский")))
		{
			AppSingleton.locale = "ru";
		}
		else if ((getLang.equals("ru")))
		{
			AppSingleton.locale = "ru";
		}
		else
		{
			AppSingleton.locale = "en";
		}

		LayoutInflater inflator = LayoutInflater.from(this);
		View customTitleActionBarView = inflator.inflate(
				R.layout.quick_action_custom_view, null);
		TextView textView = (TextView) customTitleActionBarView
				.findViewById(R.id.app_action_title);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setCustomView(customTitleActionBarView);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// searchOpen must be read before createLayout, which uses it to decide whether the header
		// starts visible.
		Bundle data = getIntent().getExtras();
		boolean sentLotLan = false;
		sentLotLan = data != null ? data.getBoolean("SentLotLan", false)
				: false;

		searchOpen = data != null ? data.getBoolean("SearchOpen", false)
				: false;

		Logger.Debug("onCreate");

		QuickActionMenu quickAction = new QuickActionMenu(MapActivity.this, LinearLayout.VERTICAL);

		mResourceProxy = new ResourceProvider(getApplicationContext());
		geoDataSource = new PointDao(this);
		geoDataSource.open();

		mDensity = DeviceUtils.GetScreenDensity(this);
		createLayout();

		// The Greek source set here is replaced below whenever the saved source name resolves.
		if (AppSingleton.mapLocale.equals("gr"))
		{
			this.mOsmv.setTileSource(org.b.d.c.h_2.c);
		}

		this.mOsmv.getController().setZoom(
				mPrefs.getInt("com.belvinia.geomatic.zoomLevel", 8));
		final String tileSourceName = mPrefs.getString(
				"com.belvinia.geomatic.tilesource", org.b.d.c.h_2.j
						.name());
		// If the saved name doesn't resolve, the IllegalArgumentException is ignored and the
		// source already set stays in place.
		try
		{
			final ITileSource tileSource = org.b.d.c.h_2
					.a(tileSourceName);
			mOsmv.setTileSource(tileSource);
		}
		catch (final IllegalArgumentException e)
		{
		}

		if (sentLotLan)
		{
			// The extra keys are matched exactly as spelled ("Longitute", "Lattitude"), so a
			// sender must use the same spelling; zoom falls back to 16.
			double longitude = data.getDouble("Longitute", 33.321533203125);
			double latitude = data.getDouble("Lattitude", 35.11990857099681);

			this.mOsmv.getController().setZoom(data.getInt("Zoom", 16));
			this.mOsmv.getController().setCenter(new GeoPoint(latitude, longitude));
		}
		else
		{
			this.mOsmv.getController().setCenter(
					new GeoPoint(35.11990857099681, 33.321533203125));

		}

		// prepare the quick action items

		ActionItem mapItem = new ActionItem(2, getString(R.string.map),
				getResources().getDrawable(R.drawable.ic_menu_mapmode));
		// Item id 2 is the map view and id 1 the satellite view, matching the currentView values
		// that onResume tests.
		ActionItem satItem = new ActionItem(1,
				getString(R.string.satellite), getResources().getDrawable(
						R.drawable.satellite));

		quickAction.addActionItem(mapItem);
		quickAction.addActionItem(satItem);
		quickAction.setOnActionItemClickListener(new MapTypeSelectListener(
				this));
		quickAction.setOnDismissListener(new QuickActionDismissListener(this));
		ShowLeftPanelListener listener = new ShowLeftPanelListener(this,
				quickAction, customTitleActionBarView);
		textView.setOnClickListener(listener);
		ImageView imgView = (ImageView) findViewById(R.id.app_action_triangle);
		imgView.setOnClickListener(listener);

		// Needs the content view that createLayout set.
		InitializeCategoriesList();
		handleWarnings();
		mLocationOverlay.enableMyLocation();
		final Handler mHandler = new Handler();
		// The refresh runnable is given the handler and first runs one second after creation.
		mHandler.postDelayed(new MapRefreshRunnable(this, mHandler), 1000L);
		mLocationOverlay.enableMyLocation();
		mLocationOverlay.getLastFix();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy()
	{
		// Closes the data source opened in onCreate, then saves the same view keys as onPause.
		geoDataSource.close();

		Logger.Debug("onDestroy");

		final SharedPreferences.Editor edit = mPrefs.edit();
		edit.putString("com.belvinia.geomatic.tilesource", mOsmv
				.getTileProvider().getTileSource().name());
		edit.putInt("com.belvinia.geomatic.scrollX", mOsmv.getScrollX());
		edit.putInt("com.belvinia.geomatic.scrollY", mOsmv.getScrollY());
		edit.putInt("com.belvinia.geomatic.zoomLevel", mOsmv.getZoomLevel());

		edit.putBoolean("com.belvinia.geomatic.showLocation",
				mLocationOverlay.isMyLocationEnabled());
		edit.putBoolean("com.belvinia.geomatic.showCompass",
				mLocationOverlay.isCompassEnabled());
		edit.commit();
		super.onDestroy();
	}

	/**
	 * Replacing the stored intent lets onResume's showPointOnMap(getIntent()) act on the new
	 * extras, since onResume runs after onNewIntent.
	 */
	@Override
	public void onNewIntent(Intent newIntent)
	{
		super.onNewIntent(newIntent);
		Logger.Debug("onNewIntent");
		setIntent(newIntent);

	}

	/**
	 * Each case sends a tracking event; the list and AR screens are started for a result so their
	 * points come back through onActivityResult. The super result is returned in every case.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{

		switch (item.getItemId())
		{
			case android.R.id.home :
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Back to Dashboard from Map");	
				finish();
				break;
			case R.id.settings :
			{

				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - Menu Settings");
				Intent intent = new Intent();
				intent.setClass(this, AppPreferencesActivity.class);
				startActivity(intent);
				break;
			}
			case R.id.info :
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - Menu Info");
				startActivity(new Intent(this, AboutActivity.class));
				break;
			case R.id.terms :
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - Menu Terms");
				startActivity(new Intent(this, TermsOfUseActivity.class));
				break;

			case R.id.menu_search :

				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - Menu Search");

				// The search item toggles the header: it hides and clears a visible one, or shows
				// a hidden one with the bounce animation.
				if (header.getVisibility() == View.VISIBLE)
				{
					header.setVisibility(View.INVISIBLE);
					header.setVisibility(View.GONE);
					search_text.setText("");
					if (search_text != null)
					{
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(
								search_text.getWindowToken(), 0);
					}
				}
				else
				{
					Animation anim = AnimationUtils.loadAnimation(
							MapActivity.this, R.anim.bounce_noalpha);
					header.startAnimation(anim);

					header.setVisibility(View.VISIBLE);

				}
				break;

			case R.id.menu_ar :
			{
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - Menu AR");
				Intent intent = new Intent(this, ARActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivityForResult(intent, AppConstants.REQUEST_CODE_AR_ACTIVITY);
				break;
			}
			case R.id.menu_list :
			{
				AppSingleton.getTracker().trackUIEvent(UiEventType.CLICK,
						"Map Activity - Menu List");
				Intent intent = new Intent(this, PointListActivity.class);

				startActivityForResult(intent, AppConstants.REQUEST_CODE_LIST_ACTIVITY);
				break;
			}
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Saves the view state together with the map language, written back as "Greek" or "English" so
	 * that onCreate and onResume read the same choice. It then turns off location and compass
	 * updates, clears the warnings and stores the last known location in AppSingleton.
	 */
	@Override
	protected void onPause()
	{

		Logger.Debug("onPause");

		// Save view parameters
		final SharedPreferences.Editor edit = mPrefs.edit();
		edit.putString("com.belvinia.geomatic.tilesource", mOsmv
				.getTileProvider().getTileSource().name());
		edit.putInt("com.belvinia.geomatic.scrollX", mOsmv.getScrollX());
		edit.putInt("com.belvinia.geomatic.scrollY", mOsmv.getScrollY());
		edit.putInt("com.belvinia.geomatic.zoomLevel", mOsmv.getZoomLevel());

		edit.putBoolean("com.belvinia.geomatic.showLocation",
				mLocationOverlay.isMyLocationEnabled());
		edit.putBoolean("com.belvinia.geomatic.showCompass",
				mLocationOverlay.isCompassEnabled());
		edit.putString("map_localisation",
				AppSingleton.mapLocale.equals("gr") ? "Greek" : "English");
		edit.commit();

		mLocationOverlay.disableMyLocation();
		mLocationOverlay.disableCompass();
		AppSingleton.getWarningController().clearWarnings();
		AppSingleton.LastPosition = mLocationOverlay.getMyLocation();
		// The search header is closed on pause, so it only reappears if onResume sees searchOpen.
		if (header.getVisibility() == View.VISIBLE)
		{
			header.setVisibility(View.INVISIBLE);
			header.setVisibility(View.GONE);
			search_text.setText("");
		}
		if (search_text != null)
		{
			InputMethodManager imm = (InputMethodManager) search_text
					.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(search_text.getWindowToken(), 0);
		}
		System.gc();
		super.onPause();
	}

	/**
	 * Rebuilds the overlays from scratch. Clearing removes every marker layer, so
	 * addItemsOverlay() then finds no matching keys and adds each category again. The tile cache
	 * is cleared after each source change so old tiles are not reused.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();

		Logger.Debug("onResume");

		if (mPrefs == null)
		{
			mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		}

		if (mPrefs != null)
		{
			String lang = mPrefs.getString("map_localisation", "English");

			AppSingleton.mapLocale = lang.compareToIgnoreCase("Greek") == 0 ? "gr"
					: "en";
		}
		else
		{
			AppSingleton.mapLocale = Locale.getDefault().getLanguage()
					.equals("el") ? "gr" : "en";
		}

		mLocationOverlay.enableCompass();

		if (currentView == 2)
		{
			mOsmv.getOverlays().clear();

			if (AppSingleton.mapLocale.equals("gr"))
			{
				this.mOsmv.setTileSource(org.b.d.c.h_2.c);
			}
			else
			{
				this.mOsmv.setTileSource(org.b.d.c.h_2.b);
			}
			mOsmv.getTileProvider().clearTileCache();
			mOsmv.getOverlays().add(mLocationOverlay);
			mOsmv.invalidate();
		}
		else
		{
			// In this mode the map's own source is h_2.i and a second provider chosen by locale is
			// drawn as a tiles overlay at index 0, ahead of the location overlay.
			mOsmv.getOverlays().clear();
			this.mOsmv.setTileSource(org.b.d.c.h_2.i);
			mOsmv.getTileProvider().clearTileCache();

			MapTileProviderBasic mMapTileProviderBasic = new MapTileProviderBasic(
					getApplicationContext(),
					AppSingleton.mapLocale.equals("gr") ? org.b.d.c.h_2.f
							: org.b.d.c.h_2.e);
			org.b.f.a.ad mTilesOverlay = new org.b.f.a.ad(
					mMapTileProviderBasic, getBaseContext());

			mOsmv.getOverlays().add(mTilesOverlay);
			mOsmv.getOverlays().add(mLocationOverlay);
			mOsmv.invalidate();

		}

		addItemsOverlay();
		// Search and what's-here markers are restored from the cache, and neither call re-centres
		// the map.
		addSearchOverlay(PointCache.getPointsByCategory("SEARCH"), false);
		addWhatsHereOverlay(null);

		// A header opened from the menu is hidden and cleared, unless the activity was started
		// with search open.
		if (!searchOpen && header.getVisibility() == View.VISIBLE)
		{
			header.setVisibility(View.INVISIBLE);
			header.setVisibility(View.GONE);
			search_text.setText("");
		}

		// Re-applies any point in the current intent, so one set by onNewIntent is shown after the
		// overlays are rebuilt.
		showPointOnMap(getIntent());
	}

	/**
	 * Trackball events go straight to the map view, which decides whether each one is handled.
	 */
	@Override
	public boolean onTrackballEvent(final MotionEvent event)
	{
		return this.mOsmv.onTrackballEvent(event);
	}
}
