package managers

enum class ClassmateMode {
    CORE_CLASSMATES_ONLY, // only add core classmates
    OTHER_CLASSMATES_ONLY,// only add other school mates
    /**
     * Covers both of the groups above.
     */
    ALL
}

/** The classmate groups as UserGenerator's callers name them. */
typealias ClassmatesFilter = ClassmateMode

typealias ClassmateType = ClassmateMode
