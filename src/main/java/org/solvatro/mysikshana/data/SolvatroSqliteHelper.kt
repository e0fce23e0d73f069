package org.solvatro.mysikshana.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Holds the table names and the SQL statements that create the local database tables.
 */
class SolvatroSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * SQLiteOpenHelper runs this when the database file has no schema yet, and onUpgrade also
     * calls it after its drops. No table references another, so the order of these statements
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
            onCreate(db)
        }
    }

    /**
     * Only CHECKLIST_TABLE and ASSIGNED_PROGRAM_TABLE are exposed as constants. The other table
     * names exist only inside their CREATE statements, so queries elsewhere must spell them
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
         * visit_id is stored but is not part of the UNIQUE key. A grampanchayat_id and employee_id
         * pair can hold one row across all visits, and a row for a later visit conflicts with the
         * earlier one.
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
                "modified TEXT NOT NULL, " +
                "UNIQUE(grampanchayat_id, employee_id));"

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
    }
}
