package org.solvatro.mysikshana.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.solvatro.mysikshana.models.SolvatroModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Every query here opens writableDatabase, even read-only ones. Most counters and code lookups
 * swallow exceptions and return a default, while the list getters let SQL errors reach the caller.
 */
class SolvatroSqliteHelper(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int)
    : SQLiteOpenHelper(context, name, factory, version) {

    /**
     * Returns the id of the last row in id order, or "0" when the table is empty or the query
     * fails.
     */
    fun getMaxNotification(): String {
        var maxId = "0"
        val columnIndex = 0
        try {
            val db = this.writableDatabase
            // The ordering follows the stored type of id: if ids are stored as text, "9" sorts
            // after "10", so the last row is the largest by characters, not by number.
            val selectQuery = "SELECT id FROM NOTIFICATIONS ORDER BY id;"
            val cursor = db.rawQuery(selectQuery, null)

            if (cursor.count > 0) {
                cursor.moveToLast()
                maxId = cursor.getString(columnIndex)
            }

            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

        return maxId
    }

    fun countNotifications(): Int {
        var countId = 0
        val columnIndex = 0
        try {
            // The date is formatted in the device's default time zone and compared as text, so
            // this only matches date order while expire_date is stored as zero-padded yyyy-MM-dd.
            val dateFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(dateFormat)
            val currentDate = sdf.format(Calendar.getInstance().time)
            val db = this.writableDatabase
            // A row whose expire_date equals today still counts, because the comparison is >=.
            val selectQuery = "SELECT COUNT(*) FROM NOTIFICATIONS WHERE expire_date >= '$currentDate' ;;"
            val cursor = db.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                countId = cursor.getInt(columnIndex)
            }
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

        return countId
    }

    /**
     * Lists unexpired notifications as models. Unlike the counters, this has no try/catch, so a
     * failing query throws to the caller.
     */
    fun getNotifications(): ArrayList<SolvatroModel> {
        val resourceArray = ArrayList<SolvatroModel>()
        val dateFormat = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(dateFormat)
        val currentDate = sdf.format(Calendar.getInstance().time)

        // DISTINCT spans all nine columns, so only rows identical in every column collapse.
        val selectQuery = "SELECT DISTINCT id, title, message, file_url, scheduled, status, expire_date, created, modified" +
                " FROM NOTIFICATIONS WHERE expire_date >= '$currentDate' ORDER BY status, scheduled DESC;"

        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, null)

        if (cursor.moveToFirst()) {
            do {
                val notice = SolvatroModel()
                notice.setId(cursor.getString(0))
                notice.setTitle(cursor.getString(1))
                notice.setMssg(cursor.getString(2))
                notice.setFileUrl(cursor.getString(3))
                notice.setNotified(cursor.getString(4))
                notice.setStatus(cursor.getString(5))
                notice.setExpired(cursor.getString(6))
                notice.setCreated(cursor.getString(7))
                notice.setModified(cursor.getString(8))
                resourceArray.add(notice)
            } while (cursor.moveToNext())
        }
        return resourceArray
    }

    fun getCountNewNotification(): Int {
        var countId = 0
        val columnIndex = 0
        try {
            val dateFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(dateFormat)
            val currentDate = sdf.format(Calendar.getInstance().time)
            val db = this.writableDatabase
            // Same unexpired filter as countNotifications, limited to rows whose status is exactly
            // 'N'.
            val selectQuery =  "SELECT COUNT(*) FROM NOTIFICATIONS WHERE status = 'N' AND expire_date >= '$currentDate';"
            val cursor = db.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                countId = cursor.getInt(columnIndex)
            }
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

        return countId
    }

    /**
     * cutoffDate must be an eight-character yyyyMMdd string, because it is compared as text
     * against the rebuilt key.
     */
    fun deleteWhereAtHistory(cutoffDate: String) {
        try {
            val db = this.writableDatabase
            // start_time is rebuilt as yyyyMMdd from its dd?MM?yyyy form before comparing
            val selectQuery = "DELETE FROM WHEREAMI WHERE substr(start_time,7,4) " +
                    "|| substr(start_time,4,2) || substr(start_time,1,2) < ?;"
            db.execSQL(selectQuery, arrayOf<Any>(cutoffDate))
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    fun localSchools(): Int {
        var schoolCount = 0
        try {
            val db = this.writableDatabase
            // Rows in block 'DPMBRC' are left out of the count. Duplicate ids count once, and
            // failure gives 0.
            val selectQuery = "SELECT COUNT(DISTINCT id) FROM  SCHOOLS WHERE block_name != 'DPMBRC';"
            val cursor = db.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                schoolCount = cursor.getInt(0)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return schoolCount
    }

    fun localGrampanchayats(): Int {
        var gpCount = 0
        try {
            val db = this.writableDatabase
            // Counts every distinct id without the donor_id filter that the gram panchayat pickers
            // apply.
            val selectQuery = "SELECT COUNT(DISTINCT id) FROM GRAMPANCHAYAT;"
            val cursor = db.rawQuery(selectQuery, null)
            if (cursor.moveToFirst()) {
                gpCount = cursor.getInt(0)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return gpCount
    }

    /**
     * Each picker level takes its arguments from the levels above it: state, then district, block,
     * cluster, school.
     */
    fun getSchoolStates(): List<String> {
        val list = ArrayList<String>()

        // Same 'DPMBRC' exclusion as localSchools, so the picker and the count cover the same
        // rows.
        var selectQuery = "SELECT DISTINCT state_name FROM SCHOOLS WHERE block_name != 'DPMBRC' ORDER BY state_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, null)

        if (cursor.moveToFirst()) {
            do {
                // Because item is declared non-null, a NULL state_name here throws instead of
                // adding null.
                val item: String = cursor.getString(0)
                list.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return list
    }

    fun getSchoolDistricts(selectedStateName: String): List<String> {
        val list = ArrayList<String>()

        var selectQuery = "SELECT DISTINCT district_name FROM SCHOOLS WHERE state_name = ?" +
                " AND block_name != 'DPMBRC' ORDER BY district_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedStateName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                list.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return list
    }

    fun getSchoolBlocks(selectedStateName: String, selectedDistrictName: String): List<String> {
        val list = ArrayList<String>()

        var selectQuery = "SELECT DISTINCT block_name FROM SCHOOLS WHERE state_name = ?" +
                " AND district_name = ? AND block_name != 'DPMBRC' ORDER BY block_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedStateName, selectedDistrictName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                list.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return list
    }

    fun getSchoolClusters(selectedStateName: String, selectedDistrictName: String, selectedBlockName: String): List<String> {
        val list = ArrayList<String>()

        // Clusters named 'DPMCRC' are left out. Blocks are not filtered here, because the block is
        // already fixed by the arguments.
        var selectQuery = "SELECT DISTINCT cluster_name FROM SCHOOLS WHERE state_name=?" +
                " AND district_name = ? AND block_name = ?" +
                " AND cluster_name != 'DPMCRC' ORDER BY cluster_name ASC;"

        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedStateName, selectedDistrictName, selectedBlockName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                list.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return list
    }

    fun getSchools(selectedStateName: String, selectedDistrictName: String, selectedBlockName: String,
                   selectedClusterName: String): List<String> {
        val list = ArrayList<String>()

        // Neither 'DPMBRC' nor 'DPMCRC' is excluded at this level. Only exact matches on all four
        // names are returned.
        var selectQuery = "SELECT DISTINCT school_name FROM SCHOOLS WHERE state_name=?" +
                " AND district_name = ? AND block_name = ?" +
                " AND cluster_name = ? ORDER BY school_name ASC;"

        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery,
                arrayOf(selectedStateName, selectedDistrictName, selectedBlockName, selectedClusterName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                list.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return list
    }

    /**
     * If several school_id values match the five names, only the first row the cursor returns is
     * used. No match or any failure gives "".
     */
    fun getSchoolCodes(selectedStateName: String, selectedDistrictName: String, selectedBlockName: String,
                   selectedClusterName: String, selectedSchoolName: String): String {

        var schoolCode = ""
        try {
            var selectQuery = "SELECT DISTINCT school_id FROM SCHOOLS WHERE state_name = ?" +
                    " AND district_name = ? AND block_name = ?" +
                    " AND cluster_name = ? AND school_name = ?;"

            val db = this.writableDatabase
            val scode = db.rawQuery(selectQuery, arrayOf(selectedStateName, selectedDistrictName,
                    selectedBlockName, selectedClusterName, selectedSchoolName))

            if (scode.moveToFirst()) {
                schoolCode = scode.getString(0)
            }
            scode.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
            schoolCode = ""
        }
        return  schoolCode
    }

    fun getGrampanchayatStates(): List<String> {
        val stateList = ArrayList<String>()

        // donor_id is compared with the text '0'. For a column stored as text, this is character
        // order rather than numeric order.
        var selectQuery = "SELECT DISTINCT state_name FROM GRAMPANCHAYAT WHERE donor_id > '0' ORDER BY state_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, null)

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                stateList.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return stateList
    }

    fun getGrampanchayatDistricts(selectedGpStateName: String): List<String> {
        val districtList = ArrayList<String>()

        var selectQuery = "SELECT DISTINCT district_name FROM GRAMPANCHAYAT WHERE state_name = ?" +
                " AND donor_id > '0' ORDER BY district_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedGpStateName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                districtList.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return districtList
    }

    fun getGrampanchayatTaluks(selectedGpStateName: String, selectedGpDistrictName: String): List<String> {
        val talukList = ArrayList<String>()

        var selectQuery = "SELECT DISTINCT taluk_name FROM GRAMPANCHAYAT WHERE state_name = ?" +
                " AND district_name = ? AND donor_id > '0' ORDER BY taluk_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(selectedGpStateName, selectedGpDistrictName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                talukList.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return talukList
    }

    fun getGrampanchayats(selectedGpStateName: String, selectedGpDistrictName: String, selectedGpTalukName: String): List<String> {
        val grampanchayatList = ArrayList<String>()

        // There is no donor_id filter here. Every gram panchayat in the chosen taluk is listed,
        // including ones whose donor_id would fail the filter above.
        var selectQuery = "SELECT DISTINCT grampanchayat_name FROM GRAMPANCHAYAT WHERE state_name = ?" +
                " AND district_name = ? AND taluk_name = ?" +
                " ORDER BY grampanchayat_name ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery,
                arrayOf(selectedGpStateName, selectedGpDistrictName, selectedGpTalukName))

        if (cursor.moveToFirst()) {
            do {
                val item: String = cursor.getString(0)
                grampanchayatList.add(item)

            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return grampanchayatList
    }

    /**
     * Returns the first matching grampanchayat_id, or "" when nothing matches or the query fails.
     */
    fun getGrampanchayatCode(selectedGpStateName: String, selectedGpDistrictName: String, selectedGpTalukName: String,
                            selectedGramPanchayatName: String) : String {

        var schoolCode = ""
        try {
            var selectQuery = "SELECT DISTINCT grampanchayat_id FROM GRAMPANCHAYAT WHERE state_name = ?" +
                    " AND district_name = ? AND taluk_name = ?" +
                    " AND grampanchayat_name = ? ;"

            val db = this.writableDatabase
            val scode = db.rawQuery(selectQuery, arrayOf(selectedGpStateName, selectedGpDistrictName,
                    selectedGpTalukName, selectedGramPanchayatName))

            if (scode.moveToFirst()) {
                schoolCode = scode.getString(0)
            }
            scode.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
            schoolCode = ""
        }
        return  schoolCode
    }

    fun countTodayWhereAmI(today_date: String): Int {
        var countDate = 0
        try {
            val db = this.writableDatabase
            // This is an exact text match, so today_date must use the same format that todays_date
            // was stored with.
            val selectQuery = "SELECT COUNT(*) FROM WHEREAMI WHERE todays_date = ?;"
            val getvalue = db.rawQuery(selectQuery, arrayOf(today_date))
            if (getvalue.moveToFirst()) {
                countDate = getvalue.getInt(0)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }

        return countDate
    }

    fun getTodayActivities(today_date: String): ArrayList<SolvatroModel> {
        val activityArray = ArrayList<SolvatroModel>()
        val selectQuery = "SELECT DISTINCT id, todays_date, start_time, end_time, where_location, " +
                "visit_description FROM WHEREAMI WHERE todays_date = ? ORDER BY id DESC;"

        val db = this.writableDatabase
        val cursor = db.rawQuery(selectQuery, arrayOf(today_date))

        if (cursor.moveToFirst()) {
            do {
                val activity = SolvatroModel()
                activity.setId(cursor.getString(0))
                activity.setTodayDate(cursor.getString(1))
                activity.setStartedTime(cursor.getString(2))
                activity.setEndedTime(cursor.getString(3))
                activity.setLocation(cursor.getString(4))
                activity.setDesc(cursor.getString(5))
                activityArray.add(activity)
            } while (cursor.moveToNext())
        }
        return activityArray
    }

    /**
     * Returns null only when the query throws, and an empty list when no work plan has status '1'.
     */
    fun getWorkPlans(): ArrayList<HashMap<String, String>>? {
        val audioImageArray = ArrayList<HashMap<String, String>>()
        var list: ArrayList<HashMap<String, String>>? = null

        try {
            val db = this.writableDatabase
            val filename = "SELECT DISTINCT id, title, description, status, created, modified FROM WORK_PLANS WHERE status = '1';"
            val getvalue = db.rawQuery(filename, null)

            if (getvalue.moveToFirst()) {
                do {
                    val imageValues = HashMap<String, String>()
                    // Map keys mirror the column names, and callers read the values back by these
                    // exact strings.
                    imageValues["id"] = getvalue.getString(0)
                    imageValues["title"] = getvalue.getString(1)
                    imageValues["description"] = getvalue.getString(2)
                    imageValues["status"] = getvalue.getString(3)
                    imageValues["created"] = getvalue.getString(4)
                    imageValues["modified"] = getvalue.getString(5)
                    audioImageArray.add(imageValues)
                } while (getvalue.moveToNext())
            }
            getvalue.close()
            db.close()
            list = audioImageArray
        } catch (e: Exception) {
            e.localizedMessage
        }

        return list
    }
}
