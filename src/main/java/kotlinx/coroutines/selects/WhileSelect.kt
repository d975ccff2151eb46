/*
 * Runs select repeatedly with one builder until a clause yields false.
 */
package kotlinx.coroutines.selects

import com.bralevex.library.SelectBuilder

/**
 * Repeats [select] with the given [builder] as long as it returns true.
 */
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    // The builder runs at least once; the first false result ends the loop.
    do {
        val result = select(builder)
    } while (result)
}
