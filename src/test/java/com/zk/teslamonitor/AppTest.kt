package com.zk.teslamonitor

import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.zk.teslamonitor.prefs.PrefHelper
import com.zk.teslamonitor.prefs.PrefManager
import com.zk.teslamonitor.ui.dashboardactivity.DashboardActivity
import com.zk.teslamonitor.util.AdHelper
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import kotlin.math.cos
import kotlin.math.sin

/**
 * Runs the app as a user does: from the launcher activity, with a magnetometer and an
 * accelerometer fed through Robolectric's sensor manager.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app = RuntimeEnvironment.getApplication()
    val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    lateinit var activity: DashboardActivity

    @Before
    fun device() {
        // Frames run only as the clock advances: the compass screen's blinking restarts for ever.
        ShadowChoreographer.setPaused(true)
        sensors.addSensor(magnetometer)
        sensors.addSensor(accelerometer)
        // The app's singletons outlive one test's application.
        PrefHelper::class.java.set("instance", null)
        PrefManager::class.java.set("instance", null)
        AdHelper.updatePremiumStatus(false)
        AdHelper.mInterstitial = null
        AdHelper::class.java.set("showCounter", 0)
    }

    fun launch(): DashboardActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        return activity
    }

    fun tab(name: String): Fragment {
        view<View>(name).performClick()
        idle(1100)
        return fragment()
    }

    fun fragment(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    fun destination() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id

    fun <T : View> view(name: String): T =
        activity.findViewById(app.resources.getIdentifier(name, "id", app.packageName))

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The phone lies flat, its top turned by heading degrees east of north, in a field of magnitude µT. */
    fun reading(magnitude: Float, heading: Float = 0f) {
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build()
        )
        val radians = Math.toRadians(heading.toDouble())
        val horizontal = magnitude * 0.6
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(
                floatArrayOf((-horizontal * sin(radians)).toFloat(), (horizontal * cos(radians)).toFloat(), -magnitude * 0.8f)
            ).build()
        )
    }
}

/** The field of that name on this object's class or a superclass (a class stands for its statics). */
private fun Any.declared(name: String): java.lang.reflect.Field {
    var type: Class<*>? = if (this is Class<*>) this else javaClass
    while (type != null) {
        try {
            return type.getDeclaredField(name).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    throw NoSuchFieldException(name)
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T = declared(name).get(this) as T

fun Any.set(name: String, value: Any?) = declared(name).set(this, value)
