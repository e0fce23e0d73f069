package org.solvatro.mysikshana.utils

import org.json.JSONObject

//Reads a value and doubles its single quotes so it can sit inside an SQL string literal
fun JSONObject.sqlString(name: String): String = getString(name).replace("'", "''")
