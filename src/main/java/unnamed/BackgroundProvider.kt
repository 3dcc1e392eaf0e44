package unnamed

import android.graphics.drawable.Drawable
import me.hgj.jetpackmvvm.base.Ktx

object BackgroundProvider {
    /**
     * The app's icon, shown on the About page.
     */
    @JvmStatic
    fun getBackground(): Drawable = Ktx.app.applicationInfo.loadIcon(Ktx.app.packageManager)
}
