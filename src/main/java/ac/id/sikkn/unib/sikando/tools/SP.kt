/*
 * Wraps the private SharedPreferences file "sikando", which keeps the login state and the
 * signed-in user's record. login stores the jenis and sets the login flag. Mhs, Mnv and Dpl
 * objects are stored as Gson JSON under separate keys and read back, and a load returns null when
 * its key was never written. logout clears every key, after which isLogin falls back to false and
 * every load returns null.
 */
package ac.id.sikkn.unib.sikando.tools

import ac.id.sikkn.unib.sikando.data.Dpl
import ac.id.sikkn.unib.sikando.data.Mhs
import ac.id.sikkn.unib.sikando.data.Mnv

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class SP (context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("sikando", Context.MODE_PRIVATE)

    fun login(jenis: String) {
        // Both values go through one editor, and apply() updates the in-memory copy at once, so
        // isLogin reads true right after this call.
        sharedPreferences.edit().putString("jenis", jenis).putBoolean("login", true).apply()
    }

    val isLogin: Boolean
        get() = sharedPreferences.getBoolean("login", false)

    fun jenisLogin(): String? {
        return sharedPreferences.getString("jenis", null)
    }

    fun saveMhs(mhs: Mhs) {
        sharedPreferences.edit().putString("Mhs", Gson().toJson(mhs)).apply()
    }

    fun loadMhs(): Mhs? {
        val personJson = sharedPreferences.getString("Mhs", null)
        return if (personJson != null) Gson().fromJson(personJson, Mhs::class.java) else null
    }

    fun saveMonev(mnv: Mnv) {
        sharedPreferences.edit().putString("Monev", Gson().toJson(mnv)).apply()
    }

    fun loadMonev(): Mnv? {
        val personJson = sharedPreferences.getString("Monev", null)
        return if (personJson != null) Gson().fromJson(personJson, Mnv::class.java) else null
    }

    fun saveDpl(dpl: Dpl) {
        sharedPreferences.edit().putString("Dpl", Gson().toJson(dpl)).apply()
    }

    fun loadDpl(): Dpl? {
        val personJson = sharedPreferences.getString("Dpl", null)
        return if (personJson != null) Gson().fromJson(personJson, Dpl::class.java) else null
    }

    fun logout() {
        sharedPreferences.edit().clear().apply()
    }
}
