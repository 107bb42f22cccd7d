/*
 * Shows a notification list screen. onCreate inflates the layout binding, takes the header binding
 * from it, sets the title and a back button that closes the screen, then fills notificationList
 * with fixed entries and gives it to NotificationAdapter for the RecyclerView. The list is filled
 * before the adapter is built, so the adapter starts with all six entries.
 */
package com.daldetro.GMart.ui.home.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.ActivityNotificationsBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.ui.home.adapters.NotificationAdapter
import com.daldetro.GMart.ui.home.models.NotificationModel

class NotificationsActivity : AppCompatActivity() {

    lateinit var notificationsBinding: ActivityNotificationsBinding
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding

    /**
     * Starts empty; makeNotificationDummyData appends to it, so a second call would duplicate
     * every entry.
     */
    var notificationList = ArrayList<NotificationModel>()

    lateinit var notificationAdapter: NotificationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationsBinding = ActivityNotificationsBinding.inflate(layoutInflater)
        // The header is nested in the inflated activity layout, so it can only be read after
        // inflate.
        headerLayoutWithTitleBinding = notificationsBinding.notificationHeader
        setContentView(notificationsBinding.root)

        headerLayoutWithTitleBinding.headerTitle.setText(R.string.notifications)
        headerLayoutWithTitleBinding.backBtn.setOnClickListener { finish() }

        makeNotificationDummyData()
        notificationAdapter = NotificationAdapter(this, notificationList)
        // LinearLayoutManager defaults to a vertical list.
        notificationsBinding.notificationsRV.layoutManager=LinearLayoutManager(this)
        notificationsBinding.notificationsRV.adapter=notificationAdapter
    }


    /**
     * Adds six entries with ids 0 to 5 in display order.
     */
    private fun makeNotificationDummyData() {

        notificationList.add(NotificationModel(0,"Your order#1234456ABCD has been placed"))
        notificationList.add(NotificationModel(1,"Your order#1234456ABCD has been delivered, please rate us on play store"))
        notificationList.add(NotificationModel(2,"Your order#1234456ABCD has been canceled on your request"))
        notificationList.add(NotificationModel(3,"Your order#1234456ABCD has been rejected"))
        notificationList.add(NotificationModel(4,"Enjoy new Gourmet Items with multi discount"))
        notificationList.add(NotificationModel(5,"Update your app right now we are totally changed :D"))

    }
}
