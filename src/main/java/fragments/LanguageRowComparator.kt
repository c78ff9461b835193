/*
 * Orders rows by kind: ActionItem first, then Language, then anything else, so a sort groups rows
 * by kind.
 */
package fragments

import models.Language
import viewholders.ActionItem

class LanguageRowComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1Int = if(o1 is ActionItem) 0 else if(o1 is Language) 1 else 2
        val o2Int = if(o2 is ActionItem) 0 else if(o2 is Language) 1 else 2

        return compareValues(o1Int, o2Int)
    }
}
