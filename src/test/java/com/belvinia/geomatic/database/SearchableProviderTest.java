/*
 * Runs the seed database's search under Robolectric: one test reads a SearchableProvider cursor
 * around PointCache loads that close the shared database, the other runs "a seafront" three ways,
 * each expected to find only the Seafront Police Station row.
 */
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
		// as after the start: categories loaded through PointDao, which closes the shared database
		PointCache.getPointCategories();
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
				SearchableProvider.CONTENT_URI, GeomaticDbHelper.SEARCHABLE_SUMMARY_PROJECTION,
				GeomaticDbHelper.getWhereStatement("seafront"), null, null)) {
			// the cursor is read after the app loads a category, closing the shared database again
			PointCache.getPointsByCategory("Airports");
			// SQLite cursors fill their window at the first getCount, so the rows are read only
			// here, after the category load has closed the shared database.
			assertEquals(1, rows.getCount());
			rows.moveToFirst();
			assertEquals("Seafront Police Station", rows.getString(1));
			assertEquals("Limassol", rows.getString(4));
		}
	}

	@Test
	public void aOneLetterFirstWordLeavesTheOthersToSearch() {
		GeomaticDbHelper db = new GeomaticDbHelper(RuntimeEnvironment.getApplication());
		db.createDataBase();
		db.openDataBase();
		// The helper's search with language "en", the raw SQL of getQueryString and a plain query
		// on table searchable must all still match on seafront despite the one-letter first word.
		for (Cursor rows : new Cursor[] { db.getSearchCursor("a seafront", "en"),
				db.getDatabase().rawQuery(GeomaticDbHelper.getQueryString("a seafront"), null),
				db.getDatabase().query("searchable", null, GeomaticDbHelper.getWhereStatement("a seafront"),
						null, null, null, null) }) {
			assertEquals(1, rows.getCount());
			rows.moveToFirst();
			assertEquals("Seafront Police Station", rows.getString(1));
			rows.close();
		}
		db.close();
	}
}
