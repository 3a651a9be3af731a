/*
 * Callback passing an npm together with its nilai string to the implementer.
 */
package ac.id.sikkn.unib.sikando.tools

interface NilaiInterface {
    fun setNilai(npm: String, nilai: String)
}
