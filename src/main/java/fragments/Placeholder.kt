/*
 * Declares an empty class with no members, constructor parameters or supertype beyond Any.
 */
package fragments

class Placeholder
