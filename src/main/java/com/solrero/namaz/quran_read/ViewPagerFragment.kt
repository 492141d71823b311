package com.solrero.namaz.quran_read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solrero.namaz.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

// Fragment showing a single Quran page loaded as an image; its values travel in the arguments, so
// a fragment the system recreates keeps them
class ViewPagerFragment() :
    Fragment() {
    constructor(index: Int, totalPages: Int, type: Int) : this() {
        arguments = bundleOf("index" to index, "totalPages" to totalPages, "type" to type)
    }
    val index: Int
        get() = requireArguments().getInt("index")
    val totalPages: Int
        get() = requireArguments().getInt("totalPages")
    val type: Int
        get() = requireArguments().getInt("type")
    /**
     * Assigned in onViewCreated from type before the page URL is built.
     */
    lateinit var baseUrl: String
    /**
     * Each base must end with a slash, because the page number is appended directly.
     */
    // the page images' host; system property namaz.url.pages points it elsewhere
    private val pagesHost = System.getProperty("namaz.url.pages", "https://res.cloudinary.com")

    private var baseUrl1 =
        "$pagesHost/example-account/image/upload/v1680764566/quran_images/quran_1/"
    private var baseUrl2 =
        "$pagesHost/example-account/image/upload/v1680764566/quran_images/quran_2/"
    private var baseUrl3 =
        "$pagesHost/example-account/image/upload/v1680764566/quran_images/quran_3/"
    private var baseUrl4 =
        "$pagesHost/example-account/image/upload/v1680764566/quran_images/quran_4/"

    // Inflates the layout holding a single page image
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.quran_read_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.image_view)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)

        // Types 1 to 4 choose an image set; any other value falls back to the first.
        baseUrl = if (type == 1) {
            baseUrl1
        } else if (type == 2) {
            baseUrl2
        } else if (type == 3) {
            baseUrl3
        } else if (type == 4) {
            baseUrl4
        } else {
            baseUrl1
        }

        // Pager positions run backwards. With 604 pages, index 603 loads 1.png and index 0 loads
        // 604.png.
        val imageUrl = baseUrl + (totalPages - index) + ".png"
        // The spinner stays until Picasso reports success or failure. On failure it is hidden and
        // the placeholder remains.
        progressBar.visibility = View.VISIBLE

        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.read_quran_placeholder)
            .error(R.drawable.read_quran_placeholder)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    progressBar.visibility = View.GONE
                }

                override fun onError(e: java.lang.Exception?) {
                    progressBar.visibility = View.GONE
                    // The page may already be scrolled away and its fragment detached, when
                    // requireActivity() would throw; its view keeps the activity's context.
                    Toast.makeText(
                        view.context,
                        "Poor internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }
}
