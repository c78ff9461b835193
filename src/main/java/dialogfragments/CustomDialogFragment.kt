package dialogfragments

/**
 * The type under which the interstitial offer is shown by MainFragment and AnalyticsLogger.
 */
open class CustomDialogFragment : BaseDialogFragment()
