package org.solvatro.mysikshana.data

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import org.solvatro.mysikshana.R

/**
 * For SQLite database related handling
 */
class SolvatroSqliteHelper(context: Context) : SQLiteOpenHelper(context, context.getString(R.string.solvatro_db), null, 1) {

    /**
     * Inserts one PQA_CLUB row. The VALUES list names no columns, so the arguments must follow the
     * table's column order exactly: 21 bound values after the null first column, 22 in all.
     */
    fun insertPQAClub(
            schoolId: String, currentDate: String, crpDiscuss: String, clubMeetDays: String,
            teacherAttend: String, logTeacher: String, logHM: String, logCrp: String, recTeacher: String, recHM: String,
            recClub: String, crpCheck: String, clubFill: String, posterUseful: String, clubPeer: String, latitude: String,
            longitude: String, employeeId: String, created: String, modified: String) {
        // Any failure, including a column-count mismatch, is caught here, and the method still
        // returns normally.
        try {
            // Every new row gets the constant "N" between employeeId and created. Callers never
            // supply that column.
            val insertArgs = arrayOf<Any>(schoolId,
                    currentDate, crpDiscuss, clubMeetDays,
                    teacherAttend, logTeacher, logHM,
                    logCrp, recTeacher, recHM,
                    recClub,
                    crpCheck, clubFill, posterUseful, clubPeer, latitude,
                    longitude, employeeId, "N", created, modified)
            // Values are bound as arguments; the first column stays null
            val insertQuery = "INSERT INTO PQA_CLUB VALUES (" + "null, " + insertArgs.joinToString(", ") { "?" } + ");"
            val sqLiteDatabase = this.writableDatabase
            sqLiteDatabase.execSQL(insertQuery, insertArgs)
            sqLiteDatabase.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    /**
     * Inserts one FLN_LANGUAGE row with 6 v-fields and a 6×8 grid (v1C1..v6C8). Counting schoolId
     * and the 6 trailing values, that is 61 bound values plus the null column, so 62 columns in
     * table order.
     */
    fun insertFlnVernacular(
            schoolId: String, vHm: String, vTeacher: String, vSdmc: String, vParents: String,
            vDepartments: String, vOthers: String, v1C1: String, v1C2: String, v1C3: String, v1C4: String, v1C5: String,
            v1C6: String, v1C7: String, v1C8: String, v2C1: String, v2C2: String, v2C3: String, v2C4: String, v2C5: String,
            v2C6: String, v2C7: String, v2C8: String, v3C1: String, v3C2: String, v3C3: String, v3C4: String, v3C5: String,
            v3C6: String, v3C7: String, v3C8: String, v4C1: String, v4C2: String, v4C3: String, v4C4: String, v4C5: String,
            v4C6: String, v4C7: String, v4C8: String, v5C1: String, v5C2: String, v5C3: String, v5C4: String, v5C5: String,
            v5C6: String, v5C7: String, v5C8: String, v6C1: String, v6C2: String, v6C3: String, v6C4: String, v6C5: String,
            v6C6: String, v6C7: String, v6C8: String, latitude: String, longitude: String, employeeId: String, created: String,
            modified: String) {

        try {
            // The grid is listed row by row, C1 to C8 within each row, and must keep the table's
            // column order.
            val insertArgs = arrayOf<Any>(schoolId,
                    vHm, vTeacher, vSdmc,
                    vParents, vDepartments, vOthers,
                    v1C1, v1C2, v1C3, v1C4,
                    v1C5, v1C6, v1C7, v1C8,
                    v2C1, v2C2, v2C3,
                    v2C4, v2C5, v2C6,
                    v2C7, v2C8,
                    v3C1, v3C2,
                    v3C3, v3C4, v3C5,
                    v3C6, v3C7,
                    v3C8, v4C1,
                    v4C2, v4C3,
                    v4C4, v4C5,
                    v4C6, v4C7,
                    v4C8, v5C1,
                    v5C2, v5C3, v5C4,
                    v5C5, v5C6,
                    v5C7,
                    v5C8, v6C1,
                    v6C2, v6C3, v6C4,
                    v6C5,
                    v6C6, v6C7, v6C8,
                    latitude, longitude,
                    employeeId,
                    "N", created,
                    modified)
            // Values are bound as arguments; the first column stays null
            val insertQuery = "INSERT INTO FLN_LANGUAGE VALUES (" + "null, " + insertArgs.joinToString(", ") { "?" } + ");"
            val sqLiteDatabase = this.writableDatabase
            sqLiteDatabase.execSQL(insertQuery, insertArgs)
            sqLiteDatabase.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    /**
     * Inserts one FLN_ENGLISH row with a 6×8 grid (e1C1..e6C8). Counting schoolId and the 6
     * trailing values, that is 55 bound values plus the null column, so 56 columns in table order.
     */
    fun insertFlnEnglish(
            schoolId: String, e1C1: String, e1C2: String, e1C3: String, e1C4: String, e1C5: String,
            e1C6: String, e1C7: String, e1C8: String, e2C1: String, e2C2: String, e2C3: String, e2C4: String, e2C5: String,
            e2C6: String, e2C7: String, e2C8: String, e3C1: String, e3C2: String, e3C3: String, e3C4: String, e3C5: String,
            e3C6: String, e3C7: String, e3C8: String, e4C1: String, e4C2: String, e4C3: String, e4C4: String, e4C5: String,
            e4C6: String, e4C7: String, e4C8: String, e5C1: String, e5C2: String, e5C3: String, e5C4: String, e5C5: String,
            e5C6: String, e5C7: String, e5C8: String, e6C1: String, e6C2: String, e6C3: String, e6C4: String, e6C5: String,
            e6C6: String, e6C7: String, e6C8: String, latitude: String, longitude: String, employeeId: String, created: String,
            modified: String) {

        try {
            // The grid is listed row by row, C1 to C8 within each row. The constant "N" fills the
            // column after employeeId.
            val insertArgs = arrayOf<Any>(schoolId,
                    e1C1, e1C2, e1C3,
                    e1C4, e1C5,
                    e1C6, e1C7, e1C8,
                    e2C1, e2C2,
                    e2C3, e2C4, e2C5,
                    e2C6, e2C7,
                    e2C8, e3C1, e3C2,
                    e3C3, e3C4, e3C5,
                    e3C6,
                    e3C7, e3C8, e4C1,
                    e4C2, e4C3, e4C4,
                    e4C5,
                    e4C6, e4C7,
                    e4C8, e5C1,
                    e5C2, e5C3,
                    e5C4, e5C5,
                    e5C6,
                    e5C7, e5C8,
                    e6C1,
                    e6C2, e6C3, e6C4,
                    e6C5,
                    e6C6, e6C7, e6C8,
                    latitude, longitude,
                    employeeId,
                    "N", created,
                    modified)
            // Values are bound as arguments; the first column stays null
            val insertQuery = "INSERT INTO FLN_ENGLISH VALUES (" + "null, " + insertArgs.joinToString(", ") { "?" } + ");"
            val sqLiteDatabase = this.writableDatabase
            sqLiteDatabase.execSQL(insertQuery, insertArgs)
            sqLiteDatabase.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

    }
}
