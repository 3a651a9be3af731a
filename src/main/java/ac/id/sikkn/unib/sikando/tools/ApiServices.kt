/*
 * Retrofit declarations of the server endpoints, each returning a Call<ApiData> that the caller
 * still has to enqueue or execute. POST methods are form-url-encoded, so every @Field becomes a
 * form field. GET methods append their @Query arguments to the URL. Paths are relative and are
 * resolved against the base URL of the Retrofit instance that creates this interface, so they must
 * not start with a slash.
 */
package ac.id.sikkn.unib.sikando.tools

import ac.id.sikkn.unib.sikando.data.ApiData

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServices {
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("jenis") jenis: String
    ): Call<ApiData>

    @POST("mahasiswa")
    @FormUrlEncoded
    fun addNilai(
        @Field("json") json: String,
        @Field("from") from: String
    ): Call<ApiData>

    @POST("diary")
    @FormUrlEncoded
    fun addDiary(
        @Field("npm") npm: String,
        @Field("judul") judul: String,
        @Field("diary") diary: String
    ): Call<ApiData>

    @POST("dokumen")
    @FormUrlEncoded
    fun addDokumen(
        @Field("npm") npm: String,
        @Field("id_desa") idDesa: String,
        @Field("url") url: String,
        @Field("judul") judul: String,
        @Field("tujuan") tujuan: String,
        @Field("jenis") jenis: String
    ): Call<ApiData>

    /**
     * Shares the POST dokumen path with addDokumen; only the set of form fields sent differs.
     */
    @POST("dokumen")
    @FormUrlEncoded
    fun tanggapiDokumen(
        @Field("id_dokumen") idDokumen: String,
        @Field("status") status: String,
        @Field("keterangan") keterangan: String
    ): Call<ApiData>

    @GET("mahasiswa")
    fun getMahasiswa(
        @Query("npm") npm: String
    ): Call<ApiData>

    /**
     * Same path as getMahasiswa; Retrofit leaves a null nilai out of the query string entirely.
     */
    @GET("mahasiswa")
    fun getKelompok(
        @Query("id_desa") idDesa: String,
        @Query("nilai") nilai: String?
    ): Call<ApiData>

    @GET("diary")
    fun getDiary(
        @Query("npm") npm: String
    ): Call<ApiData>

    @GET("cari")
    fun cariData(
        @Query("cari") cari: String
    ): Call<ApiData>

    @GET("dokumen")
    fun getDokumen(
        @Query("id_desa") idDesa: String,
        @Query("from") from: String
    ): Call<ApiData>

    @GET("jenis")
    fun getJenis(): Call<ApiData>

    /**
     * Retrofit omits a null lokasi from the form body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("presensi")
    fun doPresensi(
        @Field("npm") npm: String,
        @Field("latlng") latlng: String,
        @Field("lokasi") lokasi: String?
    ): Call<ApiData>

    @GET("presensi")
    fun getPresensi(
        @Query("npm") npm: String
    ): Call<ApiData>
}
