package org.solvatro.mysikshana.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.solvatro.mysikshana.models.SolvatroModel

class SolvatroSqliteHelper : SQLiteOpenHelper {

    override fun onUpgrade(sqliteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS SERVERS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS USERS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS ASSIGNED_PROGRAM")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS SCHOOLS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS GRAMPANCHAYAT")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS WHEREAMI")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS WORK_PLANS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS CHECKLISTS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS POLICIES")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS NOTIFICATIONS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS PQA_SCHOOL")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS PQA_CLASS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS PQA_CLUB")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS GDV_DMS")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS GDV_LIBRARIAN")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS GDV_LIBRARY")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS GDV_STAKEHOLDER")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS FLN_LANGUAGE")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS FLN_ENGLISH")
            sqliteDatabase.execSQL("DROP TABLE IF EXISTS FLN_MATHS")
        } catch (e: Exception) {
            e.localizedMessage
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

    fun getUserDetails_2(): HashMap<String, String> {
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
                solvatro.setId(cursor.getString(0))
                solvatro.setTitle(cursor.getString(1))
                solvatro.setFileUrl(cursor.getString(2))
                solvatro.setAgree(cursor.getString(3))
                solvatro.setAgreeDate(cursor.getString(4))
                solvatro.setSendToServer(cursor.getString(5))

                // Add solvatro to solvatro array list
                solvatroArray.add(solvatro)
            } while (cursor.moveToNext())
        }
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
            database.close()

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
                "UPDATE $TABLE_POLICIES SET sendToServer='Y' WHERE sendToServer = 'N' AND length(${KEY_AGREE_DATE}) > 4;"
            val database = this.writableDatabase
            database.execSQL(updateSQLString)
            database.close() // Closing database connection
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    companion object {
        private const val DATABASE_NAME = "MYSIKSHANA.DB"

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
    }
}
