/*
 * Holds an int array containing the single attribute resource R.attr.attributeInt.
 */
package custom

import com.obvivio.simulator.R

object AttributeIds {

    val attributeIds: IntArray = intArrayOf(R.attr.attributeInt)
}
