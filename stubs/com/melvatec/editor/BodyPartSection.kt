// Stand-in for the maker's editor library (com.melvatec.editor), which cannot be had: a small
// working replacement with only the members the app calls.
package com.melvatec.editor

/** A rectangle of the 64x64 skin texture: one face of one body part on one layer. */
data class BodyPartSection(
    val startX: Int,
    val startY: Int,
    val width: Int,
    val height: Int,
)
