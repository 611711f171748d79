package marker;

import android.graphics.Bitmap;
import android.graphics.RectF;

import geom.Vector3;

/**
 * A named point that can be drawn as a marker: on the map through Place, and in the augmented
 * reality view. Distance is in km.
 */
public class MapMarker {

	protected String name;
	protected double latitude;
	protected double longitude;
	protected Bitmap icon;
	protected double distance;
	protected String category = "";
	protected String markerpointName = "";
	protected int color;

	public MapMarker(String name, double latitude, double longitude, double altitude, Bitmap icon) {
		this.name = name;
		this.latitude = latitude;
		this.longitude = longitude;
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setMarkerpointName(String markerpointName) {
		this.markerpointName = markerpointName;
	}

	// The augmented reality view's part: manager.MarkerPool places the marker, render.BackgroundRenderer draws it.

	private String categoryKey = "";
	private int positionInCategory = -1;
	/** Where the marker stands from the device, in metres: screen right, screen up, out of the screen. */
	private final Vector3 viewVector = new Vector3();
	/** The screen area the marker was last drawn in; null when it was not drawn. */
	private RectF drawnArea;

	public String getMarkerpointName() {
		return markerpointName;
	}

	public Bitmap getIcon() {
		return icon;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public String getCategoryKey() {
		return categoryKey;
	}

	public void setCategoryKey(String categoryKey) {
		this.categoryKey = categoryKey;
	}

	public int getPositionInCategory() {
		return positionInCategory;
	}

	public void setPositionInCategory(int positionInCategory) {
		this.positionInCategory = positionInCategory;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public Vector3 getViewVector() {
		return viewVector;
	}

	public void setDrawnArea(RectF area) {
		drawnArea = area;
	}

	/** Whether the screen point (x, y) is on the marker as last drawn. */
	public boolean handleClick(float x, float y) {
		return drawnArea != null && drawnArea.contains(x, y);
	}
}
