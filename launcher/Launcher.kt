// Starts the app the way its host does, under Robolectric: the server stand-in (stubs/server) on
// the loopback address, the app pointed at it, then MainActivity. With -Dlogin=jenis,username,password
// it also fills the login form and taps Masuk. It prints the texts on the screen it ends on and saves
// a PNG of it to target/screens/. Not one of the tests: run with mvn -B test -Dtest=Launcher.
package launcher

import ac.id.sikkn.unib.sikando.MainActivity
import ac.id.sikkn.unib.sikando.R
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.SikknServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Launcher {
    @Test
    fun start() {
        // On a device the VM is Dalvik, and Retrofit then delivers its callbacks on the main looper.
        System.setProperty("java.vm.name", "Dalvik")
        val server = SikknServer().start()
        System.setProperty("sikando.api.url", server.url)
        println("Server stand-in at ${server.url}")
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        System.getProperty("login")?.split(",")?.let { (jenis, username, password) ->
            activity.findViewById<AutoCompleteTextView>(R.id.jenis).setText(jenis, false)
            activity.findViewById<TextView>(R.id.username).text = username
            activity.findViewById<TextView>(R.id.password).text = password
            activity.findViewById<View>(R.id.btn_login).performClick()
            // The answer comes back on the main looper; the role's screen is started as an intent.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                val next = shadowOf(activity).peekNextStartedActivity()
                if (next != null) {
                    activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                    break
                }
                Thread.sleep(50)
            }
            for (i in 0 until 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }
        show(activity)
        server.stop()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}: ${activity.title}")
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) {
                println("  ${view.text.ifEmpty { "[${view.hint}]" }}")
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        ShadowToast.getTextOfLatestToast()?.let { println("  Toast: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/${activity.javaClass.simpleName}.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }
}
