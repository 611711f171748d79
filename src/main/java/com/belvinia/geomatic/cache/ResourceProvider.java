/*
 * Resolves osmdroid bitmap, drawable and string IDs to the app's own resources. It does this by
 * reading the static int field named after the ID on DrawableResourceIds or Strings through
 * reflection. When the field lookup or the resource load throws, the superclass method is used
 * instead.
 */
package com.belvinia.geomatic.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.belvinia.geomatic.DrawableResourceIds;
import com.belvinia.geomatic.Strings;

import org.osmdroid.ResourceProxy;

public final class ResourceProvider extends org.b.a_2
{
	private final Context mContext;

	public ResourceProvider( Context context )
	{
		super( context );
		
		mContext = context;		
	}

	@Override
	public final Bitmap getBitmap( ResourceProxy.bitmap resourceId )
	{
		Bitmap bitmap;
		
		try
		{
			// getInt(null) needs a static field; if no field has that name, NoSuchFieldException
			// is thrown and lands in the fallback.
			int resid = DrawableResourceIds.class.getDeclaredField( resourceId.name() ).getInt( null );
			bitmap = BitmapFactory.decodeResource( mContext.getResources(), resid );
		}
		catch ( final Exception ex )
		{
			bitmap = super.getBitmap( resourceId );
		}
		return bitmap;
	}

	@Override
	public final Drawable getDrawable( ResourceProxy.bitmap resourceId )
	{
		Drawable drawable;
		
		try
		{
			int resid = DrawableResourceIds.class.getDeclaredField( resourceId.name() ).getInt( null );
			drawable = mContext.getResources().getDrawable( resid );
		}
		catch ( final Exception ex )
		{
			drawable = super.getDrawable( resourceId );
		}
		
		return drawable;
	}
	
	@Override
	public final String getString( ResourceProxy.string resourceId )
	{
		String string;
		
		try
		{
			int resid = Strings.class.getDeclaredField( resourceId.name() ).getInt( null );
			string = mContext.getString( resid );
		}
		catch ( final Exception ex )
		{
			string = super.getString( resourceId );
		}
		return string;
	}
	
} // End class.
