/*
 * Hosts an ExoPlayer inside a media3 MediaSessionService, so controllers play audio through the
 * session returned by onGetSession. The player and session are built in onCreate and released when
 * the service is destroyed or its task is removed. The companion flag isServiceRunning is set true
 * on creation and false on release for other code to read.
 */
package com.solrero.namaz.quran_audio_translation

import android.content.Intent
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

class MediaPlayerService : MediaSessionService() {

    var player: ExoPlayer? = null
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build()
        mediaSession = MediaSession.Builder(this, player!!).build()
        isServiceRunning = true
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo) = mediaSession

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        releasePlayer()
    }

    private fun releasePlayer() {
        isServiceRunning = false
        mediaSession?.run {
            player.stop()
            player.release()
            mediaSession?.release()
            stopSelf()
        }
    }

    companion object {
        var isServiceRunning: Boolean = false
    }
}
