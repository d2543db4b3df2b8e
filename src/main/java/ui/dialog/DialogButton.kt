package ui.dialog

/**
 * Specifies an alert dialog button.
 *
 * @property index numerical index of button.
 * @constructor Creates an alert dialog button.
 */
enum class DialogButton(
    val index: Int
) {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    companion object {
        /**
         * Inverse of index: any value outside 0..2 throws IndexOutOfBoundsException.
         */
        fun fromIndex(index: Int) = when (index) {
            0 -> POSITIVE
            1 -> NEGATIVE
            2 -> NEUTRAL
            else -> throw IndexOutOfBoundsException("$index is not an action button index.")
        }
    }
}
