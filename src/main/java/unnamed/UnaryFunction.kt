/*
 * Names the Kotlin function type that takes one P and returns an R.
 */
package unnamed

typealias UnaryFunction<P, R> = (P) -> R
