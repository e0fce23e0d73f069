package org.solvatro.mysikshana.auth

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Watches both login fields: the login button is shown, enabled and wired to LoginActivity's
 * onClick only while both hold text.
 */
class LoginTextWatcher(private val loginActivity: LoginActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val loginBinding = loginActivity.loginBinding
        val bothFilled = loginBinding.loginEmployee.text.toString().isNotEmpty() &&
                loginBinding.loginPassword.text.toString().isNotEmpty()
        loginBinding.loginButton.visibility = if (bothFilled) View.VISIBLE else View.GONE
        loginBinding.loginButton.isEnabled = bothFilled
        if (bothFilled) {
            loginBinding.loginButton.setOnClickListener(loginActivity)
        }
    }
}
