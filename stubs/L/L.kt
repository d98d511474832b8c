// Stand-in for outside library code reached under obfuscated names.
package L

class q_2(val a: Int, val b: r_2)

class r_2 {
    val l = SourceMap<androidx.lifecycle.E_2<*>, androidx.lifecycle.F_2<*>>()
    var c = 0
}

class SourceMap<K, V> : LinkedHashMap<K, V>() {
    fun d(key: K, value: V): V? = putIfAbsent(key, value)
}
