/*
 * Keeps the attendance record for one npm and submits a new check-in with the device location.
 * livePresensi starts getPresensi only while the held Presensi is null. getPresensi either
 * publishes the Gson-decoded data field, or shows an error dialog and resets the value to null.
 * putPresensi sends the first address's coordinates and locality, and after an accepted submission
 * it calls getPresensi again so the held record is refreshed. Unlike the fetch, putPresensi does
 * not create its own loading dialog: the caller passes one in, and each callback dismisses it.
 */
package ac.id.sikkn.unib.sikando.viewmodel

import ac.id.sikkn.unib.sikando.data.ApiData
import ac.id.sikkn.unib.sikando.data.Presensi
import ac.id.sikkn.unib.sikando.tools.RestApi
import ac.id.sikkn.unib.sikando.tools.Widget
import android.content.Context
import android.location.Address
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PresensiViewModel : ViewModel(){
    private val presensi by lazy {
        MutableLiveData<Presensi?>()
    }

    internal fun getPresensi() = presensi

    fun livePresensi(context: Context, npm: String): LiveData<Presensi?> {
        when(getPresensi().value){
            null -> getPresensi(context,npm)
        }
        return getPresensi()
    }

    fun getPresensi(context: Context, npm:String) {
        // show barloading
        val loading = Widget.loading(context)
        loading.show()

        RestApi.services(context).getPresensi(npm).enqueue(object : Callback<ApiData> {
            override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                loading.dismiss()
                if (response.isSuccessful) {
                    response.body()?.let {
                        getPresensi().value =
                            Gson().fromJson(it.data, Presensi::class.java)
                    }
                } else {
                    val resError = RestApi.parseError(response)
                    Log.e("Error Presensi : ", resError.message.toString())

                    Widget.informasi(context, "Error Aplikasi", resError.message).show()
                    getPresensi().value = null
                }
            }

            override fun onFailure(call: Call<ApiData>, t: Throwable) {
                loading.dismiss()
                getPresensi().value = null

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
     * alm must hold at least one Address, because only element 0 is read and an empty list throws
     * before the request is sent.
     */
    fun putPresensi(context: Context,npm:String,alm:MutableList<Address>,loading: AlertDialog){
        // The location is sent as one string of latitude and longitude joined by a comma, so 52.1
        // and -0.5 become "52.1,-0.5". The locality may be null when the Address has none.
        RestApi.services(context).doPresensi(npm,"${alm[0].latitude},${alm[0].longitude}",alm[0].locality)
            .enqueue(object : Callback<ApiData> {
                override fun onResponse(call: Call<ApiData>, response: Response<ApiData>) {
                    loading.dismiss()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            Widget.informasi(
                                context,
                                "Presensi Berhasil",
                                it.message
                            )
                        }
                        // The refresh runs whenever the status is successful, even when the body
                        // is empty, and it replaces the held record with the server's current one.
                        getPresensi(context,npm)
                    } else {
                        // A rejected submission only shows the error and leaves the held Presensi
                        // as it was.
                        val resError = RestApi.parseError(response)
                        Widget.informasi(context, "Error Aplikasi", resError.message).show()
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
