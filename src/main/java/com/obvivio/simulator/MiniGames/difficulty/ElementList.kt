/*
 * Holds a snapshot of the given elements, so later changes to the caller's list are not seen. Both
 * accessors expose that same snapshot.
 */
package com.obvivio.simulator.MiniGames.difficulty

class ElementList(elements: List<Element>) {
    // Own copy of the given elements
    private val elements: List<Element> = ArrayList<Element>().apply { addAll(elements) }

    fun elements(): List<Element> {
        return elements
    }

    fun iterator(): Iterator<Element> = elements.iterator()
}
