package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import l.g.b.d;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public DatabaseHelper(Context context) {
        // Schema version 1. onUpgrade changes nothing, so raising the version leaves existing
        // tables as they are.
        super(context, "SupervisorDB", null, 1);
        d.d(context, "context");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        d.d(sqLiteDatabase, "sqLiteDatabase");
        // Runs only when the database file is first created, not on later opens.
        String createState = "CREATE TABLE DEPARTMENTS(StateID INTEGER, StateName TEXT, StateCode TEXT )";
        sqLiteDatabase.execSQL(createState);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        d.d(sqLiteDatabase, "sqLiteDatabase");
    }

}
