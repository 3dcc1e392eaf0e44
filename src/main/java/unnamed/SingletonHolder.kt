/*
 * Builds one instance lazily on the first getInstance call, using double-checked locking;
 * arguments passed on later calls are ignored.
 */
package unnamed

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val cur = instance
        if (cur != null) {
            return cur
        }
        return synchronized(this) {
            val cur = instance
            if (cur != null) {
                cur
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator after first use releases whatever its lambda captured.
                creator = null
                created
            }
        }
    }
}
