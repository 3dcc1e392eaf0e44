package unnamed

import android.os.Bundle

/**
 * bundle defaults to null, so callers may navigate without extras.
 */
fun navigateTo(path: String, bundle: Bundle? = null) {
    uec1.ᢇ().ᄕ(path).with(bundle).navigation()
}
