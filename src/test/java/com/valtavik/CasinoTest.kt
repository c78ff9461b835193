/*
 * Opens each casino game as a player would: a new life is aged to 240 and given savings, Profile →
 * Activities → Casino is walked, and the game row's play is clicked. Coins and bet controls are
 * tapped, the stake is checked as leaving the savings at once, and the round is played. The result
 * dialog is then closed, and the savings must equal the balance the game itself holds. That
 * balance is read from Bank, a Game field or a view model's LiveData, through reflection where it
 * is private.
 */
package com.valtavik

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.actions.LifeActivity
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.MiniGames.slotmachinegame.SlotMachineFragment
import com.obvivio.simulator.R
import com.valtavik.baccarat.fragments.BaccaratFragment
import com.valtavik.baccarat.fragments.BaccaratViewModel
import com.valtavik.bingo.fragments.BingoFragment
import com.valtavik.blackjack.fragments.BlackjackFragment
import com.valtavik.blackjack2.Bank
import com.valtavik.higherlower.fragments.HigherLowerFragment
import com.valtavik.reddog.fragments.RedDogFragment
import com.valtavik.supereasyaces.fragments.SuperEasyAcesFragment
import com.valtavik.threecardpoker.fragments.ThreeCardPokerFragment
import com.valtavik.threecardpoker.fragments.ThreeCardPokerViewModel
import dialogfragments.InfoDialogFragment
import fragments.ActivitiesFragment
import fragments.CasinoFragment
import fragments.CasinoGame
import fragments.CasinoGameParentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.GameDriver

/**
 * Each casino game is opened as a player would (Profile → Activities → Casino → the game), a bet
 * is placed, a round is played, and the savings follow the result.
 */
@RunWith(RobolectricTestRunner::class)
class CasinoTest {

    /**
     * Set by openGame, so every helper that reads it needs openGame to have run first.
     */
    private lateinit var activity: MainActivity

    /**
     * Scrolls and settles first so the holder is bound; !! throws for a row that isn't laid out.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        GameDriver.settle(5)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A grown-up life with [savings] opens [game] from the casino list. */
    private fun openGame(game: CasinoGame, savings: Float = 1000f) {
        activity = GameDriver.startNewLife().get()
        val user = GameDriver.user()
        // The last age and the savings are set before the Activities list is opened, so the list
        // and the casino are built for this grown-up life.
        user.ages.last().age = 240
        user.savings = savings
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        GameDriver.settle(10)
        GameDriver.click(activity.findViewById(R.id.activities))
        GameDriver.settleUntil { GameDriver.find<ActivitiesFragment>(activity) != null }
        val activities = GameDriver.find<ActivitiesFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Adapter positions sit one after the getActivities order. If CASINO is at index 3, row 4
        // is clicked.
        val casinoRow = row(activities, 1 + LifeActivity.getActivities(user).indexOf(LifeActivity.CASINO))
        GameDriver.click(casinoRow.findViewById(R.id.cellContainer))
        GameDriver.settleUntil { GameDriver.find<CasinoFragment>(activity)?.view != null }
        val games = GameDriver.find<CasinoFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The same offset of one applies to the casino list, by the game's enum ordinal.
        GameDriver.click(row(games, 1 + game.ordinal).findViewById(R.id.play))
        GameDriver.settle(10)
    }

    /**
     * !! throws if the game fragment was not found.
     */
    private inline fun <reified T : androidx.fragment.app.Fragment> game(): T =
        GameDriver.find<T>(activity)!!

    /**
     * Reads only fields declared on the runtime class itself, not those of superclasses; a missing
     * name throws NoSuchFieldException.
     */
    private fun <T> Any.field(name: String): T {
        val f = javaClass.getDeclaredField(name)
        f.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return f.get(this) as T
    }

    private fun tap(root: View, id: Int) = GameDriver.click(root.findViewById(id))

