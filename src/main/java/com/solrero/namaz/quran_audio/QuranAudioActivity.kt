/*
 * Runs a Quran audio screen: fragments list reciters and then surahs, and a media3 player view is
 * driven by a MediaController connected to MediaPlayerService. A reciter tap stores its name and
 * identifier and pushes the surah fragment. A surah tap queues every surah of the list, seeks to
 * the tapped one and plays on repeat. Player callbacks on this activity update the titles, the
 * list highlight and a buffering bar, and save the current index and position in
 * AppSharedPrefrence so a later tap can resume. controllerFuture is shared by initializePlayer,
 * stopPlayer, updateUiForPlayingMediaItem and onDestroy, and must be built before the middle two
 * read it.
 */
package com.solrero.namaz.quran_audio

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.solrero.namaz.R
import com.solrero.namaz.databinding.ActivityQuranAudioBinding
import com.solrero.namaz.quran_audio.adapter.QuranReciterAdapter
import com.solrero.namaz.quran_audio.adapter.QuranSurahAdapter
import com.solrero.namaz.quran_audio.model.Data
import com.solrero.namaz.quran_audio.model.SurahsItem
import com.solrero.namaz.quran_audio_translation.MediaPlayerService
import com.solrero.namaz.utilities.AppSharedPrefrence
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors

