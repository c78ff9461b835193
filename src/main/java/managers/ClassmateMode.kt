package managers

enum class ClassmateMode {
    CORE_CLASSMATES_ONLY, // only add core classmates
    OTHER_CLASSMATES_ONLY,// only add other school mates
    /**
     * Covers both of the groups above.
     */
    ALL
}
