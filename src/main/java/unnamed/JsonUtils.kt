/*
 * Serializes objects to JSON with one shared Gson; null gives an empty string.
 */
package unnamed

import com.google.gson.Gson

object JsonUtils {
    private var gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String {
        return if (obj != null) gson.toJson(obj) else ""
    }
}