    /** Waits for the result dialog and closes it with its only answer. */
    private fun closeResult() {
        GameDriver.settleUntil { GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        val dialog = GameDriver.shownDialog<InfoDialogFragment>(activity)!!
        // Tapping the dialog's background view is what closes it.
        dialog.requireView().findViewById<View>(R.id.backgroundView).performClick()
        GameDriver.settle(20)
    }

    private fun savings() = GameDriver.user().savings

    @Test
    fun withNoMoneyTheCasinoOffersTheHundredThousandBundle() {
        openGame(CasinoGame.BLACKJACK, savings = 0f)
        val bonus = GameDriver.find<dialogfragments.AppDialogBonusPower>(activity)!!
        // With no savings, the bonus dialog is shown with its bundleType argument set to "100k"
        // instead of the game.
        assertEquals("100k", bonus.requireArguments().getString("bundleType"))
    }

    @Test
    fun blackjackRoundSettlesTheSavings() {
        openGame(CasinoGame.BLACKJACK)
        val view = game<BlackjackFragment>().requireView()
        GameDriver.settleUntil { view.findViewById<View>(R.id.coin10) != null }
        tap(view, R.id.coin10)
        tap(view, R.id.dealButton)
        // One 10 coin from 1000 gives 990 right at the deal.
        assertEquals("the stake leaves the savings", 990f, savings())
        // Whichever comes first: stand becomes enabled, or the dealt hand already ends in the
        // result dialog. Stand is tapped only in the first case.
        GameDriver.settleUntil { view.findViewById<View>(R.id.standButton).isEnabled || GameDriver.shownDialog<InfoDialogFragment>(activity) != null }
        if (view.findViewById<View>(R.id.standButton).isEnabled) tap(view, R.id.standButton)
        closeResult()
        // Bank holds the game's balance statically; after the round it must match the life's
        // savings.
        assertEquals(Bank.balance, savings())
    }

    @Test
    fun slotMachineSpinSettlesTheSavings() {
        openGame(CasinoGame.SLOT_MACHINE)
        val fragment = game<SlotMachineFragment>()
        val view = fragment.requireView()
        val spin = view.findViewById<View>(R.id.spinButton)
        // The fragment is marked visible before the widths are checked.
        fragment.setUserVisibleHint(true)
        GameDriver.settle(2)
        // Widths are the view width times fixed factors, cut to Int. A width of 1000 gives 140 and
        // 148.
        assertEquals((0.14084507042 * view.width).toInt(), view.findViewById<View>(R.id.chipsCalculator).layoutParams.width)
        assertEquals((0.14814814814 * view.width).toInt(), spin.layoutParams.width)
        tap(view, R.id.coin10)
        spin.performClick()
        assertFalse("a second tap cannot spin the same stake", spin.isEnabled)
        GameDriver.settle(20)
        // One 10 stake either lost or won, so 990 or 1010.
        assertTrue("won or lost the stake: ${savings()}", savings() == 990f || savings() == 1010f)
    }

    @Test
    fun slotMachineLeftMidSpinKeepsTheSavings() {
        openGame(CasinoGame.SLOT_MACHINE)
        val view = game<SlotMachineFragment>().requireView()
        tap(view, R.id.coin10)
        view.findViewById<View>(R.id.spinButton).performClick()
        view.findViewById<View>(R.id.exitBtn).performClick()
        GameDriver.settle(20)
        // Leaving during the spin leaves savings at 1000 after settling.
        assertEquals(1000f, savings())
    }

    @Test
    fun higherOrLowerRoundSettlesTheSavings() {
        openGame(CasinoGame.HIGHER_LOWER)
        val fragment = game<HigherLowerFragment>()
        val view = fragment.requireView()
        tap(view, R.id.tenCoin)
        tap(view, R.id.betButton)
        assertEquals(990f, savings())
        tap(view, R.id.higherButton)
        closeResult()
        // The private game field's balance must equal savings after the round.
        assertEquals(fragment.field<com.valtavik.game.Game>("game").balance, savings())
    }

    @Test
    fun superEasyAcesRoundSettlesTheSavings() {
        openGame(CasinoGame.SUPER_EASY_ACES)
        val fragment = game<SuperEasyAcesFragment>()
        val view = fragment.requireView()
        tap(view, R.id.tenCoin)
        // The dealer holder is selected between two coin taps, so two 10 stakes give 980.
        tap(view, R.id.dealerCoinHolder)
        tap(view, R.id.tenCoin)
        tap(view, R.id.betButton)
        assertEquals(980f, savings())
        tap(view, R.id.playerButton)
        tap(view, R.id.dealerButton)
        // The balance LiveData is taken from the private view model before the dialog closes.
        val balance = fragment.field<Any>("viewModel").field<MutableLiveData<Float>>("balance")
        closeResult()
        assertEquals(balance.value, savings())
    }

    @Test
    fun redDogRoundSettlesTheSavings() {
        openGame(CasinoGame.RED_DOG)
        val fragment = game<RedDogFragment>()
        val view = fragment.requireView()
        tap(view, R.id.tenCoin)
        tap(view, R.id.betButton)
        assertEquals(990f, savings())
        tap(view, R.id.standButton)
        // The balance is read before the dialog closes.
        val balance = fragment.viewModel.balance.value
        closeResult()
        assertEquals(balance, savings())
    }

    @Test
    fun threeCardPokerRoundSettlesTheSavings() {
        openGame(CasinoGame.THREE_CARD_POKER)
        val fragment = game<ThreeCardPokerFragment>()
        val view = fragment.requireView()
        // The ante is selected before the coin; the first play-bet tap places it, leaving 990.
        tap(view, R.id.txtAnte)
        tap(view, R.id.tenCoin)
        tap(view, R.id.txtPlayBet)
        assertEquals(990f, savings())
        tap(view, R.id.txtPlayBet)
        GameDriver.settle(20)
        // The second tap adds the play bet after settling: 980.
        assertEquals(980f, savings())
        // Read from the fragment's ViewModelStore by class.
        val balance = ViewModelProvider(fragment).get(ThreeCardPokerViewModel::class.java).balance
        closeResult()
        assertEquals(balance.value, savings())
    }

    @Test
    fun baccaratRoundSettlesTheSavings() {
        openGame(CasinoGame.BACCARAT)
        val fragment = game<BaccaratFragment>()
        val view = fragment.requireView()
        // The player holder is selected before the coin, so the stake goes on the player.
        tap(view, R.id.playerCoinHolder)
        tap(view, R.id.tenCoin)
        tap(view, R.id.betButton)
        assertEquals(990f, savings())
        val balance = ViewModelProvider(fragment).get(BaccaratViewModel::class.java).balance
        closeResult()
        assertEquals(balance.value, savings())
    }

    @Test
    fun bingoGameSettlesTheSavings() {
        openGame(CasinoGame.BINGO)
        // Bingo is hosted inside CasinoGameParentFragment.
        assertTrue(GameDriver.find<CasinoGameParentFragment>(activity) != null)
        val fragment = game<BingoFragment>()
        val view = fragment.requireView()
        tap(view, R.id.tenCoin)
        tap(view, R.id.betButton)
        assertEquals(990f, savings())
        // The sheet's first child is the RecyclerView of numbers.
        val sheet = view.findViewById<ViewGroup>(R.id.player_sheet).getChildAt(0) as RecyclerView
        var cell = 0
        // Clicks up to 25 cells in order, settling after each, until the result dialog shows. An
        // unbound holder is skipped through the safe calls.
        while (GameDriver.shownDialog<InfoDialogFragment>(activity) == null && cell < 25) {
            sheet.findViewHolderForAdapterPosition(cell++)?.itemView?.performClick()
            GameDriver.settle(3)
        }
        closeResult()
        // One 10 stake either lost or won, so 990 or 1010.
        assertTrue("won or lost the stake: ${savings()}", savings() == 990f || savings() == 1010f)
    }
}
