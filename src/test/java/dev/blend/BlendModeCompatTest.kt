/*
 * Checks BlendModeCompat.fromBlendMode against all 29 named Compose blend modes, and checks how it
 * handles a mode outside them. The first test builds a table of expected results and compares each
 * one with assertSame. That means every result must be the very same singleton object, and an
 * equal copy would fail. The second test builds a BlendMode from a raw value by reflection and
 * expects SrcOver back. The two tests share no state and can run in either order.
 */
package dev.blend

import androidx.compose.ui.graphics.BlendMode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class BlendModeCompatTest {

    @Test
    fun everyComposeModeMapsToTheObjectOfTheSameName() {
        val expected = mapOf(
            BlendMode.Clear to BlendModeCompat.Clear,
            BlendMode.Src to BlendModeCompat.Src,
            BlendMode.Dst to BlendModeCompat.Dst,
            BlendMode.SrcOver to BlendModeCompat.SrcOver,
            BlendMode.DstOver to BlendModeCompat.DstOver,
            BlendMode.SrcIn to BlendModeCompat.SrcIn,
            BlendMode.DstIn to BlendModeCompat.DstIn,
            BlendMode.SrcOut to BlendModeCompat.SrcOut,
            BlendMode.DstOut to BlendModeCompat.DstOut,
            BlendMode.SrcAtop to BlendModeCompat.SrcAtop,
            BlendMode.DstAtop to BlendModeCompat.DstAtop,
            BlendMode.Xor to BlendModeCompat.Xor,
            BlendMode.Plus to BlendModeCompat.Plus,
            BlendMode.Modulate to BlendModeCompat.Modulate,
            BlendMode.Screen to BlendModeCompat.Screen,
            BlendMode.Overlay to BlendModeCompat.Overlay,
            BlendMode.Darken to BlendModeCompat.Darken,
            BlendMode.Lighten to BlendModeCompat.Lighten,
            BlendMode.ColorDodge to BlendModeCompat.ColorDodge,
            BlendMode.ColorBurn to BlendModeCompat.ColorBurn,
            BlendMode.Hardlight to BlendModeCompat.Hardlight,
            BlendMode.Softlight to BlendModeCompat.Softlight,
            BlendMode.Difference to BlendModeCompat.Difference,
            BlendMode.Exclusion to BlendModeCompat.Exclusion,
            BlendMode.Multiply to BlendModeCompat.Multiply,
            BlendMode.Hue to BlendModeCompat.Hue,
            BlendMode.Saturation to BlendModeCompat.Saturation,
            BlendMode.Color to BlendModeCompat.Color,
            BlendMode.Luminosity to BlendModeCompat.Luminosity,
        )
        // This guards the table against a repeated key, since mapOf keeps only the last entry for
        // a key and the map shrinks without warning. For example, listing Clear twice would give
        // 28 entries and fail here.
        assertEquals(29, expected.size)
        // The mode is passed as the failure message, so a wrong mapping names the mode that caused
        // it.
        expected.forEach { (mode, compat) -> assertSame(compat, BlendModeCompat.fromBlendMode(mode), "$mode") }
        // data objects print their bare name
        assertEquals("Hardlight", BlendModeCompat.fromBlendMode(BlendMode.Hardlight).toString())
    }

    @Test
    fun anUnlistedModeFallsBackToSrcOver() {
        // no unlisted BlendMode is public, so box one from its raw value
        val unlisted = BlendMode::class.java.getMethod("box-impl", Int::class.java).invoke(null, 99) as BlendMode
        // assertSame requires the fallback to return the SrcOver object itself, not merely an
        // object equal to it.
        assertSame(BlendModeCompat.SrcOver, BlendModeCompat.fromBlendMode(unlisted))
    }
}
