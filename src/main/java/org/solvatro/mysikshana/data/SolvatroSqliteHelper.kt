package org.solvatro.mysikshana.data

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.solvatro.mysikshana.models.SolvatroModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Holds the table names and the SQL statements that create the local database tables.
 */
class SolvatroSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /** The rows that each table's last export read: the id, and the modified stamp where it has one. */
    private val exportedRows = HashMap<String, List<Array<String>>>()

    /** Remembers the rows that an export of [table] read, so that only they are marked sent or deleted. */
    private fun exported(table: String, rows: List<Map<String, String?>>) {
        exportedRows[table] = rows.map { listOfNotNull(it["id"], it["modified"]).toTypedArray() }
    }

    /**
     * Runs [sql], an UPDATE or DELETE of [table] without a WHERE clause, on each row that the last
     * export read and that has not changed since, so rows saved after the export stay pending.
     */
    private fun onExportedRows(db: SQLiteDatabase, table: String, sql: String) {
        for (row in exportedRows.remove(table).orEmpty()) {
            db.execSQL(sql + " WHERE id = ?" + (if (row.size > 1) " AND modified = ?" else ""), row)
        }
    }

    /**
     * SQLiteOpenHelper runs this when the database file has no schema yet; onUpgrade recreates
     * only the tables it drops. No table references another, so the order of these statements
     * carries no dependency.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_CHECKLIST_TABLE)
        db.execSQL(CREATE_ASSIGNED_PROGRAM_TABLE)
        db.execSQL(CREATE_FLN_LANGUAGE_TABLE)
        db.execSQL(CREATE_FLN_MATHS_TABLE)
        db.execSQL(CREATE_FLN_ENGLISH_TABLE)
        db.execSQL(CREATE_GDV_DMS_TABLE)
        db.execSQL(CREATE_GDV_LIBRARIAN_TABLE)
        db.execSQL(CREATE_GDV_LIBRARY_TABLE)
        db.execSQL(CREATE_SERVERS_TABLE)
        db.execSQL(CREATE_USERS_TABLE)
        db.execSQL(CREATE_SCHOOLS_TABLE)
        db.execSQL(CREATE_GRADS_TABLE)
        db.execSQL(CREATE_WHEREAMI_TABLE)
        db.execSQL(CREATE_WORKPLAN_TABLE)
        db.execSQL(CREATE_POLICIES_TABLE)
        db.execSQL(CREATE_NOTIFICATIONS_TABLE)
        db.execSQL(CREATE_PQA_SCHOOL_TABLE)
        db.execSQL(CREATE_PQA_CLASS_TABLE)
        db.execSQL(CREATE_PQA_CLUB_TABLE)
        db.execSQL(CREATE_GDV_STAKEHOLDER_TABLE)
    }

    /**
     * SQLiteOpenHelper calls this when the version stored in the file is lower than
     * DATABASE_VERSION. Work happens only when the target is 10. For any other newVersion the
     * tables keep their existing shape.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // This test is tied to DATABASE_VERSION. Raising the version without changing it leaves
        // the schema as it was while the stored version still moves forward.
        if (newVersion == 10) {
            // Dropping discards every stored checklist and assigned program row. The FLN and GDV
            // tables are not dropped here and keep their rows.
            db.execSQL("DROP TABLE IF EXISTS $CHECKLIST_TABLE")
            db.execSQL("DROP TABLE IF EXISTS $ASSIGNED_PROGRAM_TABLE")
            db.execSQL(CREATE_CHECKLIST_TABLE)
            db.execSQL(CREATE_ASSIGNED_PROGRAM_TABLE)
        }
    }

    // Delete the whole SQLite database file
    fun delAll(context: Context) {
        context.deleteDatabase(DATABASE_NAME)
    }

    fun executeSqlite(sqlStatement: String) {
        try {
            val database: SQLiteDatabase = this.writableDatabase
            database.execSQL(sqlStatement)
            database.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun countServer(): Int {
        var iCount = 0
        var cursor: Cursor? = null

        return try {
            val db = this.writableDatabase
            val selectQuery = "SELECT COUNT(*) FROM $TABLE_SERVERS;"
            cursor = db.rawQuery(selectQuery, null)

            if (cursor!!.moveToFirst()) {
                iCount = cursor.getInt(0)
            }
            cursor.close()
            iCount
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    fun serverDetails(versionNum: String): HashMap<String, String> {
        val returnServer = HashMap<String, String>()
        val selectQuery =
            "SELECT * FROM $TABLE_SERVERS WHERE $KEY_VERSION_NO=? AND $KEY_STATUS = 'Enabled';"
        val database = this.readableDatabase
        val cursor = database.rawQuery(selectQuery, arrayOf(versionNum))

        // Move cursor to the first position
        cursor.moveToFirst()

        if (cursor.count > 0) {
            returnServer[KEY_ID] = cursor.getString(0)
            returnServer[KEY_VERSION_NO] = cursor.getString(1)
            returnServer[KEY_SERVER_NAME] = cursor.getString(2)
            returnServer[KEY_FOLDER_URL] = cursor.getString(3)
            returnServer[KEY_STATUS] = cursor.getString(4)
            returnServer[KEY_DESC] = cursor.getString(5)
            returnServer[KEY_CREATED] = cursor.getString(6)
            returnServer[KEY_MODIFIED] = cursor.getString(7)
        }

        cursor.close()
        database.close()

        return returnServer
    }

    val userDetails: Cursor?
        get() {
            var cursor: Cursor? = null
            return try {
                // Select All Query
                val selectQuery = "SELECT * FROM $TABLE_USERS"
                val database = this.writableDatabase
                val userCursor = database.rawQuery(selectQuery, null)

                // Move to first row
                userCursor.moveToFirst()
                cursor = userCursor
                cursor
            } catch (e: Exception) {
                e.localizedMessage
                cursor
            }
        }

    fun insertUser(
        employeeId: String, employeeName: String, employeePhone: String, employeeEmail: String,
        employeePassword: String, employeeUserTypeId: String, employeeUserTypeName: String,
        employeeDestinationId: String, employeeDestinationName: String, employeeStateId: String,
        employeeStateName: String, employeeDevice: String, employeeAppVersion: String, employeeDeviceModel: String,
        employeeVerified: String, employeeActive: String, employeeToken: String, employeeStatus: Int,
        employeeLatitude: String, employeeLongitude: String, employeeCreated: String, employeeModified: String
    ) {
        try {
            val insertSQLString = "INSERT OR IGNORE INTO $TABLE_USERS VALUES (null, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"
            val insertValues = arrayOf<Any>(
                employeeId,
                employeeName,
                employeePhone,
                employeeEmail,
                employeePassword,
                employeeUserTypeId,
                employeeUserTypeName,
                employeeDestinationId,
                employeeDestinationName,
                employeeStateId,
                employeeStateName,
                employeeDevice,
                employeeAppVersion,
                employeeDeviceModel,
                employeeVerified,
                employeeActive,
                employeeToken,
                employeeStatus.toString(),
                employeeLatitude,
                employeeLongitude,
                employeeCreated,
                employeeModified
            )
            val database = this.writableDatabase
            database.execSQL(insertSQLString, insertValues)
            database.close() // Closing database connection
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun updateUserInfo(userVerified: String, userActive: String) {
        try {
            val database = this.writableDatabase
            val updateSQLString = "UPDATE $TABLE_USERS SET " +
                    "$KEY_USER_VERIFIED = ? , " +
                    "$KEY_USER_ACTIVE  = ?"
            database.execSQL(updateSQLString, arrayOf<Any>(userVerified, userActive))
            database.close() // Closing database connection
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun getUserDetailsMap(): HashMap<String, String> {
        val user = HashMap<String, String>()
        val selectQuery = "SELECT * FROM $TABLE_USERS;"
        val database = this.readableDatabase
        val cursor = database.rawQuery(selectQuery, null)

        // Move to first row
        cursor.moveToFirst()
        if (cursor.count > 0) {
            user[KEY_ID] = cursor.getString(0)
            user[KEY_EMPID] = cursor.getString(1)
            user[KEY_USER_FULL_NAME] = cursor.getString(2)
            user[KEY_USER_PHONE] = cursor.getString(3)
            user[KEY_USER_EMAIL] = cursor.getString(4)
            user[KEY_USER_PASSWORD] = cursor.getString(5)
            user[KEY_USERTYPE_ID] = cursor.getString(6)
            user[KEY_USERTYPE] = cursor.getString(7)
            user[KEY_USER_DESIG_ID] = cursor.getString(8)
            user[KEY_USER_DESIGNATION] = cursor.getString(9)
            user[KEY_STATE_ID] = cursor.getString(10)
            user[KEY_STATE_NAME] = cursor.getString(11)
            user[KEY_DEVICE] = cursor.getString(12)
            user[KEY_APP_VERSION] = cursor.getString(13)
            user[KEY_PHONE_MODEL] = cursor.getString(14)
            user[KEY_USER_VERIFIED] = cursor.getString(15)
            user[KEY_USER_ACTIVE] = cursor.getString(16)
            user[KEY_USER_TOKEN] = cursor.getString(17)
            user[KEY_STATUS] = cursor.getString(18)
            user[KEY_LATITUDE] = cursor.getString(19)
            user[KEY_LONGITUDE] = cursor.getString(20)
            user[KEY_CREATED] = cursor.getString(21)
            user[KEY_MODIFIED] = cursor.getString(22)
        }
        cursor.close()
        database.close()
        return user
    }

    // Get User Details
    fun composeJSONFromSQLLiteUserTable(): String {
        return try {
            val wordList = ArrayList<HashMap<String, String>>()
            val selectQuery = "SELECT " +
                    KEY_EMPID + ", " +
                    KEY_USER_PASSWORD + ", " +
                    KEY_DEVICE + ", " +
                    KEY_APP_VERSION + ", " +
                    KEY_PHONE_MODEL + ", " +
                    KEY_LATITUDE + ", " +
                    KEY_LONGITUDE + ", " +
                    KEY_STATUS + ", " +
                    KEY_CREATED + " FROM " + TABLE_USERS
            val database = this.writableDatabase
            val cursor = database.rawQuery(selectQuery, null)

            // Move to first row
            if (cursor.moveToFirst()) {
                do {
                    val user3 = HashMap<String, String>()
                    user3[KEY_EMPID] = cursor.getString(0)
                    user3[KEY_USER_PASSWORD] = cursor.getString(1)
                    user3[KEY_DEVICE] = cursor.getString(2)
                    user3[KEY_APP_VERSION] = cursor.getString(3)
                    user3[KEY_PHONE_MODEL] = cursor.getString(4)
                    user3[KEY_LATITUDE] = cursor.getString(5)
                    user3[KEY_LONGITUDE] = cursor.getString(6)
                    user3[KEY_STATUS] = cursor.getString(7)
                    user3[KEY_CREATED] = cursor.getString(8)
                    wordList.add(user3)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()
            val gson: Gson = GsonBuilder().create()
            gson.toJson(wordList)
        } catch (e: Exception) {
            e.localizedMessage
            ""
        }
    }

    // Get User Logout Details
    fun composeJSONFromSQLLiteUserLogoutTable(): String {
        return try {
            val wordList = ArrayList<HashMap<String, String>>()

            val selectQuery = "SELECT " +
                    KEY_EMPID + ", " +
                    KEY_STATUS + " FROM " + TABLE_USERS

            val database = this.writableDatabase
            val cursor = database.rawQuery(selectQuery, null)

            // Move to first row
            if (cursor.moveToFirst()) {
                do {
                    val user4 = HashMap<String, String>()
                    user4[KEY_EMPID] = cursor.getString(0)
                    user4[KEY_STATUS] = cursor.getString(1)
                    wordList.add(user4)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()
            val gson: Gson = GsonBuilder().create()
            gson.toJson(wordList)
        } catch (e: Exception) {
            e.localizedMessage
            ""
        }
    }

    fun countNotPolicies(): Int {
        var iCount = 0
        var cursor: Cursor? = null
        return try {
            val db = this.writableDatabase
            val selectQuery =
                "SELECT COUNT(*) FROM $TABLE_POLICIES WHERE $KEY_SENT_SERVER='N'"
            cursor = db.rawQuery(selectQuery, null)
            if (cursor!!.moveToFirst()) {
                iCount = cursor.getInt(0)
            }
            iCount
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    fun countPolicy(): Int {
        var iCount = 0
        var cursor: Cursor? = null
        return try {
            val db = this.writableDatabase
            val selectQuery = "SELECT COUNT(*) FROM $TABLE_POLICIES;"
            cursor = db.rawQuery(selectQuery, null)
            if (cursor!!.moveToFirst()) {
                iCount = cursor.getInt(0)
            }
            iCount
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    fun countPolicyNotAgreed(): Int {
        var iCount = 0
        var cursor: Cursor? = null
        return try {
            val db = this.writableDatabase
            val selectQuery =
                "SELECT COUNT(*) FROM $TABLE_POLICIES WHERE $KEY_SENT_SERVER='N' AND ${KEY_AGREE_DATE} > '0';"
            cursor = db.rawQuery(selectQuery, null)
            if (cursor!!.moveToFirst()) {
                iCount = cursor.getInt(0)
            }
            iCount
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    fun getCurrentPolicies(): ArrayList<SolvatroModel> {
        val solvatroArray = ArrayList<SolvatroModel>()
        val selectQuery = "SELECT " +
                KEY_ID + ", " +
                KEY_TITLE + ", " +
                KEY_FILE_URL + ", " +
                KEY_AGREE_STATUS + ", " +
                KEY_AGREE_DATE + ", " +
                KEY_SENT_SERVER + " FROM " + TABLE_POLICIES + " ORDER BY " + KEY_ID + " ASC;"

        val database = this.writableDatabase
        val cursor = database.rawQuery(selectQuery, null)

        if (cursor.moveToFirst()) {
            do {
                val solvatro = SolvatroModel()
                solvatro.id = cursor.getString(0)
                solvatro.title = cursor.getString(1)
                solvatro.fileUrl = cursor.getString(2)
                solvatro.agree = cursor.getString(3)
                solvatro.agreeDate = cursor.getString(4)
                solvatro.sendToServer = cursor.getString(5)

                // Add solvatro to solvatro array list
                solvatroArray.add(solvatro)
            } while (cursor.moveToNext())
        }
        cursor.close()
        database.close()
        return solvatroArray
    }

    fun getPolicies(): ArrayList<HashMap<String, String>>? {
        val policiesDocs = ArrayList<HashMap<String, String>>()
        var list: ArrayList<HashMap<String, String>>? = null
        try {
            val selectQuery = "SELECT " +
                    KEY_ID + ", " +
                    KEY_TITLE + ", " +
                    KEY_FILE_URL + ", " +
                    KEY_AGREE_STATUS + ", " +
                    KEY_AGREE_DATE + ", " +
                    KEY_SENT_SERVER + " FROM " + TABLE_POLICIES + " ORDER BY " + KEY_ID
            val database = this.writableDatabase
            val cursor = database.rawQuery(selectQuery, null)
            // Move to first row
            if (cursor.moveToFirst()) {
                do {
                    val policy = HashMap<String, String>()
                    policy[KEY_ID] = cursor.getString(0)
                    policy[KEY_TITLE] = cursor.getString(1)
                    policy[KEY_FILE_URL] = cursor.getString(2)
                    policy[KEY_AGREE_STATUS] = cursor.getString(3)
                    policy[KEY_AGREE_DATE] = cursor.getString(4)
                    policy[KEY_SENT_SERVER] = cursor.getString(5)
                    policiesDocs.add(policy)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()
            list = policiesDocs
        } catch (e: Exception) {
            e.localizedMessage
        }
        return list
    }

    fun updatePoliciesDocAsRead(readPolicyId: String) {
        var updateSQLString: String
        try {
            val dfs = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dfc = SimpleDateFormat("yyyy-MM-dd")
            val currDate = dfc.format(Calendar.getInstance().time)
            val modifiedDate = dfs.format(Calendar.getInstance().time)
            updateSQLString = "UPDATE " + TABLE_POLICIES + " SET " +
                    KEY_AGREE_DATE + " = ?, " +
                    KEY_MODIFIED + " = ? " +
                    "WHERE " + KEY_ID + " = ?;"
            val database = this.writableDatabase
            database.execSQL(updateSQLString, arrayOf<Any>(currDate, modifiedDate, readPolicyId))
            database.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun updatePoliciesDocAsNotRead(readPolicyId: String) {
        var updateSQLString: String
        try {
            updateSQLString = "UPDATE " + TABLE_POLICIES + " SET " +
                    KEY_AGREE_DATE + "= '' " +
                    "WHERE " + KEY_ID + " = ?;"
            val database = this.writableDatabase
            database.execSQL(updateSQLString, arrayOf<Any>(readPolicyId))
            database.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun countPolicies(): Int {
        var iCount = 0
        var cursor: Cursor? = null
        return try {
            val db = this.writableDatabase
            val selectQuery =
                "SELECT COUNT(*) FROM $TABLE_POLICIES WHERE $KEY_SENT_SERVER='N' AND length(${KEY_AGREE_DATE}) > 4;"
            cursor = db.rawQuery(selectQuery, null)
            if (cursor!!.moveToFirst()) {
                iCount = cursor.getInt(0)
            }
            iCount
        } catch (e: Exception) {
            e.localizedMessage
            0
        }
    }

    // Get Policies doc reads Details
    fun composeJSONFromSQLLitePoliciesTable(): String {
        return try {
            val sikshanahrList = ArrayList<HashMap<String, String>>()
            val selectQuery =
                "SELECT $KEY_ID, ${KEY_AGREE_DATE}, ${KEY_LATITUDE}, ${KEY_LONGITUDE}, ${KEY_EMPID}, ${KEY_MODIFIED} FROM " +
                        "$TABLE_POLICIES WHERE " +
                        "sendToServer = 'N' AND length(${KEY_AGREE_DATE}) > 4;"
            val database = this.writableDatabase
            val cursor = database.rawQuery(selectQuery, null)

            // Move to first row
            if (cursor.moveToFirst()) {
                do {
                    val shr = HashMap<String, String>()
                    shr[KEY_ID] = cursor.getString(0)
                    shr[KEY_AGREE_DATE] = cursor.getString(1)
                    shr[KEY_LATITUDE] = cursor.getString(2)
                    shr[KEY_LONGITUDE] = cursor.getString(3)
                    shr[KEY_EMPID] = cursor.getString(4)
                    shr[KEY_MODIFIED] = cursor.getString(5)
                    sikshanahrList.add(shr)
                } while (cursor.moveToNext())
            }
            cursor.close()
            database.close()
            exported(TABLE_POLICIES, sikshanahrList)

            val gson: Gson = GsonBuilder().create()
            gson.toJson(sikshanahrList)
        } catch (e: Exception) {
            e.localizedMessage
            ""
        }
    }

    fun updatePoliciesToSentStatus() {
        try {
            val updateSQLString =
                "UPDATE $TABLE_POLICIES SET sendToServer='Y'"
            val database = this.writableDatabase
            onExportedRows(database, TABLE_POLICIES, updateSQLString)
            database.close() // Closing database connection
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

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
                notice.id = cursor.getString(0)
                notice.title = cursor.getString(1)
                notice.mssg = cursor.getString(2)
                notice.fileUrl = cursor.getString(3)
                notice.notified = cursor.getString(4)
                notice.status = cursor.getString(5)
                notice.expired = cursor.getString(6)
                notice.created = cursor.getString(7)
                notice.modified = cursor.getString(8)
                resourceArray.add(notice)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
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
            // todays_date is rebuilt as yyyyMMdd from its yyyy-MM-dd form before comparing
            val selectQuery = "DELETE FROM WHEREAMI WHERE substr(todays_date,1,4) " +
                    "|| substr(todays_date,6,2) || substr(todays_date,9,2) < ?;"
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
            cursor.close()
            db.close()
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
                activity.id = cursor.getString(0)
                activity.todayDate = cursor.getString(1)
                activity.startedTime = cursor.getString(2)
                activity.endedTime = cursor.getString(3)
                activity.location = cursor.getString(4)
                activity.desc = cursor.getString(5)
                activityArray.add(activity)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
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

    fun countAssignedProgram(employee_id: String): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(*) FROM " + TABLE_ASSIGNED_PROGRAM +
                    " WHERE " + KEY_ASSIGNED_PROGRAM_EMPLOYEE_ID + " = ?;"
            val cursor = db.rawQuery(query, arrayOf(employee_id))
            if (cursor.moveToFirst()) {
                column = cursor.getInt(0)
                rowCount = column
            }
            cursor.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun countLocationAssigned(visit_id: String?, location_id: String?): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(DISTINCT id) FROM " + TABLE_ASSIGNED_PROGRAM +
                    " WHERE " + KEY_ASSIGNED_PROGRAM_VISIT_ID + " = ?" +
                    " AND " + KEY_ASSIGNED_PROGRAM_LOCATION_ID + "=?;"
            val cursor = db.rawQuery(query, arrayOf(visit_id.toString(), location_id.toString()))
            if (cursor.moveToFirst()) {
                column = cursor.getInt(0)
                rowCount = column
            }
            cursor.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun countVisitMonths(employee_id: String): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(*) FROM " + TABLE_CHECKLISTS +
                    " WHERE " + KEY_CHECKLIST_EMPLOYEE_ID + " = ?;"
            val cursor = db.rawQuery(query, arrayOf(employee_id))
            if (cursor.moveToFirst()) {
                column = cursor.getInt(0)
                rowCount = column
            }
            cursor.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun getVisitMonths(employee_id: String): ArrayList<SolvatroModel> {
        val visitsArray = ArrayList<SolvatroModel>()
        val mainQuery = "SELECT DISTINCT C." + KEY_CHECKLIST_VISIT_ID + ", C." + KEY_CHECKLIST_VISIT_NAME +
                ", A." + KEY_ASSIGNED_PROGRAM_LOCATION_ID + ", A." + KEY_ASSIGNED_PROGRAM_LOCATION_NAME + ""+
                " FROM " + TABLE_CHECKLISTS + " C"+
                " INNER JOIN "+TABLE_ASSIGNED_PROGRAM+" A ON A."+KEY_ASSIGNED_PROGRAM_VISIT_ID+" = C."+KEY_CHECKLIST_VISIT_ID+""+
                " WHERE C." + KEY_CHECKLIST_EMPLOYEE_ID + " = ?" +
                " ORDER BY C." + KEY_CHECKLIST_VISIT_ID + " DESC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(mainQuery, arrayOf(employee_id))
        if(cursor.moveToFirst()){
            do{
                val solvatro = SolvatroModel()
                solvatro.visitId = cursor.getString(0)
                solvatro.visitName = cursor.getString(1)
                solvatro.locationId = cursor.getString(2)
                solvatro.locationName = cursor.getString(3)
                visitsArray.add(solvatro)
            }while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return visitsArray
    }

    fun countVisitSchools(employee_id: String, visit_id: String, location_id: String): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(C." + KEY_CHECKLIST_ID + ") FROM " + TABLE_CHECKLISTS +" C "+
                    "INNER JOIN "+TABLE_ASSIGNED_PROGRAM+" A ON A."+KEY_ASSIGNED_PROGRAM_VISIT_ID+" = C."+KEY_CHECKLIST_VISIT_ID+" "+
                    "WHERE C." + KEY_CHECKLIST_EMPLOYEE_ID + " = ? AND C." + KEY_CHECKLIST_VISIT_ID + "=? "+
                    "AND A."+KEY_ASSIGNED_PROGRAM_LOCATION_ID+" = ?;"
            val cursor = db.rawQuery(query, arrayOf(employee_id, visit_id, location_id))
            if (cursor.moveToFirst()) {
                column = cursor.getInt(0)
                rowCount = column
            }
            cursor.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun getVisitSchools(employee_id: String, visit_id: String): ArrayList<SolvatroModel> {
        val visitsArray = ArrayList<SolvatroModel>()
        val mainQuery = "SELECT DISTINCT C." + KEY_CHECKLIST_SCHOOL_ID + ", S." + KEY_SCHOOL_SCHOOL_NAME +
                ", C." + KEY_CHECKLIST_PROGRAM_CODE + ", C." + KEY_CHECKLIST_PROGRAM_ID +
                ", C." + KEY_CHECKLIST_VISIT_ID + " FROM " + TABLE_CHECKLISTS + " C "+
                "INNER JOIN "+TABLE_SCHOOLS+" S ON S."+KEY_SCHOOL_SCHOOL_ID+" = C."+KEY_CHECKLIST_SCHOOL_ID+"" +
                " WHERE C." + KEY_CHECKLIST_EMPLOYEE_ID + " = ?" +
                " AND C." + KEY_CHECKLIST_VISIT_ID + "=?" +
                " ORDER BY C." + KEY_CHECKLIST_ID + " ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(mainQuery, arrayOf(employee_id, visit_id))
        if(cursor.moveToFirst()){
            do{
                val solvatro = SolvatroModel()
                solvatro.schoolId = cursor.getString(0)
                solvatro.schoolName = cursor.getString(1)
                solvatro.programCode = cursor.getString(2)
                solvatro.programId = cursor.getString(3)
                solvatro.visitId = cursor.getString(4)
                visitsArray.add(solvatro)
            }while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return visitsArray
    }
    fun getVisitGrampanchayat(employee_id: String, visit_id: String): ArrayList<SolvatroModel> {
        val visitsArray = ArrayList<SolvatroModel>()
        val mainQuery = "SELECT DISTINCT G." + KEY_GRAMPANCHAYAT_GRAMPANCHAYAT_ID + ", G." + KEY_GRAMPANCHAYAT_GRAMPANCHAYAT_NAME +
                ", C." + KEY_CHECKLIST_PROGRAM_CODE + ", C." + KEY_CHECKLIST_PROGRAM_ID +
                ", C." + KEY_CHECKLIST_VISIT_ID + " FROM " + TABLE_CHECKLISTS + " C "+
                "INNER JOIN "+TABLE_GRAMPANCHAYAT+" G ON G."+KEY_GRAMPANCHAYAT_GRAMPANCHAYAT_ID+" = C."+KEY_CHECKLIST_SCHOOL_ID+"" +
                " WHERE C." + KEY_CHECKLIST_EMPLOYEE_ID + " = ?" +
                " AND C." + KEY_CHECKLIST_VISIT_ID + "=?" +
                " ORDER BY C." + KEY_CHECKLIST_VISIT_ID + " ASC;"
        val db = this.writableDatabase
        val cursor = db.rawQuery(mainQuery, arrayOf(employee_id, visit_id))
        if(cursor.moveToFirst()){
            do{
                val solvatro = SolvatroModel()
                solvatro.schoolId = cursor.getString(0)
                solvatro.schoolName = cursor.getString(1)
                solvatro.programCode = cursor.getString(2)
                solvatro.programId = cursor.getString(3)
                solvatro.visitId = cursor.getString(4)
                visitsArray.add(solvatro)
            }while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return visitsArray
    }

    fun countMySchoolChecklist(employee_id: String, school_id: String, visit_id: String, program_code: String): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(*) FROM " + TABLE_CHECKLISTS +
                    " WHERE " + KEY_CHECKLIST_EMPLOYEE_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_SCHOOL_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_VISIT_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_PROGRAM_CODE + "=?;"
            val cursor = db.rawQuery(query, arrayOf(employee_id, school_id, visit_id, program_code))
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    column = cursor.getInt(0)
                    rowCount = column
                }
            }
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun getVisitDetails(schoolId: String, visit: String, program: String, chkidInt: Int): ArrayList<HashMap<String, String>> {
        val checklistArray = ArrayList<HashMap<String, String>>()
        var mainQuery =  "SELECT * FROM " + TABLE_CHECKLISTS +
                " WHERE " + KEY_CHECKLIST_SCHOOL_ID + " = ?" +
                " AND " + KEY_CHECKLIST_VISIT_ID + " = ?" +
                " AND " + KEY_CHECKLIST_PROGRAM_CODE + "=?" +
                " AND " + KEY_CHECKLIST_CHECKLIST_ID + " > "+0
        if(chkidInt > 0){
            mainQuery += " AND " + KEY_CHECKLIST_CHECKLIST_ID + " = " + chkidInt
        }
        mainQuery += " ORDER BY " + KEY_CHECKLIST_CHECKLIST_ID + " ASC;"

        val db = this.writableDatabase
        val cursor = db.rawQuery(mainQuery, arrayOf(schoolId, visit, program))
        if(cursor.moveToFirst()){
            do{
                val checklists = HashMap<String, String>()
                checklists["id"] = cursor.getString(0)
                checklists["school_id"] = cursor.getString(1)
                checklists["checklist_date"] = cursor.getString(2)
                checklists["checklist_id"] = cursor.getString(3)
                checklists["program_id"] = cursor.getString(4)
                checklists["program_code"] = cursor.getString(5)
                checklists["program_name"] = cursor.getString(6)
                checklists["category"] = cursor.getString(7)
                checklists["description"] = cursor.getString(8)
                checklists["visit_id"] = cursor.getString(9)
                checklists["visit_name"] = cursor.getString(10)
                checklists["start_date"] = cursor.getString(11)
                checklists["end_date"] = cursor.getString(12)
                checklists["data_level"] = cursor.getString(13)
                checklists["response"] = cursor.getString(14)
                checklists["prompt_mssg"] = cursor.getString(15)
                checklists["proof"] = cursor.getString(16)
                checklists["sch_num"] = cursor.getString(17)
                checklists["sch_yes"] = cursor.getString(18)
                checklists["lkg_num"] = cursor.getString(19)
                checklists["lkg_yes"] = cursor.getString(20)
                checklists["ukg_num"] = cursor.getString(21)
                checklists["ukg_yes"] = cursor.getString(22)
                checklists["c1_num"] = cursor.getString(23)
                checklists["c1_yes"] = cursor.getString(24)
                checklists["c2_num"] = cursor.getString(25)
                checklists["c2_yes"] = cursor.getString(26)
                checklists["c3_num"] = cursor.getString(27)
                checklists["c3_yes"] = cursor.getString(28)
                checklists["c4_num"] = cursor.getString(29)
                checklists["c4_yes"] = cursor.getString(30)
                checklists["c5_num"] = cursor.getString(31)
                checklists["c5_yes"] = cursor.getString(32)
                checklists["c6_num"] = cursor.getString(33)
                checklists["c6_yes"] = cursor.getString(34)
                checklists["c7_num"] = cursor.getString(35)
                checklists["c7_yes"] = cursor.getString(36)
                checklists["c8_num"] = cursor.getString(37)
                checklists["c8_yes"] = cursor.getString(38)
                checklists["c9_num"] = cursor.getString(39)
                checklists["c9_yes"] = cursor.getString(40)
                checklists["c10_num"] = cursor.getString(41)
                checklists["c10_yes"] = cursor.getString(42)
                checklists["scale_rating"] = cursor.getString(43)
                checklists["reasons"] = cursor.getString(44)
                checklists["steps"] = cursor.getString(45)
                checklistArray.add(checklists)
            }while (cursor.moveToNext())
        }
        cursor.close()
        db.close()

        return checklistArray
    }

    fun currentMonthVisit(employee_id: String, visit_id: String, program_code: String): Int {
        var date: Int = 0
        try {
            val df = SimpleDateFormat("yyyy-MM-dd")
            val c = Calendar.getInstance()
            val sDate = df.format(c.time);

            val db = this.writableDatabase
            val query: String = "SELECT DISTINCT " + KEY_CHECKLIST_VISIT_ID + " FROM " + TABLE_CHECKLISTS +
                    " WHERE " + KEY_CHECKLIST_EMPLOYEE_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_VISIT_ID + "=?" +
                    " AND " + KEY_CHECKLIST_PROGRAM_CODE + "=?" +
                    " AND " + KEY_CHECKLIST_END_DATE + " >= '" + sDate + "';"
            val cursor = db.rawQuery(query, arrayOf(employee_id, visit_id, program_code))
            if (cursor.moveToFirst()) {
                date = cursor.getInt(0)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
        return date
    }


    fun getNumQuestions(school_id: String?, program_code: String?, visit_id: String?): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(DISTINCT "+ KEY_CHECKLIST_ID +") FROM " + TABLE_CHECKLISTS +
                    " WHERE " + KEY_CHECKLIST_SCHOOL_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_PROGRAM_CODE + "=?" +
                    " AND " + KEY_CHECKLIST_VISIT_ID + " = ?;"
            val cursor = db.rawQuery(query, arrayOf(school_id.toString(), program_code.toString(), visit_id.toString()))
            if (cursor.moveToFirst()) {
                column = cursor.getInt(0)
                rowCount = column
            }
            cursor.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun getNumAnswered(school_id: String?, program_code: String?, visit_id: String?): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(DISTINCT "+ KEY_CHECKLIST_ID +") FROM " + TABLE_CHECKLISTS +
                    " WHERE " + KEY_CHECKLIST_SCHOOL_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_PROGRAM_CODE + "=?" +
                    " AND " + KEY_CHECKLIST_VISIT_ID + " = ?" +
                    " AND " + KEY_CHECKLIST_DATE_TIME + " != '0000-00-00' ;"
            val cursor = db.rawQuery(query, arrayOf(school_id.toString(), program_code.toString(), visit_id.toString()))
            if (cursor.moveToFirst()) {
                column = cursor.getInt(0)
                rowCount = column
            }
            cursor.close()
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun countSchool(): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(*) FROM " + TABLE_SCHOOLS + " WHERE "+ KEY_SCHOOL_LEVEL_ID +" = 3;"
            val cursor = db.rawQuery(query, null)
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    column = cursor.getInt(0)
                    rowCount = column
                }
            }
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun countGrampanchayat(): Int {
        var column: Int = 0
        var rowCount: Int = 0
        try {
            val db = this.writableDatabase
            val query: String = "SELECT COUNT(*) FROM " + TABLE_GRAMPANCHAYAT + " WHERE "+ KEY_GRAMPANCHAYAT_LEVEL_ID +" = 3;"
            val cursor = db.rawQuery(query, null)
            if (cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    column = cursor.getInt(0)
                    rowCount = column
                }
            }
            db.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
        return rowCount
    }

    fun getAuditSchoolMonths():List<String>{
        val monthList:MutableList<String> = ArrayList()
        val query:String = "SELECT DISTINCT "+ KEY_SCHOOL_VISIT_NAME +" FROM " + TABLE_SCHOOLS + " "+
                "WHERE "+ KEY_SCHOOL_LEVEL_ID +" = 3 ORDER BY "+ KEY_SCHOOL_VISIT_ID +" DESC;"
        val db = this.writableDatabase
        val cursor: Cursor = db.rawQuery(query, null)
        if(cursor.moveToFirst()){
            do {
                val list = cursor.getString(0)
                monthList.add(list)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return monthList
    }
    fun getAuditSchoolStates(selectedVisitMonth:String):List<String>{
        val stateList:MutableList<String> = ArrayList()
        val query:String = "SELECT DISTINCT "+ KEY_SCHOOL_STATE_NAME +" FROM " + TABLE_SCHOOLS + " "+
                "WHERE "+ KEY_SCHOOL_LEVEL_ID +" = 3 AND " + KEY_SCHOOL_VISIT_NAME +" = ? "+
                "ORDER BY "+ KEY_SCHOOL_STATE_NAME +" ASC;"

        val db = this.writableDatabase
        val cursor: Cursor = db.rawQuery(query, arrayOf(selectedVisitMonth))
        if(cursor.moveToFirst()){
            do {
                val list = cursor.getString(0)
                stateList.add(list)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return stateList
    }

    fun getAuditSchoolDistricts(selectedVisitMonth:String, selectedStateName:String):List<String>{
        val stateList:MutableList<String> = ArrayList()
        val query:String = "SELECT DISTINCT "+ KEY_SCHOOL_DISTRICT_NAME +" FROM " + TABLE_SCHOOLS + " "+
                "WHERE "+ KEY_SCHOOL_LEVEL_ID +" = 3 AND " + KEY_SCHOOL_VISIT_NAME +" = ? "+
                "AND "+ KEY_SCHOOL_STATE_NAME +" = ? AND "+ KEY_SCHOOL_BLOCK_NAME +" != 'DPMBRC' "+
                "ORDER BY "+ KEY_SCHOOL_DISTRICT_NAME +" ASC;"

        val db = this.writableDatabase
        val cursor: Cursor = db.rawQuery(query, arrayOf(selectedVisitMonth, selectedStateName))
        if(cursor.moveToFirst()){
            do {
                val list = cursor.getString(0)
                stateList.add(list)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return stateList
    }

    fun getAuditSchoolBlocks(selectedVisitMonth:String, selectedStateName:String, selectedDistrictName:String):List<String>{
        val stateList:MutableList<String> = ArrayList()
        val query:String = "SELECT DISTINCT "+ KEY_SCHOOL_BLOCK_NAME +" FROM " + TABLE_SCHOOLS + " "+
                "WHERE "+ KEY_SCHOOL_LEVEL_ID +" = 3 AND " + KEY_SCHOOL_VISIT_NAME +" = ? "+
                "AND "+ KEY_SCHOOL_STATE_NAME +" = ? AND "+ KEY_SCHOOL_DISTRICT_NAME +" = ? "+
                "AND "+ KEY_SCHOOL_BLOCK_NAME +" != 'DPMBRC' "+
                "ORDER BY "+ KEY_SCHOOL_BLOCK_NAME +" ASC;"

        val db = this.writableDatabase
        val cursor: Cursor = db.rawQuery(query, arrayOf(selectedVisitMonth, selectedStateName, selectedDistrictName))
        if(cursor.moveToFirst()){
            do {
                val list = cursor.getString(0)
                stateList.add(list)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return stateList
    }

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
            dms["internet_not_available"] = cursor.getString(45)
            dms["internet_need_recharged"] = cursor.getString(44)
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

    fun insertGDVQALibrarian(grampanchayatId:String, visitId:Int, visitName:String, numRegMembers:String,
                             fromDM:String, fromHetaishi:String, fromSikshanapedia:String,fromYoutube:String, fromOthers:String,
                             contentAcademics:String, contentSkills:String, contentStories:String,contentFln:String, usedAcademics:String,
                             usedSkills:String, usedStories:String, usedFln:String, upto5AgeMales:String, upto12AgeMales:String,
                             upto19AgeMales:String, upto24AgeMales:String, above25AgeMales:String, upto5AgeFemales:String, upto12AgeFemales:String,
                             upto19AgeFemales:String, upto24AgeFemales:String, above25AgeFemales:String, upto5AgeOthers:String, upto12AgeOthers:String,
                             upto19AgeOthers:String, upto24AgeOthers:String, above25AgeOthers:String, duWomens:String, duFarmers:String,
                             duTeachers:String, duDepartments:String, duOthers:String, forYoutube:String, forSearch:String,
                             forOnlineClass:String, tmNews:String, tmMovies:String, tmTraining:String, tmInformation:String,
                             tmOthers:String, visitPDO:String, visitEO:String, visitCEO:String, visitCommissioner:String,
                             visitPS:String, visitOthers:String, memRegSolvatro:String, memRegOthers:String, latitude:String,
                             longitude:String, employeeId:String, created:String, modified:String){
        // Failures are caught and dropped. The caller cannot tell whether the row was stored.
        try {
            // Values are bound as text, matching the quoted literals of the row layout.
            val insertQuery = ("INSERT INTO GDV_LIBRARIAN VALUES (null, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                    "?, ?, ?, ?, ?, ?, 'N', ?, ?);")
            // The VALUES list has no column names, so these arguments must follow the table's
            // column order exactly. The first column gets null and 'N' sits between employeeId and
            // created. There are 56 placeholders before 'N' and 2 after, so this array must hold
            // 58 values.
            val insertArgs = arrayOf<Any?>(
                    grampanchayatId, visitId.toString(), visitName, numRegMembers, fromDM, fromHetaishi, fromSikshanapedia, fromYoutube, fromOthers, contentAcademics,
                    contentSkills, contentStories, contentFln, usedAcademics, usedSkills, usedStories, usedFln, upto5AgeMales, upto12AgeMales, upto19AgeMales,
                    upto24AgeMales, above25AgeMales, upto5AgeFemales, upto12AgeFemales, upto19AgeFemales, upto24AgeFemales, above25AgeFemales, upto5AgeOthers, upto12AgeOthers, upto19AgeOthers,
                    upto24AgeOthers, above25AgeOthers, duWomens, duFarmers, duTeachers, duDepartments, duOthers, forYoutube, forSearch, forOnlineClass,
                    tmNews, tmMovies, tmTraining, tmInformation, tmOthers, visitPDO, visitEO, visitCEO, visitCommissioner, visitPS,
                    visitOthers, memRegSolvatro, memRegOthers, latitude, longitude, employeeId,
                    created, modified)
            // The connection is opened and closed on every call.
            val database = this.writableDatabase
            database.execSQL(insertQuery, insertArgs)
            database.close()
        }catch (e:Exception){
            e.localizedMessage
        }
    }

    fun updateGDVQALibrarian(grampanchayat_id: String,
                             visit_id: Int,
                             num_regMembers: String,
                             from_dm: String,
                             from_hetaishi: String,
                             from_sikshanapedia: String,
                             from_youtube: String,
                             from_others: String,
                             content_academics: String,
                             content_skills: String,
                             content_stories: String,
                             content_fln: String,
                             used_academics: String,
                             used_skills: String,
                             used_stories: String,
                             used_fln: String,
                             upto_5AgeMales: String,
                             upto_12AgeMales: String,
                             upto_19AgeMales: String,
                             upto_24AgeMales: String,
                             above_25AgeMales: String,
                             upto_5AgeFemales: String,
                             upto_12AgeFemales: String,
                             upto_19AgeFemales: String,
                             upto_24AgeFemales: String,
                             above_25AgeFemales: String,
                             upto_5AgeOthers: String,
                             upto_12AgeOthers: String,
                             upto_19AgeOthers: String,
                             upto_24AgeOthers: String,
                             above_25AgeOthers: String,
                             du_womens: String,
                             du_farmers: String,
                             du_teachers: String,
                             du_departments: String,
                             du_others: String,
                             for_youtube: String,
                             for_search: String,
                             for_onlineClass: String,
                             tm_news:String,
                             tm_movies: String,
                             tm_training: String,
                             tm_information: String,
                             tm_others: String,
                             visit_PDO: String,
                             visit_EO: String,
                             visit_CEO: String,
                             visit_Commissioner: String,
                             visit_PS: String,
                             visit_Others: String,
                             mem_RegSolvatro: String,
                             mem_RegOthers: String,
                             latit: String,
                             longit: String,
                             employee_id: String,
                             modifieds: String) {

        // The row is matched on grampanchayat_id, employee_id and visit_id together. If no row
        // matches, nothing changes and no error is raised. The visit name is never changed here.
        try {
            // Setting sendToServer back to 'N' queues the edited row for another upload even if it
            // was sent before.
            val insertQuery =
                "UPDATE GDV_LIBRARIAN SET registered_members = ?, " +
                        "from_dm = ?, from_hetaishi = ?, from_sikshanapedia = ?, " +
                        "from_youtube = ?, from_others = ?, content_academics = ?, " +
                        "content_skills = ?, content_stories = ?, content_fln = ?, " +
                        "used_academic = ?, used_skills = ?, used_stories = ?, used_fln = ?, " +
                        "age_5_male = ?, age_12_male = ?, age_19_male = ?, age_24_male = ?, age_25_male = ?, " +
                        "age_5_female = ?, age_12_female = ?, age_19_female = ?, age_24_female = ?, age_25_female = ?, " +
                        "age_5_others = ?, age_12_others = ?, age_19_others = ?, age_24_others = ?, age_25_others = ?, " +
                        "device_used_womens = ?, device_used_farmers = ?, device_used_teachers = ?, " +
                        "device_used_departments = ?, device_used_others = ?, " +
                        "for_youtube = ?, for_search = ?, for_online_classes = ?, " +
                        "tm_News = ?, tm_Movies = ?, tm_training = ?, tm_information = ?, tm_others = ?, " +
                        "visit_pdo = ?, visit_eo = ?, visit_ceo = ?, visit_commissioner = ?, visit_ps = ?, visit_others = ?, " +
                        "member_reg_solvatro = ?, member_reg_others = ?, latitude = ?, longitude = ?, " +
                        "sendToServer='N', modified = ?" +
                        " WHERE grampanchayat_id = ? AND employee_id = ? AND visit_id = ?;"
            // Binding is positional: 53 SET values in the order of the SET list, then the three
            // WHERE keys, 56 in all. Adding a column means editing both lists at the same
            // position.
            val updateArgs = arrayOf<Any?>(num_regMembers,
                    from_dm, from_hetaishi, from_sikshanapedia,
                    from_youtube, from_others, content_academics,
                    content_skills, content_stories, content_fln,
                    used_academics, used_skills, used_stories, used_fln,
                    upto_5AgeMales, upto_12AgeMales, upto_19AgeMales, upto_24AgeMales, above_25AgeMales,
                    upto_5AgeFemales, upto_12AgeFemales, upto_19AgeFemales, upto_24AgeFemales, above_25AgeFemales,
                    upto_5AgeOthers, upto_12AgeOthers, upto_19AgeOthers, upto_24AgeOthers, above_25AgeOthers,
                    du_womens, du_farmers, du_teachers,
                    du_departments, du_others,
                    for_youtube, for_search, for_onlineClass,
                    tm_news, tm_movies, tm_training, tm_information, tm_others,
                    visit_PDO, visit_EO, visit_CEO, visit_Commissioner, visit_PS, visit_Others,
                    mem_RegSolvatro, mem_RegOthers, latit, longit,
                    modifieds,
                    grampanchayat_id, employee_id, visit_id.toString())

            val database = this.writableDatabase
            database.execSQL(insertQuery, updateArgs)
            database.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }


    /**
     * Counts the WHEREAMI rows that are not yet uploaded. Returns 0 when there are none and also
     * when the query fails.
     */
    fun countWhereAmI():Int{
        val querykw = "SELECT COUNT(*) FROM WHEREAMI WHERE sendToServer='N';"
        var count = 0
        try {
            val database = this.writableDatabase
            val cursor: Cursor = database.rawQuery(querykw, null)
            // COUNT(*) always yields exactly one row, so this reads that single value.
            if (cursor.moveToFirst()) {
                count= cursor.getInt(0)
            }
            cursor.close()
            database.close()
        }catch (e:Exception){
            e.localizedMessage
        }
        return count
    }

    /**
     * Serialises the unsent WHEREAMI rows as a JSON array of objects keyed by column name. It
     * returns "[]" when there are no such rows and "" when anything fails, so callers can tell the
     * two cases apart.
     */
    fun composeJSONFromSQLLiteWhereAmITable(): String {
        val whereamiList = ArrayList<HashMap<String, String?>>()
        try {
            val database = this.writableDatabase
            // The column indexes read below follow this SELECT list. Reordering the list means
            // renumbering every getString call.
            val cursorSyllabus: Cursor = database.rawQuery("SELECT DISTINCT id, where_location, other_location, visit_purpose, other_purpose, visit_description, todays_date, start_time, end_time, school_id, latitude, longitude, employee_id, created FROM WHEREAMI WHERE sendToServer = 'N';",
                null)
            if (cursorSyllabus.moveToFirst()) {
                do {
                    val whereami = HashMap<String, String?>()
                    // Every column is read as text, so numeric ids and coordinates appear as JSON
                    // strings.
                    whereami["id"] = cursorSyllabus.getString(0)
                    whereami["where_location"] = cursorSyllabus.getString(1)
                    whereami["other_location"] = cursorSyllabus.getString(2)
                    whereami["visit_purpose"] = cursorSyllabus.getString(3)
                    whereami["other_purpose"] = cursorSyllabus.getString(4)
                    whereami["visit_description"] = cursorSyllabus.getString(5)
                    whereami["todays_date"] = cursorSyllabus.getString(6)
                    whereami["start_time"] = cursorSyllabus.getString(7)
                    whereami["end_time"] = cursorSyllabus.getString(8)
                    whereami["school_id"] = cursorSyllabus.getString(9)
                    whereami["latitude"] = cursorSyllabus.getString(10)
                    whereami["longitude"] = cursorSyllabus.getString(11)
                    whereami["employee_id"] = cursorSyllabus.getString(12)
                    whereami["created"] = cursorSyllabus.getString(13)

                    whereamiList.add(whereami)
                } while (cursorSyllabus.moveToNext())
            }
            cursorSyllabus.close()
            database.close()
            exported("WHEREAMI", whereamiList)
            // With Gson's default settings, a null column value is left out of its object instead
            // of being written as null.
            val gson: Gson = GsonBuilder().create()
            return gson.toJson(whereamiList)
        } catch (e: Exception) {
            e.localizedMessage
            return ""
        }
    }

    /**
     * Marks the WHEREAMI rows returned by composeJSONFromSQLLiteWhereAmITable as sent. Call it
     * after a successful upload of that JSON; rows inserted in between stay pending.
     */
    fun updateWhereAmISentStatus() {
        try {
            val database = this.writableDatabase
            val updateQuery = "UPDATE WHEREAMI SET sendToServer='Y'"
            onExportedRows(database, "WHEREAMI", updateQuery)
            database.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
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
            exported(TABLE_CHECKLIST, checklists)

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
     * Marks the checklist rows that the last export read as sent after an upload. Any failure is
     * caught and ignored, so the caller gets no signal that the update did not run.
     */
    fun updateChecklistToSentStatus() {
        try {
            val db = this.writableDatabase
            // Only the rows that the export read, and not saved again since, are set to 'Y'.
            val sql = "UPDATE $TABLE_CHECKLIST SET sendToServer='Y'"

            onExportedRows(db, TABLE_CHECKLIST, sql)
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
            exported(TABLE_PQA_SCHOOL, pqaSchedules)

            // Rows to JSON format
            val gson = GsonBuilder().create()
            result = gson.toJson(pqaSchedules)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return result
    }

    /**
     * Deletes the PQA school rows that the last export read once they have been sent, instead of
     * flagging them the way checklists are flagged. Rows saved after the export stay.
     */
    fun deletePQASchool() {
        try {
            val db = this.writableDatabase
            val sql = "DELETE FROM $TABLE_PQA_SCHOOL"

            onExportedRows(db, TABLE_PQA_SCHOOL, sql)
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
            exported(TABLE_PQA_CLASS, pqaClasses)

            // Rows to JSON format
            val gson = GsonBuilder().create()
            result = gson.toJson(pqaClasses)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return result
    }

    /**
     * Removes the rows of the PQA class table that the last export read.
     */
    fun deletePQAClass() {
        try {
            val db = this.writableDatabase
            val sql = "DELETE FROM $TABLE_PQA_CLASS"

            onExportedRows(db, TABLE_PQA_CLASS, sql)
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
            exported(TABLE_PQA_CLUB, pqaClubs)

            // Rows to JSON format
            val gson = GsonBuilder().create()
            result = gson.toJson(pqaClubs)
        } catch (e: Exception) {
            val errMsg = e.localizedMessage
        }
        return result
    }

    /**
     * Removes the rows of the PQA club table that the last export read.
     */
    fun deletePQAClub() {
        try {
            val db = this.writableDatabase
            val sql = "DELETE FROM $TABLE_PQA_CLUB"

            onExportedRows(db, TABLE_PQA_CLUB, sql)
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
            exported(FLN_LANUGAGE_TABLE, vernacularList)
            jsonstring = gson.toJson(vernacularList)
        }  catch (e: Exception) {
            // Any failure skips serialization and returns "" instead of "[]", which lets a caller
            // tell a failure apart from having nothing to send.
            e.localizedMessage

        }

        return jsonstring
    }

    /**
     * Removes the rows that the last export read from the table.
     */
    fun deleteFLNVernacular() {
        try {
            val db = this.writableDatabase
            val deleteQuery = "DELETE FROM $FLN_LANUGAGE_TABLE"

            onExportedRows(db, FLN_LANUGAGE_TABLE, deleteQuery)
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
            exported(FLN_ENGLISH_TABLE, vernacularList)
            jsonstring = gson.toJson(vernacularList)
        }  catch (e: Exception) {
            // A failure returns "", not "[]".
            e.localizedMessage

        }

        return jsonstring
    }

    /**
     * Removes the rows that the last export read from the English table.
     */
    fun deleteFLNEnglish() {
        try {
            val db = this.writableDatabase
            val deleteQuery = "DELETE FROM $FLN_ENGLISH_TABLE"

            onExportedRows(db, FLN_ENGLISH_TABLE, deleteQuery)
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
            exported(FLN_MATHS_TABLE, vernacularList)
            jsonstring = gson.toJson(vernacularList)
        }  catch (e: Exception) {
            e.localizedMessage

        }

        return jsonstring
    }

    /**
     * Removes the rows that the last export read from the maths table.
     */
    fun deleteFLNMaths() {
        try {
            val db = this.writableDatabase
            val deleteQuery = "DELETE FROM $FLN_MATHS_TABLE"

            onExportedRows(db, FLN_MATHS_TABLE, deleteQuery)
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
            exported(TABLE_GDV_LIBRARY, libraryList)
            jsonstring = gson.toJson(libraryList)

        }  catch (e: Exception) {
            // Any failure returns "" instead of a JSON array.
            e.localizedMessage

        }

        return jsonstring
    }

    fun updateGDVLibrary() {
        try{
            val db = this.writableDatabase
            // Marks the rows that the last export read as sent, once that export has been
            // delivered. Rows saved after the export stay pending.
            val updateQuery = "UPDATE "+ TABLE_GDV_LIBRARY +" SET sendToServer = 'Y'"
            onExportedRows(db, TABLE_GDV_LIBRARY, updateQuery)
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
            exported(TABLE_GDV_LIBRARIAN, wordList)
            result = gson.toJson(wordList)
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    /**
     * Sets the librarian rows that composeJSONFromSQLiteGDVLibrarianTable read to 'Y'. Rows marked
     * here drop out of both the count and the export.
     */
    fun updateGDVLibrarian() {
        try{
            val db = this.writableDatabase
            val updateQuery = "UPDATE "+ TABLE_GDV_LIBRARIAN +" SET sendToServer = 'Y'"
            onExportedRows(db, TABLE_GDV_LIBRARIAN, updateQuery)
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
            exported(TABLE_GDV_DMS, wordList)
            result = gson.toJson(wordList)
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    /**
     * Sets the DMS rows that composeJSONFromSQLiteGDVDMsTable read to 'Y'.
     */
    fun updateGDVDMs() {
        try{
            val db = this.writableDatabase
            val updateQuery = "UPDATE "+ TABLE_GDV_DMS +" SET sendToServer = 'Y'"
            onExportedRows(db, TABLE_GDV_DMS, updateQuery)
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
            exported(TABLE_GDV_STAKEHOLDER, wordList)
            result = gson.toJson(wordList)
        } catch (e:Exception) {
            e.localizedMessage
        }
        return result
    }

    /**
     * Despite the variable name, this only updates the flag. The stakeholder rows that the last
     * export read become 'Y' and none is removed.
     */
    fun updateGDVStakeholder() {
        try{
            val db = this.writableDatabase
            val deleteQuery = "UPDATE "+ TABLE_GDV_STAKEHOLDER +" SET sendToServer = 'Y'"
            onExportedRows(db, TABLE_GDV_STAKEHOLDER, deleteQuery)
            db.close()
        } catch (e:Exception) {
            e.localizedMessage
        }
    }

    /**
     * Only CHECKLIST_TABLE and ASSIGNED_PROGRAM_TABLE are exposed as constants. The other table
     * names are private to this class, so queries elsewhere must spell them
     * exactly the same.
     */
    companion object {
        const val CHECKLIST_TABLE = "CHECKLISTS"
        /**
         * A second row with the same school_id, checklist_id, program_id, visit_id and employee_id
         * breaks the UNIQUE constraint. Under SQLite's default ABORT handling that insert fails,
         * so saving the same checklist again needs an update or a replace. AUTOINCREMENT means ids
         * of deleted rows are never handed out again. The sch, lkg, ukg, c1..c10, rating and
         * location columns may be left out and then read back as NULL. In the FLN tables, omitted
         * counts read back as '0' instead. All count columns are TEXT, so SQL ordering is by
         * characters: '10' sorts before '9'.
         */
        private const val CREATE_CHECKLIST_TABLE =
            "CREATE TABLE " + CHECKLIST_TABLE + " (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT, " + // auto increment primary ID
                    "school_id TEXT NOT NULL, " +
                    "checklist_date TEXT NOT NULL, " +
                    "checklist_id INTEGER NOT NULL, " +
                    "program_id TEXT NOT NULL, " +
                    "program_code TEXT NOT NULL, " +
                    "program_name TEXT NOT NULL, " +
                    "category TEXT NOT NULL, " +
                    "description TEXT NOT NULL, " +
                    "visit_id TEXT NOT NULL, " +
                    "visit_name TEXT NOT NULL, " +
                    "start_date TEXT NOT NULL, " +
                    "end_date TEXT NOT NULL, " +
                    "data_level TEXT NOT NULL, " +
                    "response TEXT NOT NULL, " +
                    "prompt_mssg TEXT NOT NULL, " +
                    "proof TEXT NOT NULL, " +

                    "sch_num TEXT DEFAULT NULL, " +
                    "sch_yes TEXT DEFAULT NULL, " +

                    "lkg_num TEXT DEFAULT NULL, " +
                    "lkg_yes TEXT DEFAULT NULL, " +
                    "ukg_num TEXT DEFAULT NULL, " +
                    "ukg_yes TEXT DEFAULT NULL, " +

                    "c1_num TEXT DEFAULT NULL, " +
                    "c1_yes TEXT DEFAULT NULL, " +

                    "c2_num TEXT DEFAULT NULL, " +
                    "c2_yes TEXT DEFAULT NULL, " +

                    "c3_num TEXT DEFAULT NULL, " +
                    "c3_yes TEXT DEFAULT NULL, " +

                    "c4_num TEXT DEFAULT NULL, " +
                    "c4_yes TEXT DEFAULT NULL, " +

                    "c5_num TEXT DEFAULT NULL, " +
                    "c5_yes TEXT DEFAULT NULL, " +

                    "c6_num TEXT DEFAULT NULL, " +
                    "c6_yes TEXT DEFAULT NULL, " +

                    "c7_num TEXT DEFAULT NULL, " +
                    "c7_yes TEXT DEFAULT NULL, " +

                    "c8_num TEXT DEFAULT NULL, " +
                    "c8_yes TEXT DEFAULT NULL, " +

                    "c9_num TEXT DEFAULT NULL, " +
                    "c9_yes TEXT DEFAULT NULL, " +

                    "c10_num TEXT DEFAULT NULL, " +
                    "c10_yes TEXT DEFAULT NULL, " +

                    "scale_rating TEXT DEFAULT NULL, " +
                    "reasons TEXT DEFAULT NULL, " +
                    "steps TEXT DEFAULT NULL, " +
                    "latitude TEXT DEFAULT NULL, " +
                    "longitude TEXT DEFAULT NULL, " +

                    "employee_id TEXT NOT NULL, " +
                    "sendToServer TEXT NOT NULL, " +
                    "created TEXT NOT NULL, " +
                    "modified TEXT NOT NULL, " +
                    "UNIQUE(school_id, checklist_id, program_id, visit_id, employee_id));"

        /**
         * program_id is INTEGER here but TEXT in CHECKLISTS. With INTEGER affinity SQLite stores
         * the text '07' as the number 7, while CHECKLISTS keeps '07' as written. Reading the two
         * columns back can therefore give different strings for the same input.
         */
        const val ASSIGNED_PROGRAM_TABLE = "ASSIGNED_PROGRAM"
        /**
         * The key allows one row per employee, program, program code, school, visit and location.
         * Level is not part of it, so the same assignment arriving with a different level_id
         * conflicts with the existing row.
         */
        private const val CREATE_ASSIGNED_PROGRAM_TABLE = "CREATE TABLE " + ASSIGNED_PROGRAM_TABLE + " (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "employee_id TEXT NOT NULL, " +
                "program_id INTEGER NOT NULL, " +
                "program_name TEXT NOT NULL, " +
                "program_code TEXT NOT NULL, " +
                "school_id TEXT NOT NULL, " +
                "visit_id TEXT NOT NULL, " +
                "visit_name TEXT NOT NULL, " +
                "location_id TEXT NOT NULL, " +
                "location_name TEXT NOT NULL, " +
                "level_id TEXT NOT NULL, " +
                "level_name TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL, " +
                "UNIQUE(employee_id, program_id, program_code, school_id, visit_id, location_id));"

        /**
         * There is no UNIQUE constraint, so each save adds another row even for the same school
         * and employee. latitude and longitude are NOT NULL with no default, so an insert without
         * a location fails. The count columns default to the text '0': a column left out of the
         * insert reads back "0", never null. The grid is six v groups of eight c columns, 6 × 8 =
         * 48 count columns, plus the six v_ columns.
         */
        private const val CREATE_FLN_LANGUAGE_TABLE = "CREATE TABLE FLN_LANGUAGE (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "school_id TEXT NOT NULL, " +
                "v_hm TEXT NOT NULL DEFAULT '0', " +
                "v_teacher TEXT NOT NULL DEFAULT '0', " +
                "v_sdmc TEXT NOT NULL DEFAULT '0', " +
                "v_parents TEXT NOT NULL DEFAULT '0', " +
                "v_department TEXT NOT NULL DEFAULT '0', " +
                "v_others TEXT NOT NULL DEFAULT '0', " +
                "v1c1_num TEXT NOT NULL DEFAULT '0', " +
                "v1c2_num TEXT NOT NULL DEFAULT '0', " +
                "v1c3_num TEXT NOT NULL DEFAULT '0', " +
                "v1c4_num TEXT NOT NULL DEFAULT '0', " +
                "v1c5_num TEXT NOT NULL DEFAULT '0', " +
                "v1c6_num TEXT NOT NULL DEFAULT '0', " +
                "v1c7_num TEXT NOT NULL DEFAULT '0', " +
                "v1c8_num TEXT NOT NULL DEFAULT '0', " +
                "v2c1_num TEXT NOT NULL DEFAULT '0', " +
                "v2c2_num TEXT NOT NULL DEFAULT '0', " +
                "v2c3_num TEXT NOT NULL DEFAULT '0', " +
                "v2c4_num TEXT NOT NULL DEFAULT '0', " +
                "v2c5_num TEXT NOT NULL DEFAULT '0', " +
                "v2c6_num TEXT NOT NULL DEFAULT '0', " +
                "v2c7_num TEXT NOT NULL DEFAULT '0', " +
                "v2c8_num TEXT NOT NULL DEFAULT '0', " +
                "v3c1_num TEXT NOT NULL DEFAULT '0', " +
                "v3c2_num TEXT NOT NULL DEFAULT '0', " +
                "v3c3_num TEXT NOT NULL DEFAULT '0', " +
                "v3c4_num TEXT NOT NULL DEFAULT '0', " +
                "v3c5_num TEXT NOT NULL DEFAULT '0', " +
                "v3c6_num TEXT NOT NULL DEFAULT '0', " +
                "v3c7_num TEXT NOT NULL DEFAULT '0', " +
                "v3c8_num TEXT NOT NULL DEFAULT '0', " +
                "v4c1_num TEXT NOT NULL DEFAULT '0', " +
                "v4c2_num TEXT NOT NULL DEFAULT '0', " +
                "v4c3_num TEXT NOT NULL DEFAULT '0', " +
                "v4c4_num TEXT NOT NULL DEFAULT '0', " +
                "v4c5_num TEXT NOT NULL DEFAULT '0', " +
                "v4c6_num TEXT NOT NULL DEFAULT '0', " +
                "v4c7_num TEXT NOT NULL DEFAULT '0', " +
                "v4c8_num TEXT NOT NULL DEFAULT '0', " +
                "v5c1_num TEXT NOT NULL DEFAULT '0', " +
                "v5c2_num TEXT NOT NULL DEFAULT '0', " +
                "v5c3_num TEXT NOT NULL DEFAULT '0', " +
                "v5c4_num TEXT NOT NULL DEFAULT '0', " +
                "v5c5_num TEXT NOT NULL DEFAULT '0', " +
                "v5c6_num TEXT NOT NULL DEFAULT '0', " +
                "v5c7_num TEXT NOT NULL DEFAULT '0', " +
                "v5c8_num TEXT NOT NULL DEFAULT '0', " +
                "v6c1_num TEXT NOT NULL DEFAULT '0', " +
                "v6c2_num TEXT NOT NULL DEFAULT '0', " +
                "v6c3_num TEXT NOT NULL DEFAULT '0', " +
                "v6c4_num TEXT NOT NULL DEFAULT '0', " +
                "v6c5_num TEXT NOT NULL DEFAULT '0', " +
                "v6c6_num TEXT NOT NULL DEFAULT '0', " +
                "v6c7_num TEXT NOT NULL DEFAULT '0', " +
                "v6c8_num TEXT NOT NULL DEFAULT '0', " +
                "latitude TEXT NOT NULL, " +
                "longitude TEXT NOT NULL, " +
                "employee_id TEXT NOT NULL, " +
                "sendToServer TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL);"

        /**
         * This uses the same layout as FLN_LANGUAGE with an m prefix: 6 × 8 = 48 count columns,
         * all defaulting to '0'. It has no v_ columns and no UNIQUE constraint, so repeated saves
         * add rows. Location is required.
         */
        private const val CREATE_FLN_MATHS_TABLE = "CREATE TABLE FLN_MATHS (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "school_id TEXT NOT NULL, " +
                "m1c1_num TEXT NOT NULL DEFAULT '0', " +
                "m1c2_num TEXT NOT NULL DEFAULT '0', " +
                "m1c3_num TEXT NOT NULL DEFAULT '0', " +
                "m1c4_num TEXT NOT NULL DEFAULT '0', " +
                "m1c5_num TEXT NOT NULL DEFAULT '0', " +
                "m1c6_num TEXT NOT NULL DEFAULT '0', " +
                "m1c7_num TEXT NOT NULL DEFAULT '0', " +
                "m1c8_num TEXT NOT NULL DEFAULT '0', " +
                "m2c1_num TEXT NOT NULL DEFAULT '0', " +
                "m2c2_num TEXT NOT NULL DEFAULT '0', " +
                "m2c3_num TEXT NOT NULL DEFAULT '0', " +
                "m2c4_num TEXT NOT NULL DEFAULT '0', " +
                "m2c5_num TEXT NOT NULL DEFAULT '0', " +
                "m2c6_num TEXT NOT NULL DEFAULT '0', " +
                "m2c7_num TEXT NOT NULL DEFAULT '0', " +
                "m2c8_num TEXT NOT NULL DEFAULT '0', " +
                "m3c1_num TEXT NOT NULL DEFAULT '0', " +
                "m3c2_num TEXT NOT NULL DEFAULT '0', " +
                "m3c3_num TEXT NOT NULL DEFAULT '0', " +
                "m3c4_num TEXT NOT NULL DEFAULT '0', " +
                "m3c5_num TEXT NOT NULL DEFAULT '0', " +
                "m3c6_num TEXT NOT NULL DEFAULT '0', " +
                "m3c7_num TEXT NOT NULL DEFAULT '0', " +
                "m3c8_num TEXT NOT NULL DEFAULT '0', " +
                "m4c1_num TEXT NOT NULL DEFAULT '0', " +
                "m4c2_num TEXT NOT NULL DEFAULT '0', " +
                "m4c3_num TEXT NOT NULL DEFAULT '0', " +
                "m4c4_num TEXT NOT NULL DEFAULT '0', " +
                "m4c5_num TEXT NOT NULL DEFAULT '0', " +
                "m4c6_num TEXT NOT NULL DEFAULT '0', " +
                "m4c7_num TEXT NOT NULL DEFAULT '0', " +
                "m4c8_num TEXT NOT NULL DEFAULT '0', " +
                "m5c1_num TEXT NOT NULL DEFAULT '0', " +
                "m5c2_num TEXT NOT NULL DEFAULT '0', " +
                "m5c3_num TEXT NOT NULL DEFAULT '0', " +
                "m5c4_num TEXT NOT NULL DEFAULT '0', " +
                "m5c5_num TEXT NOT NULL DEFAULT '0', " +
                "m5c6_num TEXT NOT NULL DEFAULT '0', " +
                "m5c7_num TEXT NOT NULL DEFAULT '0', " +
                "m5c8_num TEXT NOT NULL DEFAULT '0', " +
                "m6c1_num TEXT NOT NULL DEFAULT '0', " +
                "m6c2_num TEXT NOT NULL DEFAULT '0', " +
                "m6c3_num TEXT NOT NULL DEFAULT '0', " +
                "m6c4_num TEXT NOT NULL DEFAULT '0', " +
                "m6c5_num TEXT NOT NULL DEFAULT '0', " +
                "m6c6_num TEXT NOT NULL DEFAULT '0', " +
                "m6c7_num TEXT NOT NULL DEFAULT '0', " +
                "m6c8_num TEXT NOT NULL DEFAULT '0', " +
                "latitude TEXT NOT NULL, " +
                "longitude TEXT NOT NULL, " +
                "employee_id TEXT NOT NULL, " +
                "sendToServer TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL);"

        /**
         * This uses the same layout as FLN_MATHS with an e prefix: 48 count columns defaulting to
         * '0'. There is no UNIQUE constraint, and latitude and longitude must be supplied.
         */
        private const val CREATE_FLN_ENGLISH_TABLE = "CREATE TABLE FLN_ENGLISH (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "school_id TEXT NOT NULL, " +
                "e1c1_num TEXT NOT NULL DEFAULT '0', " +
                "e1c2_num TEXT NOT NULL DEFAULT '0', " +
                "e1c3_num TEXT NOT NULL DEFAULT '0', " +
                "e1c4_num TEXT NOT NULL DEFAULT '0', " +
                "e1c5_num TEXT NOT NULL DEFAULT '0', " +
                "e1c6_num TEXT NOT NULL DEFAULT '0', " +
                "e1c7_num TEXT NOT NULL DEFAULT '0', " +
                "e1c8_num TEXT NOT NULL DEFAULT '0', " +
                "e2c1_num TEXT NOT NULL DEFAULT '0', " +
                "e2c2_num TEXT NOT NULL DEFAULT '0', " +
                "e2c3_num TEXT NOT NULL DEFAULT '0', " +
                "e2c4_num TEXT NOT NULL DEFAULT '0', " +
                "e2c5_num TEXT NOT NULL DEFAULT '0', " +
                "e2c6_num TEXT NOT NULL DEFAULT '0', " +
                "e2c7_num TEXT NOT NULL DEFAULT '0', " +
                "e2c8_num TEXT NOT NULL DEFAULT '0', " +
                "e3c1_num TEXT NOT NULL DEFAULT '0', " +
                "e3c2_num TEXT NOT NULL DEFAULT '0', " +
                "e3c3_num TEXT NOT NULL DEFAULT '0', " +
                "e3c4_num TEXT NOT NULL DEFAULT '0', " +
                "e3c5_num TEXT NOT NULL DEFAULT '0', " +
                "e3c6_num TEXT NOT NULL DEFAULT '0', " +
                "e3c7_num TEXT NOT NULL DEFAULT '0', " +
                "e3c8_num TEXT NOT NULL DEFAULT '0', " +
                "e4c1_num TEXT NOT NULL DEFAULT '0', " +
                "e4c2_num TEXT NOT NULL DEFAULT '0', " +
                "e4c3_num TEXT NOT NULL DEFAULT '0', " +
                "e4c4_num TEXT NOT NULL DEFAULT '0', " +
                "e4c5_num TEXT NOT NULL DEFAULT '0', " +
                "e4c6_num TEXT NOT NULL DEFAULT '0', " +
                "e4c7_num TEXT NOT NULL DEFAULT '0', " +
                "e4c8_num TEXT NOT NULL DEFAULT '0', " +
                "e5c1_num TEXT NOT NULL DEFAULT '0', " +
                "e5c2_num TEXT NOT NULL DEFAULT '0', " +
                "e5c3_num TEXT NOT NULL DEFAULT '0', " +
                "e5c4_num TEXT NOT NULL DEFAULT '0', " +
                "e5c5_num TEXT NOT NULL DEFAULT '0', " +
                "e5c6_num TEXT NOT NULL DEFAULT '0', " +
                "e5c7_num TEXT NOT NULL DEFAULT '0', " +
                "e5c8_num TEXT NOT NULL DEFAULT '0', " +
                "e6c1_num TEXT NOT NULL DEFAULT '0', " +
                "e6c2_num TEXT NOT NULL DEFAULT '0', " +
                "e6c3_num TEXT NOT NULL DEFAULT '0', " +
                "e6c4_num TEXT NOT NULL DEFAULT '0', " +
                "e6c5_num TEXT NOT NULL DEFAULT '0', " +
                "e6c6_num TEXT NOT NULL DEFAULT '0', " +
                "e6c7_num TEXT NOT NULL DEFAULT '0', " +
                "e6c8_num TEXT NOT NULL DEFAULT '0', " +
                "latitude TEXT NOT NULL, " +
                "longitude TEXT NOT NULL, " +
                "employee_id TEXT NOT NULL, " +
                "sendToServer TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL);"

        /**
         * At most one row exists per grampanchayat_id, visit_id and employee_id. Only the 15 age
         * columns (five age bands × male, female, others) have defaults. Every other field must be
         * supplied, or the insert fails on NOT NULL.
         */
        private const val CREATE_GDV_LIBRARIAN_TABLE = "CREATE TABLE GDV_LIBRARIAN (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "grampanchayat_id TEXT NOT NULL, " +
                "visit_id TEXT NOT NULL, " +
                "visit_name TEXT NOT NULL, " +
                "registered_members TEXT NOT NULL, " +
                "from_dm TEXT NOT NULL, " +
                "from_hetaishi TEXT NOT NULL, " +
                "from_sikshanapedia TEXT NOT NULL, " +
                "from_youtube TEXT NOT NULL, " +
                "from_others TEXT NOT NULL, " +
                "content_academics TEXT NOT NULL, " +
                "content_skills TEXT NOT NULL, " +
                "content_stories TEXT NOT NULL, " +
                "content_fln TEXT NOT NULL, " +
                "used_academic TEXT NOT NULL, " +
                "used_skills TEXT NOT NULL, " +
                "used_stories TEXT NOT NULL, " +
                "used_fln TEXT NOT NULL, " +
                "age_5_male TEXT NOT NULL DEFAULT '0', " +
                "age_12_male TEXT NOT NULL DEFAULT '0', " +
                "age_19_male TEXT NOT NULL DEFAULT '0', " +
                "age_24_male TEXT NOT NULL DEFAULT '0', " +
                "age_25_male TEXT NOT NULL DEFAULT '0', " +
                "age_5_female TEXT NOT NULL DEFAULT '0', " +
                "age_12_female TEXT NOT NULL DEFAULT '0', " +
                "age_19_female TEXT NOT NULL DEFAULT '0', " +
                "age_24_female TEXT NOT NULL DEFAULT '0', " +
                "age_25_female TEXT NOT NULL DEFAULT '0', " +
                "age_5_others TEXT NOT NULL DEFAULT '0', " +
                "age_12_others TEXT NOT NULL DEFAULT '0', " +
                "age_19_others TEXT NOT NULL DEFAULT '0', " +
                "age_24_others TEXT NOT NULL DEFAULT '0', " +
                "age_25_others TEXT NOT NULL DEFAULT '0', " +
                "device_used_womens TEXT NOT NULL, " +
                "device_used_farmers TEXT NOT NULL, " +
                "device_used_teachers TEXT NOT NULL, " +
                "device_used_departments TEXT NOT NULL, " +
                "device_used_others TEXT NOT NULL, " +
                "for_youtube TEXT NOT NULL, " +
                "for_search TEXT NOT NULL, " +
                "for_online_classes TEXT NOT NULL, " +
                "tm_News TEXT NOT NULL, " +
                "tm_Movies TEXT NOT NULL, " +
                "tm_training TEXT NOT NULL, " +
                "tm_information TEXT NOT NULL, " +
                "tm_others TEXT NOT NULL, " +
                "visit_pdo TEXT NOT NULL, " +
                "visit_eo TEXT NOT NULL, " +
                "visit_ceo TEXT NOT NULL, " +
                "visit_commissioner TEXT NOT NULL, " +
                "visit_ps TEXT NOT NULL, " +
                "visit_others TEXT NOT NULL, " +
                "member_reg_solvatro TEXT NOT NULL, " +
                "member_reg_others TEXT NOT NULL, " +
                "latitude TEXT NOT NULL, " +
                "longitude TEXT NOT NULL, " +
                "employee_id TEXT NOT NULL, " +
                "sendToServer TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL, " +
                "UNIQUE(grampanchayat_id, visit_id, employee_id));"

        /**
         * One row per grampanchayat_id, employee_id and calendar year of modified, the key the
         * library form counts, loads and updates by. No UNIQUE key, so an earlier year's row stays
         * beside the current year's.
         */
        private const val CREATE_GDV_LIBRARY_TABLE = "CREATE TABLE GDV_LIBRARY (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "grampanchayat_id TEXT NOT NULL, " +
                "visit_id TEXT NOT NULL, " +
                "visit_name TEXT NOT NULL, " +
                "improve_one TEXT NOT NULL, " +
                "improve_two TEXT NOT NULL, " +
                "improve_three TEXT NOT NULL, " +
                "improve_other TEXT NOT NULL, " +
                "is_trained TEXT NOT NULL, " +
                "prog_purpose_one TEXT NOT NULL, " +
                "prog_purpose_two TEXT NOT NULL, " +
                "prog_purpose_three TEXT NOT NULL, " +
                "mygp_app TEXT NOT NULL, " +
                "tv_setup TEXT NOT NULL, " +
                "latitude TEXT NOT NULL, " +
                "longitude TEXT NOT NULL, " +
                "employee_id TEXT NOT NULL, " +
                "sendToServer TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL);"

        /**
         * This has the same key as GDV_LIBRARIAN: one row per grampanchayat_id, visit_id and
         * employee_id. Six device kinds are each recorded under four states (_ok, _not, _repair,
         * _lost), giving 24 required columns. Only the 15 age columns default to '0'.
         */
        private const val CREATE_GDV_DMS_TABLE = "CREATE TABLE GDV_DMS (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "grampanchayat_id TEXT NOT NULL, " +
                "visit_id TEXT NOT NULL, " +
                "visit_name TEXT NOT NULL, " +
                "age_5_male TEXT NOT NULL DEFAULT '0', " +
                "age_12_male TEXT NOT NULL DEFAULT '0', " +
                "age_19_male TEXT NOT NULL DEFAULT '0', " +
                "age_24_male TEXT NOT NULL DEFAULT '0', " +
                "age_25_male TEXT NOT NULL DEFAULT '0', " +
                "age_5_female TEXT NOT NULL DEFAULT '0', " +
                "age_12_female TEXT NOT NULL DEFAULT '0', " +
                "age_19_female TEXT NOT NULL DEFAULT '0', " +
                "age_24_female TEXT NOT NULL DEFAULT '0', " +
                "age_25_female TEXT NOT NULL DEFAULT '0', " +
                "age_5_others TEXT NOT NULL DEFAULT '0', " +
                "age_12_others TEXT NOT NULL DEFAULT '0', " +
                "age_19_others TEXT NOT NULL DEFAULT '0', " +
                "age_24_others TEXT NOT NULL DEFAULT '0', " +
                "age_25_others TEXT NOT NULL DEFAULT '0', " +
                "phone_ok TEXT NOT NULL, " +
                "tv_ok TEXT NOT NULL, " +
                "chrome_ok TEXT NOT NULL, " +
                "monitor_ok TEXT NOT NULL, " +
                "astick_ok TEXT NOT NULL, " +
                "speaker_ok TEXT NOT NULL, " +
                "phone_not TEXT NOT NULL, " +
                "tv_not TEXT NOT NULL, " +
                "chrome_not TEXT NOT NULL, " +
                "monitor_not TEXT NOT NULL, " +
                "astick_not TEXT NOT NULL, " +
                "speaker_not TEXT NOT NULL, " +
                "phone_repair TEXT NOT NULL, " +
                "tv_repair TEXT NOT NULL, " +
                "chrome_repair TEXT NOT NULL, " +
                "monitor_repair TEXT NOT NULL, " +
                "astick_repair TEXT NOT NULL, " +
                "speaker_repair TEXT NOT NULL, " +
                "phone_lost TEXT NOT NULL, " +
                "tv_lost TEXT NOT NULL, " +
                "chrome_lost TEXT NOT NULL, " +
                "monitor_lost TEXT NOT NULL, " +
                "astick_lost TEXT NOT NULL, " +
                "speaker_lost TEXT NOT NULL, " +
                "internet_available TEXT NOT NULL, " +
                "internet_need_recharged TEXT NOT NULL, " +
                "internet_not_available TEXT NOT NULL, " +
                "internet_others TEXT NOT NULL, " +
                "num_students TEXT NOT NULL, " +
                "num_youths TEXT NOT NULL, " +
                "num_farmers TEXT NOT NULL, " +
                "num_womens TEXT NOT NULL, " +
                "num_others TEXT NOT NULL, " +
                "latitude TEXT NOT NULL, " +
                "longitude TEXT NOT NULL, " +
                "employee_id TEXT NOT NULL, " +
                "sendToServer TEXT NOT NULL, " +
                "created TEXT NOT NULL, " +
                "modified TEXT NOT NULL, " +
                "UNIQUE(grampanchayat_id, visit_id, employee_id));"

        // SQL statements that create the app's local tables
        private const val CREATE_SERVERS_TABLE =
            "CREATE TABLE SERVERS (id INTEGER PRIMARY KEY AUTOINCREMENT, version_number TEXT NOT NULL, server_name TEXT NOT NULL, folder_url TEXT NOT NULL, status TEXT NOT NULL, description TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * UNIQUE(employee_id, phone) rejects a second row only when both columns match. The same
         * employee_id with phone "A" and phone "B" gives two rows, so a lookup by employee_id
         * alone can return more than one user.
         */
        private const val CREATE_USERS_TABLE =
            "CREATE TABLE USERS (id INTEGER PRIMARY KEY AUTOINCREMENT, employee_id TEXT NOT NULL, full_name TEXT NOT NULL, phone TEXT NOT NULL, email TEXT NOT NULL, password TEXT NOT NULL, usertype_id INTEGER NOT NULL, usertype_name TEXT NOT NULL, designation_id INTEGER NOT NULL, designation_name TEXT NOT NULL, state_id INTEGER NOT NULL, state_name TEXT NOT NULL, device TEXT NOT NULL, app_version TEXT NOT NULL, phone_model TEXT NOT NULL, verified TEXT NOT NULL, active TEXT NOT NULL, token TEXT NOT NULL, status INTEGER NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(employee_id, phone));"

        /**
         * programs is part of the key and is compared as exact text. The same school stored with
         * two different programs strings becomes two rows. level_id is not in the key.
         */
        private const val CREATE_SCHOOLS_TABLE =
            "CREATE TABLE SCHOOLS (id INTEGER PRIMARY KEY AUTOINCREMENT, state_id INTEGER NOT NULL, state_name TEXT NOT NULL, district_id TEXT NOT NULL, district_name TEXT NOT NULL, block_id TEXT NOT NULL, block_name TEXT NOT NULL, cluster_id TEXT NOT NULL, cluster_name TEXT NOT NULL, school_id TEXT NOT NULL, school_name TEXT NOT NULL, programs TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, level_id TEXT NOT NULL, level_name TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(state_id, district_id, block_id, cluster_id, school_id, programs, visit_id));"

        /**
         * Unlike SCHOOLS, programs is not in this key. Two rows for one panchayat, donor and visit
         * that differ only in programs collide.
         */
        private const val CREATE_GRADS_TABLE =
            "CREATE TABLE GRAMPANCHAYAT (id INTEGER PRIMARY KEY AUTOINCREMENT, state_id INTEGER NOT NULL, state_name TEXT NOT NULL, district_id TEXT NOT NULL, district_name TEXT NOT NULL, taluk_id TEXT NOT NULL, taluk_name TEXT NOT NULL, grampanchayat_id TEXT NOT NULL, grampanchayat_name TEXT NOT NULL, donor_id TEXT NOT NULL, donor_name TEXT NOT NULL, programs TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, level_id TEXT NOT NULL, level_name TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(state_id, district_id, taluk_id, grampanchayat_id, donor_id, visit_id));"

        /**
         * There is no AUTOINCREMENT here, so ids may be supplied by the caller. When none is
         * supplied, SQLite normally picks one above the current largest, and after the highest row
         * is deleted its id can be handed out again. school_id falls back to the text '0' when an
         * insert omits it.
         */
        private const val CREATE_WHEREAMI_TABLE =
            "CREATE TABLE WHEREAMI (id INTEGER PRIMARY KEY, where_location TEXT NOT NULL, other_location TEXT NOT NULL, visit_purpose TEXT NOT NULL, other_purpose TEXT NOT NULL, visit_description TEXT NOT NULL, todays_date TEXT NOT NULL, start_time TEXT NOT NULL, end_time TEXT NOT NULL, school_id TEXT NOT NULL DEFAULT '0', latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * There is no UNIQUE constraint, so the same title can be stored any number of times.
         */
        private const val CREATE_WORKPLAN_TABLE =
            "CREATE TABLE WORK_PLANS (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT NOT NULL, description TEXT NOT NULL,status INTEGER NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * This uses the same plain INTEGER PRIMARY KEY as WHEREAMI, so ids can be given explicitly
         * and a deleted highest id may be reused.
         */
        private const val CREATE_POLICIES_TABLE =
            "CREATE TABLE POLICIES (id INTEGER PRIMARY KEY, doc_title TEXT NOT NULL, file_url TEXT NOT NULL, agree_status TEXT NOT NULL, agree_date TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * There is no UNIQUE constraint; when ids are not given, repeating the same notification
         * adds a row.
         */
        private const val CREATE_NOTIFICATIONS_TABLE =
            "CREATE TABLE NOTIFICATIONS (id INTEGER PRIMARY KEY, title TEXT NOT NULL, message TEXT NOT NULL, file_url TEXT NOT NULL, scheduled TEXT NOT NULL, expire_date TEXT NOT NULL, status TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * The three PQA tables have no UNIQUE constraint, so saving the same school and qa_date
         * twice keeps both rows. Every column except the id needs a value on insert, because NOT
         * NULL without a default rejects a missing one.
         */
        private const val CREATE_PQA_SCHOOL_TABLE =
            "CREATE TABLE PQA_SCHOOL (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, qa_date TEXT NOT NULL, intv_name TEXT NOT NULL, intv_type TEXT NOT NULL, training TEXT NOT NULL, poster_useful TEXT NOT NULL, visit_date TEXT NOT NULL, talk_stars TEXT NOT NULL, talk_maps TEXT NOT NULL, talk_workbooks TEXT NOT NULL, talk_peer TEXT NOT NULL, talk_club TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * stars_other is the only optional column here; all the others must be present on insert.
         */
        private const val CREATE_PQA_CLASS_TABLE =
            "CREATE TABLE PQA_CLASS (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, qa_date TEXT NOT NULL, class4 TEXT NOT NULL, class5 TEXT NOT NULL, class6 TEXT NOT NULL, class7 TEXT NOT NULL, class8 TEXT NOT NULL, class9 TEXT NOT NULL, stars_teacher TEXT NOT NULL, stars_hm TEXT NOT NULL, stars_crp TEXT NOT NULL, stars_club TEXT NOT NULL, stars_academic TEXT NOT NULL, stars_attendance TEXT NOT NULL, stars_sports TEXT NOT NULL, stars_clean TEXT NOT NULL, stars_cultural TEXT NOT NULL, stars_other TEXT DEFAULT NULL, workbook_teacher TEXT NOT NULL, workbook_hm TEXT NOT NULL, workbook_crp TEXT NOT NULL, workbook_club TEXT NOT NULL, map_teacher TEXT NOT NULL, map_hm TEXT NOT NULL, map_crp TEXT NOT NULL, map_club TEXT NOT NULL, stickers TEXT NOT NULL, map_parent TEXT NOT NULL,  latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        private const val CREATE_PQA_CLUB_TABLE =
            "CREATE TABLE PQA_CLUB (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, qa_date TEXT NOT NULL, crp_discuss TEXT NOT NULL, club_meet_day TEXT NOT NULL, teacher_attend TEXT NOT NULL, log_teacher TEXT NOT NULL, log_hm TEXT NOT NULL, log_crp TEXT NOT NULL, rec_teacher TEXT NOT NULL, rec_hm TEXT NOT NULL, rec_club TEXT NOT NULL, crp_check TEXT NOT NULL, club_fill TEXT NOT NULL, poster_useful TEXT NOT NULL, club_peer TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * Only the key and visit columns identify a row; every answer column must be supplied on
         * insert, since none has a default.
         */
        private const val CREATE_GDV_STAKEHOLDER_TABLE =
            "CREATE TABLE GDV_STAKEHOLDER (id INTEGER PRIMARY KEY AUTOINCREMENT, grampanchayat_id TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, read_books TEXT NOT NULL, read_news TEXT NOT NULL, device_use TEXT NOT NULL, digital_skill_use TEXT NOT NULL, for_others TEXT NOT NULL, device_for_use TEXT NOT NULL, device_others TEXT NOT NULL, gdv_usefull TEXT NOT NULL, help_librarian TEXT NOT NULL, help_pdo TEXT NOT NULL, help_hetaishi TEXT NOT NULL, help_dm TEXT NOT NULL, help_others TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(grampanchayat_id, visit_id, employee_id));"

        /**
         * This is the file name inside the app's databases directory. Changing it makes the helper
         * open a new empty file and leaves the old file and its rows where they are.
         */
        private const val DATABASE_NAME = "sikshanadata.db"
        /**
         * SQLiteOpenHelper compares this with the version stored in the file. A higher value
         * triggers onUpgrade, whose only branch checks for exactly 10. A value lower than the
         * stored one triggers onDowngrade, which by default throws when the database is opened.
         */
        private const val DATABASE_VERSION = 10

        // Table Names
        private const val TABLE_SERVERS = "SERVERS"
        private const val TABLE_USERS = "USERS"
        private const val TABLE_POLICIES = "POLICIES"

        // Common Columns
        private const val KEY_ID = "id"
        private const val KEY_CREATED = "created"
        private const val KEY_MODIFIED = "modified"
        private const val KEY_STATUS = "status"

        // Server Table - column names
        private const val KEY_VERSION_NO = "version_number"
        private const val KEY_SERVER_NAME = "server_name"
        private const val KEY_FOLDER_URL = "folder_url"
        private const val KEY_DESC = "description"

        // Users Table - column names
        private const val KEY_EMPID = "employee_id"
        private const val KEY_USER_PASSWORD = "password"
        private const val KEY_USER_FULL_NAME = "full_name"
        private const val KEY_USER_PHONE = "phone"
        private const val KEY_USER_EMAIL = "email"
        private const val KEY_USERTYPE_ID = "usertype_id"
        private const val KEY_USERTYPE = "usertype_name"
        private const val KEY_USER_DESIG_ID = "designation_id"
        private const val KEY_USER_DESIGNATION = "designation_name"
        private const val KEY_STATE_ID = "state_id"
        private const val KEY_STATE_NAME = "state_name"
        private const val KEY_DEVICE = "device"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_PHONE_MODEL = "phone_model"
        private const val KEY_USER_VERIFIED = "verified"
        private const val KEY_USER_ACTIVE = "active"
        private const val KEY_USER_TOKEN = "token"
        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"

        // Policy Documents Table - column names
        private const val KEY_TITLE = "doc_title" // Policy Document Title
        private const val KEY_FILE_URL = "file_url"
        private const val KEY_AGREE_STATUS = "agree_status"
        private const val KEY_AGREE_DATE = "agree_date" // User agreed date YYYY-MM-DD
        private const val KEY_SENT_SERVER = "sendToServer" // Y: Already sent to server, N: Need to be sent to server

        val TABLE_ACCOUNTS = "ACCOUNTS"
        val KEY_ACCOUNT_ID = "id"
        val KEY_ACCOUNT_ACCOUNTNAME = "accountname"
        val KEY_ACCOUNT_EMAIL = "accountemail"
        val KEY_ACCOUNT_AVATAR = "accountavatar"
        val KEY_ACCOUNT_DATE = "accountdate"
        private val KEY_CHECKED = "checked"
        private val KEY_EMPLOYEE_ID = "employee_id"
        private val KEY_ACCOUNT_DISPLAYNAME = "displayname"
        private val KEY_ACCOUNT_LOCATION = "location"
        private val KEY_ACCOUNT_COMPANY = "company"
        private val KEY_ACCOUNT_LOCATIONID = "location_id"
        private val KEY_ACCOUNT_LOCATIONNAME = "location_name"
        private val KEY_ACCOUNT_LEVELID = "level_id"
        private val KEY_ACCOUNT_LEVELNAME= "level_name"
        private val KEY_ACCOUNT_PROGRAMID = "program_id"
        private val KEY_ACCOUNT_PROGRAMNAME = "program_name"
        private val KEY_ACCOUNT_PROGRAMCODE = "program_code"
        private val KEY_ACCOUNT_NOTIFICATION = "notification"

        private val TABLE_CHECKLISTS = "CHECKLISTS"
        private val KEY_CHECKLIST_ID = "id"  // Column 1
        private val KEY_CHECKLIST_SCHOOL_ID = "school_id"   // Column 2
        private val KEY_CHECKLIST_DATE_TIME = "checklist_date"  // Column 3
        private val KEY_CHECKLIST_CHECKLIST_ID = "checklist_id"  // Column 4
        private val KEY_CHECKLIST_PROGRAM_ID = "program_id"  // Column 5
        private val KEY_CHECKLIST_PROGRAM_CODE = "program_code"  // Column 6
        private val KEY_CHECKLIST_PROGRAM_NAME= "program_name"  // Column 7
        private val KEY_CHECKLIST_CATEGORY = "category"  // Column 8
        private val KEY_CHECKLIST_DESCRIPTION = "description"  // Column 9
        private val KEY_CHECKLIST_VISIT_ID = "visit_id"  // Column 10
        private val KEY_CHECKLIST_VISIT_NAME = "visit_name"  // Column 11
        private val KEY_CHECKLIST_START_DATE = "start_date"  // Column 12
        private val KEY_CHECKLIST_END_DATE = "end_date"  // Column 13
        private val KEY_CHECKLIST_EMPLOYEE_ID= "employee_id"
        private val KEY_CHECKLIST_DATA_LEVEL = "data_level"
        private val KEY_CHECKLIST_RESPONSE = "response"
        private val KEY_CHECKLIST_PROMPT_MSSG = "prompt_mssg"
        private val KEY_CHECKLIST_PROOF = "proof"
        private val KEY_CHECKLIST_SCH_NUM = "sch_num"
        private val KEY_CHECKLIST_SCH_TEXT = "sch_yes"
        private val KEY_CHECKLIST_LKG_NUM = "lkg_num"
        private val KEY_CHECKLIST_LKG_TEXT = "lkg_yes"
        private val KEY_CHECKLIST_UKG_NUM = "ukg_num"
        private val KEY_CHECKLIST_UKG_TEXT = "ukg_yes"
        private val KEY_CHECKLIST_C1_NUM = "c1_num"
        private val KEY_CHECKLIST_C1_TEXT = "c1_yes"
        private val KEY_CHECKLIST_C2_NUM = "c2_num"
        private val KEY_CHECKLIST_C2_TEXT = "c2_yes"
        private val KEY_CHECKLIST_C3_NUM = "c3_num"
        private val KEY_CHECKLIST_C3_TEXT = "c3_yes"
        private val KEY_CHECKLIST_C4_NUM = "c4_num"
        private val KEY_CHECKLIST_C4_TEXT = "c4_yes"
        private val KEY_CHECKLIST_C5_NUM = "c5_num"
        private val KEY_CHECKLIST_C5_TEXT = "c5_yes"
        private val KEY_CHECKLIST_C6_NUM = "c6_num"
        private val KEY_CHECKLIST_C6_TEXT = "c6_yes"
        private val KEY_CHECKLIST_C7_NUM = "c7_num"
        private val KEY_CHECKLIST_C7_TEXT = "c7_yes"
        private val KEY_CHECKLIST_C8_NUM = "c8_num"
        private val KEY_CHECKLIST_C8_TEXT = "c8_yes"
        private val KEY_CHECKLIST_C9_NUM = "c9_num"
        private val KEY_CHECKLIST_C9_TEXT = "c9_yes"
        private val KEY_CHECKLIST_C10_NUM = "c10_num"
        private val KEY_CHECKLIST_C10_TEXT = "c10_yes"
        private val KEY_CHECKLIST_SCALE_RATING = "scale_rating"
        private val KEY_CHECKLIST_REASONS = "reasons"
        private val KEY_CHECKLIST_STEPS = "steps"

        private val TABLE_ASSIGNED_PROGRAM = "ASSIGNED_PROGRAM"
        private val KEY_ASSIGNED_PROGRAM_ID = "id"
        private val KEY_ASSIGNED_PROGRAM_EMPLOYEE_ID = "employee_id"
        private val KEY_ASSIGNED_PROGRAM_LEVEL_ID = "level_id"
        private val KEY_ASSIGNED_PROGRAM_LEVEL_NAME = "level_name"
        private val KEY_ASSIGNED_PROGRAM_LOCATION_ID = "location_id"
        private val KEY_ASSIGNED_PROGRAM_LOCATION_NAME = "location_name"
        private val KEY_ASSIGNED_PROGRAM_PROGRAM_ID= "program_id"
        private val KEY_ASSIGNED_PROGRAM_PROGRAM_CODE = "program_code"
        private val KEY_ASSIGNED_PROGRAM_PROGRAM_NAME = "program_name"
        private val KEY_ASSIGNED_PROGRAM_VISIT_ID = "visit_id"
        private val KEY_ASSIGNED_PROGRAM_VISIT_NAME = "visit_name"
        private val KEY_ASSIGNED_PROGRAM_START_DATE = "start_date"
        private val KEY_ASSIGNED_PROGRAM_END_DATE = "end_date"

        private val TABLE_SCHOOLS = "SCHOOLS"
        private val KEY_SCHOOL_ID = "id"
        private val KEY_SCHOOL_SCHOOL_ID = "school_id"
        private val KEY_SCHOOL_LEVEL_ID = "level_id"
        private val KEY_SCHOOL_LEVEL_NAME = "level_name"
        private val KEY_SCHOOL_STATE_ID = "state_id"
        private val KEY_SCHOOL_STATE_NAME = "state_name"
        private val KEY_SCHOOL_DISTRICT_ID = "district_id"
        private val KEY_SCHOOL_DISTRICT_NAME = "district_name"
        private val KEY_SCHOOL_BLOCK_ID = "block_id"
        private val KEY_SCHOOL_BLOCK_NAME = "block_name"
        private val KEY_SCHOOL_SCHOOL_NAME = "school_name"
        private val KEY_SCHOOL_VISIT_ID = "visit_id"
        private val KEY_SCHOOL_VISIT_NAME = "visit_name"
        private val KEY_SCHOOL_LATITUDE = "latitude"
        private val KEY_SCHOOL_LONGITUDE = "longitude"

        private val TABLE_GRAMPANCHAYAT = "GRAMPANCHAYAT"
        private val KEY_GRAMPANCHAYAT_ID = "id"
        private val KEY_GRAMPANCHAYAT_GRAMPANCHAYAT_ID = "grampanchayat_id"
        private val KEY_GRAMPANCHAYAT_LEVEL_ID = "level_id"
        private val KEY_GRAMPANCHAYAT_LEVEL_NAME = "level_name"
        private val KEY_GRAMPANCHAYAT_STATE_ID = "state_id"
        private val KEY_GRAMPANCHAYAT_STATE_NAME = "state_name"
        private val KEY_GRAMPANCHAYAT_DISTRICT_ID = "district_id"
        private val KEY_GRAMPANCHAYAT_DISTRICT_NAME = "district_name"
        private val KEY_GRAMPANCHAYAT_BLOCK_ID = "block_id"
        private val KEY_GRAMPANCHAYAT_BLOCK_NAME = "block_name"
        private val KEY_GRAMPANCHAYAT_GRAMPANCHAYAT_NAME = "grampanchayat_name"
        private val KEY_GRAMPANCHAYAT_VISIT_ID = "visit_id"
        private val KEY_GRAMPANCHAYAT_VISIT_NAME = "visit_name"
        private val KEY_GRAMPANCHAYAT_LATITUDE = "latitude"
        private val KEY_GRAMPANCHAYAT_LONGITUDE = "longitude"

        private val count: Int = 0

        // Tables
        private val TABLE_CHECKLIST = "CHECKLISTS"
        private val TABLE_PQA_SCHOOL = "PQA_SCHOOL"
        private val TABLE_PQA_CLASS = "PQA_CLASS"
        private val TABLE_PQA_CLUB = "PQA_CLUB"
        private val TABLE_FLN_LANGUAGE = "FLN_LANGUAGE"

        private const val FLN_MATHS_TABLE = "FLN_MATHS"
        private const val FLN_ENGLISH_TABLE = "FLN_ENGLISH"
        private const val FLN_LANUGAGE_TABLE = "FLN_LANGUAGE"
        private const val GDV_LIBRARY_TABLE ="GDV_LIBRARY"

        /**
         * These names are joined straight into the SQL strings above, so they must stay valid SQLite
         * identifiers.
         */
        private const val TABLE_GDV_LIBRARY = "GDV_LIBRARY"
        private const val TABLE_GDV_LIBRARIAN = "GDV_LIBRARIAN"
        private const val TABLE_GDV_DMS = "GDV_DMS"
        private const val TABLE_GDV_STAKEHOLDER = "GDV_STAKEHOLDER"
    }
}
