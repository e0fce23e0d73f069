package org.solvatro.mysikshana.data

import android.database.sqlite.SQLiteOpenHelper

// Audit, grampanchayat and PQA queries and inserts that read from or write to the local database.
class SolvatroSqliteHelper : SQLiteOpenHelper {

    /**
     * Cascading filter: each list narrows by every earlier selection. The bind array order must
     * match the ? order in the query. Returns an empty list when nothing matches.
     */
    fun getAuditSchoolClusters(
        selectedVisitMonth: String,
        selectedStateName: String,
        selectedDistrictName: String,
        selectedBlockName: String
    ): List<String> {
        val stateList: MutableList<String> = ArrayList()
        val selectQuery =
            ("SELECT DISTINCT cluster_name FROM SCHOOLS WHERE level_id = 3 AND visit_name = ? "
                    + "AND state_name = ? "
                    + "AND district_name = ? "
                    + "AND block_name = ? AND cluster_name != 'DPMCRC' "
                    + "ORDER BY cluster_name ASC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(
            selectQuery,
            arrayOf(selectedVisitMonth, selectedStateName, selectedDistrictName, selectedBlockName)
        )
        // moveToFirst is false on an empty result, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                stateList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        // The cursor is closed before its database. Each call opens and closes the database on its
        // own.
        cursor.close()
        db.close()
        return stateList
    }

