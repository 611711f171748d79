/*
 * Reads place rows from the shared helper's database into Place objects and rewrites the on-duty
 * pharmacy table. The two list readers follow the same steps: create a Crypto, call open() when
 * the cached handle is closed, walk a cursor through cursorToPoint, then close the helper, so the
 * next call reopens it. open() has the helper copy the shipped database if the file is absent,
 * opens it, and stores the handle in database. updatePharmaciesList replaces every
 * pharmaciesDetails row, and getOnCallPharmacies reads that table back by date.
 */
package com.belvinia.geomatic.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.belvinia.geomatic.AppSingleton;
import com.belvinia.geomatic.cache.Crypto;
import com.belvinia.geomatic.cache.Logger;
import com.belvinia.geomatic.place.Category;
import com.belvinia.geomatic.place.Place;
import com.belvinia.geomatic.place.PlaceColumns;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Database Access Object for Points
 */
public final class PointDao {
    private SQLiteDatabase database;              // reference to database
    private GeomaticDbHelper dbHelper;            // database helper
    private Crypto crypto;
    private Context ctx;

    public PointDao(final Context ctx) {
        dbHelper = AppSingleton.getDbHelper();
        this.ctx = ctx;
    }

    /**
     * Maps fixed column indexes to Place fields, so the column order of the query must match.
     * Column 11 holds an encrypted longitude and column 12 a plain latitude. Columns 5 and 21 are
     * not read; the category names come from the caller instead. The crypto field must already be
     * set, which both list readers do first.
     */
    private Place cursorToPoint(final Cursor cursor, final String ctgr_name_en,
                                final String ctgr_name_gr) {
        double decryptedLongitude = 0;
        double decryptedLatitude = 0;
        try {
            final String longitude = cursor.getString(11);
            final String latitude = cursor.getString(12);
            // Comma decimals are converted before parsing, so "23,75" becomes 23.75.
            decryptedLongitude = Double.valueOf(crypto.decrypt(longitude).replace(',', '.'));
            decryptedLatitude = Double.valueOf(latitude.replace(',', '.'));
        } catch (Exception e) {
            // If decrypting or parsing fails, the place is still built: both coordinates stay 0,
            // or only latitude stays 0 when just the latitude fails.
            Logger.Debug("Exception: " + e);
        }
        return new Place(cursor.getInt(0), cursor.getInt(1),
                cursor.getString(2), cursor.getString(3),
                cursor.getString(4), ctgr_name_en, ctgr_name_gr,
                cursor.getString(6), cursor.getString(7),
                cursor.getString(8), cursor.getString(9),
                cursor.getInt(10), decryptedLongitude,
                decryptedLatitude, cursor.getString(13), cursor.getString(14),
                cursor.getString(15), cursor.getString(16), cursor.getString(17),
                cursor.getString(18), cursor.getString(19), cursor.getString(20),
                cursor.getString(22), cursor.getString(23));
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Returns every row whose ctgr_1_en equals the category key, labelled with that category's
     * names.
     */
    public ArrayList getAllPointsByCategory(final Category category) {
        crypto = new Crypto("CRYPTO_KEY_PLACEHOLDER");
        final ArrayList<Place> places = new ArrayList<Place>();
        if (!database.isOpen()) {
            open();
        }
        final Cursor cursor = database.query(PlaceColumns.TABLE_NAME,
                PlaceColumns.allColumns, "ctgr_1_en='"
                        + category.getKey() + "'", null, null, null, null);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final Place place = cursorToPoint(cursor, category.getName_en(), category.getName_gr());
            places.add(place);
            cursor.moveToNext();
        }
        cursor.close();
        close();
        return places;
    }

    public ArrayList getOnCallPharmacies(final Category category) {
        crypto = new Crypto("CRYPTO_KEY_PLACEHOLDER");
        final Calendar cal = GregorianCalendar
                .getInstance();
        // Shifts today by subID minus 2 days: subID 2 gives today, 3 gives tomorrow, 1 gives
        // yesterday.
        cal.add(Calendar.DAY_OF_YEAR, category.getSubID() - 2);
        final Date date = new Date(cal.getTimeInMillis());
        // The day has no leading zero and the month has two digits; stored dutydate strings must
        // be in exactly this form to match.
        final SimpleDateFormat dt = new SimpleDateFormat("d/MM/yyyy");
        // The WHERE on pharmaciesDetails.date keeps only points that have a duty row on that date.
        // A point with two rows for the date appears twice.
        final String sql = "select point" + ".*" + " from point"
                + " LEFT OUTER JOIN pharmaciesDetails"
                + " on point.geo_id = pharmaciesDetails.id_farm"
                + " WHERE pharmaciesDetails.date == '" + dt.format(date) + "'";
        final ArrayList<Place> places = new ArrayList<Place>();
        if (!database.isOpen()) {
            open();
        }
        final Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final Place place = cursorToPoint(cursor, category.getName_en(), category.getName_gr());
            // Records which day offset this place is on duty for.
            place.onCall = category.getSubID();
            places.add(place);
            cursor.moveToNext();
        }
        cursor.close();
        close();
        return places;
    }

    /**
     * Returns every column of the searchable table, positioned on the first row. It does not open
     * the database itself, and the caller must close the cursor.
     */
    public Cursor getRoads() {
        final Cursor cursor = database.query("searchable",
                null, null, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    public void open() throws SQLException {
        // Then try to create database
        dbHelper.createDataBase();

        // Open the database
        try {
            dbHelper.openDataBase();
        } catch (final SQLException sqle) {
            throw sqle;
        }
        // The file exists by now, so this call only opens the helper's writable database, where an
        // upgrade copy runs if the stored version is older.
        dbHelper.createDataBase();
        database = dbHelper.getDatabase();
        // Stops SQLite from syncing to disk after writes, which speeds up the bulk rewrite but can
        // lose recent writes on power loss.
        database.execSQL("PRAGMA synchronous=OFF");

    }

    public void updatePharmaciesList(ArrayList onDuty) {

        if (!database.isOpen()) {
            open();
        }
        database.execSQL("BEGIN");
        // "where 1" matches every row, so the whole previous list is removed inside the same
        // transaction.
        database.execSQL("delete from pharmaciesDetails where 1");  // delete all
        for (int i = 0; i < onDuty.size(); i++) {
            final HashMap<String, String> map = (HashMap<String, String>) onDuty.get(i);
            // _id is the list position, counting from 0, and values are bound as arguments rather
            // than joined into the SQL.
            database.execSQL("insert into pharmaciesDetails (_id, date, id_farm) values (?, ?, ?)",
                    new Object[]{i, map.get("dutydate"), toNumberIfNumeric(map.get("id"))});
        }
        database.execSQL("COMMIT");
        dbHelper.close();
    }

    /**
     * Turns " 42 " into the Long 42, keeps "A7" as the string and null as null, so numeric ids are
     * stored as integers for the join on point.geo_id.
     */
    private static Object toNumberIfNumeric(final String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
