package ac.id.sikkn.unib.sikando.tools

interface TanggapanInterface {
    fun tanggapan(idDokumen: String?, status: String, keterangan: String)
}
