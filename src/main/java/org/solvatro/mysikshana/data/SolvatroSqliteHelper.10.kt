package org.solvatro.mysikshana.data

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

class SolvatroSqliteHelper(appContext: Context?) :
    SQLiteOpenHelper(appContext, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Each argument is bound as a string, including the 48 grid cells m1C1 to m6C8, which run in
     * row-major order.
     */
    fun insertFlnMaths(
        schoolId: String,
        m1C1: String,
        m1C2: String,
        m1C3: String,
        m1C4: String,
        m1C5: String,
        m1C6: String,
        m1C7: String,
        m1C8: String,
        m2C1: String,
        m2C2: String,
        m2C3: String,
        m2C4: String,
        m2C5: String,
        m2C6: String,
        m2C7: String,
        m2C8: String,
        m3C1: String,
        m3C2: String,
        m3C3: String,
        m3C4: String,
        m3C5: String,
        m3C6: String,
        m3C7: String,
        m3C8: String,
        m4C1: String,
        m4C2: String,
        m4C3: String,
        m4C4: String,
        m4C5: String,
        m4C6: String,
        m4C7: String,
        m4C8: String,
        m5C1: String,
        m5C2: String,
        m5C3: String,
        m5C4: String,
        m5C5: String,
        m5C6: String,
        m5C7: String,
        m5C8: String,
        m6C1: String,
        m6C2: String,
        m6C3: String,
        m6C4: String,
        m6C5: String,
        m6C6: String,
        m6C7: String,
        m6C8: String,
        latitude: String,
        longitude: String,
        employeeId: String,
        created: String,
        modified: String
    ) {
        try {
            val insertQuery = StringBuilder()
            insertQuery.append("INSERT INTO FLN_MATHS VALUES (")
            insertQuery.append("null, ?, ?, ?, ?, ?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ?, ?, ?, ")
            // The literal 'N' fills the sendToServer column, between employeeId and created. The
            // positional INSERT has no column list, so the 54 bound values (schoolId, 48 grid
            // cells, then latitude, longitude, employeeId, created and modified) must follow the
            // table's column order exactly.
            insertQuery.append("?, ?, ?, 'N', ?, ?);")
            val db = this.writableDatabase
            db.execSQL(
                insertQuery.toString(),
                arrayOf<Any>(
                    schoolId, m1C1, m1C2, m1C3, m1C4, m1C5, m1C6, m1C7, m1C8,
                    m2C1, m2C2, m2C3, m2C4, m2C5, m2C6, m2C7, m2C8,
                    m3C1, m3C2, m3C3, m3C4, m3C5, m3C6, m3C7, m3C8,
                    m4C1, m4C2, m4C3, m4C4, m4C5, m4C6, m4C7, m4C8,
                    m5C1, m5C2, m5C3, m5C4, m5C5, m5C6, m5C7, m5C8,
                    m6C1, m6C2, m6C3, m6C4, m6C5, m6C6, m6C7, m6C8,
                    latitude, longitude, employeeId, created, modified
                )
            )
            db.close()
        } catch (e: Exception) {
            // Any failure ends here and the method returns normally. No row is written and the
            // caller gets no signal.
            e.localizedMessage
        }
    }

    /**
     * GDV QUALITY AUDIT - STAKEHOLDER
     */
    fun countAuditVisit(employee_id: String, grampanchayat_id: String, visit_id: Int): Int {
        var count = 0
        try {
            var rowCount = 0
            val db = this.writableDatabase
            val query = "SELECT COUNT(*) FROM GDV_STAKEHOLDER" +
                    " WHERE employee_id = ? AND grampanchayat_id = ? AND visit_id = ?;"
            // rawQuery binds only strings, so visit_id is passed as its decimal text.
            val cursor = db.rawQuery(query, arrayOf(employee_id, grampanchayat_id, visit_id.toString()))
            // COUNT(*) always yields exactly one row, so on success rowCount holds the count and
            // may be 0.
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    rowCount = cursor.getInt(0)
                }
            }
            db.close()
            count = rowCount
        } catch (e: Exception) {
            e.localizedMessage
        }
        // A count of 0 means either no matching rows or a failed query. Callers cannot tell which.
        return count
    }

    fun getStackHolderVisitDetails(employee_id: String, grampanchayat_id: String, visit_id: Int): HashMap<String, String> {
        val stackHolderVisit = HashMap<String, String>()
        val selectMasterQuery = "SELECT * FROM GDV_STAKEHOLDER" +
                " WHERE grampanchayat_id = ? AND visit_id = ? AND employee_id=?;"
        val db = this.readableDatabase
        val masterCursor = db.rawQuery(selectMasterQuery, arrayOf(grampanchayat_id, visit_id.toString(), employee_id))
        // The result of moveToFirst is ignored. The count check on the next line is what guards
        // the reads.
        masterCursor.moveToFirst()
        // Only the first matching row is copied. No match gives an empty map, and callers must
        // check for that rather than for missing keys. The indices 0 to 22 depend on SELECT *
        // returning columns in table order.
        if (masterCursor.count > 0) {
            stackHolderVisit["id"] = masterCursor.getString(0)
            stackHolderVisit["grampanchayat_id"] = masterCursor.getString(1)
            stackHolderVisit["visit_id"] = masterCursor.getString(2)
            stackHolderVisit["visit_name"] = masterCursor.getString(3)
            stackHolderVisit["read_books"] = masterCursor.getString(4)
            stackHolderVisit["read_news"] = masterCursor.getString(5)
            stackHolderVisit["device_use"] = masterCursor.getString(6)
            stackHolderVisit["digital_skill_use"] = masterCursor.getString(7)
            stackHolderVisit["for_others"] = masterCursor.getString(8)
            stackHolderVisit["device_for_use"] = masterCursor.getString(9)
            stackHolderVisit["device_others"] = masterCursor.getString(10)
            stackHolderVisit["gdv_usefull"] = masterCursor.getString(11)
            stackHolderVisit["help_librarian"] = masterCursor.getString(12)
            stackHolderVisit["help_pdo"] = masterCursor.getString(13)
            stackHolderVisit["help_hetaishi"] = masterCursor.getString(14)
            stackHolderVisit["help_dm"] = masterCursor.getString(15)
            stackHolderVisit["help_others"] = masterCursor.getString(16)
            stackHolderVisit["latitude"] = masterCursor.getString(17)
            stackHolderVisit["longitude"] = masterCursor.getString(18)
            stackHolderVisit["employee_id"] = masterCursor.getString(19)
            stackHolderVisit["sendToServer"] = masterCursor.getString(20)
            stackHolderVisit["created"] = masterCursor.getString(21)
            stackHolderVisit["modified"] = masterCursor.getString(22)
        }
        masterCursor.close()
        db.close()
        return stackHolderVisit
    }

    fun insertGDVQAStakeHolder(
        grampanchayatId: String,
        visitId: Int,
        visitName: String,
        readBooks: String,
        readNewPapers: String,
        deviceUsage: String,
        digitalSkillUsage: String,
        forOthers: String,
        deviceForUse: String,
        deviceOthers: String,
        gdvUsefull: String,
        helpLibrarian: String,
        helpPDO: String,
        helpHetaishi: String,
        helpDM: String,
        helpOther: String,
        latitude: String,
        longitude: String,
        employeeId: String,
        created: String,
        modified: String
    ) {
        try {
            val insertQuery = StringBuilder()
            insertQuery.append("INSERT INTO GDV_STAKEHOLDER VALUES (")
            insertQuery.append("null, ?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ")
            insertQuery.append("?, ?, ?, ?, ?, ?, ")
            // 'N' lands in sendToServer at column index 20, the same index
            // getStackHolderVisitDetails reads. There are 21 placeholders, grouped 5 + 5 + 6 + 5,
            // matching the 21 values below. Inserting a column or reordering the table shifts
            // every index.
            insertQuery.append("?, ?, ?, 'N', ?, ?);")
            val db = this.writableDatabase
            db.execSQL(
                insertQuery.toString(),
                arrayOf<Any>(
                    grampanchayatId, visitId.toString(), visitName, readBooks, readNewPapers,
                    deviceUsage, digitalSkillUsage, forOthers, deviceForUse, deviceOthers,
                    gdvUsefull, helpLibrarian, helpPDO, helpHetaishi, helpDM, helpOther,
                    latitude, longitude, employeeId, created, modified
                )
            )
            db.close()
        } catch (e: Exception) {
            // Failures are caught and dropped, so the caller cannot tell whether the row was
            // stored.
            e.localizedMessage
        }
    }

    fun updateGDVQAStakeHolder(
        grampanchayat_id: String,
        visit_id: Int,
        read_books: String,
        read_newPapers: String,
        device_usage: String,
        digital_skillUsage: String,
        for_others: String,
        device_forUse: String,
        device_others: String,
        gdv_usefull: String,
        help_librarian: String,
        help_pdo: String,
        help_hetaishi: String,
        help_dm: String,
        help_other: String,
        latit: String,
        longit: String,
        employee_id: String,
        modifieds: String
    ) {
        try {
            val updateQuery = StringBuilder()
            updateQuery.append("UPDATE GDV_STAKEHOLDER SET ")
            updateQuery.append("read_books = ?, ")
            updateQuery.append("read_news = ?, ")
            updateQuery.append("device_use = ?, ")
            updateQuery.append("digital_skill_use = ?, ")
            updateQuery.append("for_others = ?, ")
            updateQuery.append("device_for_use = ?, ")
            updateQuery.append("device_others = ?, ")
            updateQuery.append("gdv_usefull = ?, ")
            updateQuery.append("help_librarian = ?, ")
            updateQuery.append("help_pdo = ?, ")
            updateQuery.append("help_hetaishi = ?, ")
            updateQuery.append("help_dm = ?, ")
            updateQuery.append("help_others = ?, ")
            updateQuery.append("latitude = ?, ")
            updateQuery.append("longitude = ?, ")
            // Any edit resets sendToServer to 'N', so the row is treated like a fresh insert for
            // that flag. created and visit_name are left as they were.
            updateQuery.append("sendToServer = 'N', ")
            updateQuery.append("modified = ? ")
            updateQuery.append("WHERE grampanchayat_id = ? AND visit_id = ? AND employee_id = ?;")
            val db = this.writableDatabase
            // Bind order is the 16 SET values, ending with modifieds, followed by the three WHERE
            // keys. Every row matching grampanchayat_id, visit_id and employee_id is updated.
            db.execSQL(
                updateQuery.toString(),
                arrayOf<Any>(
                    read_books, read_newPapers, device_usage, digital_skillUsage, for_others,
                    device_forUse, device_others, gdv_usefull, help_librarian, help_pdo,
                    help_hetaishi, help_dm, help_other, latit, longit, modifieds,
                    grampanchayat_id, visit_id.toString(), employee_id
                )
            )
            db.close()
        } catch (e: Exception) {
            // Failures are caught and dropped. A failed update looks the same as one that matched
            // no rows.
            e.localizedMessage
        }
    }

    /**
     * GDV QUALITY AUDIT - GDV LIBRARY
     */
    fun countLibraryAuditVisit(employee_id: String, grampanchayat_id: String, currYear: String): Int {
        var count = 0
        try {
            var rowCount = 0
            val db = this.writableDatabase
            val query = "SELECT COUNT(*) FROM GDV_LIBRARY" +
                    " WHERE employee_id = ? AND grampanchayat_id = ? AND strftime('%Y', modified) = ?;"
            val cursor = db.rawQuery(query, arrayOf(employee_id, grampanchayat_id, currYear))
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    rowCount = cursor.getInt(0)
                }
            }
            db.close()
            count = rowCount
        } catch (e: Exception) {
            e.localizedMessage
        }
        return count
    }

    fun getLibraryVisitDetails(employee_id: String, grampanchayat_id: String, currYear: String): HashMap<String, String> {
        val libraryMap = HashMap<String, String>()
        val selectMasterQuery = "SELECT * FROM GDV_LIBRARY" +
                " WHERE grampanchayat_id = ? AND employee_id=? AND strftime('%Y', modified) = ?;"
        val db = this.readableDatabase
        val masterCursor = db.rawQuery(selectMasterQuery, arrayOf(grampanchayat_id, employee_id, currYear))
        masterCursor.moveToFirst()
        // The indices 0 to 19 depend on the GDV_LIBRARY column order. If nothing matches, the map
        // comes back empty.
        if (masterCursor.count > 0) {
            libraryMap["id"] = masterCursor.getString(0)
            libraryMap["grampanchayat_id"] = masterCursor.getString(1)
            libraryMap["visit_id"] = masterCursor.getString(2)
            libraryMap["visit_name"] = masterCursor.getString(3)
            libraryMap["improve_one"] = masterCursor.getString(4)
            libraryMap["improve_two"] = masterCursor.getString(5)
            libraryMap["improve_three"] = masterCursor.getString(6)
            libraryMap["improve_other"] = masterCursor.getString(7)
            libraryMap["is_trained"] = masterCursor.getString(8)
            libraryMap["prog_purpose_one"] = masterCursor.getString(9)
            libraryMap["prog_purpose_two"] = masterCursor.getString(10)
            libraryMap["prog_purpose_three"] = masterCursor.getString(11)
            libraryMap["mygp_app"] = masterCursor.getString(12)
            libraryMap["tv_setup"] = masterCursor.getString(13)
            libraryMap["latitude"] = masterCursor.getString(14)
            libraryMap["longitude"] = masterCursor.getString(15)
            libraryMap["employee_id"] = masterCursor.getString(16)
            libraryMap["sendToServer"] = masterCursor.getString(17)
            libraryMap["created"] = masterCursor.getString(18)
            libraryMap["modified"] = masterCursor.getString(19)
        }
        masterCursor.close()
        db.close()
        return libraryMap
    }

}
