package org.solvatro.mysikshana.data

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import java.util.HashMap

// Database operations for the GDV library and GDV DM records: inserting and updating
// library rows, counting DM audit visits, reading one DM visit into a map, and inserting
// DM rows.
class SolvatroSqliteHelper(context: Context) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    fun insertGDVQALibrary(grampanchayatId: String, visitId: Int, visitName: String, libImproveOne: String, libImproveTwo: String, libImproveThree: String, libImproveOther: String, trained: String, programPurposeOne: String,
                           programPurposeTwo: String, programPurposeThree: String, myGpApp: String, tvSetup: String, latitude: String, longitude: String, employeeId: String, created: String, modified: String) {
        try {
            // Positional INSERT with no column list: the leading null fills column 0 and 'N' fills
            // sendToServer, so the table needs exactly 20 columns in this order (1 + 18 bound
            // values + 1).
            val insertQuery = "INSERT INTO GDV_LIBRARY VALUES (null, ?, ?, ?, " +
                    "?, ?, ?, ?, " +
                    "?, ?, ?," +
                    " ?, ?, ?, ?, ?," +
                    " ?, 'N', ?, ?);"
            val db = this.writableDatabase
            // Running the INSERT query on Database.
            db.execSQL(insertQuery, arrayOf<Any?>(grampanchayatId, visitId.toString(), visitName,
                    libImproveOne, libImproveTwo, libImproveThree, libImproveOther,
                    trained, programPurposeOne, programPurposeTwo,
                    programPurposeThree, myGpApp, tvSetup, latitude, longitude,
                    employeeId, created, modified))
            // Not reached if execSQL throws, so the handle stays open on failure.
            db.close()
        } catch (e: Exception)
        {
            // The error is read and dropped, so the caller gets no sign that the row was not
            // written.
            e.localizedMessage
        }
    }

    fun updateGDVQALibrary(grampanchayat_id: String, visit_id: Int, visit_name: String, lib_improveOne: String, lib_improveTwo: String, lib_improveThree: String, lib_improveOther: String,
                           trained: String, programPurposeOne: String, programPurposeTwo: String, programPurposeThree: String, myGpApp: String, tv_setup: String,
                           latit: String, longit: String, employee_id: String, modifieds: String, currYear: String) {
        try {
            // The WHERE uses the stored modified value from before this SET. It matches only rows
            // whose modified text strftime can parse as a date; any other format gives NULL and
            // matches nothing.
            val updateQuery = "UPDATE GDV_LIBRARY SET visit_id = ?, visit_name = ?," +
                    " improve_one = ?, improve_two = ?, improve_three = ?, improve_other = ?," +
                    " is_trained = ?, prog_purpose_one = ?, prog_purpose_two = ?," +
                    " prog_purpose_three = ?, mygp_app = ?, tv_setup = ?," +
                    " latitude = ?, longitude = ?, sendToServer = 'N', modified = ? " +
                    "WHERE grampanchayat_id = ? AND employee_id = ?" +
                    " AND strftime('%Y', modified) = ?;"

            val db = this.writableDatabase
            // Bind order must follow the ? order: the 15 SET values, then grampanchayat_id,
            // employee_id and the year. currYear is compared as text, so it must match strftime's
            // four-digit year form.
            db.execSQL(updateQuery, arrayOf<Any?>(visit_id.toString(), visit_name,
                    lib_improveOne, lib_improveTwo, lib_improveThree, lib_improveOther,
                    trained, programPurposeOne, programPurposeTwo,
                    programPurposeThree, myGpApp, tv_setup,
                    latit, longit, modifieds,
                    grampanchayat_id, employee_id,
                    currYear))
            db.close()
        } catch (e: Exception)
        {
            e.localizedMessage
        }
    }


    /**
     * Counting the DM audit rows for a visit
     */
    fun countDMAuditVisit(employee_id: String, grampanchayat_id: String, visit_id: Int): Int
    {
        try {
            // COUNT(*) always returns exactly one row, holding 0 when nothing matches.
            val count_select = "SELECT COUNT(*) FROM GDV_DMS WHERE employee_id = ? AND grampanchayat_id = ? AND visit_id = ?;"
            val db = this.writableDatabase
            var check_visit_count = 0

            val cursor = db.rawQuery(count_select, arrayOf(employee_id, grampanchayat_id, visit_id.toString()))

            if (cursor.count > 0 && cursor.moveToFirst()) {
                check_visit_count = cursor.getInt(0)
            }
            db.close()
            return check_visit_count
        }
        catch (e: Exception)
        {
            e.localizedMessage
            // A failure returns 0, the same value as no matching rows.
            return 0
        }
    }


    /**
     * DM Visit Details
     */
    fun getDMVisitDetails(employee_id: String, grampanchayat_id: String, visit_id: Int): HashMap<String, String> {
        val dms = HashMap<String, String>()
        // Only the first matching row is read. No match leaves the map empty, so callers cannot
        // tell a missing visit from one with no data.
        val selectQuery = "SELECT * FROM GDV_DMS WHERE grampanchayat_id = ?" +
                " AND employee_id=? AND visit_id = ?;"
        val db = this.readableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(grampanchayat_id, employee_id, visit_id.toString()))
        cursor.moveToFirst()
        if (cursor.count>0) {
            // Columns are read by position, not name. Indexes 0 to 57 must match the GDV_DMS
            // column order that insertGDVQADMs writes: null id, 56 bound values, and 'N' at index
            // 55.
            dms["id"] = cursor.getString(0)
            dms["grampanchayat_id"] = cursor.getString(1)
            dms["visit_id"] = cursor.getString(2)
            dms["visit_name"] = cursor.getString(3)
            dms["age_5_male"] = cursor.getString(4)
            dms["age_12_male"] = cursor.getString(5)
            dms["age_19_male"] = cursor.getString(6)
            dms["age_24_male"] = cursor.getString(7)
            dms["age_25_male"] = cursor.getString(8)
            dms["age_5_female"] = cursor.getString(9)
            dms["age_12_female"] = cursor.getString(10)
            dms["age_19_female"] = cursor.getString(11)
            dms["age_24_female"] = cursor.getString(12)
            dms["age_25_female"] = cursor.getString(13)
            dms["age_5_others"] = cursor.getString(14)
            dms["age_12_others"] = cursor.getString(15)
            dms["age_19_others"] = cursor.getString(16)
            dms["age_24_others"] = cursor.getString(17)
            dms["age_25_others"] = cursor.getString(18)
            dms["phone_ok"] = cursor.getString(19)
            dms["tv_ok"] = cursor.getString(20)
            dms["chrome_ok"] = cursor.getString(21)
            dms["monitor_ok"] = cursor.getString(22)
            dms["astick_ok"] = cursor.getString(23)
            dms["speaker_ok"] = cursor.getString(24)
            dms["phone_not"] = cursor.getString(25)
            dms["tv_not"] = cursor.getString(26)
            dms["chrome_not"] = cursor.getString(27)
            dms["monitor_not"] = cursor.getString(28)
            dms["astick_not"] = cursor.getString(29)
            dms["speaker_not"] = cursor.getString(30)
            dms["phone_repair"] = cursor.getString(31)
            dms["tv_repair"] = cursor.getString(32)
            dms["chrome_repair"] = cursor.getString(33)
            dms["monitor_repair"] = cursor.getString(34)
            dms["astick_repair"] = cursor.getString(35)
            dms["speaker_repair"] = cursor.getString(36)
            dms["phone_lost"] = cursor.getString(37)
            dms["tv_lost"] = cursor.getString(38)
            dms["chrome_lost"] = cursor.getString(39)
            dms["monitor_lost"] = cursor.getString(40)
            dms["astick_lost"] = cursor.getString(41)
            dms["speaker_lost"] = cursor.getString(42)
            dms["internet_available"] = cursor.getString(43)
            dms["internet_not_available"] = cursor.getString(44)
            dms["internet_need_recharged"] = cursor.getString(45)
            dms["internet_others"] = cursor.getString(46)
            dms["num_students"] = cursor.getString(47)
            dms["num_youths"] = cursor.getString(48)
            dms["num_farmers"] = cursor.getString(49)
            dms["num_womens"] = cursor.getString(50)
            dms["num_others"] = cursor.getString(51)
            dms["latitude"] = cursor.getString(52)
            dms["longitude"] = cursor.getString(53)
            dms["employee_id"] = cursor.getString(54)
            dms["sendToServer"] = cursor.getString(55)
            dms["created"] = cursor.getString(56)
            dms["modified"] = cursor.getString(57)
        }
        cursor.close()
        db.close()
        return dms
    }


    fun insertGDVQADMs(grampanchayatId: String, visitId: Int, visitName: String, upto5AgeMales: String, upto12AgeMales: String, upto19AgeMales: String,
                       upto24AgeMales: String, above25AgeMales: String, upto5AgeFemales: String, upto12AgeFemales: String, upto19AgeFemales: String,
                       upto24AgeFemales: String, above25AgeFemales: String, upto5AgeOthers: String, upto12AgeOthers: String, upto19AgeOthers: String,
                       upto24AgeOthers: String, above25AgeOthers: String, phoneOk: String, tvOk: String, chromeOk: String, monitorOk: String,
                       stickOk: String, speakerOk: String, phoneNot: String, tvNot: String, chromeNot: String,monitorNot: String, stickNot: String,
                       speakerNot: String, phoneRepair: String, tvRepair: String, chromeRepair: String, monitorRepair: String, stickRepair: String,
                       speakerRepair: String, phoneLost: String, tvLost: String, chromeLost: String, monitorLost: String, stickLost: String, speakerLost: String,
                       internetAvailable: String, internetRechargeNeed: String, internetNotAvailable: String, internetOthers: String, numStudents: String, numYouths: String,
                       numFarmers: String, numWomens: String, numOthers: String, latitude: String, longitude: String, employeeId: String, created: String, modified: String) {
        try {
            // 56 placeholders plus the null id and the 'N' give 58 columns. The 'N' sits between
            // employee_id and created, at index 55.
            val insertQuery = "INSERT INTO GDV_DMS VALUES (null, ?, ?, ?," +
                    " ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?," +
                    " ?, ?, ?, ?, ?, ?," +
                    " ?, 'N', ?, ?);"
            val db = this.writableDatabase
            // Running the INSERT query on Database.
            db.execSQL(insertQuery, arrayOf<Any?>(grampanchayatId, visitId.toString(), visitName,
                    upto5AgeMales, upto12AgeMales, upto19AgeMales, upto24AgeMales, above25AgeMales,
                    upto5AgeFemales, upto12AgeFemales, upto19AgeFemales, upto24AgeFemales, above25AgeFemales,
                    upto5AgeOthers, upto12AgeOthers, upto19AgeOthers, upto24AgeOthers, above25AgeOthers,
                    phoneOk, tvOk, chromeOk, monitorOk, stickOk, speakerOk,
                    phoneNot, tvNot, chromeNot, monitorNot, stickNot, speakerNot,
                    phoneRepair, tvRepair, chromeRepair, monitorRepair, stickRepair, speakerRepair,
                    phoneLost, tvLost, chromeLost, monitorLost, stickLost, speakerLost,
                    internetAvailable, internetRechargeNeed, internetNotAvailable, internetOthers, numStudents,
                    numYouths, numFarmers, numWomens, numOthers, latitude, longitude,
                    employeeId, created, modified))
            db.close()
        } catch (e: Exception)
        {
            e.localizedMessage
        }
    }


}
