/*
 * Loads the diary for a student number from the server into LiveData, and sends new diary entries.
 * liveDiary starts getDiary only while nothing is cached. getDiary replaces the value with the
 * parsed body, or with null on any failure. putDiary sends an entry and, only when the server
 * accepts it, calls getDiary so observers receive the updated diary. Every request shows a loading
 * dialog that its callbacks dismiss first.
 */
package ac.id.sikkn.unib.sikando.viewmodel

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.DataDiary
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

class DiaryViewModel : ViewModel() {
    /**
     * Holds the last diary parsed by getDiary, or null before the first load and after a failed
     * one.
     */
    private val diary by lazy { MutableLiveData<DataDiary>() }

    fun liveDiary(context: Context, npm: String): LiveData<DataDiary> {
        // Because failures store null, a failed load is retried on the next liveDiary call. A
        // loaded diary is reused even if npm is different.
        if (diary.value == null) {
            getDiary(context, npm)
        }
        return diary
    }

    fun getDiary(context: Context, npm: String) {
        val loading = Widget.loading(context)
        loading.show()
        RestApi.services(context).getDiary(npm).enqueue(object : Callback<ApiData> {
            override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                loading.dismiss()
                if (response.isSuccessful) {
                    response.body()?.apply {
                        // Unlike the search list, data is parsed as a single DataDiary object.
                        diary.value = Gson().fromJson(data, DataDiary::class.java)
                    }
                } else {
                    RestApi.parseError(response).apply {
                        Log.e("Error Presensi : ", message.toString())
                        Widget.informasi(context, "Error Aplikasi", message).show()
                        // Observers receive null here and must handle it.
                        diary.value = null
                    }
                }
            }

            override fun onFailure(call: Call<ApiData>, t: Throwable) {
                loading.dismiss()
                diary.value = null
                Log.e("Error Presensi : ", t.message.toString())
                Widget.informasi(context,"Error Aplikasi", "Tidak dapat terhubung ke server unib.ac.id").show()
            }

        })
    }

    /**
     * Inside this method diary names the text parameter and hides the LiveData field, which
     * changes only through the getDiary call below.
     */
    fun putDiary(context: Context, judul: String, diary: String, npm: String) {
        val loading = Widget.loading(context)
        loading.show()
        RestApi.services(context).addDiary(npm, judul, diary)
            .enqueue(object : Callback<ApiData> {
                override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                    loading.dismiss()
                    if (response.isSuccessful) {
                        response.body()?.apply {
                            Widget.informasi(context, "Berhasil", message).show()
                        }
                        // The refresh runs only on success. An error response or a network failure
                        // keeps the previous diary.
                        getDiary(context, npm)
                    } else {
                        RestApi.parseError(response).apply {
                            Widget.informasi(context, "Error Aplikasi", message).show()
                        }
                    }
                }

                // Only a message is shown. The LiveData value stays unchanged.
                override fun onFailure(call: Call<ApiData>, t: Throwable) {
                    loading.dismiss()
                    Widget.informasi(context, "Error Aplikasi", "Tidak dapat terhubung ke server unib.ac.id").show()
                }
            })
    }
}
