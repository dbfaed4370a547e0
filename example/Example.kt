/*
 * Runs a console check of the Compose-to-compat mapping, printing one "mode -> result" line for
 * each sampled mode.
 */
import androidx.compose.ui.graphics.BlendMode
import dev.blend.BlendModeCompat

/** Puts a few Compose modes through [BlendModeCompat.fromBlendMode] and prints what comes back. */
fun main() {
    for (mode in listOf(BlendMode.Clear, BlendMode.SrcOver, BlendMode.Hardlight, BlendMode.Luminosity)) {
        println("$mode -> ${BlendModeCompat.fromBlendMode(mode)}")
    }
}
