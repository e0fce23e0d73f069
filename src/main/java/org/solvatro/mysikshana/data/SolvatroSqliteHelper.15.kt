package org.solvatro.mysikshana.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.GsonBuilder

// Reads the FLN and GDV tables: builds JSON from their unsent rows, counts those rows and deletes them.
class SolvatroSqliteHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {

        private const val DATABASE_NAME = "solvatro_db"
        private const val DATABASE_VERSION = 1
        private const val FLN_MATHS_TABLE = "FLN_MATHS"
        private const val FLN_ENGLISH_TABLE = "FLN_ENGLISH"
        private const val FLN_LANUGAGE_TABLE = "FLN_LANGUAGE"
        private const val GDV_LIBRARY_TABLE ="GDV_LIBRARY"
    }

    /**
     * Columns are read by position from SELECT *, so each index below must follow the table's
     * column order. This table yields 62 columns, indices 0 through 61.
     */
    fun composeJSONFromSQLiteFLNVernacularTable(): String {
        var jsonstring = ""
        try {
            val vernacularList: ArrayList<HashMap<String, String?>> = ArrayList()
            // Only rows still marked 'N' are exported. Rows already marked otherwise are skipped.
            val selectQuery = "SELECT * FROM $FLN_LANUGAGE_TABLE WHERE sendToServer = 'N';"
            val database: SQLiteDatabase = this.writableDatabase
            val cursor: Cursor = database.rawQuery(selectQuery, null)
            // With no matching rows, moveToFirst is false, the list stays empty and the result is
            // "[]".
            if (cursor.moveToFirst()) {
                do {
                    val vernacular: HashMap<String, String?> = HashMap()
                    // getString returns null for a NULL column. The map allows null values so such
                    // rows are still added.
                    vernacular["id"] = cursor.getString(0)
                    vernacular["school_id"] = cursor.getString(1)
                    vernacular["v_hm"] = cursor.getString(2)
                    vernacular["v_teacher"] = cursor.getString(3)
                    vernacular["v_sdmc"] = cursor.getString(4)
                    vernacular["v_parents"] = cursor.getString(5)
                    vernacular["v_department"] = cursor.getString(6)
                    vernacular["v_others"] = cursor.getString(7)
                    vernacular["v1c1_num"] = cursor.getString(8)
                    vernacular["v1c2_num"] = cursor.getString(9)
                    vernacular["v1c3_num"] = cursor.getString(10)
                    vernacular["v1c4_num"] = cursor.getString(11)
                    vernacular["v1c5_num"] = cursor.getString(12)
                    vernacular["v1c6_num"] = cursor.getString(13)
                    vernacular["v1c7_num"] = cursor.getString(14)
                    vernacular["v1c8_num"] = cursor.getString(15)
                    vernacular["v2c1_num"] = cursor.getString(16)
                    vernacular["v2c2_num"] = cursor.getString(17)
                    vernacular["v2c3_num"] = cursor.getString(18)
                    vernacular["v2c4_num"] = cursor.getString(19)
                    vernacular["v2c5_num"] = cursor.getString(20)
                    vernacular["v2c6_num"] = cursor.getString(21)
                    vernacular["v2c7_num"] = cursor.getString(22)
                    vernacular["v2c8_num"] = cursor.getString(23)
                    vernacular["v3c1_num"] = cursor.getString(24)
                    vernacular["v3c2_num"] = cursor.getString(25)
                    // Index 59 sits before the two timestamps in this table's column order, and it
                    // is sent with the other fields.
                    vernacular["v3c3_num"] = cursor.getString(26)
                    vernacular["v3c4_num"] = cursor.getString(27)
                    vernacular["v3c5_num"] = cursor.getString(28)
                    vernacular["v3c6_num"] = cursor.getString(29)
                    vernacular["v3c7_num"] = cursor.getString(30)
                    vernacular["v3c8_num"] = cursor.getString(31)
                    vernacular["v4c1_num"] = cursor.getString(32)
                    vernacular["v4c2_num"] = cursor.getString(33)
                    vernacular["v4c3_num"] = cursor.getString(34)
                    vernacular["v4c4_num"] = cursor.getString(35)
                    vernacular["v4c5_num"] = cursor.getString(36)
                    vernacular["v4c6_num"] = cursor.getString(37)
                    vernacular["v4c7_num"] = cursor.getString(38)
                    vernacular["v4c8_num"] = cursor.getString(39)
                    vernacular["v5c1_num"] = cursor.getString(40)
                    vernacular["v5c2_num"] = cursor.getString(41)
                    vernacular["v5c3_num"] = cursor.getString(42)
                    vernacular["v5c4_num"] = cursor.getString(43)
                    vernacular["v5c5_num"] = cursor.getString(44)
                    vernacular["v5c6_num"] = cursor.getString(45)
                    vernacular["v5c7_num"] = cursor.getString(46)
                    vernacular["v5c8_num"] = cursor.getString(47)
                    vernacular["v6c1_num"] = cursor.getString(48)
                    vernacular["v6c2_num"] = cursor.getString(49)
                    vernacular["v6c3_num"] = cursor.getString(50)
                    vernacular["v6c4_num"] = cursor.getString(51)
                    vernacular["v6c5_num"] = cursor.getString(52)
                    vernacular["v6c6_num"] = cursor.getString(53)
                    vernacular["v6c7_num"] = cursor.getString(54)
                    vernacular["v6c8_num"] = cursor.getString(55)
                    vernacular["latitude"] = cursor.getString(56)
                    vernacular["longitude"] = cursor.getString(57)
                    vernacular["employee_id"] = cursor.getString(58)
                    vernacular["sendToServer"] = cursor.getString(59)
                    vernacular["created"] = cursor.getString(60)
                    vernacular["modified"] = cursor.getString(61)

                    vernacularList.add(vernacular)
                } while (cursor.moveToNext())
            }
            cursor.close()
            // Closing here ends the connection opened by writableDatabase above. The next call
            // opens it again.
            database.close()
            /*Use GSON to serialize Array List to JSON*/
            val gson = GsonBuilder().create()
            // Gson, built without serializeNulls, leaves out keys whose column was NULL, so
            // objects in the array can have fewer keys than the table has columns. All values come
            // out as JSON strings, numbers included.
            jsonstring = gson.toJson(vernacularList)
        }  catch (e: Exception) {
            // Any failure skips serialization and returns "" instead of "[]", which lets a caller
            // tell a failure apart from having nothing to send.
            e.localizedMessage

        }

        return jsonstring
    }

    /**
     * Removes every row in the table, whatever its sendToServer value.
     */
    fun deleteFLNVernacular() {
        try {
            val db = this.writableDatabase
            val deleteQuery = "DELETE FROM $FLN_LANUGAGE_TABLE;"

            db.execSQL(deleteQuery)
            db.close()
        }  catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Counts only rows still marked 'N', the same rows the English export picks up.
     */
    fun countFLNEnglish(): Int {
        var count = 0
        try {
            val query = "SELECT COUNT(*) FROM $FLN_ENGLISH_TABLE WHERE sendToServer = 'N'"
            val db: SQLiteDatabase = this.writableDatabase
            val cursor: Cursor = db.rawQuery(query,null)
            if (cursor.moveToFirst()){
                // COUNT(*) always returns one row, so moveToFirst succeeds whenever the query
                // runs.
                count = cursor.getInt(0)
            }
            db.close()
            return count
        } catch (e: Exception) {
            e.localizedMessage
        }
        // This is reached only after an exception, so 0 here looks the same as an empty table.
        return 0
    }

    /**
     * Same layout as the language export minus the six v_ fields: 56 columns, indices 0 through
     * 55. The export is six groups of eight _num values, then location, employee, flag and
     * timestamps.
     */
    fun composeJSONFromSQLiteFLNEnglishTable(): String {
        var jsonstring = ""
        try {
            val vernacularList: ArrayList<HashMap<String, String?>> = ArrayList()
            val selectQuery = "SELECT * FROM $FLN_ENGLISH_TABLE WHERE sendToServer = 'N';"

            val database: SQLiteDatabase = this.writableDatabase
            val cursor: Cursor = database.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                do {
                    val vernacular: HashMap<String, String?> = HashMap()
                    // Each index must match the English table's column order, because the query
                    // uses SELECT *.
                    vernacular["id"] = cursor.getString(0)
                    vernacular["school_id"] = cursor.getString(1)
                    vernacular["e1c1_num"] = cursor.getString(2)
                    vernacular["e1c2_num"] = cursor.getString(3)
                    vernacular["e1c3_num"] = cursor.getString(4)
                    vernacular["e1c4_num"] = cursor.getString(5)
                    vernacular["e1c5_num"] = cursor.getString(6)
                    vernacular["e1c6_num"] = cursor.getString(7)
                    vernacular["e1c7_num"] = cursor.getString(8)
                    vernacular["e1c8_num"] = cursor.getString(9)
                    vernacular["e2c1_num"] = cursor.getString(10)
                    vernacular["e2c2_num"] = cursor.getString(11)
                    vernacular["e2c3_num"] = cursor.getString(12)
                    vernacular["e2c4_num"] = cursor.getString(13)
                    vernacular["e2c5_num"] = cursor.getString(14)
                    vernacular["e2c6_num"] = cursor.getString(15)
                    vernacular["e2c7_num"] = cursor.getString(16)
                    vernacular["e2c8_num"] = cursor.getString(17)
                    vernacular["e3c1_num"] = cursor.getString(18)
                    vernacular["e3c2_num"] = cursor.getString(19)
                    vernacular["e3c3_num"] = cursor.getString(20)
                    vernacular["e3c4_num"] = cursor.getString(21)
                    vernacular["e3c5_num"] = cursor.getString(22)
                    vernacular["e3c6_num"] = cursor.getString(23)
                    vernacular["e3c7_num"] = cursor.getString(24)
                    vernacular["e3c8_num"] = cursor.getString(25)
                    vernacular["e4c1_num"] = cursor.getString(26)
                    vernacular["e4c2_num"] = cursor.getString(27)
                    vernacular["e4c3_num"] = cursor.getString(28)
                    vernacular["e4c4_num"] = cursor.getString(29)
                    vernacular["e4c5_num"] = cursor.getString(30)
                    vernacular["e4c6_num"] = cursor.getString(31)
                    vernacular["e4c7_num"] = cursor.getString(32)
                    vernacular["e4c8_num"] = cursor.getString(33)
                    vernacular["e5c1_num"] = cursor.getString(34)
                    vernacular["e5c2_num"] = cursor.getString(35)
                    vernacular["e5c3_num"] = cursor.getString(36)
                    vernacular["e5c4_num"] = cursor.getString(37)
                    vernacular["e5c5_num"] = cursor.getString(38)
                    vernacular["e5c6_num"] = cursor.getString(39)
                    vernacular["e5c7_num"] = cursor.getString(40)
                    vernacular["e5c8_num"] = cursor.getString(41)
                    vernacular["e6c1_num"] = cursor.getString(42)
                    vernacular["e6c2_num"] = cursor.getString(43)
                    vernacular["e6c3_num"] = cursor.getString(44)
                    vernacular["e6c4_num"] = cursor.getString(45)
                    vernacular["e6c5_num"] = cursor.getString(46)
                    vernacular["e6c6_num"] = cursor.getString(47)
                    vernacular["e6c7_num"] = cursor.getString(48)
                    vernacular["e6c8_num"] = cursor.getString(49)
                    // Location comes at index 50 here but at 56 in the language export, because
                    // that table has six extra fields.
                    vernacular["latitude"] = cursor.getString(50)
                    vernacular["longitude"] = cursor.getString(51)
                    vernacular["employee_id"] = cursor.getString(52)
                    vernacular["sendToServer"] = cursor.getString(53)
                    vernacular["created"] = cursor.getString(54)
                    vernacular["modified"] = cursor.getString(55)

                    vernacularList.add(vernacular)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()
            /*Use GSON to serialize Array List to JSON*/
            val gson = GsonBuilder().create()
            // Keys from NULL columns are left out of the JSON, as in the language export.
            jsonstring = gson.toJson(vernacularList)
        }  catch (e: Exception) {
            // A failure returns "", not "[]".
            e.localizedMessage

        }

        return jsonstring
    }

    /**
     * Removes every row in the English table, not only those already sent.
     */
    fun deleteFLNEnglish() {
        try {
            val db = this.writableDatabase
            val deleteQuery = "DELETE FROM $FLN_ENGLISH_TABLE;"

            db.execSQL(deleteQuery)
            db.close()
        }  catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Counts the rows the maths export would send. Failure and an empty result both give 0.
     */
    fun countFLNMaths(): Int {
        var count = 0
        try {
            val query = "SELECT COUNT(*) FROM $FLN_MATHS_TABLE WHERE sendToServer = 'N'"
            val db: SQLiteDatabase = this.writableDatabase
            val cursor: Cursor = db.rawQuery(query,null)
            if (cursor.moveToFirst()){
                count = cursor.getInt(0)
            }
            db.close()
            return count
        } catch (e: Exception) {
            e.localizedMessage
        }
        return 0

    }

    /**
     * Same 56-column layout as the English export, with m-prefixed keys. Indices follow the maths
     * table's column order because the query uses SELECT *.
     */
    fun composeJSONFromSQLiteFLNMathsTable(): String {
        var jsonstring = ""
        try {
            val vernacularList: ArrayList<HashMap<String, String?>> = ArrayList()
            // Only rows still marked 'N' are selected.
            val selectQuery = "SELECT * FROM $FLN_MATHS_TABLE WHERE sendToServer = 'N';"

            val database: SQLiteDatabase = this.writableDatabase
            val cursor: Cursor = database.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                do {
                    val vernacular: HashMap<String, String?> = HashMap()
                    vernacular["id"] = cursor.getString(0)
                    vernacular["school_id"] = cursor.getString(1)
                    vernacular["m1c1_num"] = cursor.getString(2)
                    vernacular["m1c2_num"] = cursor.getString(3)
                    vernacular["m1c3_num"] = cursor.getString(4)
                    vernacular["m1c4_num"] = cursor.getString(5)
                    vernacular["m1c5_num"] = cursor.getString(6)
                    vernacular["m1c6_num"] = cursor.getString(7)
                    vernacular["m1c7_num"] = cursor.getString(8)
                    vernacular["m1c8_num"] = cursor.getString(9)

                    vernacular["m2c1_num"] = cursor.getString(10)
                    vernacular["m2c2_num"] = cursor.getString(11)
                    vernacular["m2c3_num"] = cursor.getString(12)
                    vernacular["m2c4_num"] = cursor.getString(13)
                    vernacular["m2c5_num"] = cursor.getString(14)
                    vernacular["m2c6_num"] = cursor.getString(15)
                    vernacular["m2c7_num"] = cursor.getString(16)
                    vernacular["m2c8_num"] = cursor.getString(17)
                    vernacular["m3c1_num"] = cursor.getString(18)
                    vernacular["m3c2_num"] = cursor.getString(19)
                    vernacular["m3c3_num"] = cursor.getString(20)
                    vernacular["m3c4_num"] = cursor.getString(21)
                    vernacular["m3c5_num"] = cursor.getString(22)
                    vernacular["m3c6_num"] = cursor.getString(23)
                    vernacular["m3c7_num"] = cursor.getString(24)
                    vernacular["m3c8_num"] = cursor.getString(25)
                    vernacular["m4c1_num"] = cursor.getString(26)
                    vernacular["m4c2_num"] = cursor.getString(27)
                    vernacular["m4c3_num"] = cursor.getString(28)
                    vernacular["m4c4_num"] = cursor.getString(29)
                    vernacular["m4c5_num"] = cursor.getString(30)
                    vernacular["m4c6_num"] = cursor.getString(31)
                    vernacular["m4c7_num"] = cursor.getString(32)
                    vernacular["m4c8_num"] = cursor.getString(33)
                    vernacular["m5c1_num"] = cursor.getString(34)
                    vernacular["m5c2_num"] = cursor.getString(35)
                    vernacular["m5c3_num"] = cursor.getString(36)
                    vernacular["m5c4_num"] = cursor.getString(37)
                    vernacular["m5c5_num"] = cursor.getString(38)
                    vernacular["m5c6_num"] = cursor.getString(39)
                    vernacular["m5c7_num"] = cursor.getString(40)
                    vernacular["m5c8_num"] = cursor.getString(41)
                    vernacular["m6c1_num"] = cursor.getString(42)
                    vernacular["m6c2_num"] = cursor.getString(43)
                    vernacular["m6c3_num"] = cursor.getString(44)
                    vernacular["m6c4_num"] = cursor.getString(45)
                    vernacular["m6c5_num"] = cursor.getString(46)
                    vernacular["m6c6_num"] = cursor.getString(47)
                    vernacular["m6c7_num"] = cursor.getString(48)
                    vernacular["m6c8_num"] = cursor.getString(49)
                    // Indices 50 to 55 hold the same trailing fields, in the same order, as in the
                    // English export.
                    vernacular["latitude"] = cursor.getString(50)
                    vernacular["longitude"] = cursor.getString(51)
                    vernacular["employee_id"] = cursor.getString(52)
                    vernacular["sendToServer"] = cursor.getString(53)
                    vernacular["created"] = cursor.getString(54)
                    vernacular["modified"] = cursor.getString(55)
                    vernacularList.add(vernacular)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()
            /*Use GSON to serialize Array List to JSON*/
            val gson = GsonBuilder().create()
            // Keys from NULL columns are left out. An empty selection gives "[]" and a failure
            // gives "".
            jsonstring = gson.toJson(vernacularList)
        }  catch (e: Exception) {
            e.localizedMessage

        }

        return jsonstring
    }

    /**
     * Removes every row in the maths table, whatever its sendToServer value.
     */
    fun deleteFLNMaths() {
        try {
            val db = this.writableDatabase
            val deleteQuery = "DELETE FROM $FLN_MATHS_TABLE;"

            db.execSQL(deleteQuery)
            db.close()
        }  catch (e: Exception) { e.localizedMessage }
    }

    /**
     * Counts the rows the library export would send. Failure and no rows both give 0.
     */
    fun countGDVLibrary(): Int {
        var count = 0
        try {
            val query = "SELECT COUNT(*) FROM $GDV_LIBRARY_TABLE WHERE sendToServer = 'N'"
            val db: SQLiteDatabase = this.writableDatabase
            val cursor: Cursor = db.rawQuery(query,null)
            if (cursor.moveToFirst()){
                count = cursor.getInt(0)
            }

            db.close()
            return count
        } catch (e: Exception) {
            e.localizedMessage
        }
        return 0
    }

    /**
     * The columns are named in the SELECT, so the cursor indices below follow that list, not the
     * table's physical order. 20 columns give indices 0 through 19.
     */
    fun composeJSONFromSQLiteGDVLibraryTable(): String {
        var jsonstring = ""
        try {
            val libraryList: ArrayList<HashMap<String, String?>> = ArrayList()

            // To add a field, put it in this column list and read it at its matching index below.
            // Otherwise later indices shift.
            val selectQuery = "SELECT id, grampanchayat_id, visit_id, visit_name, improve_one, improve_two, improve_three, improve_other, is_trained, prog_purpose_one, prog_purpose_two, prog_purpose_three, mygp_app, tv_setup, latitude, longitude, employee_id, sendToServer, created, modified FROM $GDV_LIBRARY_TABLE WHERE sendToServer = 'N';"

            val database: SQLiteDatabase = this.writableDatabase

            val cursor: Cursor = database.rawQuery(selectQuery, null)

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    val library: HashMap<String, String?> = HashMap()
                    // Index 0 is the first name in the SELECT list. Each following index is the
                    // next name in that list.
                    library["id"] = cursor.getString(0)
                    library["grampanchayat_id"] = cursor.getString(1)
                    library["visit_id"] = cursor.getString(2)
                    library["visit_name"] = cursor.getString(3)
                    library["improve_one"] = cursor.getString(4)
                    library["improve_two"] = cursor.getString(5)
                    library["improve_three"] = cursor.getString(6)
                    library["improve_other"] = cursor.getString(7)
                    library["is_trained"] = cursor.getString(8)
                    library["prog_purpose_one"] = cursor.getString(9)
                    library["prog_purpose_two"] = cursor.getString(10)
                    library["prog_purpose_three"] = cursor.getString(11)
                    library["mygp_app"] = cursor.getString(12)
                    library["tv_setup"] = cursor.getString(13)
                    library["latitude"] = cursor.getString(14)
                    library["longitude"] = cursor.getString(15)
                    library["employee_id"] = cursor.getString(16)
                    // The sendToServer value goes out with each record. Here it is always 'N',
                    // given the WHERE clause.
                    library["sendToServer"] = cursor.getString(17)
                    library["created"] = cursor.getString(18)
                    library["modified"] = cursor.getString(19)

                    libraryList.add(library)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()

            /*Use GSON to serialize Array List to JSON*/
            val gson = GsonBuilder().create()
            // NULL columns drop their key from the JSON object, and an empty selection gives "[]".
            jsonstring = gson.toJson(libraryList)

        }  catch (e: Exception) {
            // Any failure returns "" instead of a JSON array.
            e.localizedMessage

        }

        return jsonstring
    }

}
