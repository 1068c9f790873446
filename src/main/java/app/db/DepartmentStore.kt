/*
 * Reads and rewrites the DEPARTMENTS table, mapping its StateID, StateName and StateCode columns
 * onto DepartmentInfo's id, name and default flag. Each method opens its own database through
 * openDatabase and closes it before returning.
 */
package app.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.dortato.supervisor.DortaToApp

import app.client.model.DepartmentInfo

class DepartmentStore(@JvmField var appContext: Context) {

    /**
     * A writable database from one helper is opened and closed, then a writable database from a
     * second helper is returned; the caller must close it.
     */
    fun openDatabase(): SQLiteDatabase {
        val databaseHelperObj = DatabaseHelper(appContext.applicationContext as DortaToApp)
        databaseHelperObj.writableDatabase.close()
        return DatabaseHelper(appContext.applicationContext as DortaToApp).writableDatabase
    }
    /*get All Departments*/
    fun getAllDepartments(): ArrayList<DepartmentInfo> {
        var statesList = ArrayList<DepartmentInfo>()
        var db = openDatabase()
        val databaseVersion = DatabaseHelper.databaseVersion

        val cursor = db.rawQuery("select * from DEPARTMENTS", null)
        while (cursor.moveToNext()) {
            var state: DepartmentInfo = DepartmentInfo()
            val databaseVersion = DatabaseHelper.databaseVersion

            state.departmentId = cursor.getInt(cursor.getColumnIndex("StateID"))
            state.deptName = cursor.getString(cursor.getColumnIndex("StateName"))
            // toBoolean gives true only for the text "true" in any case; any other text gives
            // false.
            // The "1" that SQLite stores for true is checked first.
            state.isDefaultDept = cursor.getString(cursor.getColumnIndex("StateCode")).let { it == "1" || it.toBoolean() }
            statesList.add(state)
        }
        cursor.close()
        db.close()
        return statesList
    }


    /**
     * Every existing row is deleted before the list is inserted, so the table ends up holding only
     * the given departments; an empty list leaves it empty.
     */
    fun replaceDepartments(departmentList: List<DepartmentInfo>) {
        var db = openDatabase()
        val databaseVersion = DatabaseHelper.databaseVersion

        db.execSQL("delete from DEPARTMENTS")

        for (dept in departmentList) {
            var values: ContentValues = ContentValues()
            val databaseVersion = DatabaseHelper.databaseVersion

            values.put("StateID", dept.departmentId)
            values.put("StateName", dept.deptName)
            // The Boolean goes in through ContentValues and SQLite keeps it as 1 or 0, which
            // getAllDepartments reads back as "1" for true.
            values.put("StateCode", dept.isDefaultDept)
            db.close()
            db = openDatabase()
            db.insert("DEPARTMENTS", null, values)
        }
        db.close()

    }

}
