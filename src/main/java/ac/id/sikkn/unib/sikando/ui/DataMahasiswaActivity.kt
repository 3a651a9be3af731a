/*
 * Screen that only inflates its view binding and sets its root as the content view; no listeners
 * or data are attached here.
 */
package ac.id.sikkn.unib.sikando.ui

import ac.id.sikkn.unib.sikando.databinding.ActivityDataMahasiswaBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class DataMahasiswaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDataMahasiswaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataMahasiswaBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }

}
