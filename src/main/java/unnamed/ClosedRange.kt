/*
 * Range between two comparable bounds, both ends included; empty when start exceeds end.
 */
package unnamed

interface ClosedRange<T : Comparable<T>> {
   val start: T
   val endInclusive: T

   operator fun contains(value: T): Boolean =
       value >= this.start && value <= this.endInclusive

   fun isEmpty(): Boolean = start.compareTo(endInclusive) > 0
}
