/*
 * Supplies the page content for two paged story dialogs: the game tutorial and the obituary shown
 * at the end of a life. Both are enums whose constants implement StoryPage. Each constant holds
 * three functions from Context to StoryPageTexts, for its title, subtitle and description, plus a
 * drawable resource id. Texts are built only when a function is invoked with a Context, so string
 * lookups wait until a page is shown. The builders are stateless singleton objects that implement
 * the function type directly, which lets enum constructors take them as plain values.
 */
package dialogfragments

import com.obvivio.simulator.R
import android.content.Context
import app.actions.StoryPage
import app.actions.StoryPageText
import app.actions.StoryPageTexts
import managers.CurrentUserHolder
import models.User

/**
 * Groups both page sets and their text builders under one namespace; nothing declared here holds
 * mutable state.
 */
object DialogPages{
    /**
     * The tutorial, one page per part of the game: its heading, the line under its picture and its
     * description, in this order.
     */
    enum class Tutorial(
        override val title: (Context) -> StoryPageTexts,
        override val subtitle: (Context) -> StoryPageTexts,
        override val description: (Context) -> StoryPageTexts,
        override val image: Int
    ) : StoryPage {
        /**
         * Each tutorial constant passes, in order, a heading builder, a subtitle builder and a
         * description builder. The arguments are positional, so swapping two of them moves a text
         * into a different slot without any compile error.
         */
        CAREER(CareerPageBuilder, PrimaryPageLoader, CareerDescriptionPage, R.drawable.jobs),
        PETS(PetPageBuilder, SecondaryPageLoader, PetDescriptionPage, R.drawable.pets),
        FUTURE(FuturePageBuilder, TertiaryPageLoader, FutureDescriptionPage, R.drawable.investment),
        GAMBLE(GamblePageBuilder, QuaternaryPageLoader, GambleDescriptionPage, R.drawable.games),
        POSSESSIONS(PossessionsPageBuilder, QuinaryPageLoader, PossessionsDescriptionPage, R.drawable.house_asset),
        /**
         * CHARACTERS is the only tutorial page whose subtitle comes from EmptyPageBuilder rather
         * than one of the loaders that call StoryDialogFragment.sharedPage.
         */
        CHARACTERS(SpecialCharactersPageBuilder, EmptyPageBuilder, CharactersDescriptionPage, R.drawable.user_portrait),
        LIFE_STATUS(LifeStatusPageBuilder, SenaryPageLoader, LifeStatusDescriptionPage, R.drawable.ic_id),
        ROMANCE(RomancePageBuilder, SeptenaryPageLoader, RomanceDescriptionPage, R.drawable.relationship);

        companion object {
            /**
             * values() returns constants in declaration order, so the order of the entries above
             * is the order of the returned list. Reordering or adding constants changes the
             * tutorial sequence, and each call builds a fresh list.
             */
            fun pages(): List<StoryPage> = values().toList()
        }
    }

    /**
     * The obituary: the announcement with the age, the net worth, then the spouse, the pets and the
     * jail time where the life had them.
     */
    enum class Obituary(
        override val title: (Context) -> StoryPageTexts,
        override val subtitle: (Context) -> StoryPageTexts,
        override val description: (Context) -> StoryPageTexts,
        override val image: Int
    ) : StoryPage {
        /**
         * The obituary constants use the same three-builder layout as the tutorial, but this enum
         * declares no pages() helper.
         */
        DEATH(DeathAnnouncementDialog, PlainDialogA, AgeDialog, R.drawable.user_portrait),
        NET_WORTH(PlainDialogB, PlainDialogC, NetWorthDialog, R.drawable.investment),
        SPOUSE(SpouseNameDialog, PlainDialogD, SpouseDatesDialog, R.drawable.relationship),
        PETS(PetsBestFriendDialog, PlainDialogE, PetsListDialog, R.drawable.pets),
        JAIL(JailTimeDialog, PlainDialogF, JailDeathDialog, R.drawable.ic_id)
    }

