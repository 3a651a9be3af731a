/*
 * Pager adapter that makes one page per kelompok entry and fills it with the student, report or
 * letter fragment chosen by tipe, built from the desa entry at the same position.
 */
package ac.id.sikkn.unib.sikando.adapter

import ac.id.sikkn.unib.sikando.ui.LaporanFragment
import ac.id.sikkn.unib.sikando.ui.MahasiswaFragment
import ac.id.sikkn.unib.sikando.ui.SuratFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class KelompokPager(
    fm: Fragment,
    val kelompok: List<String>,
    val desa: List<String>,
    private val tipe: String
) : FragmentStateAdapter(fm) {
    /**
     * The page count comes from kelompok, but pages read desa, so desa needs at least as many
     * entries.
     */
    override fun getItemCount(): Int = kelompok.size

    /**
     * Any tipe other than MAHASISWA or LAPORAN, SURAT included, gives the letter fragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (tipe == MAHASISWA)
            MahasiswaFragment.newInstance(desa[position])
        else if (tipe == LAPORAN)
            LaporanFragment.newInstance(desa[position])
        else
            SuratFragment.newInstance(desa[position])

    companion object {
        const val MAHASISWA = "mahasiswa"
        const val LAPORAN = "laporan"
        const val SURAT = "surat"
    }
}
