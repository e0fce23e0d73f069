package org.solvatro.mysikshana.data

import android.content.ContentValues
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SolvatroSqliteHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val helper = SolvatroSqliteHelper(context)
    private val z = "0"

    private val allTables = setOf(
        "SERVERS", "USERS", "ASSIGNED_PROGRAM", "SCHOOLS", "GRAMPANCHAYAT", "WHEREAMI", "WORK_PLANS",
        "CHECKLISTS", "POLICIES", "NOTIFICATIONS", "PQA_SCHOOL", "PQA_CLASS", "PQA_CLUB", "GDV_DMS",
        "GDV_LIBRARIAN", "GDV_LIBRARY", "GDV_STAKEHOLDER", "FLN_LANGUAGE", "FLN_ENGLISH", "FLN_MATHS"
    )

    private fun tables(h: SolvatroSqliteHelper): Set<String> {
        val cursor = h.readableDatabase.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN (?, ?)",
            arrayOf("android_metadata", "sqlite_sequence")
        )
        val names = mutableSetOf<String>()
        while (cursor.moveToNext()) names.add(cursor.getString(0))
        cursor.close()
        return names
    }

    private fun insert(table: String, vararg pairs: Pair<String, String>) {
        val values = ContentValues()
        pairs.forEach { (column, value) -> values.put(column, value) }
        helper.writableDatabase.insertOrThrow(table, null, values)
    }

    // Internet columns get distinct values so a swapped read shows.
    private fun insertDm() = helper.insertGDVQADMs(
        "GP1", 4, "April", z, z, z, z, z, z, z, z, z, z, z, z, z, z, z,
        z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z,
        "available", "recharge", "none", "others", z, z, z, z, z, "12.9", "77.5", "E7", "c", "m"
    )

    @Test
    fun freshDatabaseHoldsAllTwentyTables() {
        assertEquals(allTables, tables(helper))
    }

    @Test
    fun serverAndUserRowsComeBack() {
        for ((version, name, status) in listOf(
            Triple("1.6", "old", "Disabled"), Triple("1.6", "live", "Enabled"), Triple("1.5", "prev", "Enabled")
        )) {
            insert(
                "SERVERS", "version_number" to version, "server_name" to name, "folder_url" to "/$name/",
                "status" to status, "description" to "d", "created" to "c", "modified" to "m"
            )
        }
        val server = helper.serverDetails("1.6")
        assertEquals("live", server["server_name"])
        assertEquals("/live/", server["folder_url"])

        helper.insertUser(
            "E7", "Asha", "9000000000", "asha@example.org", "pw", "2", "Mentor", "3", "CRP", "29",
            "Karnataka", "android", "1.6", "Pixel", "Y", "Y", "tok", 1, "12.9", "77.5", "c", "m"
        )
        val user = helper.getUserDetailsMap()
        assertEquals("E7", user["employee_id"])
        assertEquals("Asha", user["full_name"])
        assertEquals("Karnataka", user["state_name"])
        assertEquals("tok", user["token"])
        val json = JSONArray(helper.composeJSONFromSQLLiteUserTable())
        assertEquals(1, json.length())
        assertEquals("E7", json.getJSONObject(0).getString("employee_id"))
        assertEquals("pw", json.getJSONObject(0).getString("password"))
        assertEquals("77.5", json.getJSONObject(0).getString("longitude"))
    }

    @Test
    fun dmVisitDetailsReadEachInternetColumnUnderItsOwnKey() {
        insertDm()
        val dms = helper.getDMVisitDetails("E7", "GP1", 4)
        assertEquals("available", dms["internet_available"])
        assertEquals("recharge", dms["internet_need_recharged"])
        assertEquals("none", dms["internet_not_available"])
        assertEquals("others", dms["internet_others"])
    }

    @Test
    fun whereAmIHistoryBeforeCutoffDayIsDeletedAndTodayKept() {
        for (day in listOf("2023-12-31", "2024-05-09", "2024-05-10")) {
            insert(
                "WHEREAMI", "where_location" to "Office", "other_location" to "", "visit_purpose" to "p",
                "other_purpose" to "", "visit_description" to "d", "todays_date" to day,
                "start_time" to "9:30 AM", "end_time" to "5:30 PM", "latitude" to "12.9", "longitude" to "77.5",
                "employee_id" to "E7", "sendToServer" to "N", "created" to "c", "modified" to "m"
            )
        }
        helper.deleteWhereAtHistory("20240510")
        assertEquals(0, helper.countTodayWhereAmI("2023-12-31"))
        assertEquals(0, helper.countTodayWhereAmI("2024-05-09"))
        assertEquals(1, helper.countTodayWhereAmI("2024-05-10"))
    }

    @Test
    fun afterAnUploadOnlyTheRowsItsExportReadAreMarkedSentOrDeleted() {
        // a pending row with every column holding its own name
        fun pending(table: String, id: Int) {
            val row = ContentValues()
            helper.readableDatabase.rawQuery("PRAGMA table_info($table)", null)
                .use { while (it.moveToNext()) row.put(it.getString(1), it.getString(1)) }
            row.put("id", id)
            row.put("school_id", "S$id")
            row.put("sendToServer", "N")
            helper.writableDatabase.insertOrThrow(table, null, row)
        }
        fun ids(table: String, where: String) = helper.readableDatabase.rawQuery("SELECT id FROM $table WHERE $where", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList() }
        pending("CHECKLISTS", 1)
        pending("CHECKLISTS", 2)
        pending("PQA_SCHOOL", 1)
        assertEquals(2, JSONArray(helper.composeJSONFromSQLLiteChecklistTable()).length())
        assertEquals(1, JSONArray(helper.composeJSONFromSQLitePQASchoolTable()).length())

        // saved while the upload runs: a new checklist, an edit of an exported one, a new school form
        pending("CHECKLISTS", 3)
        helper.writableDatabase.execSQL("UPDATE CHECKLISTS SET modified = ? WHERE id = ?", arrayOf("m2", 2))
        pending("PQA_SCHOOL", 2)
        helper.updateChecklistToSentStatus()
        helper.deletePQASchool()
        assertEquals(listOf(2, 3), ids("CHECKLISTS", "sendToServer = 'N'"))
        assertEquals(listOf(2), ids("PQA_SCHOOL", "1"))
    }

    @Test
    fun upgradeFromVersion9KeepsFlnAndGdvRows() {
        insertDm()
        helper.insertGDVQALibrary(
            "GP1", 4, "April", "a", "b", "c", "d", "Y", "p1", "p2", "p3", "Y", "Y", "12.9", "77.5", "E7", "c", "m"
        )
        helper.insertFlnMaths(
            "S1", z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z,
            z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z, z,
            "12.9", "77.5", "E7", "c", "m"
        )
        helper.writableDatabase.version = 9
        helper.close()

        // Opening again runs onUpgrade(db, 9, 10).
        val upgraded = SolvatroSqliteHelper(context)
        assertEquals(10, upgraded.writableDatabase.version)
        assertEquals(allTables, tables(upgraded))
        assertEquals(1, upgraded.countGDVDMS())
        assertEquals(1, upgraded.countGDVLibrary())
        assertEquals(1, upgraded.countFLNMaths())
    }
}
