/*
 * Hosts the monev role's screens with a toolbar but no bottom navigation. Destinations in the
 * NavHostFragment under dpl_nav change only through the fragments themselves, and the toolbar
 * title follows them. The options menu is dpl_main_menu, and its logout item clears the session
 * and returns to MainActivity.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.MainActivity
import ac.id.sikkn.unib.sikando.R
import ac.id.sikkn.unib.sikando.databinding.ActivityBaseMonevBinding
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

class BaseMonevActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBaseMonevBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseMonevBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The layout must hold a NavHostFragment under the id dpl_nav. The lookup needs
        // setContentView to have run first.
        navController = (supportFragmentManager.findFragmentById(R.id.dpl_nav) as NavHostFragment).navController
        // Because the configuration is built from the graph, only the graph's start destination
        // counts as top level. Every other destination therefore shows an Up arrow, unlike the
        // menu-based setup of the other role screens.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Up pops back toward the start destination. Once there, navigateUp returns false and the
     * default handling runs.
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
                // Finishing keeps Back on the login screen from returning to this screen after
                // logout.
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
