package org.solvatro.mysikshana.data

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Owns the local schema. SQLiteOpenHelper runs onCreate only when the database has no schema
 * version yet. Edits to the statements below therefore reach fresh installs only, and an existing
 * database keeps the tables it was first built with.
 */
class SolvatroSqliteHelper : SQLiteOpenHelper {

    /**
     * Every statement is a plain CREATE TABLE without IF NOT EXISTS, so running one against a
     * database that already holds that table throws.
     */
    companion object {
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
         * The six-column UNIQUE keeps an assignment distinct per school, visit and location. Names
         * such as program_name and level_name are outside the key, so a repeated insert that
         * differs only in a name still collides.
         */
        private const val CREATE_ASSIGN_PROGRAM_TABLE =
            "CREATE TABLE ASSIGNED_PROGRAM (id INTEGER PRIMARY KEY AUTOINCREMENT, employee_id TEXT NOT NULL, program_id INTEGER NOT NULL, program_name TEXT NOT NULL, program_code TEXT NOT NULL, school_id TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, location_id TEXT NOT NULL, location_name TEXT NOT NULL, level_id TEXT NOT NULL, level_name TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(employee_id, program_id, program_code, school_id, visit_id, location_id));"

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
         * All five key columns are NOT NULL, so the UNIQUE check always applies; SQLite treats
         * NULLs as distinct and would otherwise let duplicates through. The per-class columns, the
         * rating fields and the location are optional and read back as null when never set.
         */
        private const val CREATE_CHECKLIST_TABLE =
            "CREATE TABLE CHECKLISTS (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, checklist_date TEXT NOT NULL, checklist_id INTEGER NOT NULL, program_id TEXT NOT NULL, program_code TEXT NOT NULL, program_name TEXT NOT NULL, category TEXT NOT NULL, description TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, start_date TEXT NOT NULL, end_date TEXT NOT NULL, data_level TEXT NOT NULL, response TEXT NOT NULL, prompt_mssg TEXT NOT NULL, proof TEXT NOT NULL, sch_num TEXT DEFAULT NULL, sch_yes TEXT DEFAULT NULL, lkg_num TEXT DEFAULT NULL, lkg_yes TEXT DEFAULT NULL, ukg_num TEXT DEFAULT NULL, ukg_yes TEXT DEFAULT NULL, c1_num TEXT DEFAULT NULL, c1_yes TEXT DEFAULT NULL, c2_num TEXT DEFAULT NULL, c2_yes TEXT DEFAULT NULL, c3_num TEXT DEFAULT NULL, c3_yes TEXT DEFAULT NULL, c4_num TEXT DEFAULT NULL, c4_yes TEXT DEFAULT NULL, c5_num TEXT DEFAULT NULL, c5_yes TEXT DEFAULT NULL, c6_num TEXT DEFAULT NULL, c6_yes TEXT DEFAULT NULL, c7_num TEXT DEFAULT NULL, c7_yes TEXT DEFAULT NULL, c8_num TEXT DEFAULT NULL, c8_yes TEXT DEFAULT NULL, c9_num TEXT DEFAULT NULL, c9_yes TEXT DEFAULT NULL, c10_num TEXT DEFAULT NULL, c10_yes TEXT DEFAULT NULL, scale_rating TEXT DEFAULT NULL, reasons TEXT DEFAULT NULL, steps TEXT DEFAULT NULL, latitude TEXT DEFAULT NULL, longitude TEXT DEFAULT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(school_id, checklist_id, program_id, visit_id, employee_id));"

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
         * The counts are TEXT defaulting to '0'. Arithmetic such as SUM converts them to numbers,
         * but comparison and ORDER BY on the raw column are textual, so '10' sorts before '9'. The
         * key allows one row per panchayat, visit and employee.
         */
        private const val CREATE_GDV_DMS_TABLE =
            "CREATE TABLE GDV_DMS (id INTEGER PRIMARY KEY AUTOINCREMENT, grampanchayat_id TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, age_5_male TEXT NOT NULL DEFAULT '0', age_12_male TEXT NOT NULL DEFAULT '0', age_19_male TEXT NOT NULL DEFAULT '0', age_24_male TEXT NOT NULL DEFAULT '0', age_25_male TEXT NOT NULL DEFAULT '0', age_5_female TEXT NOT NULL DEFAULT '0', age_12_female TEXT NOT NULL DEFAULT '0', age_19_female TEXT NOT NULL DEFAULT '0', age_24_female TEXT NOT NULL DEFAULT '0', age_25_female TEXT NOT NULL DEFAULT '0', age_5_others TEXT NOT NULL DEFAULT '0', age_12_others TEXT NOT NULL DEFAULT '0', age_19_others TEXT NOT NULL DEFAULT '0', age_24_others TEXT NOT NULL DEFAULT '0', age_25_others TEXT NOT NULL DEFAULT '0', phone_ok TEXT NOT NULL, tv_ok TEXT NOT NULL, chrome_ok TEXT NOT NULL, monitor_ok TEXT NOT NULL, astick_ok TEXT NOT NULL, speaker_ok TEXT NOT NULL, phone_not TEXT NOT NULL, tv_not TEXT NOT NULL, chrome_not TEXT NOT NULL, monitor_not TEXT NOT NULL, astick_not TEXT NOT NULL, speaker_not TEXT NOT NULL, phone_repair TEXT NOT NULL, tv_repair TEXT NOT NULL, chrome_repair TEXT NOT NULL, monitor_repair TEXT NOT NULL, astick_repair TEXT NOT NULL, speaker_repair TEXT NOT NULL, phone_lost TEXT NOT NULL, tv_lost TEXT NOT NULL, chrome_lost TEXT NOT NULL, monitor_lost TEXT NOT NULL, astick_lost TEXT NOT NULL, speaker_lost TEXT NOT NULL, internet_available TEXT NOT NULL, internet_need_recharged TEXT NOT NULL, internet_not_available TEXT NOT NULL, internet_others TEXT NOT NULL, num_students TEXT NOT NULL, num_youths TEXT NOT NULL, num_farmers TEXT NOT NULL, num_womens TEXT NOT NULL, num_others TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(grampanchayat_id, visit_id, employee_id));"

        /**
         * This has the same key as GDV_DMS: one row per panchayat, visit and employee. A second
         * plain insert for that triple is rejected.
         */
        private const val CREATE_GDV_LIBRARIAN_TABLE =
            "CREATE TABLE GDV_LIBRARIAN (id INTEGER PRIMARY KEY AUTOINCREMENT, grampanchayat_id TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, registered_members TEXT NOT NULL, from_dm TEXT NOT NULL, from_hetaishi TEXT NOT NULL, from_sikshanapedia TEXT NOT NULL, from_youtube TEXT NOT NULL, from_others TEXT NOT NULL, content_academics TEXT NOT NULL, content_skills TEXT NOT NULL, content_stories TEXT NOT NULL, content_fln TEXT NOT NULL, used_academic TEXT NOT NULL, used_skills TEXT NOT NULL, used_stories TEXT NOT NULL, used_fln TEXT NOT NULL, age_5_male TEXT NOT NULL DEFAULT '0', age_12_male TEXT NOT NULL DEFAULT '0', age_19_male TEXT NOT NULL DEFAULT '0', age_24_male TEXT NOT NULL DEFAULT '0', age_25_male TEXT NOT NULL DEFAULT '0', age_5_female TEXT NOT NULL DEFAULT '0', age_12_female TEXT NOT NULL DEFAULT '0', age_19_female TEXT NOT NULL DEFAULT '0', age_24_female TEXT NOT NULL DEFAULT '0', age_25_female TEXT NOT NULL DEFAULT '0', age_5_others TEXT NOT NULL DEFAULT '0', age_12_others TEXT NOT NULL DEFAULT '0', age_19_others TEXT NOT NULL DEFAULT '0', age_24_others TEXT NOT NULL DEFAULT '0', age_25_others TEXT NOT NULL DEFAULT '0', device_used_womens TEXT NOT NULL, device_used_farmers TEXT NOT NULL, device_used_teachers TEXT NOT NULL, device_used_departments TEXT NOT NULL, device_used_others TEXT NOT NULL, for_youtube TEXT NOT NULL, for_search TEXT NOT NULL, for_online_classes TEXT NOT NULL, tm_News TEXT NOT NULL, tm_Movies TEXT NOT NULL, tm_training TEXT NOT NULL, tm_information TEXT NOT NULL, tm_others TEXT NOT NULL, visit_pdo TEXT NOT NULL, visit_eo TEXT NOT NULL, visit_ceo TEXT NOT NULL, visit_commissioner TEXT NOT NULL, visit_ps TEXT NOT NULL, visit_others TEXT NOT NULL, member_reg_solvatro TEXT NOT NULL, member_reg_others TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(grampanchayat_id, visit_id, employee_id));"

        /**
         * The key leaves out visit_id, so each employee holds a single row per panchayat across
         * all visits, unlike the other GDV tables.
         */
        private const val CREATE_GDV_LIBRARY_TABLE =
            "CREATE TABLE GDV_LIBRARY (id INTEGER PRIMARY KEY AUTOINCREMENT, grampanchayat_id TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, improve_one TEXT NOT NULL, improve_two TEXT NOT NULL, improve_three TEXT NOT NULL, improve_other TEXT NOT NULL, is_trained TEXT NOT NULL, prog_purpose_one TEXT NOT NULL, prog_purpose_two TEXT NOT NULL, prog_purpose_three TEXT NOT NULL, mygp_app TEXT NOT NULL, tv_setup TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(grampanchayat_id, employee_id));"

        /**
         * Only the key and visit columns identify a row; every answer column must be supplied on
         * insert, since none has a default.
         */
        private const val CREATE_GDV_STAKEHOLDER_TABLE =
            "CREATE TABLE GDV_STAKEHOLDER (id INTEGER PRIMARY KEY AUTOINCREMENT, grampanchayat_id TEXT NOT NULL, visit_id TEXT NOT NULL, visit_name TEXT NOT NULL, read_books TEXT NOT NULL, read_news TEXT NOT NULL, device_use TEXT NOT NULL, digital_skill_use TEXT NOT NULL, for_others TEXT NOT NULL, device_for_use TEXT NOT NULL, device_others TEXT NOT NULL, gdv_usefull TEXT NOT NULL, help_librarian TEXT NOT NULL, help_pdo TEXT NOT NULL, help_hetaishi TEXT NOT NULL, help_dm TEXT NOT NULL, help_others TEXT NOT NULL, latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL, UNIQUE(grampanchayat_id, visit_id, employee_id));"

        /**
         * The FLN tables have no UNIQUE constraint, so repeated saves for one school add rows.
         * Here the six v_ columns and the 48 count columns (groups 1 to 6, eight each) default to
         * '0' and can be omitted on insert; location, employee and timestamps cannot.
         */
        private const val CREATE_FLN_LANGUAGE_TABLE =
            "CREATE TABLE FLN_LANGUAGE (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, v_hm TEXT NOT NULL DEFAULT '0', v_teacher TEXT NOT NULL DEFAULT '0', v_sdmc TEXT NOT NULL DEFAULT '0', v_parents TEXT NOT NULL DEFAULT '0', v_department TEXT NOT NULL DEFAULT '0', v_others TEXT NOT NULL DEFAULT '0', v1c1_num TEXT NOT NULL DEFAULT '0', v1c2_num TEXT NOT NULL DEFAULT '0', v1c3_num TEXT NOT NULL DEFAULT '0', v1c4_num TEXT NOT NULL DEFAULT '0', v1c5_num TEXT NOT NULL DEFAULT '0', v1c6_num TEXT NOT NULL DEFAULT '0', v1c7_num TEXT NOT NULL DEFAULT '0', v1c8_num TEXT NOT NULL DEFAULT '0', v2c1_num TEXT NOT NULL DEFAULT '0', v2c2_num TEXT NOT NULL DEFAULT '0', v2c3_num TEXT NOT NULL DEFAULT '0', v2c4_num TEXT NOT NULL DEFAULT '0', v2c5_num TEXT NOT NULL DEFAULT '0', v2c6_num TEXT NOT NULL DEFAULT '0', v2c7_num TEXT NOT NULL DEFAULT '0', v2c8_num TEXT NOT NULL DEFAULT '0', v3c1_num TEXT NOT NULL DEFAULT '0', v3c2_num TEXT NOT NULL DEFAULT '0', v3c3_num TEXT NOT NULL DEFAULT '0', v3c4_num TEXT NOT NULL DEFAULT '0', v3c5_num TEXT NOT NULL DEFAULT '0', v3c6_num TEXT NOT NULL DEFAULT '0', v3c7_num TEXT NOT NULL DEFAULT '0', v3c8_num TEXT NOT NULL DEFAULT '0', v4c1_num TEXT NOT NULL DEFAULT '0', v4c2_num TEXT NOT NULL DEFAULT '0', v4c3_num TEXT NOT NULL DEFAULT '0', v4c4_num TEXT NOT NULL DEFAULT '0', v4c5_num TEXT NOT NULL DEFAULT '0', v4c6_num TEXT NOT NULL DEFAULT '0', v4c7_num TEXT NOT NULL DEFAULT '0', v4c8_num TEXT NOT NULL DEFAULT '0', v5c1_num TEXT NOT NULL DEFAULT '0', v5c2_num TEXT NOT NULL DEFAULT '0', v5c3_num TEXT NOT NULL DEFAULT '0', v5c4_num TEXT NOT NULL DEFAULT '0', v5c5_num TEXT NOT NULL DEFAULT '0', v5c6_num TEXT NOT NULL DEFAULT '0', v5c7_num TEXT NOT NULL DEFAULT '0', v5c8_num TEXT NOT NULL DEFAULT '0', v6c1_num TEXT NOT NULL DEFAULT '0', v6c2_num TEXT NOT NULL DEFAULT '0', v6c3_num TEXT NOT NULL DEFAULT '0', v6c4_num TEXT NOT NULL DEFAULT '0', v6c5_num TEXT NOT NULL DEFAULT '0', v6c6_num TEXT NOT NULL DEFAULT '0', v6c7_num TEXT NOT NULL DEFAULT '0', v6c8_num TEXT NOT NULL DEFAULT '0', latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * There are 48 count columns (groups 1 to 6 times c1 to c8), all defaulting to '0'. As in
         * the other FLN tables, their values are text, so numeric ordering needs a cast.
         */
        private const val CREATE_FLN_ENGLISH_TABLE =
            "CREATE TABLE FLN_ENGLISH (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, e1c1_num TEXT NOT NULL DEFAULT '0', e1c2_num TEXT NOT NULL DEFAULT '0', e1c3_num TEXT NOT NULL DEFAULT '0', e1c4_num TEXT NOT NULL DEFAULT '0', e1c5_num TEXT NOT NULL DEFAULT '0', e1c6_num TEXT NOT NULL DEFAULT '0', e1c7_num TEXT NOT NULL DEFAULT '0', e1c8_num TEXT NOT NULL DEFAULT '0', e2c1_num TEXT NOT NULL DEFAULT '0', e2c2_num TEXT NOT NULL DEFAULT '0', e2c3_num TEXT NOT NULL DEFAULT '0', e2c4_num TEXT NOT NULL DEFAULT '0', e2c5_num TEXT NOT NULL DEFAULT '0', e2c6_num TEXT NOT NULL DEFAULT '0', e2c7_num TEXT NOT NULL DEFAULT '0', e2c8_num TEXT NOT NULL DEFAULT '0', e3c1_num TEXT NOT NULL DEFAULT '0', e3c2_num TEXT NOT NULL DEFAULT '0', e3c3_num TEXT NOT NULL DEFAULT '0', e3c4_num TEXT NOT NULL DEFAULT '0', e3c5_num TEXT NOT NULL DEFAULT '0', e3c6_num TEXT NOT NULL DEFAULT '0', e3c7_num TEXT NOT NULL DEFAULT '0', e3c8_num TEXT NOT NULL DEFAULT '0', e4c1_num TEXT NOT NULL DEFAULT '0', e4c2_num TEXT NOT NULL DEFAULT '0', e4c3_num TEXT NOT NULL DEFAULT '0', e4c4_num TEXT NOT NULL DEFAULT '0', e4c5_num TEXT NOT NULL DEFAULT '0', e4c6_num TEXT NOT NULL DEFAULT '0', e4c7_num TEXT NOT NULL DEFAULT '0', e4c8_num TEXT NOT NULL DEFAULT '0', e5c1_num TEXT NOT NULL DEFAULT '0', e5c2_num TEXT NOT NULL DEFAULT '0', e5c3_num TEXT NOT NULL DEFAULT '0', e5c4_num TEXT NOT NULL DEFAULT '0', e5c5_num TEXT NOT NULL DEFAULT '0', e5c6_num TEXT NOT NULL DEFAULT '0', e5c7_num TEXT NOT NULL DEFAULT '0', e5c8_num TEXT NOT NULL DEFAULT '0', e6c1_num TEXT NOT NULL DEFAULT '0', e6c2_num TEXT NOT NULL DEFAULT '0', e6c3_num TEXT NOT NULL DEFAULT '0', e6c4_num TEXT NOT NULL DEFAULT '0', e6c5_num TEXT NOT NULL DEFAULT '0', e6c6_num TEXT NOT NULL DEFAULT '0', e6c7_num TEXT NOT NULL DEFAULT '0', e6c8_num TEXT NOT NULL DEFAULT '0', latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"

        /**
         * This follows the same 6 by 8 layout as FLN_ENGLISH, with the same text defaults of '0'.
         */
        private const val CREATE_FLN_MATHS_TABLE =
            "CREATE TABLE FLN_MATHS (id INTEGER PRIMARY KEY AUTOINCREMENT, school_id TEXT NOT NULL, m1c1_num TEXT NOT NULL DEFAULT '0', m1c2_num TEXT NOT NULL DEFAULT '0', m1c3_num TEXT NOT NULL DEFAULT '0', m1c4_num TEXT NOT NULL DEFAULT '0', m1c5_num TEXT NOT NULL DEFAULT '0', m1c6_num TEXT NOT NULL DEFAULT '0', m1c7_num TEXT NOT NULL DEFAULT '0', m1c8_num TEXT NOT NULL DEFAULT '0', m2c1_num TEXT NOT NULL DEFAULT '0', m2c2_num TEXT NOT NULL DEFAULT '0', m2c3_num TEXT NOT NULL DEFAULT '0', m2c4_num TEXT NOT NULL DEFAULT '0', m2c5_num TEXT NOT NULL DEFAULT '0', m2c6_num TEXT NOT NULL DEFAULT '0', m2c7_num TEXT NOT NULL DEFAULT '0', m2c8_num TEXT NOT NULL DEFAULT '0', m3c1_num TEXT NOT NULL DEFAULT '0', m3c2_num TEXT NOT NULL DEFAULT '0', m3c3_num TEXT NOT NULL DEFAULT '0', m3c4_num TEXT NOT NULL DEFAULT '0', m3c5_num TEXT NOT NULL DEFAULT '0', m3c6_num TEXT NOT NULL DEFAULT '0', m3c7_num TEXT NOT NULL DEFAULT '0', m3c8_num TEXT NOT NULL DEFAULT '0', m4c1_num TEXT NOT NULL DEFAULT '0', m4c2_num TEXT NOT NULL DEFAULT '0', m4c3_num TEXT NOT NULL DEFAULT '0', m4c4_num TEXT NOT NULL DEFAULT '0', m4c5_num TEXT NOT NULL DEFAULT '0', m4c6_num TEXT NOT NULL DEFAULT '0', m4c7_num TEXT NOT NULL DEFAULT '0', m4c8_num TEXT NOT NULL DEFAULT '0', m5c1_num TEXT NOT NULL DEFAULT '0', m5c2_num TEXT NOT NULL DEFAULT '0', m5c3_num TEXT NOT NULL DEFAULT '0', m5c4_num TEXT NOT NULL DEFAULT '0', m5c5_num TEXT NOT NULL DEFAULT '0', m5c6_num TEXT NOT NULL DEFAULT '0', m5c7_num TEXT NOT NULL DEFAULT '0', m5c8_num TEXT NOT NULL DEFAULT '0', m6c1_num TEXT NOT NULL DEFAULT '0', m6c2_num TEXT NOT NULL DEFAULT '0', m6c3_num TEXT NOT NULL DEFAULT '0', m6c4_num TEXT NOT NULL DEFAULT '0', m6c5_num TEXT NOT NULL DEFAULT '0', m6c6_num TEXT NOT NULL DEFAULT '0', m6c7_num TEXT NOT NULL DEFAULT '0', m6c8_num TEXT NOT NULL DEFAULT '0', latitude TEXT NOT NULL, longitude TEXT NOT NULL, employee_id TEXT NOT NULL, sendToServer TEXT NOT NULL, created TEXT NOT NULL, modified TEXT NOT NULL);"
    }

