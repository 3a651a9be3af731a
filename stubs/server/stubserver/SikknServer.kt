// Stand-in for the SIKKN mobile REST server (https://sikkn.unib.ac.id/mobile/), which can't be had
// here: a small HTTP server on the loopback address that answers every call of the app's
// tools/ApiServices with ApiData {status, message, data}; an error is a non-2xx status with
// {status: false, message}. Accounts, villages and report types come from seed.json beside it;
// diaries, attendance, documents and grades live in memory while it runs.
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Runs every exchange through one synchronized handler, so the in-memory lists are touched by one
 * request at a time. It merges the URL-decoded query with a POST body, the body winning on a
 * repeated key, and routes on the method plus the path without slashes, e.g. "GET diary". A
 * missing or blank required field answers 400, an unknown student, village or document 404, and a
 * wrong password 401. Diary entries and documents take ids from one shared counter, and each list
 * comes back newest first. Call start() before handing url to the app; port 0 takes any free port.
 */
class SikknServer(port: Int = 0) {
    private class Refused(val code: Int, message: String) : Exception(message)

    private val seed = JsonParser.parseReader(javaClass.getResourceAsStream("seed.json")!!.reader()).asJsonObject
    private val periode = seed["id_periode"].asString
    private fun table(name: String) = seed.getAsJsonArray(name).map { it.asJsonObject }
    private val desa = table("desa")
    private val dpl = table("dpl")
    private val monev = table("monev")
    private val mahasiswa = table("mahasiswa")
    private val jenis = seed.getAsJsonArray("jenis")

