package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL

object ImageLoader {
    /**
     * Fetches the picture at [url] off the main thread and shows it in [imageView]; a failed
     * fetch leaves the view as it is.
     */
    fun load(context: Context?, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) return
        Thread {
            val bitmap = try {
                val connection = URL(url).openConnection()
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) imageView.post { imageView.setImageBitmap(bitmap) }
        }.start()
    }

    fun loadImage(context: Context?, url: String?, imageView: ImageView) = load(context, url, imageView)
}
