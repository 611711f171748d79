/*
 * Serves queries on the searchable table to other components through a content provider. onCreate
 * builds its own GeomaticDbHelper. query touches the shared helper from AppSingleton first, then
 * runs the caller's projection, selection, arguments and sort order against searchable through
 * SQLiteQueryBuilder. It also registers the request URI for change notifications. insert, update
 * and delete change nothing and return 0 or null.
 */
package com.belvinia.geomatic.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.belvinia.geomatic.AppSingleton;

/**
 * Content provider giving read access to the "searchable" table.
 */
public class SearchableProvider extends ContentProvider {

    /**
     * Codes the matcher returns: SEARCHABLE for the table path, SEARCHABLE_ID for the table path
     * followed by a numeric segment.
     */
    public static final int SEARCHABLE = 100;
    public static final int SEARCHABLE_ID = 110;

    private static final String AUTHORITY = "com.belvinia.geomatic.database.SearchableProvider";

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/mt-tutorial";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/mt-tutorial";

    private static final String SEARCHABLE_BASE_PATH = "searchable";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
            + "/" + SEARCHABLE_BASE_PATH);

    private GeomaticDbHelper mDB;

    private static final UriMatcher sURIMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        sURIMatcher.addURI(AUTHORITY, SEARCHABLE_BASE_PATH, SEARCHABLE);
        // "#" matches only digits, so searchable/42 gives SEARCHABLE_ID while searchable/abc gives
        // UriMatcher.NO_MATCH.
        sURIMatcher.addURI(AUTHORITY, SEARCHABLE_BASE_PATH + "/#", SEARCHABLE_ID);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        mDB = new GeomaticDbHelper(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // using SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // set the table
        queryBuilder.setTables(SEARCHABLE_BASE_PATH);

        // the shared helper copies the shipped database on first use
        AppSingleton.getDbHelper();
        // The returned cursor stays open and the caller must close it. The provider's own helper
        // opens the same database file name in the app's database directory.
        Cursor cursor = queryBuilder.query(mDB.getReadableDatabase(),
                projection, selection, selectionArgs, null, null, sortOrder);
        // make sure that potential listeners are getting notified
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
