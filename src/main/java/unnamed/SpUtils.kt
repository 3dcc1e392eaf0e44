/*
 * Reads and writes typed values in a single private preferences file, fetched from the app context
 * on each access. Writes go through apply, so they return at once and reach disk later.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import me.hgj.jetpackmvvm.base.Ktx

/**
 * The app's key-value store, kept in its shared preferences.
 */
object SpUtils {
    /**
     * Looked up on every use; the platform keeps one instance per file name, so this stays cheap.
     */
    private val preferences: SharedPreferences
        get() = Ktx.app.getSharedPreferences("app_sp", Context.MODE_PRIVATE)

    /**
     * The elvis turns the platform's nullable result into a non-null String, falling back to def.
     */
    fun getString(key: String, def: String = ""): String = preferences.getString(key, def) ?: def

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, def: Boolean = false): Boolean = preferences.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, def: Int = 0): Int = preferences.getInt(key, def)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, def: Long = 0L): Long = preferences.getLong(key, def)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * [getInt] for a key never written gives -1, which no stored question number equals.
     */
    fun readInt(key: String): Int = getInt(key, -1)
}
