// Stand-in for outside library code reached under obfuscated names.
package L2

class i_2<T> : o0.h_2<T>() {
    fun a(error: Exception) = c(error)
}
