/*
 * Enumerates eight casino games. Each one pairs a title lookup, an icon name and a badge flag. The
 * title is a function of Context, so the localized string is fetched only when a caller passes a
 * Context. The icon is stored as a name string rather than a resource ID, so a renamed drawable is
 * not caught at compile time.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

enum class CasinoGame(
    val titleProvider: (Context) -> String,
    val iconName: String,
    val hasBadge: Boolean
) {
    BLACKJACK(
        { context -> context.getString(R.string.blackjack) },
        "ic_casino_blackjack",
        false
    ),
    SLOT_MACHINE(
        { context -> context.getString(R.string.slotmachine) },
        "ic_numb7",
        false
    ),
    HIGHER_LOWER(
        { context -> context.getString(R.string.higherlower) },
        "ic_higher_lower",
        false
    ),
    SUPER_EASY_ACES(
        { context -> context.getString(R.string.super_easy_aces) },
        "ic_super_easy_aces",
        false
    ),
    RED_DOG(
        { context -> context.getString(R.string.red_dog) },
        "ic_red_dog",
        false
    ),
    THREE_CARD_POKER(
        { context -> context.getString(R.string.three_card_poker) },
        "ic_three_card_poker",
        false
    ),
    BACCARAT(
        { context -> context.getString(R.string.baccarat) },
        "ic_baccarat",
        false
    ),
    /**
     * All eight entries, this one included, set hasBadge to false.
     */
    BINGO(
        { context -> context.getString(R.string.bingo) },
        "ic_bingo_assign",
        false
    );
}
