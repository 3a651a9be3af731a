/*
 * Sends a search query to the server and keeps the resulting list in LiveData that the screen
 * observes. livecari only starts a request when no usable list is cached, and getcari does the
 * network call and fills the list. A loading dialog is shown before each request and closed in
 * both callbacks before any other work.
 */
package ac.id.sikkn.unib.sikando.viewmodel

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.DataCari
import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.tools.Widget
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CariViewModel : ViewModel() {
    /**
     * Created on first access and shared by both methods, so the list survives repeated livecari
     * calls for as long as the ViewModel lives.
     */
    private val cari by lazy { MutableLiveData<ArrayList<DataCari>>() }

    fun livecari(context: Context, query: String):LiveData<ArrayList<DataCari>>{
        // The value is null before the first answer and empty after an error or an empty result,
        // so both cases search again. A non-empty list is returned as it is, even when query
        // differs from the one that produced it.
        if (cari.value.isNullOrEmpty()){
            getcari(context,query)
        }
        return cari
    }

    fun getcari(context: Context, query: String){
        val loading = Widget.loading(context)
        loading.show()
        RestApi.services(context).cariData(query)
            .enqueue(object : Callback<ApiData> {
                override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                    loading.dismiss()
                    if (response.isSuccessful){
                        // A successful response with no body leaves the current value unchanged.
                        response.body()?.apply {
                            // The data field is parsed as a JSON array, and the TypeToken keeps
                            // the element type DataDiary-free Gson needs, since
                            // ArrayList<DataCari>::class would lose it.
                            cari.value = Gson().fromJson(data,object : TypeToken<ArrayList<DataCari>>(){}.type)
                        }
                    }else{
                        RestApi.parseError(response).apply {
                            Log.e("Error Presensi : ", message.toString())
                            Toast.makeText(context, "Error Cari : $message", Toast.LENGTH_LONG).show()
                            // An empty list still notifies observers, and it lets the next
                            // livecari call retry.
                            cari.value = arrayListOf()
                        }
                    }
                }

                override fun onFailure(call: Call<ApiData>, t: Throwable) {
                    loading.dismiss()
                    cari.value = arrayListOf()
                    Log.e("Error Presensi : ", t.message.toString())
                    Toast.makeText(context, "Error Presensi : ${t.message}", Toast.LENGTH_LONG).show()
                }

            })
    }
}
