package fragments

import custom.CustomViewCharactersItem

/**
 * A single shared mutable slot at top level. It starts null, so readers must handle null.
 */
var charactersItem: CustomViewCharactersItem? = null
