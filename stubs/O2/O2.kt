// Stand-in for outside library code reached under obfuscated names.
package O2

typealias c_2 = o0.k_2<Any?>
