// Stand-in for outside library code reached under obfuscated names.
package B2

class e_2
