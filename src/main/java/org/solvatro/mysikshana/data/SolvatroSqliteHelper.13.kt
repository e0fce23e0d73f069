package org.solvatro.mysikshana.data

import android.content.Context
import android.database.Cursor
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Creates the local schema from SQL string constants and reads and writes the GDV_LIBRARIAN and
 * WHEREAMI rows, tracking which rows still need to reach the server through the sendToServer flag.
 */
class SolvatroSqliteHelper : SQLiteOpenHelper {
    private val allStringBuilder = StringBuilder()

    constructor(context: Context?, name: String?,
                factory: SQLiteDatabase.CursorFactory?, version: Int) : super(context, name, factory, version) {
    }

    constructor(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int,
                errorHandler: DatabaseErrorHandler?) : super(context, name, factory, version, errorHandler) {

    }

    /**
     * SQLiteOpenHelper calls this only when the database file has no schema yet. Every drop runs
     * before its create, so running the script again rebuilds each listed table rather than
     * failing on an existing one.
     */
    override fun onCreate(database: SQLiteDatabase) {
        // The builder is a field, so it is emptied first. Otherwise a second call on the same
        // helper would replay the previous script and then append it again.
        if (!allStringBuilder.isEmpty()) {
            allStringBuilder.setLength(0)
        }

        // Order matters: each table is dropped, then created, then seeded with its sample rows. A
        // seed constant appended before its create would insert into a missing table.
        allStringBuilder.append(queryDropTableDistrict)
        allStringBuilder.append(queryCreateTableDistrict)
        allStringBuilder.append(sampleDistrictData)
        allStringBuilder.append(queryDropTableLevel)
        allStringBuilder.append(queryCreateTableLevel)
        allStringBuilder.append(sampleLevelData)
        allStringBuilder.append(queryDropTableBlock)
        allStringBuilder.append(queryCreateTableBlock)
        allStringBuilder.append(sampleBlockData)
        allStringBuilder.append(queryDropTableCluster)
        allStringBuilder.append(queryCreateTableCluster)
        allStringBuilder.append(sampleClusterData)
        allStringBuilder.append(queryDropTableDiseCode)
        allStringBuilder.append(queryCreateTableDiseCode)
        allStringBuilder.append(sampleDiseCodeData)
        allStringBuilder.append(queryDropTableUsers)
        allStringBuilder.append(queryCreateTableUsers)
        allStringBuilder.append(sampleUsersData)
        allStringBuilder.append(queryDropTableWhereAmITable)
        allStringBuilder.append(queryCreateTableWhereAmITable)
        allStringBuilder.append(queryDropTableKeywordTable)
        allStringBuilder.append(queryCreateTableKeywordTable)
        allStringBuilder.append(sampleKeywordData)
        allStringBuilder.append(queryDropTableContentTable)
        allStringBuilder.append(queryCreateTableContentTable)
        allStringBuilder.append(queryCreateTableAssessmentTable)
        allStringBuilder.append(queryCreateKnowMoreTable)
        allStringBuilder.append(queryDropTableFeedback)
        allStringBuilder.append(queryCreateTableFeedback)
        allStringBuilder.append(queryDropTableAssessmentTable)
        allStringBuilder.append(queryDropTableAttendanceTable)
        allStringBuilder.append(queryCreateTableAttendanceTable)
        allStringBuilder.append(queryDropTableTodaysEventsForEOTable)
        allStringBuilder.append(queryCreateTableTodaysEventsForEOTable)
        allStringBuilder.append(queryDropTableComplaints)
        allStringBuilder.append(queryCreateTableComplaints)
        allStringBuilder.append(queryDropTableDensePlans)
        allStringBuilder.append(queryCreateTableDensePlans)
        allStringBuilder.append(queryDropTableMasterStatusTable)
        allStringBuilder.append(queryCreateTableMasterStatusTable)
        allStringBuilder.append(queryDropTableDMmonitoringTable)
        allStringBuilder.append(queryCreateTableDMmonitoringTable)
        allStringBuilder.append(queryDropTableTodaysAttendanceSummaryTable)
        allStringBuilder.append(queryCreateTableTodaysAttendanceSummaryTable)
        allStringBuilder.append(queryDropTableSubjectwiseMarks)
        allStringBuilder.append(queryCreateTableSubjectwiseMarks)
        allStringBuilder.append(queryDropTableExamTypeTable)
        allStringBuilder.append(queryCreateTableExamTypeTable)
        allStringBuilder.append(queryDropTableGroups)
        allStringBuilder.append(queryCreateTableGroups)
        allStringBuilder.append(queryDropTableteacherDiseCodeMapping)
        allStringBuilder.append(queryCreateTableteacherDiseCodeMapping)
        allStringBuilder.append(queryDropTableupdateCounterTable)
        allStringBuilder.append(queryCreateTableupdateCounterTable)
        allStringBuilder.append(sampleupdateCounterData)
        allStringBuilder.append(queryDropTableSypllabusUpdateCounterTable)
        allStringBuilder.append(queryCreateTableSypllabusUpdateCounterTable)
        allStringBuilder.append(queryDropTableSyllabusCounterData)
        allStringBuilder.append(sampleSyllabusCounterData)
        allStringBuilder.append(queryDropTableUrlTable)
        allStringBuilder.append(queryCreateTableUrlTable)
        allStringBuilder.append(sampleSikshanabookUrlTable)
        allStringBuilder.append(queryDropTableLoggedinTable)
        allStringBuilder.append(queryCreateTableLoggedinTable)
        allStringBuilder.append(queryDropTableRolesTable)
        allStringBuilder.append(queryCreateTableRolesTable)
        allStringBuilder.append(sampleRolesTable)
        allStringBuilder.append(queryDropTableSubwiseSyllCompletedTable)
        allStringBuilder.append(queryCreateTableSubwiseSyllCompletedTable)
        allStringBuilder.append(queryDropTableTempTable)
        allStringBuilder.append(queryCreateTableTempTable)
        allStringBuilder.append(queryDropTableToday_MonthlyAttendanceTable)
        allStringBuilder.append(queryCreateTableToday_MonthlyAttendanceTable)
        allStringBuilder.append(queryDropTableTodays_SubwiseSumTable)
        allStringBuilder.append(queryCreateTableTodays_SubwiseSumTable)
        allStringBuilder.append(queryDropTableClassTotaltable)
        allStringBuilder.append(queryCreateTableClassTotaltable)

        allStringBuilder.append(queryDropTableONLINE_COMPLAINT)
        allStringBuilder.append(queryCreateTableONLINE_COMPLAINT)
        allStringBuilder.append(queryDropTableONLINE_COMPLAINT_LISTVIEW)
        allStringBuilder.append(queryCreateTableONLINE_COMPLAINT_LISTVIEW)

        val allString = allStringBuilder.toString()
        // Each line is run as its own execSQL call, which accepts one statement. Every appended
        // constant must therefore keep one complete statement per line, and no statement may span
        // lines.
        val queries = allString.split("\n").toTypedArray()
        for (query in queries) {
            // Trimming every character up to a space removes stray spaces, tabs and carriage
            // returns, so constants written with CRLF line endings still split cleanly.
            database.execSQL(query.trim { it <= ' ' })
        }
    }

    /**
     * SQLiteOpenHelper passes the old version second and the new version third, whatever these
     * parameters are called. Neither value is read here.
     */
    override fun onUpgrade(database: SQLiteDatabase, newVersion: Int, oldVersion: Int) {
        alterTables(database)
    }

    private fun alterTables(database: SQLiteDatabase?) {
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
     * Marks every WHEREAMI row as sent, not only the rows returned by
     * composeJSONFromSQLLiteWhereAmITable. Call it right after a successful upload of that JSON,
     * with no new rows inserted in between. Otherwise those new rows are flagged 'Y' without ever
     * being uploaded.
     */
    fun updateWhereAmISentStatus() {
        try {
            val database = this.writableDatabase
            val updateQuery = "UPDATE WHEREAMI SET sendToServer='Y';"
            database.execSQL(updateQuery)
            database.close()
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
}
