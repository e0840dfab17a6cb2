/*
 * Turns magnetic field and gravity sensor readings into azimuth, pitch and roll and delivers them
 * through an unbounded channel. The constructor registers for whichever of the two sensors the
 * device has. Each reading replaces the stored array for its type, and once both types have
 * arrived every later reading recomputes the orientation. Callers read orientations and call
 * unregister to stop the updates; this class never closes the channel.
 */
package app.support2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.Channel

class OrientationListener(
    context: Context
) : SensorEventListener {

    val orientations: Channel<OrientationData>
        get() = _orientations
    /**
     * With UNLIMITED capacity, trySend from the sensor callback is not refused for lack of space,
     * but values pile up if nobody consumes them.
     */
    private val _orientations = Channel<OrientationData>(Channel.UNLIMITED)

    /**
     * Each stays null until its sensor first reports, so a device lacking either sensor never
     * emits an orientation.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    private val sensorManager: SensorManager by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Reading sensorManager here resolves the lazy system service during construction.
     */
    init {
        val geomagneticSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val gravitySensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        if (geomagneticSensor != null) {
            sensorManager.registerListener(this, geomagneticSensor, SensorManager.SENSOR_DELAY_UI)
        }
        if (gravitySensor != null) {
            sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    private fun computeOrientation(
        gravity: FloatArray,
        geomagnetic: FloatArray
    ) {
        val rotationMatrix = FloatArray(9)
        val inclinationMatrix = FloatArray(9)

        // When getRotationMatrix returns false, no matrix could be built from the inputs and the
        // reading is dropped without emitting.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
            val remappedRotationMatrix = FloatArray(9)
            // Mapping device X to world X and device Z to world Y measures angles for a device
            // held upright rather than lying flat.
            val axisSuccess = SensorManager.remapCoordinateSystem(
                rotationMatrix,
                SensorManager.AXIS_X,
                SensorManager.AXIS_Z,
                remappedRotationMatrix
            )
            if (axisSuccess) {
                val orientations = FloatArray(3)
                SensorManager.getOrientation(remappedRotationMatrix, orientations)

                // getOrientation fills the array with azimuth, pitch and roll in that order, in
                // radians.
                val azimuth = orientations[0]
                val pitch = orientations[1]
                val roll = orientations[2]

                _orientations.trySend(OrientationData(azimuth, pitch, roll))
            }
        }
    }

    fun unregister() {
        sensorManager.unregisterListener(this)
    }

    // SensorEventListener
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // Events from other sensor types change nothing stored, but they still trigger a
            // recompute once both arrays exist.
            when (event.sensor.type) {
                Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values
                Sensor.TYPE_GRAVITY -> gravity = event.values
            }

            if (gravity != null && geomagnetic != null) {
                computeOrientation(gravity = gravity!!, geomagnetic = geomagnetic!!)
            }
        }
    }

    companion object
}
