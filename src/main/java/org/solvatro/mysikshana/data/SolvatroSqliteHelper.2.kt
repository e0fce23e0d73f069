package org.solvatro.mysikshana.data

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens and creates the single on-disk database that holds every local table. The constructor is
 * private, so callers get the shared instance through getInstance and all of them work through one
 * helper.
 */
class SolvatroSqliteHelper private constructor(context: Context) :
    SQLiteOpenHelper(context, DBNAME, null, DBVERSION) {


    /**
     * SQLiteOpenHelper calls this only when the database file has no schema yet, on the first
     * getWritableDatabase or getReadableDatabase. It runs inside a transaction, so if any
     * statement throws, no table is kept, the stored version stays unset and onCreate runs again
     * on the next open.
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {

        // None of these tables declares a foreign key to another, so the order of these statements
        // does not matter. A table exists on the device only if its CREATE statement is executed
        // here.
        sqLiteDatabase.execSQL(CREATE_USER_TABLE)
        sqLiteDatabase.execSQL(CREATE_SERVER_TABLE)
        sqLiteDatabase.execSQL(CREATE_GRAMPANCHAYAT_TABLE)
        sqLiteDatabase.execSQL(CREATE_NOTIFICATION_TABLE)
        sqLiteDatabase.execSQL(CREATE_WORK_PLANS_TABLE)
        sqLiteDatabase.execSQL(CREATE_WHEREAMI_TABLE)
        sqLiteDatabase.execSQL(CREATE_POLICY_TABLE)
        sqLiteDatabase.execSQL(CREATE_SCHOOL_TABLE)
        sqLiteDatabase.execSQL(CREATE_PQACLASS_TABLE)
        sqLiteDatabase.execSQL(CREATE_PQACLUB_TABLE)
        sqLiteDatabase.execSQL(CREATE_PQASCHOOL_TABLE)

    }


    /**
     * Called instead of onCreate when an existing database stores a version lower than DBVERSION.
     * A table or column added to onCreate reaches only fresh installs. Databases that already
     * exist get it only through statements run here.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    companion object {

        /**
         * File name inside the app's database directory. Changing it makes the helper open a
         * different, empty file and run onCreate there. The old file stays on disk.
         */
        const val DBNAME = "MYSIKSHANA.DB"
        /**
         * Kept in the database header. Raising it makes onUpgrade run on existing databases.
         * Setting it below the stored value makes opening fail with a downgrade error, because
         * onDowngrade is not overridden.
         */
        const val DBVERSION = 1

        /**
         * Holds the shared helper for the rest of the process once getInstance has created it.
         */
        private var instance: SolvatroSqliteHelper? = null

        /**
         * Creates the helper on the first call and returns the same object afterwards, so the
         * context passed on later calls is ignored. Building the helper does not open the file.
         * The database is created or upgraded on the first read or write.
         */
        fun getInstance(context: Context): SolvatroSqliteHelper? {
            if (instance == null)
                // The application context lives as long as the process, so keeping it in a static
                // field does not hold on to a closed Activity.
                instance = SolvatroSqliteHelper(context.applicationContext)
            return instance
        }


        /**
         * One row per user. The UNIQUE key covers the pair, so the same employee_id may appear
         * again with a different phone, and the reverse. Inserting a pair that already exists
         * fails with a constraint error, and SQLiteDatabase.insert then returns -1. Every column
         * except id is NOT NULL. An insert that leaves any of them out fails, while an empty
         * string is accepted.
         */
        private const val CREATE_USER_TABLE = "CREATE TABLE $USER_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$employeeId TEXT NOT NULL, " +
                "$fullName TEXT NOT NULL, " +
                "$phone TEXT NOT NULL, " +
                "$email TEXT NOT NULL, " +
                "$password TEXT NOT NULL, " +
                "$usertypeId INTEGER NOT NULL, " +
                "$usertypeName TEXT NOT NULL, " +
                "$designationId INTEGER NOT NULL, " +
                "$designationName TEXT NOT NULL, " +
                "$stateId INTEGER NOT NULL, " +
                "$stateName TEXT NOT NULL, " +
                "$device TEXT NOT NULL, " +
                "$appVersion TEXT NOT NULL, " +
                "$deviceModel TEXT NOT NULL, " +
                "$verified TEXT NOT NULL, " +
                "$active TEXT NOT NULL, " +
                "$token TEXT NOT NULL, " +
                "$status INTEGER NOT NULL, " +
                "$latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL, " +
                "UNIQUE($employeeId, $phone)" +
                ");"

                /**
                 * status is TEXT here, so a value such as 1 is stored as '1'. In the users and
                 * work plan tables the same column name has INTEGER affinity.
                 */
                private const val CREATE_SERVER_TABLE = "CREATE TABLE $SERVER_TABLE " +
                    "(" +
                    "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$versionNumber TEXT NOT NULL, " +
                    "$serverName TEXT NOT NULL, " +
                    "$folderUrl TEXT NOT NULL, " +
                    "$status TEXT NOT NULL, " +
                    "$description TEXT NOT NULL, " +
                    "$created TEXT NOT NULL, " +
                    "$modified TEXT NOT NULL" +
                    ");"

        /**
         * Rows are unique per state, district, taluk, grampanchayat, donor and visit. One
         * grampanchayat can therefore appear once for each donor and visit combination. state_id
         * has INTEGER affinity and the other key columns have TEXT affinity. A value passed as 5
         * or as "5" is stored in one form per column, so the two cannot pass the constraint as
         * different rows.
         */
        private const val CREATE_GRAMPANCHAYAT_TABLE = "CREATE TABLE $GRAMPANCHAYAT_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$stateId INTEGER NOT NULL, " +
                "$stateName TEXT NOT NULL, " +
                "$districtId TEXT NOT NULL, " +
                "$districtName TEXT NOT NULL, " +
                "$talukId TEXT NOT NULL, " +
                "$talukName TEXT NOT NULL, " +
                "$grampanchayatId TEXT NOT NULL, " +
                "$grampanchayatName TEXT NOT NULL, " +
                "$donorId TEXT NOT NULL, " +
                "$donorName TEXT NOT NULL, " +
                "$programs TEXT NOT NULL, " +
                "$visitId TEXT NOT NULL, " +
                "$visitName TEXT NOT NULL, " +
                "$levelId TEXT NOT NULL, " +
                "$levelName TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL, " +
                "UNIQUE($stateId, $districtId, " +
                "$talukId, $grampanchayatId, " +
                "$donorId, $visitId)" +
                ");"

        /**
         * id has no AUTOINCREMENT, so it is the plain rowid. An id supplied by the caller is
         * stored as given, and a second row with that id is rejected. When no id is supplied,
         * SQLite uses one more than the largest id present. For example, with rows 1 to 5,
         * deleting row 5 means the next insert gets 5 again.
         */
        private const val CREATE_NOTIFICATION_TABLE = "CREATE TABLE $NOTIFICATION_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY, " +
                "$title TEXT NOT NULL, " +
                "$message TEXT NOT NULL, " +
                "$fileUrl TEXT NOT NULL, " +
                "$scheduled TEXT NOT NULL, " +
                "$expired TEXT NOT NULL, " +
                "$status TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"


        /**
         * AUTOINCREMENT ids are never handed out twice, even after the row with the highest id is
         * deleted. SQLite tracks the last value in sqlite_sequence. The same holds for every table
         * here declared with AUTOINCREMENT.
         */
        private const val CREATE_WORK_PLANS_TABLE = "CREATE TABLE $WORK_PLAN_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$title TEXT NOT NULL, " +
                "$description TEXT NOT NULL," +
                "$status INTEGER NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"

        /**
         * school_id is the only column in these tables with a default, so an insert may leave it
         * out and gets '0'. Every other column must be supplied. id is a plain rowid, as in the
         * notifications table.
         */
        private const val CREATE_WHEREAMI_TABLE = "CREATE TABLE $WHEREAMI_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY, " +
                "$whereLocation TEXT NOT NULL, " +
                "$otherLocation TEXT NOT NULL, " +
                "$visitPurpose TEXT NOT NULL, " +
                "$otherPurpose TEXT NOT NULL, " +
                "$visitDescription TEXT NOT NULL, " +
                "$todaysDate TEXT NOT NULL, " +
                "$startTime TEXT NOT NULL, " +
                "$endTime TEXT NOT NULL, " +
                "$schoolId TEXT NOT NULL DEFAULT '0', " +
                "$latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$employeeId TEXT NOT NULL, " +
                "$sendToServer TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"


        /**
         * Uses the same rowid-style id as notifications. A supplied id is stored as given, and a
         * duplicate id is rejected.
         */
        private const val CREATE_POLICY_TABLE = "CREATE TABLE $POLICY_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY, " +
                "$docTitle TEXT NOT NULL, " +
                "$fileUrl TEXT NOT NULL, " +
                "$agree TEXT NOT NULL, " +
                "$agreeDate TEXT NOT NULL, " +
                "$latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$employeeId TEXT NOT NULL, " +
                "$sendToServer TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"

        /**
         * The key includes programs, so the same school under the same visit may be stored once
         * for each distinct programs value. That text is compared as a whole: two strings that
         * list the same programs in a different order count as different rows.
         */
        private const val CREATE_SCHOOL_TABLE = "CREATE TABLE $SCHOOL_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$stateId INTEGER NOT NULL, " +
                "$stateName TEXT NOT NULL, " +
                "$districtId TEXT NOT NULL, " +
                "$districtName TEXT NOT NULL, " +
                "$blockId TEXT NOT NULL, " +
                "$blockName TEXT NOT NULL, " +
                "$clusterId TEXT NOT NULL, " +
                "$clusterName TEXT NOT NULL, " +
                "$schoolId TEXT NOT NULL, " +
                "$schoolName TEXT NOT NULL, " +
                "$programs TEXT NOT NULL, " +
                "$visitId TEXT NOT NULL, " +
                "$visitName TEXT NOT NULL, " +
                "$levelId TEXT NOT NULL, " +
                "$levelName TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL, " +
                "UNIQUE($stateId, $districtId, " +
                "$blockId, $clusterId, " +
                "$schoolId, $programs, $visitId)" +
                ");"

        /**
         * stars_other is the only column here that may be NULL, and it defaults to NULL when left
         * out. All other columns must be present on insert.
         */
        private const val CREATE_PQACLASS_TABLE = "CREATE TABLE $PQA_CLASS_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$schoolId TEXT NOT NULL, " +
                "$qaDate TEXT NOT NULL, " +
                "$class4 TEXT NOT NULL, " +
                "$class5 TEXT NOT NULL, " +
                "$class6 TEXT NOT NULL, " +
                "$class7 TEXT NOT NULL, " +
                "$class8 TEXT NOT NULL, " +
                "$class9 TEXT NOT NULL, " +
                "$starsTeacher TEXT NOT NULL, " +
                "$starsHM TEXT NOT NULL, " +
                "$starsCRP TEXT NOT NULL, " +
                "$starsClub TEXT NOT NULL, " +
                "$starsAcademic TEXT NOT NULL, " +
                "$starsAttendance TEXT NOT NULL, " +
                "$starsSports TEXT NOT NULL, " +
                "$starsClean TEXT NOT NULL, " +
                "$starsCultural TEXT NOT NULL, " +
                "$starsOther TEXT DEFAULT NULL, " +
                "$workBookTeacher TEXT NOT NULL, " +
                "$workBookHM TEXT NOT NULL, " +
                "$workBookCRP TEXT NOT NULL, " +
                "$workBookClub TEXT NOT NULL, " +
                "$mapTeacher TEXT NOT NULL, " +
                "$mapHM TEXT NOT NULL, " +
                "$mapCRP TEXT NOT NULL, " +
                "$mapClub TEXT NOT NULL, " +
                "$stickers TEXT NOT NULL, " +
                "$mapParent TEXT NOT NULL, " +
                " $latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$employeeId TEXT NOT NULL, " +
                "$sendToServer TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"

        private const val CREATE_PQACLUB_TABLE = "CREATE TABLE $PQA_CLUB_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$schoolId TEXT NOT NULL, " +
                "$qaDate TEXT NOT NULL, " +
                "$crpDiscuss TEXT NOT NULL, " +
                "$clubMeetDays TEXT NOT NULL, " +
                "$teacherAttend TEXT NOT NULL, " +
                "$logTeacher TEXT NOT NULL, " +
                "$logHM TEXT NOT NULL, " +
                "$logCRP TEXT NOT NULL, " +
                "$recTeacher TEXT NOT NULL, " +
                "$recHM TEXT NOT NULL, " +
                "$recClub TEXT NOT NULL, " +
                "$crpCheck TEXT NOT NULL, " +
                "$clubFill TEXT NOT NULL, " +
                "$posterUseful TEXT NOT NULL, " +
                "$clubPeer TEXT NOT NULL, " +
                "$latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$employeeId TEXT NOT NULL, " +
                "$sendToServer TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"

        /**
         * training, visit_date and the talk_ columns are written as literal names with no constant
         * in this class. Code that reads or writes them must spell them exactly as here.
         */
        private const val CREATE_PQASCHOOL_TABLE = "CREATE TABLE $PQA_SCHOOL_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$schoolId TEXT NOT NULL, " +
                "$qaDate TEXT NOT NULL, " +
                "$intvName TEXT NOT NULL, " +
                "$intvType TEXT NOT NULL, " +
                "training TEXT NOT NULL, " +
                "$posterUseful TEXT NOT NULL, " +
                "visit_date TEXT NOT NULL, " +
                "talk_stars TEXT NOT NULL, " +
                "talk_maps TEXT NOT NULL, " +
                "talk_workbooks TEXT NOT NULL, " +
                "talk_peer TEXT NOT NULL, " +
                "talk_club TEXT NOT NULL, " +
                "$latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$employeeId TEXT NOT NULL, " +
                "$sendToServer TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL" +
                ");"


        /**
         * Table names. Changing a value renames the table only in databases created afterwards.
         * Existing files keep the old name unless onUpgrade changes it.
         */
        const val USER_TABLE = "USERS"
        const val SERVER_TABLE = "SERVERS"
        const val GRAMPANCHAYAT_TABLE = "GRAMPANCHAYAT"
        const val NOTIFICATION_TABLE = "NOTIFICATIONS"
        const val WORK_PLAN_TABLE = "WORK_PLANS"
        const val WHEREAMI_TABLE = "WHEREAMI"
        const val POLICY_TABLE = "POLICIES"
        const val GDV_LIBRARY_TABLE = "GDV_LIBRARY"
        const val GDV_DMS_TABLE = "GDV_DMS"
        const val GDV_LIBRARIAN_TABLE = "GDV_LIBRARIAN"
        const val GDV_STAKEHOLDER_TABLE = "GDV_STAKEHOLDER"
        const val SCHOOL_TABLE = "SCHOOLS"
        const val PQA_CLASS_TABLE = "PQA_CLASS"
        const val PQA_CLUB_TABLE = "PQA_CLUB"
        const val PQA_SCHOOL_TABLE = "PQA_SCHOOL"
        const val FLN_ENGLISH_TABLE = "FLN_ENGLISH"
        const val FLN_LANGUAGE_TABLE = "FLN_LANGUAGE"
        const val FLN_MATHS_TABLE = "FLN_MATHS"

        //common column
        const val id = "id"
        /**
         * Column names shared by several tables. As with table names, changing a value affects
         * only databases created afterwards. Constants marked private cannot be used outside this
         * class, so other code that names those columns has to repeat the string.
         */
        const val employeeId = "employee_id"
        const val fullName = "full_name"
        private const val phone = "phone"
        const val email = "email"
        private const val password = "password"
        private const val usertypeId = "usertype_id"
        private const val usertypeName = "usertype_name"
        const val designationId = "designation_id"
        const val designationName = "designation_name"
        private const val stateId = "state_id"
        private const val stateName = "state_name"
        private const val districtId = "district_id"
        const val districtName = "district_name"
        private const val blockId = "block_id"
        const val blockName = "block_name"
        private const val clusterId = "cluster_id"
        const val clusterName = "cluster_name"
        const val grampanchayatName = "grampanchayat_name"
        private const val schoolId = "school_id"
        private const val schoolName = "school_name"
        private const val talukId = "taluk_id"
        private const val talukName = "taluk_name"
        private const val donorName = "donor_name"
        private const val programs = "programs"
        const val levelId = "level_id"
        private const val levelName = "level_name"
        const val created = "created"
        private const val modified = "modified"


        private const val status = "status"

        const val dataLevel = "data_level"
        const val category = "category"
        const val locationId = "location_id"
        const val locationName = "location_name"

        const val appVersion = "app_version"
        const val device = "device"
        /**
         * The Kotlin name differs from the column name, which is phone_model.
         */
        const val deviceModel = "phone_model"
        private const val token = "token"
        private const val verified = "verified"
        const val active = "active"

        //table servers
        private const val versionNumber = "version_number"
        private const val serverName = "server_name"
        const val folderUrl = "folder_url"
        const val description = "description"


        //table whereami
        private const val visitPurpose = "visit_purpose"
        private const val otherLocation = "other_location"
        private const val otherPurpose = "other_purpose"
        private const val visitDescription = "visit_description"
        const val todaysDate = "todays_date"
        private const val startTime = "start_time"
        const val endTime = "end_time"
        const val endDate = "end_date"
        const val agreeDate = "agree_date"

        /**
         * This column name is camel case, unlike the rest. SQLite matches identifiers without
         * regard to case, so sendtoserver in a query refers to the same column.
         */
        private const val sendToServer = "sendToServer"
        const val longitude = "longitude"
        const val latitude = "latitude"

        //table notifications
        private const val title = "title"
        private const val message = "message"
        private const val scheduled = "scheduled"
        /**
         * The column name is expire_date, not expired.
         */
        const val expired = "expire_date"

        //table policies
        const val docTitle = "doc_title"
        const val agree = "agree_status"

        //policies & notifications
        const val fileUrl = "file_url"

        //table GDV library
        const val grampanchayatId = "grampanchayat_id"
        const val visitId = "visit_id"
        const val visitName = "visit_name"
        const val donorId = "donor_id"

        const val digitalSkillUsage = "digital_skill_use"
        const val forOnlineClass = "for_online_classes"
        const val helpLibrarian = "help_librarian"
        const val internetRechargeNeed = "internet_need_recharged"
        const val internetAvailable = "internet_available"
        const val internetNotAvailable = "internet_not_available"
        const val astickOk = "astick_ok"
        const val astickRepair = "astick_repair"
        const val astickLost = "astick_lost"
        const val astickNot = "astick_not"
        const val chromeOk = "chrome_ok"
        const val chromeLost = "chrome_lost"
        const val chromeRepair = "chrome_repair"
        const val chromeNot = "chrome_not"
        const val internetOthers = "internet_others"
        const val duWomens = "device_used_womens"
        const val duFarmers = "device_used_farmers"
        const val duTeachers = "device_used_teachers"
        const val duDepartments = "device_used_departments"
        const val duOthers = "device_used_others"
        const val libImproveOne = "improve_one"
        const val libImproveTwo = "improve_two"
        const val libImproveThree = "improve_three"
        const val libImproveOther = "improve_other"
        const val forYoutube = "for_youtube"
        const val forSearch = "for_search"
        const val forOthers = "for_others"
        const val helpDM = "help_dm"
        const val helpHetaishi = "help_hetaishi"
        const val helpPDO = "help_pdo"
        const val helpOther = "help_others"

        //table gdv_dms
        const val deviceUsage = "device_use"
        const val gdvUsefull = "gdv_usefull"

        //table gdv_stakeholder
        private const val readBooks = "read_books"
        private const val readNews = "read_news"
        const val deviceForUse = "device_for_use"
        const val deviceOthers = "device_others"


        const val isTrained = "is_trained"
        const val fromHetaishi = "from_hetaishi"

        //pqa_school
        private const val qaDate = "qa_date"
        private const val intvName = "intv_name"
        private const val intvType = "intv_type"
        private const val posterUseful = "poster_useful"
        const val fromDM = "from_dm"
        const val fromYoutube = "from_youtube"
        const val fromSikshanapedia = "from_sikshanapedia"
        const val fromOthers = "from_others"

        private const val class4 = "class4"
        private const val class5 = "class5"
        private const val class6 = "class6"
        private const val class7 = "class7"
        private const val class8 = "class8"
        private const val class9 = "class9"

        //pqa_class and pqa_club
        const val clId = "checklist_id"
        const val clDate = "checklist_date"
        const val cUkgYes = "ukg_yes"
        const val cUkgNum = "ukg_num"
        const val cLkgYes = "lkg_yes"
        const val cLkgNum = "lkg_num"
        private const val starsTeacher = "stars_teacher"
        private const val starsHM = "stars_hm"
        private const val starsCRP = "stars_crp"
        private const val starsClub = "stars_club"
        private const val starsAcademic = "stars_academic"
        private const val starsAttendance = "stars_attendance"
        private const val starsSports = "stars_sports"
        private const val starsClean = "stars_clean"
        private const val starsCultural = "stars_cultural"
        private const val starsOther = "stars_other"
        private const val workBookTeacher = "workbook_teacher"
        private const val workBookHM = "workbook_hm"
        private const val workBookCRP = "workbook_crp"
        private const val workBookClub = "workbook_club"
        private const val mapTeacher = "map_teacher"
        private const val mapHM = "map_hm"
        const val mapCRP = "map_crp"
        private const val mapClub = "map_club"
        private const val stickers = "stickers"
        private const val mapParent = "map_parent"

        //pqa_club
        private const val crpDiscuss = "crp_discuss"
        private const val clubMeetDays = "club_meet_day"
        private const val teacherAttend = "teacher_attend"
        private const val logTeacher = "log_teacher"
        private const val logHM = "log_hm"
        private const val logCRP = "log_crp"
        private const val recTeacher = "rec_teacher"
        private const val recHM = "rec_hm"
        private const val recClub = "rec_club"
        private const val crpCheck = "crp_check"
        private const val clubFill = "club_fill"
        private const val clubPeer = "club_peer"

        const val above25AgeMales = "age_25_male"
        const val above25AgeFemales = "age_25_female"
        const val above25AgeOthers = "age_25_others"

        const val contentAcademics = "content_academics"
        const val contentFln = "content_fln"
        const val contentSkills = "content_skills"
        const val contentStories = "content_stories"

        const val c1Yes = "c1_yes"
        const val c1Num = "c1_num"
        const val c2Yes = "c2_yes"
        const val c2Num = "c2_num"
        const val c3Yes = "c3_yes"
        const val c3Num = "c3_num"
        const val c4Yes = "c4_yes"
        const val c4Num = "c4_num"
        const val c5Yes = "c5_yes"
        const val c5Num = "c5_num"
        const val c6Yes = "c6_yes"
        const val c6Num = "c6_num"
        const val c7Yes = "c7_yes"
        const val c7Num = "c7_num"
        const val c8Yes = "c8_yes"
        const val c8Num = "c8_num"
        const val c9Yes = "c9_yes"
        const val c9Num = "c9_num"
        const val c10Yes = "c10_yes"
        const val c10Num = "c10_num"

        private const val e1C1 = "e1c1_num"
        private const val e1C2 = "e1c2_num"
        private const val e1C3 = "e1c3_num"
        private const val e1C4 = "e1c4_num"
        private const val e1C5 = "e1c5_num"
        private const val e1C6 = "e1c6_num"
        private const val e1C7 = "e1c7_num"
        private const val e1C8 = "e1c8_num"
        private const val e2C1 = "e2c1_num"
        private const val e2C2 = "e2c2_num"
        private const val e2C3 = "e2c3_num"
        private const val e2C4 = "e2c4_num"
        private const val e2C5 = "e2c5_num"
        private const val e2C6 = "e2c6_num"
        private const val e2C7 = "e2c7_num"
        private const val e2C8 = "e2c8_num"
        private const val e3C1 = "e3c1_num"
        private const val e3C2 = "e3c2_num"
        private const val e3C3 = "e3c3_num"
        private const val e3C4 = "e3c4_num"
        private const val e3C5 = "e3c5_num"
        private const val e3C6 = "e3c6_num"
        private const val e3C7 = "e3c7_num"
        private const val e3C8 = "e3c8_num"
        private const val e4C1 = "e4c1_num"
        private const val e4C2 = "e4c2_num"
        private const val e4C3 = "e4c3_num"
        private const val e4C4 = "e4c4_num"
        private const val e4C5 = "e4c5_num"
        private const val e4C6 = "e4c6_num"
        private const val e4C7 = "e4c7_num"
        private const val e4C8 = "e4c8_num"
        private const val e5C1 = "e5c1_num"
        private const val e5C2 = "e5c2_num"
        private const val e5C3 = "e5c3_num"
        private const val e5C4 = "e5c4_num"
        private const val e5C5 = "e5c5_num"
        private const val e5C6 = "e5c6_num"
        private const val e5C7 = "e5c7_num"
        private const val e5C8 = "e5c8_num"
        private const val e6C1 = "e6c1_num"
        private const val e6C2 = "e6c2_num"
        private const val e6C3 = "e6c3_num"
        private const val e6C4 = "e6c4_num"
        private const val e6C5 = "e6c5_num"
        private const val e6C6 = "e6c6_num"
        private const val e6C7 = "e6c7_num"
        private const val e6C8 = "e6c8_num"

        private const val m1C1 = "m1c1_num"
        private const val m1C2 = "m1c2_num"
        private const val m1C3 = "m1c3_num"
        private const val m1C4 = "m1c4_num"
        private const val m1C5 = "m1c5_num"
        private const val m1C6 = "m1c6_num"
        private const val m1C7 = "m1c7_num"
        private const val m1C8 = "m1c8_num"
        private const val m2C1 = "m2c1_num"
        private const val m2C2 = "m2c2_num"
        private const val m2C3 = "m2c3_num"
        private const val m2C4 = "m2c4_num"
        private const val m2C5 = "m2c5_num"
        private const val m2C6 = "m2c6_num"
        private const val m2C7 = "m2c7_num"
        private const val m2C8 = "m2c8_num"
        private const val m3C1 = "m3c1_num"
        private const val m3C2 = "m3c2_num"
        private const val m3C3 = "m3c3_num"
        private const val m3C4 = "m3c4_num"
        private const val m3C5 = "m3c5_num"
        private const val m3C6 = "m3c6_num"
        private const val m3C7 = "m3c7_num"
        private const val m3C8 = "m3c8_num"
        private const val m4C1 = "m4c1_num"
        private const val m4C2 = "m4c2_num"
        private const val m4C3 = "m4c3_num"
        private const val m4C4 = "m4c4_num"
        private const val m4C5 = "m4c5_num"
        private const val m4C6 = "m4c6_num"
        private const val m4C7 = "m4c7_num"
        private const val m4C8 = "m4c8_num"
        private const val m5C1 = "m5c1_num"
        private const val m5C2 = "m5c2_num"
        private const val m5C3 = "m5c3_num"
        private const val m5C4 = "m5c4_num"
        private const val m5C5 = "m5c5_num"
        private const val m5C6 = "m5c6_num"
        private const val m5C7 = "m5c7_num"
        private const val m5C8 = "m5c8_num"
        private const val m6C1 = "m6c1_num"
        private const val m6C2 = "m6c2_num"
        private const val m6C3 = "m6c3_num"
        private const val m6C4 = "m6c4_num"
        private const val m6C5 = "m6c5_num"
        private const val m6C6 = "m6c6_num"
        private const val m6C7 = "m6c7_num"
        private const val m6C8 = "m6c8_num"


        @SuppressLint("SQLiteString")
        @Suppress("SqlResolve", "SqlResolve")
        private const val CREATE_GDV_STAKEHOLDER_TABLE = "CREATE TABLE $GDV_STAKEHOLDER_TABLE " +
                "(" +
                "$id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$grampanchayatId TEXT NOT NULL, " +
                "$visitId TEXT NOT NULL, " +
                "$visitName TEXT NOT NULL, " +
                "$readBooks TEXT NOT NULL, " +
                "$readNews TEXT NOT NULL, " +
                "$deviceUsage TEXT NOT NULL, " +
                "$digitalSkillUsage TEXT NOT NULL, " +
                "$forOthers TEXT NOT NULL, " +
                "$deviceForUse TEXT NOT NULL, " +
                "$deviceOthers TEXT NOT NULL, " +
                "$gdvUsefull TEXT NOT NULL, " +
                "$helpLibrarian TEXT NOT NULL, " +
                "$helpPDO TEXT NOT NULL, " +
                "$helpHetaishi TEXT NOT NULL, " +
                "$helpDM TEXT NOT NULL, " +
                "$helpOther TEXT NOT NULL, " +
                "$latitude TEXT NOT NULL, " +
                "$longitude TEXT NOT NULL, " +
                "$employeeId TEXT NOT NULL, " +
                "$sendToServer TEXT NOT NULL, " +
                "$created TEXT NOT NULL, " +
                "$modified TEXT NOT NULL, " +
                "UNIQUE($grampanchayatId, $visitId, " +
                "$employeeId)" +
                ");"


    }
}