    /**
     * SQLiteOpenHelper calls this once, inside the transaction it opens for creation, before the
     * new schema version is recorded.
     */
    override fun onCreate(sqliteDatabase: SQLiteDatabase) {
        try {
            // No table references another, so these statements can run in any order.
            sqliteDatabase.execSQL(CREATE_SERVERS_TABLE)
            sqliteDatabase.execSQL(CREATE_USERS_TABLE)
            sqliteDatabase.execSQL(CREATE_ASSIGN_PROGRAM_TABLE)
            sqliteDatabase.execSQL(CREATE_SCHOOLS_TABLE)
            sqliteDatabase.execSQL(CREATE_GRADS_TABLE)
            sqliteDatabase.execSQL(CREATE_WHEREAMI_TABLE)
            sqliteDatabase.execSQL(CREATE_WORKPLAN_TABLE)

            sqliteDatabase.execSQL(CREATE_CHECKLIST_TABLE)
            sqliteDatabase.execSQL(CREATE_POLICIES_TABLE)
            sqliteDatabase.execSQL(CREATE_NOTIFICATIONS_TABLE)

            sqliteDatabase.execSQL(CREATE_PQA_SCHOOL_TABLE)
            sqliteDatabase.execSQL(CREATE_PQA_CLASS_TABLE)
            sqliteDatabase.execSQL(CREATE_PQA_CLUB_TABLE)

            sqliteDatabase.execSQL(CREATE_GDV_DMS_TABLE)
            sqliteDatabase.execSQL(CREATE_GDV_LIBRARIAN_TABLE)
            sqliteDatabase.execSQL(CREATE_GDV_LIBRARY_TABLE)
            sqliteDatabase.execSQL(CREATE_GDV_STAKEHOLDER_TABLE)
            sqliteDatabase.execSQL(CREATE_FLN_LANGUAGE_TABLE)
            sqliteDatabase.execSQL(CREATE_FLN_ENGLISH_TABLE)
            sqliteDatabase.execSQL(CREATE_FLN_MATHS_TABLE)
        } catch (ex: Exception) {
            ex.localizedMessage
        }
    }

}
