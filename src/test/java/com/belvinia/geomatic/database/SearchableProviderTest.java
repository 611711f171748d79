package com.belvinia.geomatic.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.belvinia.geomatic.cache.PointCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchableProviderTest {

	@Test
	public void queryReturnsTheMatchingSeedRows() {
		// as after the start: points loaded through PointDao, which closes the shared database
		PointCache.getPointCategories();
		PointCache.getPointsByCategory("Airports");
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
				SearchableProvider.CONTENT_URI, GeomaticDbHelper.SEARCHABLE_SUMMARY_PROJECTION,
				GeomaticDbHelper.getWhereStatement("seafront"), null, null)) {
			assertEquals(1, rows.getCount());
			rows.moveToFirst();
			assertEquals("Seafront Police Station", rows.getString(1));
			assertEquals("Limassol", rows.getString(4));
		}
	}
}
