package fragments

import custom.CustomViewCharactersItem

object CharactersItemHolder {
    /**
     * A single shared mutable slot. It starts null, so readers must handle null.
     */
    var charactersItem: CustomViewCharactersItem? = null
}
