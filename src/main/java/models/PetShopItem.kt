/*
 * Base for shop items; isVip is transient, so Gson skips it.
 */
package models

open class PetShopItem {
    @Transient
    open var isVip = false
}
