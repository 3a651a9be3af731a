package ac.id.sikkn.unib.sikando

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubserver.SikknServer

/**
 * Runs the app under Robolectric against a fresh server stand-in (stubs/server) for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
abstract class AppTest {
    lateinit var server: SikknServer
    lateinit var controller: ActivityController<Activity>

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
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** The message of the newest dialog on screen that has one (Widget.informasi). */
    fun dialogMessage(): String? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }.lastOrNull()

    /** Opens a row's popup menu and picks the item. */
    fun menu(row: View, item: Int) {
        row.findViewById<View>(R.id.menu_item).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    /** Pulls to refresh, as the user's swipe does. */
    fun pull(swipe: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The texts of each row of a list, laid out as on screen. */
    fun rows(list: RecyclerView): List<List<String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 10000)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun launch(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Starts the activity that [from] asked for, as the host would. */
    fun next(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("No activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent)
        return controller.setup().get().also { idle() }
    }

    /** Fills the login form of a new MainActivity and taps Masuk; returns MainActivity. */
    fun submitLogin(jenis: String, username: String, password: String): Activity {
        val main = launch()
        main.findViewById<AutoCompleteTextView>(R.id.jenis).setText(jenis, false)
        main.findViewById<EditText>(R.id.username).setText(username)
        main.findViewById<EditText>(R.id.password).setText(password)
        main.findViewById<View>(R.id.btn_login).performClick()
        return main
    }

    /** Logs in through the login screen and returns the role's screen. */
    fun login(jenis: String, username: String, password: String): Activity {
        val main = submitLogin(jenis, username, password)
        await("the role's screen") { shadowOf(main).peekNextStartedActivity() != null }
        return next(main)
    }
}
