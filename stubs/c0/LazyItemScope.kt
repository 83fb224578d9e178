// Stand-in for the UI toolkit's lazy item scope.
package c0

class b_2
