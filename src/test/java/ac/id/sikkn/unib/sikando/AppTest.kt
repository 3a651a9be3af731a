package ac.id.sikkn.unib.sikando

import android.app.Activity
import android.os.Looper
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.SikknServer

/**
 * Runs the app under Robolectric against a fresh server stand-in (stubs/server) for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
abstract class AppTest {
    lateinit var server: SikknServer

    @Before
    fun startServer() {
        // On a device the VM is Dalvik, and Retrofit then delivers its callbacks on the main looper.
        System.setProperty("java.vm.name", "Dalvik")
        server = SikknServer().start()
        System.setProperty("sikando.api.url", server.url)
    }

    @After
    fun stopServer() = server.stop()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds, while network answers come in. */
    fun await(what: String = "the screen", condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    fun launch(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}
