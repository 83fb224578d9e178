// Stand-in for the UI toolkit's composable lambda.
package z0

object b_2 {
    /**
     * The composer and key are ignored and the block is returned as is, while the toolkit wraps it
     * in a lambda object the composer tracks by that key.
     */
    fun b(composer: r0.j_2, key: Int, block: (r0.j_2, Int) -> Unit) = block
}
