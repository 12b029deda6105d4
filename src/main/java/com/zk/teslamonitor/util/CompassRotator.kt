/*
 * Derives a compass heading from the accelerometer and the magnetometer. start registers for both
 * sensors at UI rate and stop drops both. Between those calls, each event replaces the stored copy
 * of its own sensor's values. Once both sensors have arrived, every further event recomputes the
 * rotation matrix and posts the azimuth in degrees to angle. postValue lets events arrive off the
 * main thread.
 */
package com.zk.teslamonitor.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Turns the latest accelerometer and magnetometer values into the device heading (azimuth in
 * degrees) and posts it to angle on the main thread.
 */
class CompassRotator private constructor(context: Context) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    private val angleLiveData = MutableLiveData<Float?>()
    val angle: LiveData<Float?> = angleLiveData

    fun start() {
        sensorManager?.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )
        sensorManager?.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_UI
        )
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            // A copy, so the stored reading stays as it was when this event arrived.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
            else -> return
        }
        // Nothing is posted until each sensor has reported at least once.
        val gravity = gravity ?: return
        val geomagnetic = geomagnetic ?: return
        val rotation = FloatArray(9)
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotation, orientation)
            // Azimuth comes back in radians from -π to π, so the posted degrees run from -180 to
            // 180: a heading of 315 is posted as -45.
            angleLiveData.postValue(Math.toDegrees(orientation[0].toDouble()).toFloat())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    companion object {
        fun newInstance(context: Context) = CompassRotator(context)
    }
}
