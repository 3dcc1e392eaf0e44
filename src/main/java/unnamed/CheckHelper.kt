package unnamed

/**
 * The home page's guards against repeats, through [FastClickChecker]: each is true when allowed.
 */
object CheckHelper {
    fun isIntervalPassed(key: String, intervalMs: Int): Boolean = FastClickChecker.check(key, intervalMs)

    fun canRetry(): Boolean = FastClickChecker.check("canRetry")

    fun canShowDialog(): Boolean = FastClickChecker.check("canShowDialog")
}
