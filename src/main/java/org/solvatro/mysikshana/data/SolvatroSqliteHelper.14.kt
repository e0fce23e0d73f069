package org.solvatro.mysikshana.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.GsonBuilder

// SQLite helper for records that wait to be sent to the server: row counts, JSON export
// and delete routines for the checklist, PQA school, PQA class and PQA club tables,
// plus a row count for the FLN language table.
class SolvatroSqliteHelper (context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {
    companion object {
        // Tables
        private val TABLE_CHECKLIST = "CHECKLISTS"
        private val TABLE_PQA_SCHOOL = "PQA_SCHOOL"
        private val TABLE_PQA_CLASS = "PQA_CLASS"
        private val TABLE_PQA_CLUB = "PQA_CLUB"
        private val TABLE_FLN_LANGUAGE = "FLN_LANGUAGE"
    }

    /**
     * Number of checklist rows still waiting to be sent. It returns 0 both when none are pending
     * and when the query fails.
     */
    fun countChecklist(): Int {
        var count = 0
        try {
            val db = this.writableDatabase
            // Only rows flagged 'N' count as pending. Rows marked 'Y' by
            // updateChecklistToSentStatus are excluded.
            val query = "SELECT COUNT(*) FROM $TABLE_CHECKLIST WHERE sendToServer = 'N'"
            val cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                val result = cursor.getInt(0)
                count = result
            }
            // Each method opens the database and closes it again before returning, so no
            // connection is kept between calls.
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return count
    }

    /**
     * Builds a JSON array with one object per pending checklist row, keyed by the names below. It
     * returns "[]" when no row is pending and "" when any step throws, so callers can tell the two
     * cases apart.
     */
    fun composeJSONFromSQLLiteChecklistTable() : String{
        var result = ""
        try {
            val checklists = ArrayList<HashMap<String, String>>()
            val db = this.writableDatabase
            val query = "SELECT * FROM " +
                    "$TABLE_CHECKLIST WHERE sendToServer = 'N';"
            val cursor: Cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                do {
                    val checklist = HashMap<String, String>()
                    // Columns are read by position from SELECT *, so each index depends on the
                    // table's physical column order. Index 49 is sendToServer, which is always 'N'
                    // here because of the WHERE filter.
                    checklist["id"] = cursor.getString(0)
                    checklist["school_id"] = cursor.getString(1)
                    checklist["checklist_date"] = cursor.getString(2)
                    checklist["checklist_id"] = cursor.getString(3)
                    checklist["program_id"] = cursor.getString(4)
                    checklist["program_code"] = cursor.getString(5)
                    checklist["program_name"] = cursor.getString(6)
                    checklist["category"] = cursor.getString(7)
                    checklist["description"] = cursor.getString(8)
                    checklist["visit_id"] = cursor.getString(9)
                    checklist["visit_name"] = cursor.getString(10)
                    checklist["start_date"] = cursor.getString(11)
                    checklist["end_date"] = cursor.getString(12)
                    checklist["data_level"] = cursor.getString(13)
                    checklist["response"] = cursor.getString(14)
                    checklist["prompt_mssg"] = cursor.getString(15)
                    checklist["proof"] = cursor.getString(16)
                    checklist["sch_num"] = cursor.getString(17)
                    checklist["sch_yes"] = cursor.getString(18)
                    checklist["lkg_num"] = cursor.getString(19)
                    checklist["lkg_yes"] = cursor.getString(20)
                    checklist["ukg_num"] = cursor.getString(21)
                    checklist["ukg_yes"] = cursor.getString(22)
                    checklist["c1_num"] = cursor.getString(23)
                    checklist["c1_yes"] = cursor.getString(24)
                    checklist["c2_num"] = cursor.getString(25)
                    checklist["c2_yes"] = cursor.getString(26)
                    checklist["c3_num"] = cursor.getString(27)
                    checklist["c3_yes"] = cursor.getString(28)
                    checklist["c4_num"] = cursor.getString(29)
                    checklist["c4_yes"] = cursor.getString(30)
                    checklist["c5_num"] = cursor.getString(31)
                    checklist["c5_yes"] = cursor.getString(32)
                    checklist["c6_num"] = cursor.getString(33)
                    checklist["c6_yes"] = cursor.getString(34)
                    checklist["c7_num"] = cursor.getString(35)
                    checklist["c7_yes"] = cursor.getString(36)
                    checklist["c8_num"] = cursor.getString(37)
                    checklist["c8_yes"] = cursor.getString(38)
                    checklist["c9_num"] = cursor.getString(39)
                    checklist["c9_yes"] = cursor.getString(40)
                    checklist["c10_num"] = cursor.getString(41)
                    checklist["c10_yes"] = cursor.getString(42)
                    checklist["scale_rating"] = cursor.getString(43)
                    checklist["reasons"] = cursor.getString(44)
                    checklist["steps"] = cursor.getString(45)
                    checklist["latitude"] = cursor.getString(46)
                    checklist["longitude"] = cursor.getString(47)
                    checklist["employee_id"] = cursor.getString(48)
                    checklist["sendToServer"] = cursor.getString(49)
                    checklist["created"] = cursor.getString(50)
                    checklist["modified"] = cursor.getString(51)

                    checklists.add(checklist)
                } while (cursor.moveToNext())
            }

            // The cursor is closed before the database it reads from.
            cursor.close()
            db.close()

            // Rows to JSON format
            val gson = GsonBuilder().create()
            // Gson writes each HashMap as a JSON object, so the key order inside an object follows
            // HashMap iteration order, not column order.
            result = gson.toJson(checklists)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        // Stays "" if the query or serialisation failed, because the catch block leaves result
        // untouched.
        return result
    }

    /**
     * Marks checklist rows as sent after an upload. Any failure is caught and ignored, so the
     * caller gets no signal that the update did not run.
     */
    fun updateChecklistToSentStatus() {
        try {
            val db = this.writableDatabase
            // Sets sendToServer to 'Y' on every row of the table, because the statement has no
            // WHERE clause; it does not limit itself to the rows the export read.
            val sql = "UPDATE $TABLE_CHECKLIST SET sendToServer='Y';"

            db.execSQL(sql)
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
    }

    /**
     * Number of PQA school rows still waiting to be sent. It returns 0 both when none are pending
     * and when the query fails.
     */
    fun countPQASchool(): Int {
        var count = 0
        try {
            val db = this.writableDatabase
            val query = "SELECT COUNT(*) FROM $TABLE_PQA_SCHOOL WHERE sendToServer = 'N'"
            val cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                val result = cursor.getInt(0)
                count = result
            }
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return count
    }

    /**
     * Builds a JSON array with one object per pending PQA school row. It returns "[]" when no row
     * is pending and "" when any step throws.
     */
    fun composeJSONFromSQLitePQASchoolTable() : String{
        var result = ""
        try {
            val pqaSchedules = ArrayList<HashMap<String, String>>()
            val db = this.writableDatabase
            // Columns are listed by name, so the indexes below follow this list rather than the
            // table layout. A column added in the middle shifts every later index. sendToServer is
            // not selected, so it is not part of the JSON.
            val query = "SELECT id, school_id, qa_date, intv_name, intv_type, " +
                    "training, poster_useful, visit_date, talk_stars, talk_maps, talk_workbooks, " +
                    "talk_peer, talk_club, latitude, longitude, employee_id, created " +
                    "FROM $TABLE_PQA_SCHOOL WHERE sendToServer = 'N';"
            val cursor: Cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                do {
                    val pqaSchedule = HashMap<String, String>()
                    pqaSchedule["id"] = cursor.getString(0)
                    pqaSchedule["school_id"] = cursor.getString(1)
                    pqaSchedule["qa_date"] = cursor.getString(2)
                    pqaSchedule["intv_name"] = cursor.getString(3)
                    pqaSchedule["intv_type"] = cursor.getString(4)
                    pqaSchedule["training"] = cursor.getString(5)

                    pqaSchedule["poster_useful"] = cursor.getString(6)
                    pqaSchedule["visit_date"] = cursor.getString(7)
                    pqaSchedule["talk_stars"] = cursor.getString(8)
                    pqaSchedule["talk_maps"] = cursor.getString(9)
                    pqaSchedule["talk_workbooks"] = cursor.getString(10)
                    pqaSchedule["talk_peer"] = cursor.getString(11)
                    pqaSchedule["talk_club"] = cursor.getString(12)
                    pqaSchedule["latitude"] = cursor.getString(13)
                    pqaSchedule["longitude"] = cursor.getString(14)
                    pqaSchedule["employee_id"] = cursor.getString(15)
                    pqaSchedule["created"] = cursor.getString(16)

                    pqaSchedules.add(pqaSchedule)
                } while (cursor.moveToNext())
            }

            cursor.close()
            db.close()

            // Rows to JSON format
            val gson = GsonBuilder().create()
            result = gson.toJson(pqaSchedules)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return result
    }

    /**
     * Empties the PQA school table once its rows have been sent, instead of flagging them the way
     * checklists are flagged.
     */
    fun deletePQASchool() {
        try {
            val db = this.writableDatabase
            // Removes every row of the table, whatever its sendToServer value. The export above
            // reads only rows still flagged 'N'.
            val sql = "DELETE FROM $TABLE_PQA_SCHOOL;"

            db.execSQL(sql)
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
    }

    /**
     * Number of PQA class rows still waiting to be sent. It returns 0 both when none are pending
     * and when the query fails.
     */
    fun countPQAClass(): Int {
        var count = 0
        try {
            val db = this.writableDatabase
            val query = "SELECT COUNT(*) FROM $TABLE_PQA_CLASS WHERE sendToServer = 'N'"
            val cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                val result = cursor.getInt(0)
                count = result
            }
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return count
    }

    /**
     * Builds a JSON array with one object per pending PQA class row. It returns "[]" when no row
     * is pending and "" when any step throws.
     */
    fun composeJSONFromSQLitePQAClassTable() : String{
        var result = ""
        try {
            val pqaClasses = ArrayList<HashMap<String, String>>()
            val db = this.writableDatabase
            // This list has 33 columns, read below as indexes 0 to 32. The order here must match
            // the order of the getString calls.
            val query = "SELECT id, school_id, qa_date, class4, class5, " +
                    "class6, class7, class8, class9, stars_teacher, stars_hm, stars_crp, " +
                    "stars_club, stars_academic, stars_attendance, stars_sports, stars_clean, " +
                    "stars_cultural, stars_other, workbook_teacher, workbook_hm, workbook_crp, " +
                    "workbook_club, map_teacher, map_hm, map_crp, map_club, stickers, map_parent, " +
                    "latitude, longitude, employee_id, created FROM $TABLE_PQA_CLASS WHERE sendToServer = 'N';"
            val cursor: Cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                do {
                    val pqaClass = HashMap<String, String>()
                    pqaClass["id"] = cursor.getString(0)
                    pqaClass["school_id"] = cursor.getString(1)
                    pqaClass["qa_date"] = cursor.getString(2)
                    pqaClass["class4"] = cursor.getString(3)
                    pqaClass["class5"] = cursor.getString(4)
                    pqaClass["class6"] = cursor.getString(5)

                    pqaClass["class7"] = cursor.getString(6)
                    pqaClass["class8"] = cursor.getString(7)
                    pqaClass["class9"] = cursor.getString(8)
                    pqaClass["stars_teacher"] = cursor.getString(9)
                    pqaClass["stars_hm"] = cursor.getString(10)
                    pqaClass["stars_crp"] = cursor.getString(11)
                    pqaClass["stars_club"] = cursor.getString(12)
                    pqaClass["stars_academic"] = cursor.getString(13)
                    pqaClass["stars_attendance"] = cursor.getString(14)
                    pqaClass["stars_sports"] = cursor.getString(15)
                    pqaClass["stars_clean"] = cursor.getString(16)
                    pqaClass["stars_cultural"] = cursor.getString(17)
                    pqaClass["stars_other"] = cursor.getString(18)
                    pqaClass["workbook_teacher"] = cursor.getString(19)
                    pqaClass["workbook_hm"] = cursor.getString(20)
                    pqaClass["workbook_crp"] = cursor.getString(21)
                    pqaClass["workbook_club"] = cursor.getString(22)
                    pqaClass["map_teacher"] = cursor.getString(23)
                    pqaClass["map_hm"] = cursor.getString(24)
                    pqaClass["map_crp"] = cursor.getString(25)
                    pqaClass["map_club"] = cursor.getString(26)
                    pqaClass["stickers"] = cursor.getString(27)
                    pqaClass["map_parent"] = cursor.getString(28)
                    pqaClass["latitude"] = cursor.getString(29)
                    pqaClass["longitude"] = cursor.getString(30)
                    pqaClass["employee_id"] = cursor.getString(31)
                    pqaClass["created"] = cursor.getString(32)

                    pqaClasses.add(pqaClass)
                } while (cursor.moveToNext())
            }

            cursor.close()
            db.close()

            // Rows to JSON format
            val gson = GsonBuilder().create()
            result = gson.toJson(pqaClasses)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return result
    }

    /**
     * Removes every row of the PQA class table, whatever its sendToServer value.
     */
    fun deletePQAClass() {
        try {
            val db = this.writableDatabase
            val sql = "DELETE FROM $TABLE_PQA_CLASS;"

            db.execSQL(sql)
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
    }

    /**
     * Number of PQA club rows still waiting to be sent. It returns 0 both when none are pending
     * and when the query fails.
     */
    fun countPQAClub(): Int {
        var count = 0
        try {
            val db = this.writableDatabase
            val query = "SELECT COUNT(*) FROM $TABLE_PQA_CLUB WHERE sendToServer = 'N'"
            val cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                val result = cursor.getInt(0)
                count = result
            }
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return count
    }

    /**
     * Builds a JSON array with one object per pending PQA club row. It returns "[]" when no row is
     * pending and "" when any step throws.
     */
    fun composeJSONFromSQLitePQAClubTable() : String{
        var result = ""
        try {
            val pqaClubs = ArrayList<HashMap<String, String>>()
            val db = this.writableDatabase
            // This list has 20 columns, read below as indexes 0 to 19. The order here must match
            // the order of the getString calls.
            val query = "SELECT id, school_id, qa_date, crp_discuss, club_meet_day, " +
                    "teacher_attend, log_teacher, log_hm, log_crp, rec_teacher, rec_hm, rec_club, " +
                    "crp_check, club_fill, poster_useful, club_peer, latitude, longitude, employee_id, created " +
                    "FROM $TABLE_PQA_CLUB WHERE sendToServer = 'N';"
            val cursor: Cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                do {
                    val pqaClub = HashMap<String, String>()
                    pqaClub["id"] = cursor.getString(0)
                    pqaClub["school_id"] = cursor.getString(1)
                    pqaClub["qa_date"] = cursor.getString(2)
                    pqaClub["crp_discuss"] = cursor.getString(3)
                    pqaClub["club_meet_day"] = cursor.getString(4)
                    pqaClub["teacher_attend"] = cursor.getString(5)

                    pqaClub["log_teacher"] = cursor.getString(6)
                    pqaClub["log_hm"] = cursor.getString(7)
                    pqaClub["log_crp"] = cursor.getString(8)
                    pqaClub["rec_teacher"] = cursor.getString(9)
                    pqaClub["rec_hm"] = cursor.getString(10)
                    pqaClub["rec_club"] = cursor.getString(11)
                    pqaClub["crp_check"] = cursor.getString(12)
                    pqaClub["club_fill"] = cursor.getString(13)
                    pqaClub["poster_useful"] = cursor.getString(14)
                    pqaClub["club_peer"] = cursor.getString(15)
                    pqaClub["latitude"] = cursor.getString(16)
                    pqaClub["longitude"] = cursor.getString(17)
                    pqaClub["employee_id"] = cursor.getString(18)
                    pqaClub["created"] = cursor.getString(19)

                    pqaClubs.add(pqaClub)
                } while (cursor.moveToNext())
            }

            cursor.close()
            db.close()

            // Rows to JSON format
            val gson = GsonBuilder().create()
            result = gson.toJson(pqaClubs)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return result
    }

    /**
     * Removes every row of the PQA club table, whatever its sendToServer value.
     */
    fun deletePQAClub() {
        try {
            val db = this.writableDatabase
            val sql = "DELETE FROM $TABLE_PQA_CLUB;"

            db.execSQL(sql)
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
    }

    /**
     * Counts pending rows in the FLN_LANGUAGE table. It returns 0 both when none are pending and
     * when the query fails.
     */
    fun countFLNVernacular(): Int {
        var count = 0
        try {
            val db = this.writableDatabase
            val query = "SELECT COUNT(*) FROM $TABLE_FLN_LANGUAGE WHERE sendToServer = 'N'"
            val cursor = db.rawQuery(query, null)
            if (cursor.moveToFirst()) {
                val result = cursor.getInt(0)
                count = result
            }
            db.close()
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return count
    }
}
