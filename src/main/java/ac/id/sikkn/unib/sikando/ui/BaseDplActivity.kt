/*
 * Hosts the DPL role's screens. The NavHostFragment under dpl_nav drives both the bottom
 * navigation and the toolbar title, and the options menu offers logout. onCreate has to finish
 * wiring before any navigation happens, because onSupportNavigateUp reads the lateinit
 * navController and appBarConfiguration, which are set only here.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.MainActivity
import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.databinding.ActivityBaseDplBinding
import ac.id.sikkn.unib.sikando.tools.SP
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

class BaseDplActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBaseDplBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseDplBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // This lookup works only after setContentView has added the layout. The cast fails if the
        // fragment under dpl_nav is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.dpl_nav) as NavHostFragment).navController
        // The bottom menu's item ids are the graph's destination ids.
        appBarConfiguration = AppBarConfiguration(binding.navView.menu)
        binding.navView.setupWithNavController(navController)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * navigateUp returns false on a top-level destination, which here means any bottom-menu item.
     * The call then falls back to the activity's default Up handling.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dpl_main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.logout -> {
                // Clears the stored login and profile, then returns to the login screen.
                SP(this).logout()
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes this screen from the back stack, so pressing Back on the login
                // screen does not return to the role screen that was just logged out of.
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
