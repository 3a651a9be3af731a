/*
 * Loads one student record for a given npm from the REST service, decodes the response's data
 * field with Gson into DataMahasiswa, and publishes it through a lazily created MutableLiveData
 * held by the ViewModel. liveMahasiswa is the entry point: it starts a fetch only while the held
 * value is null, so later observers reuse a record that is already loaded. The fetch shows a
 * loading dialog and dismisses it in both callbacks. On an HTTP error or a network failure it logs
 * the message, shows an information dialog and resets the value to null, so the next liveMahasiswa
 * call fetches again.
 */
package ac.id.sikkn.unib.sikando.viewmodel

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.DataMahasiswa
import ac.id.sikkn.unib.sikando.tools.RestApi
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

class InformasiMahasiswaViewModel : ViewModel(){
    private val mahasiswa by lazy {
        MutableLiveData<DataMahasiswa?>()
    }

    internal fun getMahasiswa() = mahasiswa

    fun liveMahasiswa(context: Context,npm:String): LiveData<DataMahasiswa?>{
        when(getMahasiswa().value){
            null -> getMahasiswa(context, npm)
        }
        return getMahasiswa()
    }
    fun getMahasiswa(context: Context,npm:String) {
        // show barloading
        val loading = Widget.loading(context)
        loading.show()

        RestApi.services(context).getMahasiswa(npm).enqueue(object : Callback<ApiData> {
            override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                loading.dismiss()
                if (response.isSuccessful) {
                    // A successful response with no body leaves the current value unchanged
                    // instead of clearing it.
                    response.body()?.let {
                        getMahasiswa().value =
                            Gson().fromJson(it.data, DataMahasiswa::class.java)
                    }
                } else {
                    val resError = RestApi.parseError(response)
                    Log.e("Error Presensi : ", resError.message.toString())

                    Widget.informasi(context, "Error Aplikasi", resError.message).show()
                    getMahasiswa().value = null
                }
            }

            override fun onFailure(call: Call<ApiData>, t: Throwable) {
                loading.dismiss()
                getMahasiswa().value = null

                Log.e("Error Presensi : ", t.message.toString())

                Widget.informasi(
                    context,
                    "Error Aplikasi",
                    "Tidak dapat terhubung ke server kampus.example"
                ).show()
            }
        })
    }

}
