package dialogfragments

/**
 * Package-level mutable value shared process-wide, starting at zero.
 */
var value = 0
