// Stand-in for the maker's editor library (com.melvatec.editor), which cannot be had: a small
// working replacement with only the members the app calls.
package com.melvatec.editor

/**
 * The body parts of a 64x64 skin: a box of width x height x depth pixels whose faces are laid out
 * from (u, v) on the first layer and from (overlayU, overlayV) on the overlay layer.
 */
enum class BodyPart(
    private val width: Int,
    private val height: Int,
    private val depth: Int,
    private val u: Int,
    private val v: Int,
    private val overlayU: Int,
    private val overlayV: Int,
) {
    HEAD(8, 8, 8, 0, 0, 32, 0),
    BODY(8, 12, 4, 16, 16, 16, 32),
    LEFT_ARM(4, 12, 4, 32, 48, 48, 48),
    RIGHT_ARM(4, 12, 4, 40, 16, 40, 32),
    LEFT_LEG(4, 12, 4, 16, 48, 0, 48),
    RIGHT_LEG(4, 12, 4, 0, 16, 0, 32);

    /**
     * index = side + 6 * layer, the sides in the order front, back, left, right, top, bottom and
     * the layers first (0) and overlay (1).
     */
    fun getBodyPartSection(index: Int): BodyPartSection {
        val x = if (index / 6 == 0) u else overlayU
        val y = if (index / 6 == 0) v else overlayV
        return when (index % 6) {
            0 -> BodyPartSection(x + depth, y + depth, width, height)
            1 -> BodyPartSection(x + 2 * depth + width, y + depth, width, height)
            2 -> BodyPartSection(x + depth + width, y + depth, depth, height)
            3 -> BodyPartSection(x, y + depth, depth, height)
            4 -> BodyPartSection(x + depth, y, width, depth)
            else -> BodyPartSection(x + depth + width, y, width, depth)
        }
    }
}
