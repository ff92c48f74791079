// Stand-in for the maker's editor library (com.melvatec.editor), which cannot be had: a small
// working replacement with only the members the app calls.
package com.melvatec.editor

/** What a touch on the pixel grid does. */
enum class Tool {
    PENCIL,
    ERASER,
    COPY_COLOR,
}
