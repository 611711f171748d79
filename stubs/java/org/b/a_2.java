// Stand-in for the osmdroid fork's DefaultResourceProxyImpl (org.b.a_2): osmdroid's own look-ups come to the
// overridable d_2 / e_2 methods, which by default hand on to osmdroid's DefaultResourceProxyImpl.
package org.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.osmdroid.DefaultResourceProxyImpl;

public class a_2 implements c_2 {
    // A plain DefaultResourceProxyImpl finds osmdroid's images beside its own class, which a subclass would not.
    private final DefaultResourceProxyImpl osmdroid;

    public a_2(Context context) {
        osmdroid = new DefaultResourceProxyImpl(context);
    }

    public Bitmap getBitmap(d_2 id) {
        return osmdroid.getBitmap(bitmap.valueOf(id.name()));
    }

    public Drawable getDrawable(d_2 id) {
        return osmdroid.getDrawable(bitmap.valueOf(id.name()));
    }

    public String getString(e_2 id) {
        return osmdroid.getString(string.valueOf(id.name()));
    }

    public final Bitmap getBitmap(bitmap id) {
        return getBitmap(d_2.valueOf(id.name()));
    }

    public final Drawable getDrawable(bitmap id) {
        return getDrawable(d_2.valueOf(id.name()));
    }

    public final String getString(string id) {
        return getString(e_2.valueOf(id.name()));
    }

    public final String getString(string id, Object... args) {
        return String.format(getString(id), args);
    }

    public float getDisplayMetricsDensity() {
        return osmdroid.getDisplayMetricsDensity();
    }
}
