package org.solvatro.mysikshana.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import org.solvatro.mysikshana.models.SolvatroModel
import java.text.SimpleDateFormat
import java.util.Calendar

class SolvatroSqliteHelper : SQLiteOpenHelper {

    constructor(context: Context, name: String) : super(context,
        Environment.getExternalStorageDirectory().toString() + "/" + name +".db", null, 11)

    companion object {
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
    }

    constructor(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) :
            super(context,
                Environment.getExternalStorageDirectory().toString() + "/" + name +".db",
                factory,
                version
            )

    override fun onCreate(db: SQLiteDatabase?) {

    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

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

    fun getVisitDetails(school_id: String, currentVisit: String, program_code: String, currentIndex: Int): ArrayList<HashMap<String, String>> {
        val checklistArray = ArrayList<HashMap<String, String>>()
        var mainQuery =  "SELECT * FROM " + TABLE_CHECKLISTS +
                " WHERE " + KEY_CHECKLIST_SCHOOL_ID + " = ?" +
                " AND " + KEY_CHECKLIST_VISIT_ID + " = ?" +
                " AND " + KEY_CHECKLIST_PROGRAM_CODE + "=?" +
                " AND " + KEY_CHECKLIST_CHECKLIST_ID + " > "+0
        if(currentIndex > 0){
            mainQuery += " AND " + KEY_CHECKLIST_CHECKLIST_ID + " = " + currentIndex
        }
        mainQuery += " ORDER BY " + KEY_CHECKLIST_CHECKLIST_ID + " ASC;"

        val db = this.writableDatabase
        val cursor = db.rawQuery(mainQuery, arrayOf(school_id, currentVisit, program_code))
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
}
