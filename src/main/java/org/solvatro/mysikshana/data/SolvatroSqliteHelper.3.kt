package org.solvatro.mysikshana.data

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database file is not opened here; SQLiteOpenHelper opens or creates it on the first
 * getReadableDatabase or getWritableDatabase call. Passing null as the factory gives the default
 * cursor.
 */
class SolvatroSqliteHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        /**
         * This is the file name in the app's database directory. Renaming it opens a new empty
         * file and leaves the old data where it was.
         */
        private const val DATABASE_NAME = "MYSIKSHANA.DB"
        /**
         * This must stay at 1 or higher, or the SQLiteOpenHelper constructor throws. Raising it
         * makes the helper call onUpgrade on devices that already have the file. Any change to a
         * column name below needs that bump, or stored tables keep the old names.
         */
        private const val DATABASE_VERSION = 1
        //Login
        const val token = "token"
        const val programId = "program_id"
        const val programCode = "program_code"
        const val programName = "program_name"
        const val userTypeId = "usertype_id"
        const val userTypeName = "usertype_name"
        const val password = "password"
        const val stateId = "state_id"
        const val stateName = "state_name"
        /**
         * Private names here are visible only inside this helper. Public ones can be read from
         * outside it.
         */
        private const val talukId = "taluk_id"
        const val talukName = "taluk_name"
        const val schoolId = "school_id"
        const val schoolName = "school_name"
        const val title = "title"
        const val serverName = "server_name"
        const val versionNumber = "version_number"
        const val progPurpose1 = "prog_purpose_one"
        const val progPurpose2 = "prog_purpose_two"
        const val progPurpose3 = "prog_purpose_three"
        /**
         * The key is the string "message", not "mssg".
         */
        const val mssg = "message"

        //Activity Home
        const val response = "response"
        const val status = "status"

        private const val programs = "programs"

        //Scale Rating
        private const val talkStars = "talk_stars"
        private const val starsHM = "stars_hm"
        private const val starsTeachers = "stars_teacher"
        private const val starsAcademic = "stars_academic"
        private const val starsSports = "stars_sports"
        private const val starsCultural = "stars_cultural"
        private const val starsAttendance = "stars_attendance"
        private const val starsCleanliness = "stars_clean"
        private const val starsClub = "stars_club"
        private const val starsCRP = "stars_crp"
        private const val starsOthers = "stars_other"

        private const val mapHM = "map_hm"
        private const val mapTeachers = "map_teacher"
        private const val mapClub = "map_club"
        private const val mapParents = "map_parent"
        private const val talkMaps = "talk_maps"


        private const val recHM = "rec_hm"
        private const val recTeacher = "rec_teacher"
        private const val recClub = "rec_club"

        //e-learning
        const val usedSkills = "used_skills"
        const val usedStories = "used_stories"
        const val usedFln = "used_fln"
        const val usedAcademics = "used_academic"
        private const val training = "training"
        const val numRegMembers = "registered_members"
        const val memRegSolvatro = "member_reg_solvatro"
        const val memRegOthers = "member_reg_others"
        private const val teacherAttend = "teacher_attend"
        private const val posterUse = "poster_useful"
        const val mygpAppUse = "mygp_app"


        //Monitor
        const val upto5AgeMales = "age_5_male"
        const val upto5AgeFemales = "age_5_female"
        const val upto5AgeOthers = "age_5_others"
        const val upto12AgeMales = "age_12_male"
        const val upto12AgeFemales = "age_12_female"
        const val upto12AgeOthers = "age_12_others"
        const val upto19AgeMales = "age_19_male"
        const val upto19AgeFemales = "age_19_female"
        const val upto19AgeOthers = "age_19_others"
        const val upto24AgeMales = "age_24_male"
        const val upto24AgeFemales = "age_24_female"
        const val upto24AgeOthers = "age_24_others"


        const val monitorOk = "monitor_ok"
        const val monitorLost = "monitor_lost"
        const val monitorRepair = "monitor_repair"
        const val monitorNot = "monitor_not"
        const val phoneOk = "phone_ok"
        const val phoneLost = "phone_lost"
        const val phoneRepair = "phone_repair"
        const val phoneNot = "phone_not"
        const val speakerOk = "speaker_ok"
        const val speakerLost = "speaker_lost"
        const val speakerRepair = "speaker_repair"
        const val speakerNot = "speaker_not"
        const val phone = "phone"
        const val tvOk = "tv_ok"
        const val tvLost = "tv_lost"
        const val tvRepair = "tv_repair"
        const val tvNot = "tv_not"
        const val tvSetup = "tv_setup"
        /**
         * SQLite compares column names without regard to case, so "tm_Movies" and "tm_News" would
         * clash with lowercase twins. Keep every name in this companion unique ignoring case.
         */
        const val tmMovies = "tm_Movies"
        const val tmNews = "tm_News"
        const val tmInformation = "tm_information"
        const val tmTraining = "tm_training"
        const val tmOthers = "tm_others"
        const val steps = "steps"

        //Promt Msg
        const val promptMsg = "prompt_mssg"
        const val numStudents = "num_students"
        const val numYouths = "num_youths"
        const val numWomens = "num_womens"
        const val numFarmers = "num_farmers"
        const val numOthers = "num_others"

        //Favorite
        private const val stickers = "stickers"
        private const val talkWorkBooks = "talk_workbooks"
        private const val workbooksTeachers = "workbook_teacher"
        private const val workbooksClub = "workbook_club"
        private const val workbooksCRP = "workbook_crp"
        private const val workbooksHM = "workbook_hm"

        //Support and Updates
        const val readBooks = "read_books"
        const val readNewPapers = "read_news"
        private const val talkClub = "talk_club"
        const val otherPurpose = "other_purpose"
        const val otherLocation = "other_location"
        const val whereLocation = "where_location"

        //VISITS
        const val visitId = "visit_id"
        const val visitName = "visit_name"
        const val visitPurpose = "visit_purpose"
        const val visitCommissioner = "visit_commissioner"
        const val visitCEO = "visit_ceo"
        const val visitEO = "visit_eo"
        const val visitPDO = "visit_pdo"
        const val visitPS = "visit_ps"
        const val visitOthers = "visit_others"
        private const val visitDate = "visit_date"
        const val visitDescription = "visit_description"

        private const val vHm = "v_hm"
        private const val vParents = "v_parents"
        private const val vSdmc = "v_sdmc"
        private const val vTeacher = "v_teacher"
        private const val vDept = "v_department"
        private const val vOther = "v_others"

        //No Teachers/Teachers Attendance
        private const val v1C1 = "v1c1_num"
        private const val v2C1 = "v2c1_num"
        private const val v3C1 = "v3c1_num"
        private const val v4C1 = "v4c1_num"
        private const val v5C1 = "v5c1_num"
        private const val v6C1 = "v6c1_num"
        private const val v1C2 = "v1c2_num"
        private const val v2C2 = "v2c2_num"
        private const val v3C2 = "v3c2_num"
        private const val v4C2 = "v4c2_num"
        private const val v5C2 = "v5c2_num"
        private const val v6C2 = "v6c2_num"
        private const val v1C3 = "v1c3_num"
        private const val v2C3 = "v2c3_num"
        private const val v3C3 = "v3c3_num"
        private const val v4C3 = "v4c3_num"
        private const val v5C3 = "v5c3_num"
        private const val v6C3 = "v6c3_num"
        private const val v1C4 = "v1c4_num"
        private const val v2C4 = "v2c4_num"
        private const val v3C4 = "v3c4_num"
        private const val v4C4 = "v4c4_num"
        private const val v5C4 = "v5c4_num"
        private const val v6C4 = "v6c4_num"
        private const val v1C5 = "v1c5_num"
        private const val v2C5 = "v2c5_num"
        private const val v3C5 = "v3c5_num"
        private const val v4C5 = "v4c5_num"
        private const val v5C5 = "v5c5_num"
        private const val v6C5 = "v6c5_num"
        private const val v1C6 = "v1c6_num"
        private const val v2C6 = "v2c6_num"
        private const val v3C6 = "v3c6_num"
        private const val v4C6 = "v4c6_num"
        private const val v5C6 = "v5c6_num"
        private const val v6C6 = "v6c6_num"
        private const val v1C7 = "v1c7_num"
        private const val v2C7 = "v2c7_num"
        private const val v3C7 = "v3c7_num"
        private const val v4C7 = "v4c7_num"
        private const val v5C7 = "v5c7_num"
        private const val v6C7 = "v6c7_num"
        private const val v1C8 = "v1c8_num"
        private const val v2C8 = "v2c8_num"
        private const val v3C8 = "v3c8_num"
        private const val v4C8 = "v4c8_num"
        private const val v5C8 = "v5c8_num"
        private const val v6C8 = "v6c8_num"

        const val schNum = "sch_num"
        const val schYes = "sch_yes"
        /**
         * Unlike its neighbours, this value is camelCase, so "sendToServer" is the name actually
         * stored.
         */
        const val sendToServer = "sendToServer"
        const val startDate = "start_date"
        const val startTime = "start_time"
        const val todayDate = "todays_date"
        const val proof = "proof"
        private const val qaDate = "qa_date"
        /**
         * The stored name is plural, "reasons".
         */
        const val reason = "reasons"
        const val modified = "modified"
        /**
         * The constant is named notified, but the column it names is "scheduled".
         */
        const val notified = "scheduled"
        const val verified = "verified"

    }

}
