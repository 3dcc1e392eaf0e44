// Stand-in for the calendar-reminder helper of the sign-in service (not available here): with the
// calendar permissions granted it adds a sign-in reminder to the device's first calendar and
// reports the outcome as a CalendarRemindEvent.
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import com.garrilix.common.event.CalendarRemindEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.TimeZone

class CalendarPermissionHelper {

    private val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    private var daily = true

    /**
     * Adds the reminder, repeating each day when [daily], once the calendar permissions are there;
     * otherwise asks for them with [requestCode] through [fragment] (or [activity]), whose result
     * comes back to handlePermissionResult.
     */
    fun requestPermission(requestCode: Int, activity: Activity, fragment: Fragment?, daily: Boolean) {
        this.daily = daily
        instance = this
        if (permissions.all { activity.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            addReminder(activity)
        } else if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode)
        } else {
            activity.requestPermissions(permissions, requestCode)
        }
    }

    fun handlePermissionResult(activity: Activity, fragment: Fragment?, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            addReminder(activity)
        } else {
            EventBus.getDefault().post(CalendarRemindEvent(false))
        }
    }

    /** A 10-minute sign-in reminder at 9:00 tomorrow in the first calendar. */
    private fun addReminder(activity: Activity) {
        val resolver = activity.contentResolver
        val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }
        if (calendarId == null) {
            EventBus.getDefault().post(CalendarRemindEvent(false))
            return
        }
        val start = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, "签到提醒")
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            if (daily) {
                put(CalendarContract.Events.DURATION, "PT10M")
                put(CalendarContract.Events.RRULE, "FREQ=DAILY")
            } else {
                put(CalendarContract.Events.DTEND, start + 10 * 60 * 1000)
            }
        }
        val added = resolver.insert(CalendarContract.Events.CONTENT_URI, values) != null
        EventBus.getDefault().post(CalendarRemindEvent(added))
    }

    companion object {
        /** The helper that asked last, whose permission result comes back. */
        var instance = CalendarPermissionHelper()
    }
}
