package unnamed

import android.content.Context
import android.media.AudioManager
import me.hgj.jetpackmvvm.base.Ktx

/**
 * The answer page's key click sound, while the music setting is on.
 */
object ClickSoundPlayer {
    fun play() {
        if (!SpUtils.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) return
        (Ktx.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEY_CLICK)
    }

    /**
     * The system plays the sound, so nothing is held between plays.
     */
    fun release() {
    }
}
