package unnamed

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * bundle defaults to null, so callers may navigate without extras.
 */
fun navigateTo(path: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(path).with(bundle).navigation()
}
