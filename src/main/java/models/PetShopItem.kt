package models

open class PetShopItem {
    @Transient
    private var isVip = false

    open fun isVip(): Boolean {
        return isVip
    }

    open fun setVip(vip: Boolean) {
        isVip = vip
    }
}
