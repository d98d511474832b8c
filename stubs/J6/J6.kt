// Stand-in for outside library code reached under obfuscated names.
package J6

typealias c_2 = D.J0_2