    /**
     * All seven numbered loaders, Primary to Septenary, have this same body and return whatever
     * StoryDialogFragment.sharedPage builds for the given Context. As a result, every tutorial
     * subtitle except the one for CHARACTERS shows the same shared content.
     */
    object PrimaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    /**
     * Heading builders such as this one return two lines, the first in silver and the second in
     * white50, and leave the StoryPageTexts flag at its default. Strings are resolved from the
     * Context's resources on each call, so they follow the current locale.
     */
    object CareerPageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
                    StoryPageText(context.getString(R.string.occupy), R.color.silver),
                    StoryPageText(context.getString(R.string.your_dream_job), R.color.white50)
                ))
    }

    /**
     * Description builders return a single silver line and pass false explicitly for the
     * StoryPageTexts flag, which the two-line heading builders leave unset.
     */
    object CareerDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.career_page_description), R.color.silver)
        ), false)
    }

    object SecondaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    object PetPageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.fluffy), R.color.silver),
            StoryPageText(context.getString(R.string.fur_balls), R.color.white50)
        ))
    }

    object PetDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.pet_page_description), R.color.silver)
        ), false)
    }

    object TertiaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    object FuturePageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.venture), R.color.silver),
            StoryPageText(context.getString(R.string.ahead), R.color.white50)
        ))
    }

    object FutureDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.future_page_description), R.color.silver)
        ), false)
    }

    object QuaternaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    /**
     * Differs from the other headings: both lines are silver, the second line carries the draw_red
     * drawable as a third argument, and the flag is passed as true.
     */
    object SpecialCharactersPageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
                    StoryPageText(context.getString(R.string.special_characters_page_title), R.color.silver),
                    StoryPageText(context.getString(R.string.special_characters_page_text), R.color.silver, R.drawable.draw_red)
                ), true)
    }

    object GamblePageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.born_to), R.color.silver),
            StoryPageText(context.getString(R.string.gamble), R.color.white50)
        ))
    }

    object GambleDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.gamble_page_description), R.color.silver)
        ), false)
    }

    object QuinaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    object PossessionsPageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.handy), R.color.silver),
            StoryPageText(context.getString(R.string.valuables), R.color.white50)
        ))
    }

    object PossessionsDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.possessions_page_description), R.color.silver)
        ), false)
    }

    /**
     * Builds the CHARACTERS subtitle from two StoryPageText entries made from literals with no
     * color argument, with the flag set to true. The Context is never used.
     */
    object EmptyPageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context): StoryPageTexts {
            CurrentUserHolder.currentUser ?: User()
            return StoryPageTexts(listOf(
                StoryPageText(""),
                StoryPageText("")
            ), true)
        }
    }

    /**
     * The one description colored theme_primary instead of silver; otherwise its layout matches
     * the other description builders, including the false flag.
     */
    object CharactersDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.characters_page_description), R.color.theme_primary)
        ), false)
    }

    /**
     * Same body as PrimaryPageLoader; LIFE_STATUS uses it, and ROMANCE uses SeptenaryPageLoader
     * below.
     */
    object SenaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    object LifeStatusPageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.work_on), R.color.silver),
            StoryPageText(context.getString(R.string.your_life_status), R.color.white50)
        ))
    }

    object LifeStatusDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.life_status_page_description), R.color.silver)
        ), false)
    }

    object SeptenaryPageLoader: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryDialogFragment.sharedPage(context)
    }

    /**
     * Heading for ROMANCE. Like every builder here, it creates a new StoryPageTexts on each
     * invocation rather than caching one, so repeated calls never share list instances.
     */
    object RomancePageBuilder: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.relationships), R.color.silver),
            StoryPageText(context.getString(R.string.and_romance), R.color.white50)
        ))
    }

    /**
     * Description for ROMANCE; it passes false like every other description builder, so all
     * descriptions get the same flag while headings use the default.
     */
    object RomanceDescriptionPage: (Context) -> StoryPageTexts{
        override fun invoke(context: Context)
                = StoryPageTexts(listOf(
            StoryPageText(context.getString(R.string.romance_page_description), R.color.silver)
        ), false)
    }
}
