package com.belvinia.geomatic.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvinia.geomatic.cache.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
Helper for the database that is shipped in the "assets" folder and copied
into the application's database directory.
 */
public final class GeomaticDbHelper extends SQLiteOpenHelper {

    private static String DB_PATH = "/data/data/com.belvinia.geomatic/databases/";

    private static String DB_NAME = "geomatic_help_3.mp3";
    private static int DB_VERSION = 62;

    // use this to retrieve columns in following order:
    // _id, name_en, pcode, city_en, state_en, ctgr_1_en
    public static final String[] SEARCHABLE_SUMMARY_PROJECTION = new String[]{
            "_id",
            "name_en",
            "pcode",
            "city_en",
            "state_en",
            "ctgr_1_en"};

    private SQLiteDatabase myDataBase;

    private final Context myContext;

    public GeomaticDbHelper(final Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
    }


    private boolean checkDataBase() {
        return databaseExist();
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transferring byte stream.
     */
    private void copyDataBase() throws IOException {
        // Open your local db as the input stream
        final InputStream myInput = this.myContext.getAssets().open(DB_NAME);
        final String outFileName = DB_PATH + DB_NAME;
        final OutputStream myOutput = new FileOutputStream(outFileName);
        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        try {
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } finally {
            // Close the streams, also when the copy fails
            myOutput.close();
            myInput.close();
        }
    }

    public static String getQueryString(final String keyword) {
        // escape quotes for the SQL literals
        final String safeKeyword = keyword.replace("'", "''");
        final String[] splitWords = safeKeyword.split(" ");
        String where = "";
        for (int i = 0; i < splitWords.length; i++) {
            if (splitWords[i].length() > 1) {
                if (where.length() > 0) {
                    where += "AND ";
                }
                where = String.format("%s(name_en like '%s%%' OR pcode like '%s%%') ",
                        where, splitWords[i], splitWords[i]);
            }
        }
        return String.format("select " +
                        "_id, name_en, pcode, city_en, state_en, ctgr_1_en " +
                        "from searchable where %s%s keywords like '%s%%' order by name_en limit 100",
                where, where.length() > 1 ? " or" : "", safeKeyword);
    }

    public static String getWhereStatement(final String keyword) {
        // escape quotes for the SQL literals
        final String safeKeyword = keyword.replace("'", "''");
        final String[] splitWords = safeKeyword.split(" ");
        String where = "";
        for (int i = 0; i < splitWords.length; i++) {
            if (splitWords[i].length() > 1) {
                if (where.length() > 0) {
                    where += "AND ";
                }
                where = String.format("%s(name_en like '%s%%' OR pcode like '%s%%') ",
                        where, splitWords[i], splitWords[i]);
            }
        }
        where += String.format("%s keywords like '%s%%'", where.length() > 1 ? " or" : "", safeKeyword);
        return where;
    }

    @Override
    public final synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public final void createDataBase() {
        final boolean dbExist = this.checkDataBase();
        if (dbExist) {
            Logger.Debug("db exists");
            this.getWritableDatabase();
        }
        if (!checkDataBase()) {
            // By calling this method an empty database will be created into
            // the default system path of your application so we are going to
            // be able to overwrite that database with our database.
            this.getReadableDatabase();
            try {
                this.copyDataBase();
            } catch (final IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    public final boolean databaseExist() {
        final File dbFile = new File(DB_PATH + DB_NAME);
        return dbFile.exists();
    }

    public final SQLiteDatabase getDatabase() {
        return myDataBase;
    }

    public final synchronized Cursor getSearchCursor(String keyword, final String locale) {

        if (myDataBase == null) {
            myDataBase = getReadableDatabase();
        }
        openDataBase();
        // escape quotes for the SQL literals
        keyword = keyword.replace("'", "''");
        final String[] splitWords = keyword.split(" ");
        String where = "";
        for (int i = 0; i < splitWords.length; i++) {
            if (splitWords[i].length() > 1) {
                if (where.length() > 0) {
                    where += "AND ";
                }
                where = String.format("%s%s%s%s%s%s%s%s%s%s%s%s", where, "(name_en like '%",
                        splitWords[i], "%' OR name_gr like '%", splitWords[i], "%' OR city_en like '%",
                        splitWords[i], "%' OR city_gr like '%", splitWords[i], "%' OR pcode like '", splitWords[i], "%') ");
            }
        }
        final String sql;
        if (locale.equals("gr")) {
            sql = String.format("select " +
                            "_id, name_gr, pcode, city_gr, state_gr, ctgr_1_en " +
                            "from searchable where %s%s keywords like '%%%s%%' order by name_gr limit 100",
                    where, where.length() > 1 ? " or" : "", keyword);
        } else {
            sql = String.format("select " +
                            "_id, name_en, pcode, city_en, state_en, ctgr_1_en " +
                            "from searchable where %s%s keywords like '%%%s%%' order by name_en limit 100",
                    where, where.length() > 1 ? " or" : "", keyword);
        }
        final Cursor mCursor = myDataBase.rawQuery(sql, null);
        return mCursor;
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (newVersion > oldVersion) {
            Logger.Debug("Database version higher than old.");

        }
        try {
            copyDataBase();
        } catch (IOException e) {
            // as in createDataBase; the version is then not stored, so the next start copies again
            throw new Error("Error copying database");
        }
    }

    /**
     * Open the database.
     */
    public final void openDataBase() {
        if (myDataBase == null || !myDataBase.isOpen()) {
            final String myPath = DB_PATH + DB_NAME;
            try {
                myDataBase = SQLiteDatabase.openDatabase(myPath, null,
                        SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            } catch (final Exception e) {
                // failure to open is ignored
            }
        }
    }

}
