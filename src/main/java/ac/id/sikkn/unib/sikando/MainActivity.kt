/*
 * Entry activity that hosts the navigation graph. When SP reports a logged-in user, it jumps to
 * the home screen for that user's login type and then closes itself.
 */
package ac.id.sikkn.unib.sikando

import ac.id.sikkn.unib.sikando.databinding.ActivityMainBinding
import ac.id.sikkn.unib.sikando.tools.SP
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call comes before super.onCreate so the window draws edge to edge behind the system
        // bars, and the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onStart() {
        super.onStart()
        // This check sits in onStart, so it runs every time the activity becomes visible, and
        // navController is already set because onCreate always runs first.
        if (SP(baseContext).isLogin) {
            when(SP(baseContext).jenisLogin()) {
                "DPL" -> {
                    navController.navigate(R.id.baseDplActivity)
                }
                "Monev" -> {
                    navController.navigate(R.id.baseMonevActivity)
                }
                "Mahasiswa" -> {
                    navController.navigate(R.id.baseMahasiswaActivity)
                }
            }
            // finish runs whenever isLogin is true, even if jenisLogin matches none of the three
            // strings; in that case nothing is navigated and the activity just closes.
            finish()
        }
    }
}
