package org.solvatro.mysikshana.data

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Each method opens the database, does one statement, and closes it again.
 */
class SolvatroSqliteHelper : SQLiteOpenHelper {

    /**
     * GDV DMS UPDATE
     */
    fun updateGDVQADMs(grampanchayat_id: String, visit_id: Int, upto_5AgeMales: String, upto_12AgeMales: String,
                       upto_19AgeMales: String, upto_24AgeMales: String, above_25AgeMales: String,
                       upto_5AgeFemales: String, upto_12AgeFemales: String, upto_19AgeFemales: String,
                       upto_24AgeFemales: String, above_25AgeFemales: String, upto_5AgeOthers: String,
                       upto_12AgeOthers: String, upto_19AgeOthers: String, upto_24AgeOthers: String,
                       above_25AgeOthers: String, phone_ok: String, tv_ok: String, chrome_ok: String,
                       monitor_ok: String, stick_ok: String, speaker_ok: String, phone_not: String,
                       tv_not: String, chrome_not: String, monitor_not: String, stick_not: String,
                       speaker_not: String, phone_repair: String, tv_repair: String, chrome_repair: String,
                       monitor_repair: String, stick_repair: String, speaker_repair: String, phone_lost: String,
                       tv_lost: String, chrome_lost: String, monitor_lost: String, stick_lost: String,
                       speaker_lost: String, internet_available: String, internet_rechargeNeed: String,
                       internet_notAvailable: String, internet_others: String, num_students: String,
                       num_youths: String, num_farmers: String, num_womens: String, num_others: String, latit: String,
                       longit: String, employee_id: String, modifieds: String) {
        // Any failure is caught here, so callers get no signal that the update did not happen.
        try {
            // Every update sets sendToServer back to 'N', whatever its previous value.
            val updateQuery: String = "UPDATE GDV_DMS SET " +
                    "age_5_male = ?, age_12_male = ?, " +
                    "age_19_male = ?, age_24_male = ?, " +
                    "age_25_male = ?, age_5_female = ?, " +
                    "age_12_female = ?, age_19_female = ?, " +
                    "age_24_female = ?, age_25_female = ?, " +
                    "age_5_others = ?, age_12_others = ?, " +
                    "age_19_others = ?, age_24_others = ?, " +
                    "age_25_others = ?, phone_ok = ?, tv_ok = ?, " +
                    "chrome_ok = ?, monitor_ok = ?, astick_ok = ?, " +
                    "speaker_ok = ?, phone_not = ?, tv_not = ?, " +
                    "chrome_not = ?, monitor_not = ?, astick_not = ?, " +
                    "speaker_not = ?, phone_repair = ?, tv_repair = ?, " +
                    "chrome_repair = ?, monitor_repair = ?, " +
                    "astick_repair = ?, speaker_repair = ?, " +
                    "phone_lost = ?, tv_lost = ?, chrome_lost = ?, " +
                    "monitor_lost = ?, astick_lost = ?, " +
                    "speaker_lost = ?, internet_available = ?, " +
                    "internet_need_recharged = ?, " +
                    "internet_not_available = ?, internet_others = ?, " +
                    "num_students = ?, num_youths = ?, num_farmers = ?, " +
                    "num_womens = ?, num_others = ?, latitude = ?, " +
                    "longitude = ?, sendToServer = 'N', modified = ? " +
                    "WHERE grampanchayat_id = ? AND visit_id = ? " +
                    "AND employee_id = ?;"
            // Values bind by position: the first 51 fill the SET placeholders in order, ending
            // with modifieds, and the last three fill the WHERE clause. Adding or moving a column
            // means editing both lists in step.
            val bindArgs = arrayOf<Any>(
                    upto_5AgeMales, upto_12AgeMales,
                    upto_19AgeMales, upto_24AgeMales,
                    above_25AgeMales, upto_5AgeFemales,
                    upto_12AgeFemales, upto_19AgeFemales,
                    upto_24AgeFemales, above_25AgeFemales,
                    upto_5AgeOthers, upto_12AgeOthers,
                    upto_19AgeOthers, upto_24AgeOthers,
                    above_25AgeOthers, phone_ok, tv_ok,
                    chrome_ok, monitor_ok, stick_ok,
                    speaker_ok, phone_not, tv_not,
                    chrome_not, monitor_not, stick_not,
                    speaker_not, phone_repair, tv_repair,
                    chrome_repair, monitor_repair,
                    stick_repair, speaker_repair,
                    phone_lost, tv_lost, chrome_lost,
                    monitor_lost, stick_lost,
                    speaker_lost, internet_available,
                    internet_rechargeNeed,
                    internet_notAvailable, internet_others,
                    num_students, num_youths, num_farmers,
                    num_womens, num_others, latit,
                    longit, modifieds,
                    grampanchayat_id, visit_id.toString(),
                    employee_id)

            // The database is closed after each call, so every call opens its own connection.
            val tempDB: SQLiteDatabase = this.writableDatabase
            tempDB.execSQL(updateQuery, bindArgs)
            tempDB.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun countLibrarianAuditVisit(employee_id: String, grampanchayat_id: String, visit_id: Int) : Int {
        var totalRecords: Int = 0
        return try {
            val tempDB: SQLiteDatabase = this.writableDatabase
            val selectQuery: String = "SELECT COUNT(*) FROM GDV_LIBRARIAN " +
                    "WHERE employee_id = ? AND grampanchayat_id = ? " +
                    "AND visit_id = ?;"
            // Bind order is employee_id, grampanchayat_id, visit_id, matching the WHERE clause
            // here. getLibrarianVisitDetails uses a different order to match its own clause.
            val cursor: Cursor = tempDB.rawQuery(selectQuery, arrayOf(employee_id, grampanchayat_id, visit_id.toString()))
            // COUNT(*) always returns exactly one row, so with no matches this reads 0.
            if ((cursor.count > 0) && (cursor.moveToFirst())) {
                totalRecords = cursor.getInt(0)
            }
            tempDB.close()
            totalRecords
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    fun  getLibrarianVisitDetails(employee_id: String, grampanchayat_id: String, visit_id: Int) : HashMap<String, String> {
        val data = HashMap<String, String>()
        // The query uses SELECT *, so the fixed indexes below depend on the table's column order.
        // A column added or moved in GDV_LIBRARIAN shifts every index after it.
        val selectQuery : String = "SELECT * FROM GDV_LIBRARIAN WHERE grampanchayat_id = ? " +
                "AND employee_id=? AND visit_id = ?;"

        val tempDB : SQLiteDatabase = this.readableDatabase
        // Bind order is grampanchayat_id, employee_id, visit_id, matching this WHERE clause.
        val cursor : Cursor = tempDB.rawQuery(selectQuery, arrayOf(grampanchayat_id, employee_id, visit_id.toString()))
        // The result of moveToFirst is not checked. The count test below guards the reads instead.
        cursor.moveToFirst()

        // Only the first matching row is read. With no match, the returned map is empty rather
        // than null.
        if (cursor.count > 0) {
            // Keys are the column names. Index 0 is taken as the row id and 59 as modified, so the
            // table is expected to have at least 60 columns.
            data.put("id", cursor.getString(0))
            data.put("grampanchayat_id", cursor.getString(1))
            data.put("visit_id", cursor.getString(2))
            data.put("visit_name", cursor.getString(3))

            data.put("registered_members", cursor.getString(4))
            data.put("from_dm", cursor.getString(5))
            data.put("from_hetaishi", cursor.getString(6))
            data.put("from_sikshanapedia", cursor.getString(7))
            data.put("from_youtube", cursor.getString(8))
            data.put("from_others", cursor.getString(9))
            data.put("content_academics", cursor.getString(10))
            data.put("content_skills", cursor.getString(11))
            data.put("content_stories", cursor.getString(12))
            data.put("content_fln", cursor.getString(13))
            data.put("used_academic", cursor.getString(14))
            data.put("used_skills", cursor.getString(15))
            data.put("used_stories", cursor.getString(16))

            data.put("used_fln", cursor.getString(17))
            data.put("age_5_male", cursor.getString(18))
            data.put("age_12_male", cursor.getString(19))
            data.put("age_19_male", cursor.getString(20))
            data.put("age_24_male", cursor.getString(21))
            data.put("age_25_male", cursor.getString(22))
            data.put("age_5_female", cursor.getString(23))

            data.put("age_12_female", cursor.getString(24))
            data.put("age_19_female", cursor.getString(25))
            data.put("age_24_female", cursor.getString(26))
            data.put("age_25_female", cursor.getString(27))
            data.put("age_5_others", cursor.getString(28))
            data.put("age_12_others", cursor.getString(29))

            data.put("age_19_others", cursor.getString(30))
            data.put("age_24_others", cursor.getString(31))
            data.put("age_25_others", cursor.getString(32))

            data.put("device_used_womens", cursor.getString(33))
            data.put("device_used_farmers", cursor.getString(34))
            data.put("device_used_teachers", cursor.getString(35))

            data.put("device_used_departments", cursor.getString(36))
            data.put("device_used_others", cursor.getString(37))
            data.put("for_youtube", cursor.getString(38))

            data.put("for_search", cursor.getString(39))
            data.put("for_online_classes", cursor.getString(40))
            data.put("tm_News", cursor.getString(41))

            data.put("tm_Movies", cursor.getString(42))
            data.put("tm_training", cursor.getString(43))
            data.put("tm_information", cursor.getString(44))
            data.put("tm_others", cursor.getString(45))
            data.put("visit_pdo", cursor.getString(46))
            data.put("visit_eo", cursor.getString(47))
            data.put("visit_ceo", cursor.getString(48))
            data.put("visit_commissioner", cursor.getString(49))
            data.put("visit_ps", cursor.getString(50))
            data.put("visit_others", cursor.getString(51))
            data.put("member_reg_solvatro", cursor.getString(52))
            data.put("member_reg_others", cursor.getString(53))

            data.put("latitude", cursor.getString(54))
            data.put("longitude", cursor.getString(55))
            data.put("employee_id", cursor.getString(56))

            data.put("sendToServer", cursor.getString(57))
            data.put("created", cursor.getString(58))
            data.put("modified", cursor.getString(59))
        }

        cursor.close()
        tempDB.close()
        return data
    }

}
