/*
 * Manages the documents of one village. It loads them into LiveData, adds new ones and records a
 * response to a single document. livedokumen starts getdokumen only while nothing is cached. The
 * two write methods send their request and then call getdokumen with the same idDesa and from. So
 * callers must pass the values used for the first load, or the LiveData will switch to a different
 * list. A loading dialog wraps every request and is dismissed first in each callback.
 */
package ac.id.sikkn.unib.sikando.viewmodel

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.DataDokumen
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

class DokumenViewModel : ViewModel() {
    /**
     * Holds the last result of getdokumen, or null before the first load and after a failed one.
     */
    private val dokumen by lazy { MutableLiveData<DataDokumen>() }

    fun livedokumen(context: Context, idDesa:String, from:String): LiveData<DataDokumen> {
        // Only null triggers a load. A loaded value is returned even if idDesa or from differ from
        // the values that loaded it, so new parameters need a direct getdokumen call.
        if (dokumen.value == null){
            getdokumen(context, idDesa, from)
        }
        return dokumen
    }

    fun getdokumen(context: Context, idDesa:String, from:String) {
        val loading = Widget.loading(context)
        loading.show()
        RestApi.services(context).getDokumen(idDesa, from)
            .enqueue(object : Callback<ApiData> {
                override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                    loading.dismiss()
                    if (response.isSuccessful){
                        // A successful response with no body leaves the cached document list
                        // unchanged.
                        response.body()?.apply {
                            // data is parsed as one DataDokumen object, not as a list.
                            dokumen.value = Gson().fromJson(data, DataDokumen::class.java)
                        }
                    } else {
                        RestApi.parseError(response).apply {
                            Log.e("Error dokumen : ", message.toString())
                            Widget.informasi(context, "Error Aplikasi", message).show()
                            // Storing null pushes null to observers and makes the next livedokumen
                            // call fetch again.
                            dokumen.value = null
                        }
                    }
                }

                override fun onFailure(call: Call<ApiData>, t: Throwable) {
                    loading.dismiss()
                    dokumen.value = null
                    Log.e("Error Presensi : ", t.message.toString())
                    Widget.informasi(context, "Error Aplikasi", "Tidak dapat terhubung ke server unib.ac.id").show()
                }
            })
    }

    /**
     * The from parameter is not sent with the new document. It only selects what the reload
     * afterwards fetches.
     */
    fun putdokumen(context: Context, npm:String, idDesa:String, url: String, judul: String, jenis:String, tujuan:String, from:String) {
        val loading = Widget.loading(context)
        loading.show()
        RestApi.services(context).addDokumen(npm, idDesa, url, judul, tujuan, jenis)
            .enqueue(object : Callback<ApiData> {
                override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                    loading.dismiss()
                    if (response.isSuccessful){
                        response.body()?.apply {
                            Widget.informasi(context, "dokumen berhasil", message).show()
                        }
                        // The reload after success refreshes observers with the list that now
                        // includes the new document.
                        getdokumen(context,idDesa,from)
                    } else {
                        RestApi.parseError(response).apply {
                            Widget.informasi(context, "Error Aplikasi", message).show()
                            // The list is reloaded after an answer from the server, whether it
                            // accepts or rejects the request. Network failures do not reload.
                            getdokumen(context,idDesa,from)
                        }
                    }
                }

                // After a network failure the cached value stays as it was.
                override fun onFailure(call: Call<ApiData>, t: Throwable) {
                    loading.dismiss()
                    Widget.informasi(context, "Error Aplikasi", "Tidak dapat terhubung ke server unib.ac.id").show()
                }

            })
    }

    /**
     * status and keterangan are sent with the document id. idDesa and from are not sent and serve
     * only the reload that follows.
     */
    fun tanggapan(context: Context, idDokumen: String?, status: String, keterangan: String, idDesa: String, from: String) {
        val loading = Widget.loading(context)
        loading.show()
        RestApi.services(context).tanggapiDokumen(idDokumen.toString(), status, keterangan)
            .enqueue(object : Callback<ApiData> {
                override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                    loading.dismiss()
                    if (response.isSuccessful) {
                        response.body()?.apply {
                            Widget.informasi(context, "Tanggapan Berhasil", message).show()
                        }
                        // The reload after an accepted response lets observers see the updated
                        // status of the document.
                        getdokumen(context, idDesa, from)
                    } else {
                        RestApi.parseError(response).apply {
                            Widget.informasi(context, "Tanggapan Gagal", message).show()
                            // As in putdokumen, the reload happens on any HTTP response, not on a
                            // network failure.
                            getdokumen(context, idDesa, from)
                        }
                    }
                }

                // This matches putdokumen: a message is shown and the LiveData is not touched.
                override fun onFailure(call: Call<ApiData>, t: Throwable) {
                    loading.dismiss()
                    Widget.informasi(context, "Error Aplikasi", "Tidak dapat terhubung ke server unib.ac.id").show()
                }

            })
    }

}