    private val diary = mutableListOf<MutableMap<String, String?>>()
    private val presensi = mutableListOf<MutableMap<String, String?>>()
    private val dokumen = mutableListOf<MutableMap<String, String?>>()
    private val nilai = mutableMapOf<String, String>() // "npm/n_dpl" or "npm/n_monev" -> grade
    private var lastId = 0

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL to give the app (its sikando.api.url setting). */
    val url get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { handle(it) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val (code, answer) = try {
            val params = form(exchange.requestURI.rawQuery) +
                (if (exchange.requestMethod == "POST") form(exchange.requestBody.readBytes().decodeToString()) else emptyMap())
            val (message, data) = route("${exchange.requestMethod} ${exchange.requestURI.path.trim('/')}", params)
            200 to mapOf("status" to true, "message" to message, "data" to data)
        } catch (e: Refused) {
            e.code to mapOf("status" to false, "message" to e.message)
        }
        val bytes = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun form(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").map { part -> URLDecoder.decode(part, Charsets.UTF_8) }
            key to value
        }

    private fun route(call: String, p: Map<String, String>): Pair<String, Any?> = when (call) {
        "POST login" -> login(p)
        "GET mahasiswa" -> if (p.containsKey("npm")) "Data mahasiswa" to profil(need(p, "npm"))
            else "Data kelompok" to kelompok(need(p, "id_desa"), kolom(p["nilai"]))
        "POST mahasiswa" -> simpanNilai(need(p, "json"), need(p, "from"))
        "GET diary" -> "Data diary" to mhs(need(p, "npm")).let { diaryOf(it) }
        "POST diary" -> tambahDiary(mhs(need(p, "npm")), need(p, "judul"), need(p, "diary"))
        "GET cari" -> "Hasil pencarian" to cari(p["cari"].orEmpty().trim().lowercase())
        "GET dokumen" -> "Data dokumen" to dokumenDesa(need(p, "id_desa"), need(p, "from"))
        "POST dokumen" -> if (p.containsKey("id_dokumen")) tanggapi(p) else tambahDokumen(p)
        "GET jenis" -> "Jenis laporan" to jenis
        "GET presensi" -> "Data presensi" to presensiOf(mhs(need(p, "npm")))
        "POST presensi" -> tambahPresensi(mhs(need(p, "npm")), need(p, "latlng"), p["lokasi"])
        else -> throw Refused(404, "Layanan tidak ditemukan: $call")
    }

    private fun need(p: Map<String, String>, key: String) =
        p[key]?.takeIf { it.isNotBlank() } ?: throw Refused(400, "$key tidak boleh kosong")

    private fun JsonObject.str(key: String): String = this[key].asString

    private fun mhs(npm: String) = mahasiswa.find { it.str("npm") == npm } ?: throw Refused(404, "Mahasiswa $npm tidak ditemukan")

    private fun desa(id: String) = desa.find { it.str("id_desa") == id } ?: throw Refused(404, "Desa $id tidak ditemukan")

    private fun dplOf(village: JsonObject) = dpl.first { it.str("nip_dpl") == village.str("nip_dpl") }

    private fun now(pattern: String) = LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern))

    private fun nextId() = (++lastId).toString()

    private fun login(p: Map<String, String>): Pair<String, Any> {
        val username = need(p, "username")
        val password = need(p, "password")
        fun check(account: JsonObject?) =
            account?.takeIf { it.str("password") == password } ?: throw Refused(401, "Username atau password salah")
        return "Login berhasil" to when (need(p, "jenis")) {
            "Mahasiswa" -> check(mahasiswa.find { it.str("npm") == username }).let {
                mapOf("mhs_semid" to it.str("mhs_semid"), "mhs_nim" to it.str("npm"), "id_desa" to it.str("id_desa"))
            }
            "DPL" -> check(dpl.find { it.str("nip_dpl") == username }).let { account ->
                // All of the DPL's villages, space-separated and paired by index with their group numbers.
                val villages = desa.filter { it.str("nip_dpl") == account.str("nip_dpl") }
                mapOf("id_periode" to periode, "nip_dpl" to account.str("nip_dpl"),
                    "id_desa" to villages.joinToString(" ") { it.str("id_desa") },
                    "no_kel" to villages.joinToString(" ") { it.str("no_kel") })
            }
            "Monev" -> check(monev.find { it.str("nip") == username }).let {
                mapOf("nip" to it.str("nip"), "id_periode" to periode)
            }
            else -> throw Refused(400, "Jenis login tidak dikenal")
        }
    }

    private fun desaFields(village: JsonObject) = mapOf("id_periode" to periode, "no_kel" to village.str("no_kel"),
        "desa" to village.str("desa"), "kecamatan" to village.str("kecamatan"), "kabupaten" to village.str("kabupaten"))

    private fun pribadi(student: JsonObject) =
        listOf("npm", "nama", "jk", "prodi", "fakultas", "kontak", "email").associateWith { student.str(it) }

    private fun diaryOf(student: JsonObject) = pribadi(student) + mapOf("id_periode" to periode,
        "diary" to diary.filter { it["mhs_nim"] == student.str("npm") }.reversed())

    private fun profil(npm: String): Map<String, Any?> {
        val student = mhs(npm)
        val village = desa(student.str("id_desa"))
        return diaryOf(student) + mapOf("no_kel" to village.str("no_kel"), "nama_desa" to village.str("desa"),
            "kecamatan" to village.str("kecamatan"), "kabupaten" to village.str("kabupaten"),
            "nip_dpl" to village.str("nip_dpl"), "nama_dpl" to dplOf(village).str("nama"))
    }

    private fun kolom(name: String?) =
        name?.takeIf { it == "n_dpl" || it == "n_monev" } ?: throw Refused(400, "Kolom nilai tidak dikenal")

    private fun kelompok(idDesa: String, kolom: String) = desaFields(desa(idDesa)) + mapOf("mahasiswa" to
        mahasiswa.filter { it.str("id_desa") == idDesa }.map {
            // A student not graded yet has no nilai.
            pribadi(it) + mapOf("id_periode" to periode, "nilai" to nilai["${it.str("npm")}/$kolom"])
        })

    private fun simpanNilai(json: String, from: String): Pair<String, Any> {
        val kolom = when (from) {
            "DPL" -> "n_dpl"
            "Monev" -> "n_monev"
            else -> throw Refused(400, "Asal nilai tidak dikenal")
        }
        val grades = JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }.associate {
            val npm = mhs(it.str("npm")).str("npm")
            val value = it.str("nilai").toIntOrNull()?.takeIf { n -> n in 0..100 }
                ?: throw Refused(400, "Nilai $npm harus angka 0 sampai 100")
            "$npm/$kolom" to value.toString()
        }
        nilai.putAll(grades)
        return "${grades.size} nilai berhasil disimpan" to grades
    }

    private fun tambahDiary(student: JsonObject, judul: String, isi: String): Pair<String, Any> {
        val entry = mutableMapOf("id_diary" to nextId(), "mhs_semid" to student.str("mhs_semid"),
            "mhs_nim" to student.str("npm"), "judul" to judul, "diary" to isi, "waktu" to now("yyyy-MM-dd HH:mm:ss"))
        diary.add(entry)
        return "Diary berhasil disimpan" to entry
    }

    private fun cari(query: String): List<Map<String, String>> {
        fun hit(vararg texts: String) = texts.any { it.lowercase().contains(query) }
        val students = mahasiswa.filter { hit(it.str("npm"), it.str("nama")) }.map {
            mapOf("jenis" to "mahasiswa", "col1" to it.str("npm"), "col2" to it.str("nama"), "col3" to it.str("jk"))
        }
        val villages = desa.filter { hit(it.str("desa"), it.str("kecamatan"), it.str("kabupaten"), dplOf(it).str("nama")) }.map {
            mapOf("jenis" to "desa", "col1" to it.str("id_desa"), "col2" to it.str("desa"), "col3" to it.str("kecamatan"),
                "col4" to dplOf(it).str("nama"), "col5" to "(${it.str("nip_dpl")})", "col6" to it.str("no_kel"))
        }
        return students + villages
    }

    private fun dokumenDesa(idDesa: String, from: String): Map<String, Any?> {
        val village = desa(idDesa)
        val surat = when (from) {
            "surat" -> true
            "laporan" -> false
            else -> throw Refused(400, "Jenis dokumen tidak dikenal")
        }
        return desaFields(village) + mapOf("dokumen" to
            dokumen.filter { it["id_desa"] == idDesa && (it["jenis"] == "surat") == surat }.reversed())
    }

    private fun tambahDokumen(p: Map<String, String>): Pair<String, Any> {
        val student = mhs(need(p, "npm"))
        val entry = mutableMapOf("id_dokumen" to nextId(), "id_periode" to periode, "npm" to student.str("npm"),
            "id_desa" to desa(need(p, "id_desa")).str("id_desa"), "nama_file" to need(p, "url"), "judul" to need(p, "judul"),
            "tujuan" to need(p, "tujuan"), "jenis" to need(p, "jenis"), "status" to "menunggu", "keterangan" to null,
            "waktu" to now("yyyy-MM-dd HH:mm:ss"))
        dokumen.add(entry)
        return "Dokumen berhasil dikirim" to entry
    }

    private fun tanggapi(p: Map<String, String>): Pair<String, Any> {
        val id = need(p, "id_dokumen")
        val entry = dokumen.find { it["id_dokumen"] == id } ?: throw Refused(404, "Dokumen $id tidak ditemukan")
        val status = need(p, "status").takeIf { it == "diterima" || it == "ditolak" }
            ?: throw Refused(400, "Status harus diterima atau ditolak")
        entry["status"] = status
        entry["keterangan"] = p["keterangan"]
        return "Dokumen $status" to entry
    }

    private fun presensiOf(student: JsonObject) = mapOf("npm" to student.str("npm"), "nama" to student.str("nama"),
        "id_periode" to periode, "presensi" to presensi.filter { it["npm"] == student.str("npm") }.reversed())

    private fun tambahPresensi(student: JsonObject, latlng: String, lokasi: String?): Pair<String, Any> {
        val entry = mutableMapOf("npm" to student.str("npm"), "tanggal" to now("yyyy-MM-dd"), "latlng" to latlng, "lokasi" to lokasi)
        presensi.add(entry)
        return "Presensi berhasil disimpan" to entry
    }
}
