/*
 * Shows a compass screen that turns a dial image against the device heading and turns an arrow by
 * the same amount plus the Qibla bearing passed in by the launching screen. onCreate reads the
 * serialized Model from the "MODEL" extra, keeps its qibla_direction text in degreeForCompass and
 * fills the two labels. onResume closes the screen with a toast if no bearing was kept; otherwise
 * it registers for orientation sensor updates, and onPause unregisters them. Each onSensorChanged
 * call animates both images from the angle saved in currentDegree to the new one, then saves the
 * new angle for the next event.
 */
package com.solrero.namaz.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.solrero.namaz.R
import com.solrero.namaz.firebase.FCMAnalytics
import com.solrero.namaz.models.Model
import com.solrero.namaz.utilities.AppUtils

class QiblaDirection : AppCompatActivity(), SensorEventListener {

    companion object {
        private const val AUTO_HIDE = true
        private const val AUTO_HIDE_DELAY_MILLIS = 3000
        private const val UI_ANIMATION_DELAY = 300
    }

    var imgCompass: ImageView? = null
    var imageArrow: ImageView? = null
    var compassTextCalulated: TextView? = null
    var compassTextInfo: TextView? = null

    private  var mContentView: View? = null
    private  var mVisible: Boolean = false
    private val mHideHandler = Handler()

    var sensorManager: SensorManager? = null

    // to store the current degree of rotation of the compass
    var currentDegree = 0f;

    /**
     * Holds the bearing as text. Each sensor event parses it with toFloat, so it must be numeric
     * text. If it stays null, onResume ends the activity.
     */
    var degreeForCompass: String? = null;

    var model: Model? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qibla_direction)

        imgCompass = findViewById(R.id.imgCompass)
        imageArrow = findViewById(R.id.arrow)
        compassTextCalulated = findViewById(R.id.compassTextCalulated)
        compassTextInfo = findViewById(R.id.compassTextInfo)


        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        FCMAnalytics(this).trackScreenView(javaClass.simpleName)


        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (intent != null) {
            model = intent.getSerializableExtra("MODEL") as Model

            // degreeForCompass and the labels are set only when the model carries a bearing.
            // Otherwise degreeForCompass stays null, and the check in onResume closes the screen.
            if (model!!.qibla_direction != null) {
                degreeForCompass = model!!.qibla_direction
                compassTextCalulated!!.text = resources.getString(R.string.directon_from_north) + " " + degreeForCompass
                compassTextInfo!!.text =    model!!.city + ", " +
                        model!!.state + ", " +
                        model!!.country +
                        "\n\n" +
                        resources.getString(R.string.qibla_info_text)
            }
        } else {
            AppUtils.showToast(this, resources.getString(R.string.server_error))
        }


    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow does the same as back. Returning true marks the event as handled.
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // This check runs every time the screen is shown. The return stops the sensor listener
        // from being registered once finish has been called.
        if (degreeForCompass == null) {
            AppUtils.showToast(this, resources.getString(R.string.server_error))
            finish()
            return
        }

        // Updates arrive only between this call and the unregister call in onPause, so no sensor
        // events are delivered while the screen is hidden.
        sensorManager!!.registerListener(
            this,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * values[0] is the heading around the z-axis in degrees, rounded to a whole degree. The dial
     * turns to the negative heading about its own center, so the drawn north stays fixed. The
     * arrow uses the same angles shifted by the bearing. For example, take a heading of 89.6
     * rounded to 90, a bearing of "45" and a previous currentDegree of -80. The dial then animates
     * from -80 to -90, and the arrow animates from -35 to -45.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // get the angle around the z-axis rotated
        val degree = (Math.round(event.values[0])).toFloat()

        // rotation animation - reverse turn degree degrees
        val compassRotation = RotateAnimation(currentDegree, -degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )

        // arrow rotation, offset by the qibla direction
        val arrowRotation = RotateAnimation(currentDegree + degreeForCompass!!.toFloat(), -degree + degreeForCompass!!.toFloat(), RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )


        // animation duration of 50 ms
        compassRotation.duration = 50
        // Without fillAfter, each view would snap back to zero rotation when its 50 ms animation
        // ends, between sensor events.
        compassRotation.fillAfter = true
        imgCompass!!.startAnimation(compassRotation)

        arrowRotation.duration = 50
        arrowRotation.fillAfter = true
        imageArrow!!.startAnimation(arrowRotation)

        // The negated heading is stored so the next event's animations start where these end. The
        // arrow's start angle is this value plus the bearing.
        currentDegree = -degree


        Log.d("currentDegree", (-degree).toString())

    }

}
