/*
 * Single-method callback that receives a chosen BoostType value.
 */
package dialogfragments

interface SelectionCallback {
    fun onSelected(boost: BoostType)
}
