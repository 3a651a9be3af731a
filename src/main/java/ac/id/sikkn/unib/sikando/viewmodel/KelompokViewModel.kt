/*
 * Holds the group data for a village id and sends score submissions through the REST service with
 * Retrofit callbacks. liveKelompok fetches only while the held DataKelompok is null. getKelompok
 * makes the actual request: it either publishes the Gson-decoded data field, or shows an error
 * dialog and clears the value to null. putNilai posts a JSON payload, and when the server rejects
 * it, reloads the group through getKelompok so the held value is replaced.
 */
package ac.id.sikkn.unib.sikando.viewmodel

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.DataKelompok
import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.tools.SP
import ac.id.sikkn.unib.sikando.tools.Widget
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KelompokViewModel : ViewModel(){
    private val kelompok by lazy {
        MutableLiveData<DataKelompok?>()
    }

    internal fun getKelompok() = kelompok

    fun liveKelompok(context: Context, idDesa: String): LiveData<DataKelompok?> {
        when(getKelompok().value){
            null -> getKelompok(context,idDesa)
        }
        return getKelompok()
    }

    fun getKelompok(context: Context, idDesa: String) {
        // show barloading
        val loading = Widget.loading(context)
        loading.show()

        // The second request argument depends on the stored login type. Exactly "DPL" selects
        // "n_dpl", and any other value selects "n_monev", including a different case such as
        // "dpl".
        val nilai = if (SP(context).jenisLogin() == "DPL") "n_dpl" else "n_monev"
        RestApi.services(context).getKelompok(idDesa,nilai).enqueue(object : Callback<ApiData> {
            override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                loading.dismiss()
                if (response.isSuccessful) {
                    // A successful response without a body leaves the previously held group
                    // untouched rather than clearing it.
                    response.body()?.let {
                        getKelompok().value =
                            Gson().fromJson(it.data, DataKelompok::class.java)
                    }
                } else {
                    val resError = RestApi.parseError(response)
                    Log.e("Error kelompok : ", resError.message.toString())

                    Widget.informasi(context, "Error Aplikasi", resError.message).show()
                    getKelompok().value = null
                }
            }

            override fun onFailure(call: Call<ApiData>, t: Throwable) {
                loading.dismiss()
                getKelompok().value = null

                Log.e("Error Presensi : ", t.message.toString())

                Widget.informasi(
                    context,
                    "Error Aplikasi",
                    "Tidak dapat terhubung ke server kampus.example"
                ).show()
            }
        })
    }

    /**
     * json is passed unchanged as the payload and from as the second argument of addNilai. idDesa
     * is used only to reload the group after the server rejects the submission.
     */
    fun putNilai(context: Context, json: String,from:String, idDesa: String){
        // show barloading
        val loading = Widget.loading(context)
        loading.show()

        RestApi.services(context).addNilai(json,from).enqueue(object : Callback<ApiData> {
            override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                loading.dismiss()
                if (response.isSuccessful) {
                    response.body()?.let {
                        Widget.informasi(
                            context,
                            "Isi nilai berhasil",
                            it.message
                        )
                    }
                } else {
                    val resError = RestApi.parseError(response)
                    Widget.informasi(context, "Error Aplikasi", resError.message).show()
                    // Reloading replaces the held value with fresh server data, or with null if
                    // that request also fails. A network failure in onFailure does not trigger
                    // this reload.
                    getKelompok(context, idDesa)
                }
            }

            override fun onFailure(call: Call<ApiData>, t: Throwable) {
                loading.dismiss()
                Widget.informasi(
                    context,
                    "Error Aplikasi",
                    "Tidak dapat terhubung ke server kampus.example"
                ).show()
            }
        })
    }
}
