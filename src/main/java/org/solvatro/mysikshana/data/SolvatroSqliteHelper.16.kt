package org.solvatro.mysikshana.data

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.GsonBuilder
import java.util.ArrayList
import java.util.HashMap

// GDV export and update routines: each table's unsent-row count, its JSON
// export of unsent rows, and the step that marks those rows as sent.
class SolvatroSqliteHelper(context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int): SQLiteOpenHelper(context, name, factory, version) {
    /**
     * These names are joined straight into the SQL strings below, so they must stay valid SQLite
     * identifiers.
     */
    companion object {
        private const val TABLE_GDV_LIBRARY = "GDV_LIBRARY"
        private const val TABLE_GDV_LIBRARIAN = "GDV_LIBRARIAN"
        private const val TABLE_GDV_DMS = "GDV_DMS"
        private const val TABLE_GDV_STAKEHOLDER = "GDV_STAKEHOLDER"
    }

    fun updateGDVLibrary() {
        try{
            val db = this.writableDatabase
            // Marks every row in the table as sent, with no filter on the current value. Rows
            // inserted after the last export are marked too, so call this only once that export
            // has been delivered.
            val updateQuery = "UPDATE "+ TABLE_GDV_LIBRARY +" SET sendToServer = 'Y';"
            db.execSQL(updateQuery)
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
    }

    // Get Unsynced Records 
    @SuppressLint("Recycle", "UseSparseArrays")
    fun countGDVLibrarian(): Int {
        // Stays 0 when the query throws, so an error reads the same as having nothing to sync.
        var result = 0
        try{
            val db = this.writableDatabase
            // Only rows whose sendToServer is exactly 'N' are counted. NULL or any other value is
            // neither counted nor exported.
            val count = db.rawQuery("SELECT COUNT(*) FROM "+ TABLE_GDV_LIBRARIAN +" WHERE sendToServer = 'N'", null)
            // COUNT(*) always yields one row, so this fails only if the query itself fails.
            if (count.moveToFirst()) {
                result = count.getInt(0)
            }
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    // Get Unsynced GDV Librarian table data
    fun composeJSONFromSQLiteGDVLibrarianTable(): String {
        // An empty string is returned only when something throws. With no unsent rows the result
        // is "[]", so callers can tell an error from an empty export.
        var result = ""
        try {
            val wordList = ArrayList<HashMap<String, String?>>()
            val db = this.writableDatabase
            // Column order here fixes the getString index below: id is 0 and modified is 59, 60
            // columns in all. Adding or moving a column means renumbering every later index.
            val selectQuery = "SELECT id, grampanchayat_id, visit_id, visit_name, registered_members, from_dm, from_hetaishi, from_sikshanapedia, from_youtube, from_others, content_academics, content_skills, content_stories, content_fln, used_academic, used_skills, used_stories, used_fln, age_5_male, age_12_male, age_19_male, age_24_male, age_25_male, age_5_female, age_12_female, age_19_female, age_24_female, age_25_female, age_5_others, age_12_others, age_19_others, age_24_others, age_25_others, device_used_womens, device_used_farmers, device_used_teachers, device_used_departments, device_used_others, for_youtube, for_search, for_online_classes, tm_News, tm_Movies, tm_training, tm_information, tm_others, visit_pdo, visit_eo, visit_ceo, visit_commissioner, visit_ps, visit_others, member_reg_solvatro, member_reg_others, latitude, longitude, employee_id, sendToServer, created, modified FROM "+ TABLE_GDV_LIBRARIAN +" WHERE sendToServer = 'N';"
            val c = db.rawQuery(selectQuery, null)
            if (c.moveToFirst()) {
                do {
                    val map = HashMap<String, String?>()
                    // getString returns a numeric column as text, so a stored 5 is exported as
                    // "5". A NULL column gives null, and the default Gson builder leaves that key
                    // out of the row's object.
                    map["id"] = c.getString(0)
                    map["grampanchayat_id"] = c.getString(1)
                    map["visit_id"] = c.getString(2)
                    map["visit_name"] = c.getString(3)
                    map["registered_members"] = c.getString(4)
                    map["from_dm"] = c.getString(5)
                    map["from_hetaishi"] = c.getString(6)
                    map["from_sikshanapedia"] = c.getString(7)
                    map["from_youtube"] = c.getString(8)
                    map["from_others"] = c.getString(9)
                    map["content_academics"] = c.getString(10)
                    map["content_skills"] = c.getString(11)
                    map["content_stories"] = c.getString(12)
                    map["content_fln"] = c.getString(13)
                    map["used_academic"] = c.getString(14)
                    map["used_skills"] = c.getString(15)
                    map["used_stories"] = c.getString(16)
                    map["used_fln"] = c.getString(17)
                    map["age_5_male"] = c.getString(18)
                    map["age_12_male"] = c.getString(19)
                    map["age_19_male"] = c.getString(20)
                    map["age_24_male"] = c.getString(21)
                    map["age_25_male"] = c.getString(22)
                    map["age_5_female"] = c.getString(23)
                    map["age_12_female"] = c.getString(24)
                    map["age_19_female"] = c.getString(25)
                    map["age_24_female"] = c.getString(26)
                    map["age_25_female"] = c.getString(27)
                    map["age_5_others"] = c.getString(28)
                    map["age_12_others"] = c.getString(29)
                    map["age_19_others"] = c.getString(30)
                    map["age_24_others"] = c.getString(31)
                    map["age_25_others"] = c.getString(32)
                    map["device_used_womens"] = c.getString(33)
                    map["device_used_farmers"] = c.getString(34)
                    map["device_used_teachers"] = c.getString(35)
                    map["device_used_departments"] = c.getString(36)
                    map["device_used_others"] = c.getString(37)
                    map["for_youtube"] = c.getString(38)
                    map["for_search"] = c.getString(39)
                    map["for_online_classes"] = c.getString(40)
                    map["tm_News"] = c.getString(41)
                    map["tm_Movies"] = c.getString(42)
                    map["tm_training"] = c.getString(43)
                    map["tm_information"] = c.getString(44)
                    map["tm_others"] = c.getString(45)
                    map["visit_pdo"] = c.getString(46)
                    map["visit_eo"] = c.getString(47)
                    map["visit_ceo"] = c.getString(48)
                    map["visit_commissioner"] = c.getString(49)
                    map["visit_ps"] = c.getString(50)
                    map["visit_others"] = c.getString(51)
                    map["member_reg_solvatro"] = c.getString(52)
                    map["member_reg_others"] = c.getString(53)
                    map["latitude"] = c.getString(54)
                    map["longitude"] = c.getString(55)
                    map["employee_id"] = c.getString(56)
                    // Always 'N' here because of the WHERE clause, since this state is read before
                    // the update marks the rows.
                    map["sendToServer"] = c.getString(57)
                    map["created"] = c.getString(58)
                    map["modified"] = c.getString(59)
                    wordList.add(map)
                } while (c.moveToNext())
            }
            c.close()
            db.close()
            // Rows are HashMaps, so key order inside each JSON object is not fixed. Rows appear in
            // cursor order.
            val gson = GsonBuilder().create()
            result = gson.toJson(wordList)
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    /**
     * Sets the whole librarian table to 'Y', including rows added after
     * composeJSONFromSQLiteGDVLibrarianTable ran. Rows marked here drop out of both the count and
     * the export.
     */
    fun updateGDVLibrarian() {
        try{
            val db = this.writableDatabase
            val updateQuery = "UPDATE "+ TABLE_GDV_LIBRARIAN +" SET sendToServer = 'Y';"
            db.execSQL(updateQuery)
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
    }

    // Get Unsynced Records
    @SuppressLint("Recycle", "UseSparseArrays")
    fun countGDVDMS(): Int {
        // Returns 0 both when no DMS row is unsent and when the query throws.
        var result = 0
        try{
            val db = this.writableDatabase
            val count = db.rawQuery("SELECT COUNT(*) FROM "+ TABLE_GDV_DMS +" WHERE sendToServer = 'N'", null)
            if (count.moveToFirst()) {
                result = count.getInt(0)
            }
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    // Get Unsynced GDV DMs table data
    fun composeJSONFromSQLiteGDVDMsTable(): String {
        // Returns "" on an exception and "[]" when no row is unsent.
        var result = ""
        try {
            val wordList = ArrayList<HashMap<String, String?>>()
            val db = this.writableDatabase
            // 58 columns, from id at 0 to modified at 57. Each getString index below must match
            // this order.
            val selectQuery = "SELECT id, grampanchayat_id, visit_id, visit_name, age_5_male, age_12_male, age_19_male, age_24_male, age_25_male, age_5_female, age_12_female, age_19_female, age_24_female, age_25_female, age_5_others, age_12_others, age_19_others, age_24_others, age_25_others, phone_ok, tv_ok, chrome_ok, monitor_ok, astick_ok, speaker_ok, phone_not, tv_not, chrome_not, monitor_not, astick_not, speaker_not, phone_repair, tv_repair, chrome_repair, monitor_repair, astick_repair, speaker_repair, phone_lost, tv_lost, chrome_lost, monitor_lost, astick_lost, speaker_lost, internet_available, internet_need_recharged, internet_not_available, internet_others, num_students, num_youths, num_farmers, num_womens, num_others, latitude, longitude, employee_id, sendToServer, created, modified FROM "+ TABLE_GDV_DMS +" WHERE sendToServer = 'N';";
            val c = db.rawQuery(selectQuery, null)
            if (c.moveToFirst()) {
                do {
                    val map = HashMap<String, String?>()
                    map["id"] = c.getString(0)
                    map["grampanchayat_id"] = c.getString(1)
                    map["visit_id"] = c.getString(2)
                    map["visit_name"] = c.getString(3)
                    map["age_5_male"] = c.getString(4)
                    map["age_12_male"] = c.getString(5)
                    map["age_19_male"] = c.getString(6)
                    map["age_24_male"] = c.getString(7)
                    map["age_25_male"] = c.getString(8)
                    map["age_5_female"] = c.getString(9)
                    map["age_12_female"] = c.getString(10)
                    map["age_19_female"] = c.getString(11)
                    map["age_24_female"] = c.getString(12)
                    map["age_25_female"] = c.getString(13)
                    map["age_5_others"] = c.getString(14)
                    map["age_12_others"] = c.getString(15)
                    map["age_19_others"] = c.getString(16)
                    map["age_24_others"] = c.getString(17)
                    map["age_25_others"] = c.getString(18)
                    map["phone_ok"] = c.getString(19)
                    map["tv_ok"] = c.getString(20)
                    map["chrome_ok"] = c.getString(21)
                    map["monitor_ok"] = c.getString(22)
                    map["astick_ok"] = c.getString(23)
                    map["speaker_ok"] = c.getString(24)
                    map["phone_not"] = c.getString(25)
                    map["tv_not"] = c.getString(26)
                    map["chrome_not"] = c.getString(27)
                    map["monitor_not"] = c.getString(28)
                    map["astick_not"] = c.getString(29)
                    map["speaker_not"] = c.getString(30)
                    map["phone_repair"] = c.getString(31)
                    map["tv_repair"] = c.getString(32)
                    map["chrome_repair"] = c.getString(33)
                    map["monitor_repair"] = c.getString(34)
                    map["astick_repair"] = c.getString(35)
                    map["speaker_repair"] = c.getString(36)
                    map["phone_lost"] = c.getString(37)
                    map["tv_lost"] = c.getString(38)
                    map["chrome_lost"] = c.getString(39)
                    map["monitor_lost"] = c.getString(40)
                    map["astick_lost"] = c.getString(41)
                    map["speaker_lost"] = c.getString(42)
                    map["internet_available"] = c.getString(43)
                    // The index follows the column's position in the SELECT list, not the order of
                    // these assignments. internet_need_recharged is column 44 and
                    // internet_not_available is column 45.
                    map["internet_not_available"] = c.getString(45)
                    map["internet_need_recharged"] = c.getString(44)
                    map["internet_others"] = c.getString(46)
                    map["num_students"] = c.getString(47)
                    map["num_youths"] = c.getString(48)
                    map["num_farmers"] = c.getString(49)
                    map["num_womens"] = c.getString(50)
                    map["num_others"] = c.getString(51)
                    map["latitude"] = c.getString(52)
                    map["longitude"] = c.getString(53)
                    map["employee_id"] = c.getString(54)
                    map["sendToServer"] = c.getString(55)
                    map["created"] = c.getString(56)
                    map["modified"] = c.getString(57)
                    wordList.add(map)
                } while (c.moveToNext())
            }
            c.close()
            db.close()
            val gson = GsonBuilder().create()
            result = gson.toJson(wordList)
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    /**
     * Sets every DMS row to 'Y' with no filter, including rows added after
     * composeJSONFromSQLiteGDVDMsTable ran.
     */
    fun updateGDVDMs() {
        try{
            val db = this.writableDatabase
            val updateQuery = "UPDATE "+ TABLE_GDV_DMS +" SET sendToServer = 'Y';"
            db.execSQL(updateQuery)
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
    }

    // Get Unsynced Records
    @SuppressLint("Recycle", "UseSparseArrays")
    fun countGDVStakeholder(): Int {
        // Returns 0 both when no stakeholder row is unsent and when the query throws.
        var result = 0
        try{
            val db = this.writableDatabase
            val count = db.rawQuery("SELECT COUNT(*) FROM "+ TABLE_GDV_STAKEHOLDER +" WHERE sendToServer = 'N'", null)
            if (count.moveToFirst()) {
                result = count.getInt(0)
            }
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    // Get Unsynced GDV Stakeholder table data
    fun composeJSONFromSQLiteGDVStakeholderTable(): String {
        // Returns "" on an exception and "[]" when no row is unsent.
        var result = ""
        try {
            val wordList = ArrayList<HashMap<String, String?>>()
            val db = this.writableDatabase
            // 23 columns, from id at 0 to modified at 22. The getString indexes below rely on this
            // order.
            val selectQuery = "SELECT id, grampanchayat_id, visit_id, visit_name, read_books, read_news, device_use, digital_skill_use, for_others, device_for_use, device_others, gdv_usefull, help_librarian, help_pdo, help_hetaishi, help_dm, help_others, latitude, longitude, employee_id, sendToServer, created, modified FROM "+ TABLE_GDV_STAKEHOLDER +" WHERE sendToServer = 'N';"
            val c = db.rawQuery(selectQuery, null)
            if (c.moveToFirst()) {
                do {
                    val map = HashMap<String, String?>()
                    map["id"] = c.getString(0)
                    map["grampanchayat_id"] = c.getString(1)
                    map["visit_id"] = c.getString(2)
                    map["visit_name"] = c.getString(3)
                    map["read_books"] = c.getString(4)
                    map["read_news"] = c.getString(5)
                    map["device_use"] = c.getString(6)
                    map["digital_skill_use"] = c.getString(7)
                    map["for_others"] = c.getString(8)
                    map["device_for_use"] = c.getString(9)
                    map["device_others"] = c.getString(10)
                    map["gdv_usefull"] = c.getString(11)
                    map["help_librarian"] = c.getString(12)
                    map["help_pdo"] = c.getString(13)
                    map["help_hetaishi"] = c.getString(14)
                    map["help_dm"] = c.getString(15)
                    map["help_others"] = c.getString(16)
                    map["latitude"] = c.getString(17)
                    map["longitude"] = c.getString(18)
                    map["employee_id"] = c.getString(19)
                    map["sendToServer"] = c.getString(20)
                    map["created"] = c.getString(21)
                    map["modified"] = c.getString(22)
                    wordList.add(map)
                } while (c.moveToNext())
            }
            c.close()
            db.close()
            val gson = GsonBuilder().create()
            result = gson.toJson(wordList)
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    /**
     * Despite the variable name, this only updates the flag. Every stakeholder row becomes 'Y' and
     * none is removed, including rows added after the last export.
     */
    fun updateGDVStakeholder() {
        try{
            val db = this.writableDatabase
            val deleteQuery = "UPDATE "+ TABLE_GDV_STAKEHOLDER +" SET sendToServer = 'Y';"
            db.execSQL(deleteQuery)
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
    }
}
