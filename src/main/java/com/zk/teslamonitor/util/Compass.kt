/*
 * Reports the overall strength of the magnetic field to a listener. start registers for magnetic
 * field sensor updates at normal delay and stop unregisters; between the two, each reading is
 * reduced to the length of its three-axis vector and passed to onValueChange.
 */
package com.zk.teslamonitor.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class Compass(context: Context?, private val listener: CompassListener?) : SensorEventListener {

    private var sensorManager: SensorManager?

    init {
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    fun start() {
        val magneticSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        sensorManager?.registerListener(
            this,
            magneticSensor,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }


    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // Events from any other sensor type are ignored.
            if (event.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
                val mValuesMagnet: FloatArray = event.values
                val x = mValuesMagnet[0] // Magnetic field strength in x-axis
                val y = mValuesMagnet[1] // Magnetic field strength in y-axis
                val z = mValuesMagnet[2] // Magnetic field strength in z-axis

                // Vector length of the three axes; for example x=3, y=4, z=12 gives sqrt(9+16+144)
                // = 13.0.
                val magnitude = sqrt(x * x + y * y + (z * z).toDouble())
                listener?.onValueChange(magnitude)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    interface CompassListener {
        fun onValueChange(magnitude: Double)
    }
}