class QuranAudioActivity : AppCompatActivity(), Player.Listener,
    QuranSurahAdapter.ClickSurah, QuranReciterAdapter.ClickReciter {

    /**
     * Set to null in onDestroy, so binding is nullable and every view access goes through ?.
     */
    private var _binding: ActivityQuranAudioBinding? = null

    private val binding get() = _binding
    private lateinit var sessionToken : SessionToken
    private lateinit var controllerFuture: ListenableFuture<MediaController>
    var reciterIdentifier : String? = null
    var reciterName : String? = null
    /**
     * Position in the surah list of the item now playing; a tap, a media item transition and
     * stopPlayer each overwrite it.
     */
    var selectedItemIndex = 0
    /**
     * Index read from preferences on a tap, compared with the tapped index to decide whether to
     * resume.
     */
    var selectedItemSavedIndex = 0
    /**
     * Start offset in milliseconds passed to seekTo; it is zero unless the tapped surah matches
     * the saved index.
     */
    var selectedItemPlayedDuration = 0
    private var progressBarAudio : ProgressBar? = null
    /**
     * One instance is reused, and onClickReciter replaces its arguments on each tap.
     */
    val fragmentSurah = FragmentQuranSurah()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityQuranAudioBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setFragment(FragmentQuranReciters(), "Audio Quraan")
        // Only the token is made here; initializePlayer connects through it on the first surah
        // tap.
        sessionToken = SessionToken(this, ComponentName(this, MediaPlayerService::class.java))
        // The buffering bar sits inside the player view's layout and is toggled by
        // onPlaybackStateChanged.
        progressBarAudio = binding?.playerView?.findViewById<ProgressBar>(R.id.playerProgressBar)
    }

    /**
     * Uses add rather than replace, plus a back stack entry, so back pops to the earlier list; the
     * title is not restored on pop.
     */
    fun setFragment(fragment: Fragment, fragmentName: String) {
        val fragmentManager = this.supportFragmentManager
        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            add(R.id.fragment_container_quran, fragment)
            addToBackStack(null)
            commit()
        }
        setActivityTitle(fragmentName)
    }

    override fun onDestroy() {
        _binding = null
        // The last controller goes with the screen.
        if (::controllerFuture.isInitialized) MediaController.releaseFuture(controllerFuture)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The single entry is the reciter list added in onCreate, and popping it would leave an
        // empty container, so the screen closes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    //navigation with back arrow
    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
        return super.onSupportNavigateUp()
    }

    private fun setActivityTitle(title: String) {
        try {
            val actionBar = supportActionBar
            actionBar?.title = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializePlayer(dataSet: ArrayList<SurahsItem>, currentIndex: Int) {
        // The controller of an earlier tap is released, so only the new one reports to this activity.
        if (::controllerFuture.isInitialized) MediaController.releaseFuture(controllerFuture)
        // buildAsync connects to the service in the background; the block below runs once the
        // controller is connected.
        controllerFuture =
            MediaController.Builder(this, sessionToken).buildAsync()
        controllerFuture.addListener({
            // Call controllerFuture.get() to retrieve the MediaController.
            val controller = controllerFuture.get()
            // create a media item for each surah and add it to the media controller
            controller.clearMediaItems()
            // Items are added in dataSet order, so a playlist index equals the tapped list index,
            // which seekTo relies on.
            for (surah in dataSet) {
                val mediaItem = MediaItem.Builder().setMediaMetadata(MediaMetadata.Builder()
                    .setArtworkUri(Uri.parse("android.resource://" + packageName + "/" + R.drawable.quran_db_logo))
                    .setArtist("Surah ${surah.number} | Ayahs ${surah.numberOfAyahs}")
                    .setSubtitle(surah.englishNameTranslation + " | By $reciterName" + " | Surah ${surah.number} | Ayahs ${surah.numberOfAyahs}")
                    .setTitle("${surah.name}/${surah.englishName}").setDescription("${surah.name}/${surah.englishName}").build())
                    .setUri(Uri.parse(System.getProperty("namaz.url.audio", "https://cdn.islamic.network") + "/quran/audio-surah/128/${reciterIdentifier}/${surah.number}.mp3"))
                    .build()
                controller.addMediaItem(mediaItem)
            }
            // listener activity will be notified
            controller.addListener(this)
            // set media controller to player view and make it visible
            binding?.playerView?.visibility = View.VISIBLE
            // Seeking before prepare makes playback start at the tapped surah and saved offset
            // rather than at item 0.
            controller.seekTo(currentIndex, selectedItemPlayedDuration.toLong())
            controller.prepare()
            controller.play()
            // With repeat-all, playback wraps from the last surah back to the first.
            controller.setRepeatMode(Player.REPEAT_MODE_ALL)
            binding?.playerView?.player = controller
            binding?.playerView?.showController()
        }, MoreExecutors.directExecutor())

        // The close button only pauses and hides through stopPlayer; the controller stays
        // connected.
        binding?.playerView?.findViewById<ImageButton>(R.id.exo_close)?.setOnClickListener {
            stopPlayer()
        }
    }

    /**
     * The player view is hidden and the message shown, but the controller and its queue are kept.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        binding?.playerView?.visibility = View.GONE
        Toast.makeText(
            this, "Audio is not available, ${error.message}", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // show the progress bar while buffering, hide it once ready
        when (playbackState) {
            // Idle and ended states match no branch, so the bar keeps whatever visibility it last
            // had.
            Player.STATE_BUFFERING -> {
                progressBarAudio?.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                progressBarAudio?.visibility = View.GONE
            }
        }
    }

    private fun stopPlayer() {
        // This requires initializePlayer to have run first, because controllerFuture is lateinit.
        // A controller still connecting is let go: waiting for it here would hold the main thread
        // that the connection needs.
        if (controllerFuture.isDone && controllerFuture.get() != null) {
            controllerFuture.get().pause()
            binding?.playerView?.visibility = View.GONE
            // The index is saved so a later tap on the same surah resumes from the stored
            // position.
            selectedItemIndex = controllerFuture.get().currentMediaItemIndex
            savePlayingIndex(selectedItemIndex)
        }
    }

    override fun onMediaItemTransition(
        mediaItem: MediaItem?,
        reason: Int
    ) {
        updateUiForPlayingMediaItem(mediaItem)
    }

    //on transition, update name, playing index, etc on ui
    private fun updateUiForPlayingMediaItem(mediaItem: MediaItem?) {
        // Only reached from listener callbacks added after the future completed, so get returns
        // without waiting.
        selectedItemIndex = controllerFuture.get().currentMediaItemIndex
        binding?.progressBar?.visibility = View.GONE
        binding?.playerView?.visibility = View.VISIBLE
        binding?.playerView?.showController()
        var title = binding?.playerView?.findViewById<TextView>(R.id.text_view_name)
        // The name view gets the "name/englishName" description and the info view gets the
        // subtitle set in initializePlayer.
        title?.text = mediaItem?.mediaMetadata?.description
        title = binding?.playerView?.findViewById(R.id.text_view_info)
        title?.text = mediaItem?.mediaMetadata?.subtitle
        updateRecyclerView(selectedItemIndex)
    }

    /**
     * These fields are read later by initializePlayer for the audio URL and the subtitle; the
     * bundle hands the same values to the surah fragment.
     */
    override fun onClickReciter(index: Int, data: Data) {
        reciterName = data.englishName
        reciterIdentifier = data.identifier
        val bundle = bundleOf("fragmentName" to "Quraan Surahs")
        bundle.putString("identifier", reciterIdentifier)
        bundle.putString("name", reciterName)
        fragmentSurah.arguments = bundle
        setFragment(fragmentSurah, "Quraan Surahs")
    }

    override fun onClickSurah(index: Int, data: SurahsItem, dataSet: ArrayList<SurahsItem>) {
        // The stored index carries no reciter, so the same position under another reciter also
        // resumes.
        selectedItemSavedIndex = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX)
        if (selectedItemSavedIndex == index) {
            selectedItemPlayedDuration = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYED_DURATION)
            // Resumes ten seconds early: a saved 45000 ms starts at 35000, while a saved 8000 ms
            // stays at 8000.
            if (selectedItemPlayedDuration > 10000) {
                selectedItemPlayedDuration -= 10000
            }
        } else {
            selectedItemPlayedDuration = 0
        }
        selectedItemIndex = index
        initializePlayer(dataSet, index)
        // This spinner stays visible until the first transition reaches
        // updateUiForPlayingMediaItem, which hides it.
        binding?.progressBar?.visibility = View.VISIBLE
        savePlayingIndex(selectedItemIndex)
    }

    /**
     * Highlighting and saving happen only while the surah fragment is on top; otherwise nothing
     * changes.
     */
    private fun updateRecyclerView(index: Int) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_quran)
        if (fragment is FragmentQuranSurah) {
            fragment.updateRecyclerView(index)
            AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX, index)
        }
    }

    /**
     * Writes nothing when another fragment is shown; the log lines trace whether the write
     * happened.
     */
    private fun savePlayingIndex(index: Int) {
        Log.d("PlayingIndex", "Audio Activity save 1: $index")
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_quran)
        if (fragment is FragmentQuranSurah) {
            AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX, index)
            Log.d("PlayingIndex", "Audio Activity save 2: $index")
        }
    }

    /**
     * Runs after each batch of player events, so the UI refresh and both preference writes repeat
     * often during playback.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        if (player.playWhenReady) {
            updateUiForPlayingMediaItem(player.currentMediaItem)
        }
        AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYING_INDEX, player.currentMediaItemIndex)
        // The position is stored in milliseconds, cast to Int, and onClickSurah reads it back as
        // the resume offset.
        AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_PLAYED_DURATION, player.currentPosition.toInt())
    }
}
