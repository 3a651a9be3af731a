/*
 * Single-method callback through which a title and diary text are handed back.
 */
package ac.id.sikkn.unib.sikando.tools

interface DiaryInterface {
    fun putDiary(judul: String, diary: String)
}
