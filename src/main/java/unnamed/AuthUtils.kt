// Stand-in for the phone-verification SDK's check (not available here): the SMS verification is
// always available.
package unnamed

import android.app.Activity

object AuthUtils {
    fun isAuthed(activity: Activity?) = true
}
