/*
 * Reads the stored notifications in onCreate. It shows the "no new notification" view when there
 * are none, or a vertical list of them otherwise. Back is routed through the dispatcher to reopen
 * HomeActivity. An exception during setup is caught, which leaves the layout as it was inflated.
 */
package org.solvatro.mysikshana.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import org.solvatro.mysikshana.adapters.NotificationAdapter
import org.solvatro.mysikshana.data.SolvatroSqliteHelper
import org.solvatro.mysikshana.databinding.NotificationBinding
import org.solvatro.mysikshana.home.HomeActivity
import org.solvatro.mysikshana.models.SolvatroModel

/**
 * Lists the stored notifications that have not expired.
 */
class NotificationActivity : AppCompatActivity() {
    private lateinit var notificationBinding: NotificationBinding
    /**
     * Built together with the activity, before onCreate, but it is only queried once onCreate
     * runs.
     */
    private val solvatroSqliteHelper = SolvatroSqliteHelper(this)
    private lateinit var allNotifications: ArrayList<SolvatroModel>

    /**
     * HomeActivity finishes when it opens this screen, so back starts it again.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@NotificationActivity, HomeActivity::class.java))
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationBinding = NotificationBinding.inflate(layoutInflater)
        setContentView(notificationBinding.root)
        try {
            // Registered first inside the try, so back still returns to HomeActivity even if the
            // query throws. Tying it to this activity removes it when the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
            allNotifications = solvatroSqliteHelper.getNotifications()
            if (allNotifications.isEmpty()) {
                notificationBinding.noNewNotification.visibility = View.VISIBLE
                // The list is hidden, so only the empty message takes the screen.
                notificationBinding.notifyRecyclerView.visibility = View.GONE
            } else {
                notificationBinding.noNewNotification.visibility = View.GONE
                // The recycler gets a layout manager and an adapter only when there are rows to
                // show.
                notificationBinding.notifyRecyclerView.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                notificationBinding.notifyRecyclerView.adapter =
                    NotificationAdapter(this, allNotifications)
            }
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
}
