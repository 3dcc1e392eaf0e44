package com.example.library_mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import me.hgj.jetpackmvvm.base.Ktx

/**
 * Hosts one given fragment as its whole content. The fragment instance waits in [pending] until
 * the activity takes it; a recreated activity gets its fragment back from the fragment manager.
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val key = intent.getStringExtra(EXTRA_KEY)
            val fragment = pending.remove(key)
                ?: Class.forName(intent.getStringExtra(EXTRA_CLASS)!!).newInstance() as Fragment
            if (fragment.arguments == null) fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_KEY = "replace_fragment_key"
        private const val EXTRA_CLASS = "replace_fragment_class"
        private const val EXTRA_ARGS = "replace_fragment_args"
        private val pending = HashMap<String, Fragment>()

        /**
         * Opens [fragment] in a new BaseReplaceFragmentActivity; [bundle], when given, becomes its
         * arguments. Nothing happens without an activity.
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, activity: Activity?, bundle: Bundle? = null) {
            activity ?: return
            if (bundle != null) fragment.arguments = bundle
            activity.startActivity(newIntent(fragment, activity))
        }

        /**
         * The intent that opens [fragment] in a BaseReplaceFragmentActivity, for callers that
         * start it themselves (for a result).
         */
        @JvmStatic
        fun newIntent(fragment: Fragment, activity: Activity?): Intent {
            val key = "${fragment.javaClass.name}@${System.identityHashCode(fragment)}"
            pending[key] = fragment
            return Intent(activity ?: Ktx.app, BaseReplaceFragmentActivity::class.java)
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_CLASS, fragment.javaClass.name)
                .putExtra(EXTRA_ARGS, fragment.arguments)
        }
    }
}
