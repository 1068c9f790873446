/*
 * Opens the SQLite database named SupervisorDB at schema version 1 and, when the file is first
 * created, builds a DEPARTMENTS table with one integer and two text columns. SQLiteOpenHelper
 * decides when each callback runs; onUpgrade only checks its argument and changes nothing.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DEFAULT_VALUE;
    // Schema version, the one passed to the constructor below.
    public static final int databaseVersion = 1;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatabaseHelper(Context context) {
        // Android calls onCreate when no database file exists yet and onUpgrade when this version
        // is higher than the stored one.
        super(context, "SupervisorDB", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        String createState = "CREATE TABLE DEPARTMENTS(StateID INTEGER, StateName TEXT, StateCode TEXT )";
        sqLiteDatabase.execSQL(createState);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
    }

}
