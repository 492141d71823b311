/*
 * Lists Quran audio entries from a Firestore collection and plays them through a MediaController
 * connected to MediaPlayerService, resuming near where listening last stopped. onCreate sets up
 * the list, the player view and the banner ad, and reading audioList fills audioModelArrayList
 * from a snapshot listener. Tapping a row works out a start position from shared preferences, adds
 * one view to that entry in Firestore, and calls playAudio. playAudio rebuilds the whole playlist
 * from the list and seeks to the tapped index. The activity then listens to the controller: item
 * changes and event batches refresh the player UI and write the current index and position back to
 * shared preferences, which the next tap reads.
 */
package com.solrero.namaz.quran_audio_translation

import android.content.ComponentName
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrero.namaz.R
import com.solrero.namaz.adapters.AudioRecyclerViewAdapter
import com.solrero.namaz.firebase.FCMAnalytics
import com.solrero.namaz.models.AudioModel
import com.solrero.namaz.quran_audio.FragmentQuranSurah
import com.solrero.namaz.utilities.AppConstants
import com.solrero.namaz.utilities.AppSharedPrefrence
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges

/**
 * The activity handles the adapter's row clicks and is the Player.Listener added to each
 * controller, so list taps and playback callbacks share the selection fields below.
 */
class ListAndPlayAudio : AppCompatActivity(), AudioManager.OnAudioFocusChangeListener,
    AudioRecyclerViewAdapter.AudioItemClick, Player.Listener {


    /**
     * The chosen entry's position. It is both the list index and the playlist index, because
     * playAudio adds one media item per list entry, in list order.
     */
    var selectedItemIndex = 0
    /**
     * Index read back from shared preferences on a tap and compared with the tapped index to
     * decide whether to resume.
     */
    var selectedItemSavedIndex = 0
    /**
     * Start position in milliseconds passed to seekTo. It is 0 unless the tapped entry is the one
     * last saved.
     */
    var selectedItemPlayedDuration = 0
    var linearLayoutManager: LinearLayoutManager? = null
    var audioRecyclerView: RecyclerView? = null
    private var audioRecyclerViewAdapter: AudioRecyclerViewAdapter? = null

    private var progressBar: ProgressBar? = null
    private var progressBarAudio: ProgressBar? = null

    private val TAG = javaClass.simpleName

    /**
     * The adapter's list. The audioList getter fills it in surah order, and playAudio reads it
     * again on every tap.
     */
    private val audioModelArrayList = ArrayList<AudioModel>()
    private var audioListener: ListenerRegistration? = null
    /**
     * Last view count read by saveViewsToFirebaseFirestore. Each completed read overwrites it, and
     * a failed read resets it to 0.
     */
    var views: Long = 0



    private lateinit var sessionToken: SessionToken
    private lateinit var controllerFuture: ListenableFuture<MediaController>


    var playerView: PlayerView? = null

    /**
     * Resumes 10 seconds back when the tapped row matches the saved index. With saved index 3 and
     * a saved position of 25000 ms, tapping row 3 starts at 15000 ms. A saved 8000 ms is kept as
     * it is, and tapping row 4 starts at 0. onEvents writes the saved position on every event
     * batch.
     */
    override fun onAudioItemClick(index: Int, item: AudioModel) {

        //play the selected audio
        selectedItemSavedIndex = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX)
        if(selectedItemSavedIndex == index){
             selectedItemPlayedDuration = AppSharedPrefrence.getInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYED_DURATION)
            if(selectedItemPlayedDuration > 10000){
                selectedItemPlayedDuration -=  10000
            }
        }
        else{
            selectedItemPlayedDuration = 0
        }

        selectedItemIndex = index
        saveViewsToFirebaseFirestore(item)
        prepareAndPlayAudio()
        // The list spinner stays up until updateUiForPlayingMediaItem hides it on the first item
        // change or event batch.
        progressBar!!.visibility = View.VISIBLE

        // Stores the tapped index before the controller has connected. onEvents later overwrites
        // it with the player's own index.
        AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX, selectedItemIndex)


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_audio)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.colorPrimary)
        }




        audioRecyclerView = findViewById(R.id.audioRecyclerView)
        progressBar = findViewById(R.id.progressBar)


        //track analytics
        FCMAnalytics(this).trackScreenView(this.javaClass.simpleName)

        audioRecyclerViewAdapter = AudioRecyclerViewAdapter(this, audioModelArrayList)

        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        audioRecyclerView!!.layoutManager = linearLayoutManager
        audioRecyclerView!!.adapter = audioRecyclerViewAdapter

        playerView = findViewById(R.id.player_view)

        // prepareAndPlayAudio and playAudio use this reference with !!, so the player layout must
        // contain this view.
        progressBarAudio = playerView?.findViewById<ProgressBar>(R.id.playerProgressBar)

        // Closing only pauses and hides the player (see stopPlayer). The controller stays
        // connected.
        playerView?.findViewById<ImageButton>(R.id.exo_close)?.setOnClickListener {
            stopPlayer()
        }

        // Reading this property only starts the Firestore load, and every read registers another
        // snapshot listener; onDestroy removes the last one.
        audioList

        loadBannerAd()

        // Points controllers at MediaPlayerService. Every playAudio call builds a new controller
        // from this one token.
        sessionToken = SessionToken(this, ComponentName(this, MediaPlayerService::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return super.onOptionsItemSelected(item)
    }

    fun prepareAndPlayAudio() {
        progressBarAudio!!.visibility = View.VISIBLE
        playAudio()
    }

    private fun playAudio() {
        // Each call releases the last controller and builds a new one in controllerFuture; stopPlayer
        // and updateUiForPlayingMediaItem read whichever future was set last.
        if (::controllerFuture.isInitialized) MediaController.releaseFuture(controllerFuture)
        controllerFuture =
            MediaController.Builder(this, sessionToken).buildAsync()


        // The listener runs only once the future has completed, so get() inside it returns at once
        // instead of blocking.
        controllerFuture.addListener(
            Runnable {
                // MediaController implements the Player interface, so it can be
                // attached to the PlayerView UI component.
                val player = controllerFuture.get()

                // Clearing first means each tap replaces the playlist rather than adding to it, so
                // playlist indexes keep matching list positions.
                player.clearMediaItems()

                for (audio in audioModelArrayList) {

                    // Every item uses the same artwork, addressed as an app resource URI.
                    val item =
                        MediaItem.Builder()
                            .setMediaMetadata(
                                MediaMetadata.Builder().setArtworkUri(
                                    Uri.parse("android.resource://$packageName/${R.drawable.quraan_image_notification}")
                                )
                                    .setTitle("Surah ${audio.surah} | Parah ${audio.parah}")
                                    .setArtist("${audio.arabic}/${audio.english}")
                                    .setSubtitle("Parah ${audio.parah} | Surah ${audio.surah}")
                                    .setDescription("${audio.english}/${audio.arabic}")
                                    .build()
                            )
                            .setUri(Uri.parse(audio.audio_url))
                            .build()
                    // Subtitle and description are the values updateUiForPlayingMediaItem puts
                    // into the player's two text views.
                    player.addMediaItem(item)
                }

                // Moves to that playlist item at that position in ms. For example, index 3 and
                // 15000 starts the fourth entry 15 s in.
                player.seekTo(selectedItemIndex, selectedItemPlayedDuration.toLong())

                player.prepare()
                player.play()
                // With REPEAT_MODE_ALL the first entry follows the last, so playback keeps cycling
                // through the whole list.
                player.repeatMode = Player.REPEAT_MODE_ALL
                player.playWhenReady = true
                // Registers this activity with the new controller for the callbacks below.
                player.addListener(this)

                // Binding the controller to the PlayerView lets its built-in controls drive
                // playback.
                playerView?.player = player
                playerView?.showController()
            },
            MoreExecutors.directExecutor()
        )

        progressBarAudio!!.visibility = View.VISIBLE

    }



    override fun onResume() {
        super.onResume()
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    /**
     * The up arrow is enabled in onCreate. Tapping it behaves like Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroy() {
        // The list's listener and the last controller go with the screen.
        audioListener?.remove()
        if (::controllerFuture.isInitialized) MediaController.releaseFuture(controllerFuture)
        super.onDestroy()

    }

    val audioList: Unit
        get() {
            try {
                val firestoreDB = FirebaseFirestore.getInstance()
                // Persistence lets snapshots come from the local cache when offline. Any exception
                // during this setup, including settings Firestore rejects once the instance is in
                // use, lands in the catch below, which hides the spinner and shows the error
                // toast.
                val settings = FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true)
                    .build()
                firestoreDB.setFirestoreSettings(settings)

                // Emptying the list first stops a repeat read from stacking new entries on top of
                // the old ones.
                if (audioModelArrayList.size > 0) audioModelArrayList.clear()
                val colRef = firestoreDB.collection("namaztimings-surah-audio").orderBy("surah")
                // MetadataChanges.INCLUDE also delivers snapshots whose only change is metadata,
                // such as a cached result confirmed by the server. These carry no document
                // changes, so they only refresh the adapter and hide the spinner.
                audioListener = colRef.addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, e ->
                    if (e != null) {
                        Log.d(TAG, "Firestore Error getting documents: " + e.message)
                        Toast.makeText(
                            this,
                            resources.getString(R.string.somthing_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                        // On an error the list keeps whatever it already had.
                        progressBar!!.visibility = View.GONE
                        return@addSnapshotListener
                    }
                    // The first snapshot reports every document as ADDED. A later MODIFIED change
                    // (a new view count) replaces its entry in place and REMOVED changes leave the
                    // list untouched, so list positions stay aligned with the playlist indexes.
                    for (dc in snapshot!!.documentChanges) {
                        // Used only in the log message below.
                        val source =
                            if (snapshot.metadata.isFromCache) "local cache" else "server"
                        val dbAudios =
                            dc.document.toObject(AudioModel::class.java)
                        when (dc.type) {
                            DocumentChange.Type.ADDED -> {
                                // a surah the one-shot query already put in the list is not added twice
                                audioModelArrayList.removeAll { it.surah == dbAudios.surah }
                                audioModelArrayList.add(dbAudios)
                                showMessage("ADDED : " + audioModelArrayList.indexOf(dbAudios) + " Data from " + source)
                            }
                            // If no entry has that surah, indexOfFirst returns -1 and the change
                            // is dropped.
                            DocumentChange.Type.MODIFIED -> audioModelArrayList.indexOfFirst { it.surah == dbAudios.surah }
                                .let { if (it >= 0) audioModelArrayList[it] = dbAudios }
                            DocumentChange.Type.REMOVED -> {}
                        }
                    }
                    // If the snapshot yielded nothing, such as from an empty cache, a one-shot
                    // query fills the same list, replacing what the listener added meanwhile.
                    if (audioModelArrayList.size <= 0) {
                        // Runs after every snapshot that leaves the list empty. An empty
                        // collection therefore issues one query per snapshot.
                        firestoreDB.collection("namaztimings-surah-audio").orderBy("surah").get().addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                audioModelArrayList.clear()
                                for (document in task.result) {
                                    val dbAudio =
                                        document.toObject(AudioModel::class.java)
                                    audioModelArrayList.add(dbAudio)
                                }
                                audioRecyclerViewAdapter!!.notifyDataSetChanged()
                            } else {
                                Log.d(TAG, "Error getting documents: ", task.exception)
                                Toast.makeText(
                                    this,
                                    resources.getString(R.string.somthing_went_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // The spinner is hidden whether the query succeeded or failed.
                            progressBar!!.visibility = View.GONE
                        }
                    } else {
                        audioRecyclerViewAdapter!!.notifyDataSetChanged()
                        progressBar!!.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                progressBar!!.visibility = View.GONE
                Toast.makeText(
                    this,
                    resources.getString(R.string.somthing_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Adds one view to the entry's document, named surah- plus the surah value (surah 2 gives
     * surah-2), and sets its timestamp. The work finishes in Firestore callbacks after this method
     * has returned.
     */
    fun saveViewsToFirebaseFirestore(audioModel: AudioModel?) {
        if (audioModel == null) return
        try {
            Log.d("Firestore", "saveViewsToFirebaseFirestore!")

            //save tapped audio count
            val db = FirebaseFirestore.getInstance()
            val docsName = "surah-" + audioModel.surah
            Log.d("Firestore", "docname $docsName")
            val docRef = db.collection("namaztimings-surah-audio").document(docsName)
            docRef.get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val document = task.result
                        if (document != null) {
                            // A missing document or field gives null here. The cast then throws,
                            // the inner catch sets views to 0, and no update is sent.
                            views = document.get("views") as Long
                            // The count is written only when the stored value is at least the
                            // local one; e.g. stored 41, local 40 adds one. The store adds it,
                            // so views counted by others since the read stay.
                            if (views >= audioModel.views) {
                                val updates: MutableMap<String, Any> =
                                    HashMap()
                                updates["timestamp"] = FieldValue.serverTimestamp()
                                updates["views"] = FieldValue.increment(1)
                                Log.d("Firestore", "views to save " + (views + 1))
                                val updateTask =
                                    db.collection("namaztimings-surah-audio").document(docsName)
                                        .update(updates)
                                updateTask.addOnSuccessListener { aVoid: Void? ->
                                    Log.d(
                                        "Firestore",
                                        "DocumentSnapshot successfully updated!"
                                    )
                                }
                                    .addOnFailureListener { e ->
                                        Log.w("Firestore", "Error updating document", e)
                                    }
                            } else {
                                Log.d(
                                    "Firestore",
                                    "views have " + audioModel.views + " | views to save " + views
                                )
                            }
                        } else {
                            views = 0
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("Firestore", "Exception " + e.message)
                        views = 0
                    }
                }
                // Runs for failed reads too, logging whatever views held before.
                Log.d("Firestore", "views received $views")
            }.addOnFailureListener { e ->
                e.printStackTrace()
                Log.d("Firestore", "OnFailureListener Exception " + e.message)
                views = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ads load only when the constant flag is set. The banner starts hidden and only onAdLoaded
     * shows it, so a failed request takes up no space.
     */
    private fun loadBannerAd() {
        showMessage("loadBannerAd IS_BANNER_ADS_TRUE : " + AppConstants.IS_BANNER_ADS_TRUE)
        if (!AppConstants.IS_BANNER_ADS_TRUE) return
        val adView = findViewById<AdView>(R.id.adViewBanner)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.visibility = View.GONE
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                adView.visibility = View.VISIBLE
                showMessage("onAdLoaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError)
                adView.visibility = View.GONE
                showMessage("onAdFailedToLoad")
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                showMessage("onAdFailedToLoad")
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                showMessage("onAdFailedToLoad")
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                showMessage("onAdFailedToLoad")
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {

    }

    /**
     * Debug log tagged with the class name. A null message is logged as an empty string.
     */
    fun showMessage(messgae: String?) {
        Log.d(this.javaClass.simpleName, messgae ?: "")
    }

    private fun stopPlayer() {
        // Requires playAudio to have run at least once, since controllerFuture is lateinit. A
        // controller still connecting is let go: waiting for it would hold the main thread that
        // the connection needs.
        if (controllerFuture.isDone && controllerFuture.get() != null) {

            // Storing the controller's current index lets the next tap on the same row resume
            // instead of restarting.
            selectedItemIndex = controllerFuture.get().currentMediaItemIndex

            AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX, selectedItemIndex)

            // Pausing rather than releasing keeps the controller and its playlist. A later tap
            // still rebuilds both in playAudio.
            controllerFuture.get().pause()

            // The player view comes back when updateUiForPlayingMediaItem next runs.
            playerView?.visibility = View.GONE

        }

    }

    /**
     * Fires when playback moves to another entry, whether by auto-advance, repeat or seek.
     */
    override fun onMediaItemTransition( mediaItem: MediaItem?, reason: Int) {

        updateUiForPlayingMediaItem(mediaItem)
    }

    private fun updateUiForPlayingMediaItem(mediaItem: MediaItem?) {
        // Reads the index from the controller, since auto-advance and REPEAT_MODE_ALL change it
        // without a tap.
        selectedItemIndex = controllerFuture.get().currentMediaItemIndex



        progressBar?.visibility = View.GONE

        playerView?.visibility = View.VISIBLE

        playerView?.showController()

        val textViewArabic = playerView?.findViewById<TextView>(R.id.text_view_name)

        textViewArabic?.text = mediaItem?.mediaMetadata?.description

        val textViewSurah = playerView?.findViewById<TextView>(R.id.text_view_info)

        textViewSurah?.text = mediaItem?.mediaMetadata?.subtitle


        // Rebinds every row, not just the old and new selections.
        audioRecyclerViewAdapter?.notifyItemRangeChanged(0, audioModelArrayList.size)

        // savePlayingIndex writes only when the quran fragment fills its container. onEvents
        // writes the index regardless.
        savePlayingIndex(selectedItemIndex)
    }

    /**
     * Only buffering and ready are handled. Idle and ended leave the audio spinner as it was.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when(playbackState){
            Player.STATE_BUFFERING -> {
                progressBarAudio?.visibility = View.VISIBLE
            }
            Player.STATE_READY -> {
                progressBarAudio?.visibility = View.GONE
            }

        }
    }

    /**
     * Called once per batch of player events. While playWhenReady is set, each batch refreshes the
     * UI. Whether playing or paused, each batch stores the index and position that
     * onAudioItemClick reads on the next tap.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)

        if(player.playWhenReady){
            updateUiForPlayingMediaItem(player.currentMediaItem)
        }

        AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX, player.currentMediaItemIndex)
        // currentPosition is in milliseconds, so an Int holds about 24 days of position.
        AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYED_DURATION, player.currentPosition.toInt())
    }

    /**
     * Writes the same key as onEvents, but only when the fragment container holds a
     * FragmentQuranSurah.
     */
    private fun savePlayingIndex(index: Int) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_quran)

        if (fragment is FragmentQuranSurah) {
            AppSharedPrefrence.putInt(this, AppSharedPrefrence.PREF_KEY.SP_AUDIO_QURAN_TRANSLATION_PLAYING_INDEX, index)
        }
    }


}
