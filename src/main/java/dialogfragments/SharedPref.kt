package dialogfragments

/**
 * Preference keys read through CacheUtil.
 */
enum class SharedPref(val key: String) {
    // The id of the current user, stored when a life is created.
    USER_INFO_ID("user_id")
}