    fun getAuditSchools(
        selectedVisitMonth: String,
        selectedStateName: String,
        selectedDistrictName: String,
        selectedBlockName: String,
        selectedClusterName: String
    ): List<String> {
        val stateList: MutableList<String> = ArrayList()
        val selectQuery =
            ("SELECT DISTINCT school_name FROM SCHOOLS WHERE level_id = 3 AND visit_name = "
                    + "? AND state_name=? "
                    + "AND district_name = ? "
                    + "AND block_name = ? "
                    + "AND cluster_name = ? AND school_name != 'DPMOFF' "
                    + "ORDER BY school_name ASC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(
            selectQuery,
            arrayOf(
                selectedVisitMonth, selectedStateName, selectedDistrictName, selectedBlockName,
                selectedClusterName
            )
        )
        if (cursor.moveToFirst()) {
            do {
                stateList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return stateList
    }

    /**
     * Matches on names only, not visit_name, and returns the first school_id found. It returns ""
     * when there is no match or when the query throws, so those two cases look the same to the
     * caller.
     */
    fun getAuditSchoolCodes(
        selectedStateName: String,
        selectedDistrictName: String,
        selectedBlockName: String,
        selectedClusterName: String,
        selectedSchoolName: String
    ): String? {
        var schoolCode: String? = ""
        return try {
            val selectQuery =
                ("SELECT DISTINCT school_id FROM SCHOOLS WHERE level_id = 3 "
                        + "AND state_name = ? "
                        + "AND district_name = ? "
                        + "AND block_name = ? "
                        + "AND cluster_name = ? "
                        + "AND school_name = ?;")
            val db = this.writableDatabase
            val cursor = db.rawQuery(
                selectQuery,
                arrayOf(
                    selectedStateName, selectedDistrictName, selectedBlockName, selectedClusterName,
                    selectedSchoolName
                )
            )
            if (cursor.moveToFirst()) {
                schoolCode = cursor.getString(0)
            }
            cursor.close()
            db.close()
            schoolCode
        } catch (e: Exception) {
            e.localizedMessage
            ""
        }
    }

    /**
     * Sorted by visit_id descending, so the highest visit id comes first rather than alphabetical
     * month order.
     */
    fun getAuditGrampanchayatVisitMonths(): List<String> {
        val monthList: MutableList<String> = ArrayList()
        val selectQuery = ("SELECT DISTINCT visit_name FROM GRAMPANCHAYAT WHERE level_id = 3 "
                + "ORDER BY visit_id DESC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, null)
        if (cursor.moveToFirst()) {
            do {
                monthList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return monthList
    }

    fun getAuditGrampanchayatStates(selectedVisitMonth: String): List<String> {
        val stateList: MutableList<String> = ArrayList()
        val selectQuery = ("SELECT DISTINCT state_name FROM GRAMPANCHAYAT WHERE visit_name = ? " +
                "ORDER BY state_name ASC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedVisitMonth))
        if (cursor.moveToFirst()) {
            do {
                stateList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return stateList
    }

    fun getAuditGrampanchayatDistricts(
        selectedVisitMonth: String,
        selectedGpStateName: String
    ): List<String> {
        val districtList: MutableList<String> = ArrayList()
        // Districts, taluks, grampanchayats and the code lookup all require donor_id > '0', but
        // the state list does not. A state can therefore appear with no districts under it.
        val selectQuery = ("SELECT DISTINCT district_name FROM GRAMPANCHAYAT WHERE visit_name = " +
                "? AND state_name = ? " +
                "AND donor_id > '0' " + "ORDER BY district_name ASC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedVisitMonth, selectedGpStateName))
        if (cursor.moveToFirst()) {
            do {
                districtList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return districtList
    }

    fun getAuditGrampanchayatTaluks(
        selectedVisitMonth: String,
        selectedGpStateName: String,
        selectedGpDistrictName: String
    ): List<String> {
        val talukList: MutableList<String> = ArrayList()
        val selectQuery =
            ("SELECT DISTINCT taluk_name FROM GRAMPANCHAYAT WHERE visit_name = ? "
                    + "AND state_name = ? "
                    + "AND district_name = ? "
                    + "AND donor_id > '0' ORDER BY taluk_name ASC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(
            selectQuery,
            arrayOf(selectedVisitMonth, selectedGpStateName, selectedGpDistrictName)
        )
        if (cursor.moveToFirst()) {
            do {
                talukList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return talukList
    }

    fun getAuditGrampanchayats(
        selectedVisitMonth: String,
        selectedGpStateName: String,
        selectedGpDistrictName: String,
        selectedGpTalukName: String
    ): List<String> {
        val grampanchayatList: MutableList<String> = ArrayList()
        val selectQuery =
            ("SELECT DISTINCT grampanchayat_name FROM GRAMPANCHAYAT WHERE visit_name = ? "
                    + "AND state_name = ? "
                    + "AND district_name = ? "
                    + "AND taluk_name = ? AND donor_id > '0' "
                    + "ORDER BY grampanchayat_name ASC;")
        val db = this.writableDatabase
        val cursor = db.rawQuery(
            selectQuery,
            arrayOf(selectedVisitMonth, selectedGpStateName, selectedGpDistrictName, selectedGpTalukName)
        )
        if (cursor.moveToFirst()) {
            do {
                grampanchayatList.add(cursor.getString(0))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return grampanchayatList
    }

    /**
     * Unlike the list queries, this lookup ignores visit_name. Only the first matching id is
     * returned, "" when nothing matches, and the same "" on any exception.
     */
    fun getAuditGrampanchayatCode(
        selectedGpStateName: String,
        selectedGpDistrictName: String,
        selectedGpTalukName: String,
        selectedGramPanchayatName: String
    ): String? {
        var schoolCode: String? = ""
        return try {
            val selectQuery =
                ("SELECT DISTINCT grampanchayat_id FROM GRAMPANCHAYAT WHERE state_name = ? "
                        + "AND district_name = ? "
                        + "AND taluk_name = ? "
                        + "AND grampanchayat_name = ? AND donor_id > '0';")
            val db = this.writableDatabase
            val cursor = db.rawQuery(
                selectQuery,
                arrayOf(selectedGpStateName, selectedGpDistrictName, selectedGpTalukName, selectedGramPanchayatName)
            )
            if (cursor.moveToFirst()) {
                schoolCode = cursor.getString(0)
            }
            cursor.close()
            db.close()
            schoolCode
        } catch (e: Exception) {
            e.localizedMessage
            ""
        }
    }

    /**
     * Returns 0 both when no assignment matches and when the query fails, so 0 means "no visit id"
     * either way. Here school_id is compared against the grampanchayat id.
     */
    fun getAuditGrampanchayatsVisitCode(
        selectedVisitMonth: String,
        selectedGramPId: String,
        employee_id: String
    ): Int {
        var visitCode = 0
        return try {
            val selectQuery =
                ("SELECT DISTINCT visit_id FROM ASSIGNED_PROGRAM WHERE visit_name = ? "
                        + "AND school_id = ? "
                        + "AND employee_id = ? AND level_id = '3';")
            val db = this.writableDatabase
            val cursor = db.rawQuery(selectQuery, arrayOf(selectedVisitMonth, selectedGramPId, employee_id))
            if (cursor.moveToFirst()) {
                visitCode = cursor.getInt(0)
            }
            cursor.close()
            db.close()
            visitCode
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    /**
     * DISTINCT can yield several program codes, but only the first row is kept. With no ORDER BY,
     * which one is returned is not fixed.
     */
    fun getSchoolPrograms(selectedSchoolId: String): String? {
        var schoolPrograms: String? = ""
        return try {
            val selectQuery =
                "SELECT DISTINCT " +
                        "program_code FROM ASSIGNED_PROGRAM WHERE school_id = ?;"
            val db = this.writableDatabase
            val cursor = db.rawQuery(selectQuery, arrayOf(selectedSchoolId))
            if (cursor.moveToFirst()) {
                schoolPrograms = cursor.getString(0)
            }
            cursor.close()
            db.close()
            schoolPrograms
        } catch (e: Exception) {
            e.localizedMessage
            ""
        }
    }

    fun insertPQASchool(
        schoolId: String, sDate: String, spokeName: String,
        spokeType: String,
        attendedTraining: String, postersUseful: String, crpVisitDate: String,
        talkedStars: String, talkedMaps: String,
        talkedWorkbooks: String, talkedPeer: String, talkedClub: String,
        latitude: String, longitude: String,
        employeeId: String, created: String, modified: String
    ) {
        // Any failure, including a column-count mismatch, is caught and dropped, so the caller
        // gets no signal that the row was not stored.
        try {
            val insertQuery =
                ("INSERT INTO PQA_SCHOOL VALUES (null, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, 'N', ?, "
                        + "?)")
            val db = this.writableDatabase
            // Values bind by position into a column-less INSERT, so this array must follow the
            // PQA_SCHOOL column order exactly. The leading null fills the first column and the
            // literal 'N' sits between employeeId and created, giving 17 bound values.
            db.execSQL(
                insertQuery,
                arrayOf<Any>(
                    schoolId, sDate, spokeName, spokeType,
                    attendedTraining, postersUseful, crpVisitDate,
                    talkedStars, talkedMaps, talkedWorkbooks,
                    talkedPeer, talkedClub, latitude,
                    longitude, employeeId, created,
                    modified
                )
            )
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun insertPQAClass(
        schoolId: String, currentDate: String, class4: String,
        class5: String, class6: String, class7: String, class8: String,
        class9: String, giveStarsTeachers: String,
        giveStarsHM: String, giveStarsCRP: String, giveStarsClub: String,
        starsAcademic: String, starsAttendance: String,
        starsSports: String, starsCleanliness: String, starsCultural: String,
        starsOthers: String, workbooksTeachers: String,
        workbooksHM: String, workbooksCRP: String,
        workbooksClub: String, mapTeachers: String, mapHM: String, mapCRP: String,
        mapClub: String, stickers: String, mapParents: String,
        latitude: String, longitude: String, employeeId: String, created: String,
        modified: String
    ) {
        try {
            val insertQuery =
                ("INSERT INTO PQA_CLASS VALUES (null, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, ?, ?, ?, "
                        + "?, ?, ?, "
                        + "?, 'N', ?, ?);")
            val db = this.writableDatabase
            // Same positional rule as insertPQASchool: 33 bound values follow PQA_CLASS column
            // order. The null comes first and the fixed 'N' comes right after employeeId, before
            // created and modified.
            db.execSQL(
                insertQuery,
                arrayOf<Any>(
                    schoolId,
                    currentDate, class4, class5,
                    class6, class7, class8, class9,
                    giveStarsTeachers, giveStarsHM, giveStarsCRP,
                    giveStarsClub, starsAcademic, starsAttendance,
                    starsSports, starsCleanliness, starsCultural,
                    starsOthers, workbooksTeachers, workbooksHM,
                    workbooksCRP, workbooksClub, mapTeachers,
                    mapHM, mapCRP, mapClub, stickers,
                    mapParents, latitude, longitude,
                    employeeId, created, modified
                )
            )
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

}
