/*
 * Defines a closed set of singleton blend-mode values and a conversion from Compose BlendMode into
 * them. fromBlendMode matches each listed Compose mode to the object of the same name and sends
 * anything else to SrcOver. Because the interface is sealed, a when over BlendModeCompat can list
 * every object and needs no else branch.
 */
package dev.blend

import androidx.compose.ui.graphics.BlendMode

/**
 * Platform-independent mirror of the Compose [BlendMode] values.
 */
sealed interface BlendModeCompat {

    /**
     * Each data object is a singleton with generated equals, hashCode and a toString of its bare
     * name, so Clear prints as "Clear" and comparing two references to it with == gives true.
     */
    data object Clear : BlendModeCompat

    data object Src : BlendModeCompat

    data object Dst : BlendModeCompat

    data object SrcOver : BlendModeCompat

    data object DstOver : BlendModeCompat

    data object SrcIn : BlendModeCompat

    data object DstIn : BlendModeCompat

    data object SrcOut : BlendModeCompat

    data object DstOut : BlendModeCompat

    data object SrcAtop : BlendModeCompat

    data object DstAtop : BlendModeCompat

    data object Xor : BlendModeCompat

    data object Plus : BlendModeCompat

    data object Modulate : BlendModeCompat

    data object Screen : BlendModeCompat

    data object Overlay : BlendModeCompat

    data object Darken : BlendModeCompat

    data object Lighten : BlendModeCompat

    data object ColorDodge : BlendModeCompat

    data object ColorBurn : BlendModeCompat

    data object Hardlight : BlendModeCompat

    data object Softlight : BlendModeCompat

    data object Difference : BlendModeCompat

    data object Exclusion : BlendModeCompat

    data object Multiply : BlendModeCompat

    data object Hue : BlendModeCompat

    data object Saturation : BlendModeCompat

    data object Color : BlendModeCompat

    data object Luminosity : BlendModeCompat

    companion object {
        /**
         * Returns a value for every input and never throws. For example, BlendMode.Multiply yields
         * Multiply, while two different unlisted modes both yield SrcOver, so the mapping cannot
         * tell those inputs apart afterwards.
         */
        fun fromBlendMode(blendMode: BlendMode): BlendModeCompat {
            // BlendMode is a value class rather than an enum or sealed type, so this when compares
            // by equality and cannot be exhaustive, which is why the else branch is required.
            return when(blendMode) {
                BlendMode.Clear ->  BlendModeCompat.Clear
                BlendMode.Src -> BlendModeCompat.Src
                BlendMode.Dst -> BlendModeCompat.Dst
                BlendMode.SrcOver -> BlendModeCompat.SrcOver
                BlendMode.DstOver -> BlendModeCompat.DstOver
                BlendMode.SrcIn -> BlendModeCompat.SrcIn
                BlendMode.DstIn -> BlendModeCompat.DstIn
                BlendMode.SrcOut -> BlendModeCompat.SrcOut
                BlendMode.DstOut -> BlendModeCompat.DstOut
                BlendMode.SrcAtop -> BlendModeCompat.SrcAtop
                BlendMode.DstAtop -> BlendModeCompat.DstAtop
                BlendMode.Xor -> BlendModeCompat.Xor
                BlendMode.Plus -> BlendModeCompat.Plus
                BlendMode.Modulate -> BlendModeCompat.Modulate
                BlendMode.Screen -> BlendModeCompat.Screen
                BlendMode.Overlay -> BlendModeCompat.Overlay
                BlendMode.Darken -> BlendModeCompat.Darken
                BlendMode.Lighten -> BlendModeCompat.Lighten
                BlendMode.ColorDodge -> BlendModeCompat.ColorDodge
                BlendMode.ColorBurn -> BlendModeCompat.ColorBurn
                BlendMode.Hardlight -> BlendModeCompat.Hardlight
                BlendMode.Softlight -> BlendModeCompat.Softlight
                BlendMode.Difference -> BlendModeCompat.Difference
                BlendMode.Exclusion -> BlendModeCompat.Exclusion
                BlendMode.Multiply -> BlendModeCompat.Multiply
                BlendMode.Hue -> BlendModeCompat.Hue
                BlendMode.Saturation -> BlendModeCompat.Saturation
                BlendMode.Color -> BlendModeCompat.Color
                // This is the last of 29 branches, one for each of the 29 objects declared above,
                // so every object except the SrcOver fallback is reachable from exactly one
                // Compose mode.
                BlendMode.Luminosity -> BlendModeCompat.Luminosity
                else -> BlendModeCompat.SrcOver // any other mode falls back to SrcOver
            }
        }
    }
}
