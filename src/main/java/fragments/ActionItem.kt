/*
 * Gives MiniGameInfo two more names.
 */
package fragments

/**
 * The action rows the profile and timeline screens hand to their action lists.
 */
typealias ActionItem = MiniGameInfo

typealias ActionCell = MiniGameInfo
