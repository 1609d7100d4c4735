/*
 * Both extensions copy the receiver into a new mutable list and run the block on that copy, so
 * neither one changes the receiver.
 */
package network.rx

fun <T> List<T>.forEachTransform(block: (T) -> Unit): List<T> {
    val result = mutableListOf<T>()
    result.addAll(this)
    for (item in result) {
        block.invoke(item)
    }
    return result
}

fun <T> List<T>.transform(block: (MutableList<T>.() -> Unit)?) : List<T> {
    val result = mutableListOf<T>()
    result.addAll(this)
    block?.invoke(result)
    return result
}
