/*
 * A single-method interface whose invoke produces a T on each call.
 */
package unnamed

fun interface Callback<T> {
    fun invoke(): T
}
