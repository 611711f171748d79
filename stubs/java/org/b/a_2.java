// Stand-in for the osmdroid fork's DefaultResourceProxyImpl (org.b.a_2): a subclass of osmdroid's own would look
// for osmdroid's images beside the subclass and not find them, so this one hands each look-up on to a plain
// DefaultResourceProxyImpl; subclasses override the look-ups.
package org.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.osmdroid.DefaultResourceProxyImpl;
import org.osmdroid.ResourceProxy;

public class a_2 implements ResourceProxy {
    private final DefaultResourceProxyImpl osmdroid;

    public a_2(Context context) {
        osmdroid = new DefaultResourceProxyImpl(context);
    }

    public Bitmap getBitmap(bitmap id) {
        return osmdroid.getBitmap(id);
    }

    public Drawable getDrawable(bitmap id) {
        return osmdroid.getDrawable(id);
    }

    public String getString(string id) {
        return osmdroid.getString(id);
    }

    public final String getString(string id, Object... args) {
        return String.format(getString(id), args);
    }

    public float getDisplayMetricsDensity() {
        return osmdroid.getDisplayMetricsDensity();
    }
}
