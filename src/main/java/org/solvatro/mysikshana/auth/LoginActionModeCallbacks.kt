package org.solvatro.mysikshana.auth

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * The selection and insertion callbacks of the two login fields. Each one refuses to start its
 * action mode, so no copy, cut or paste menu opens on the employee id or the password.
 */
private object NoActionMode : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}

class EmployeeActionModeCallback : ActionMode.Callback by NoActionMode

class EmployeeInsertionModeCallback : ActionMode.Callback by NoActionMode

class PasswordActionModeCallback : ActionMode.Callback by NoActionMode

class PasswordInsertionModeCallback : ActionMode.Callback by NoActionMode
