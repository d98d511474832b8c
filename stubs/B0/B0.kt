// Stand-in for outside library code reached under obfuscated names.
package B0

object e_2 {
    fun f(message: String, condition: Boolean) = check(condition) { message }
}
