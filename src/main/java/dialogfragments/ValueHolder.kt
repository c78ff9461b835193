package dialogfragments

object ValueHolder {
    /**
     * Mutable value shared process-wide, starting at zero.
     */
    var value = 0
}
