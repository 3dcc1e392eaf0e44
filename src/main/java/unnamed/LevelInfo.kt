/*
 * Pairs a level's image resource ID with its display title text.
 */
package unnamed

class LevelInfo(val imageRes: Int, val levelText: String)
