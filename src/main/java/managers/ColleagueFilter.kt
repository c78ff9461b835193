/*
 * Three choices for which colleagues to include: core, others, or all.
 */
package managers

enum class ColleagueFilter {
    CORE_COLLEAGUES_ONLY,
    OTHER_COLLEAGUES_ONLY,
    ALL
}
