package com.garrilix.common.destroy

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.garrilix.common.R
import unnamed.SpUtils

/**
 * Asks before recalling the consent to the user agreement and privacy policy. Confirming clears
 * the stored consent and, when shown from an activity, closes the app's activities.
 */
class RecallAuthDialog private constructor() {

    companion object {
        @JvmStatic
        fun showDialog(context: Context) {
            AlertDialog.Builder(context)
                .setTitle(R.string.common_recall_auth_title)
                .setMessage(R.string.common_recall_auth_message)
                .setPositiveButton(R.string.common_confirm) { _, _ ->
                    SpUtils.putBoolean("KEY_AGREE_PRIVACY", false)
                    (context as? Activity)?.finishAffinity()
                }
                .setNegativeButton(R.string.common_cancel, null)
                .show()
        }
    }
}
