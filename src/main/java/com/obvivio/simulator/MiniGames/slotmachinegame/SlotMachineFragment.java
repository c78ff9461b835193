/*
 * Runs a three-reel slot machine screen where the player stakes chips out of the user's savings
 * and then spins. The fields balance and totalBetValue are shared state: each chip tap moves its
 * value from balance into totalBetValue, and a spin settles that stake. A spin builds a fresh
 * SlotMachine, swaps the static reels for looping frame animations, and after 560 ms shows the
 * result rows and a result popup whose callback clears the bet. Positions and sizes are worked out
 * at runtime as fractions of the root view's measured size. onCreateView must run first because it
 * binds every view, drawable and listener the other methods use.
 */
package com.obvivio.simulator.MiniGames.slotmachinegame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtavik.blackjack.cards.Chip;
import com.valtavik.common.custom.CoinHolder;
import com.valtavik.common.custom.CoinView;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.slotmachinegame.reels.Reel;
import com.obvivio.simulator.MiniGames.slotmachinegame.reels.SlotMachine;
import com.obvivio.simulator.MiniGames.slotmachinegame.reels.Symbol;
import com.obvivio.simulator.R;

import fragments.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Random;

import managers.CurrentUserHolder;

import models.User;

public class SlotMachineFragment extends BaseFragment {


    /**
     * Replaced on every spin, so it is null until the first spin. updateTopLine and
     * updateBottomLine read it and need a spin to have happened.
     */
    private SlotMachine slotMachine;

    /**
     * The middle row shows the spin result; the top and bottom rows show the symbols the machine
     * reports around it. The Anim views carry the frame animations shown while a spin runs.
     */
    private ImageView symbol1, symbol2, symbol3;
    private ImageView wheel1Bottom, wheel2Bottom, wheel3Bottom;
    private ImageView wheel1BottomAnim, wheel2BottomAnim, wheel3BottomAnim;
    private ImageView wheel1Top, wheel2Top, wheel3Top;
    private ImageView wheel1TopAnim, wheel2TopAnim, wheel3TopAnim;
    private ImageView symbol1Anim, symbol2Anim, symbol3Anim;

    private CoinView coin10,coin20,coin100,coin50;
    private ImageView exitBtn;
    private View spinButton;

    /**
     * Seeded from the user's savings. Chip taps subtract from it at once, so during a bet it
     * already excludes the stake; only a win adds to it.
     */
    private Float balance = 0F;
    /// the total value of the bet
    private int totalBetValue = 0 ;

    /**
     * Visual stack of the chips staked in the current bet, emptied by resetValues.
     */
    private CoinHolder userBetCoinHolder;
    private RelativeLayout chipsCalculator;
    private TextView chipsCalcText;

    private TextView playerFunds;

    private String currency = "$";

    private Reel wheel1,wheel2,wheel3;

    private LinearLayout slot1Layout, slot2Layout, slot3Layout;
    private LinearLayout slot1LayoutAnim, slot2LayoutAnim, slot3LayoutAnim;

    private Context context;
    private User currentUser;
    private LinearLayout coinsLayout, linearSlotsLayout;
    private ImageView spinImage;
    /**
     * Every delayed spin step is posted here, so onDestroyView can drop any pending step with
     * removeCallbacksAndMessages(null).
     */
    private final Handler spinHandler = new Handler();
    private LinearLayout linearLayoutAnimation;
    /**
     * Filled in setViewsPercentage from the root view's measured size and used for every
     * fraction-based size below.
     */
    private int height, width;

    /**
     * Chance per spin that getWinnerPercentage hands a symbol index to initReels. With 0.4,
     * Math.random() is below it on about 40% of spins.
     */
    private double winPercentage = 0.4 ;
    private AnimationDrawable animation1_1, animation1_2, animation1_3;
    private AnimationDrawable animation2_1, animation2_2, animation2_3;
    private AnimationDrawable animation3_1, animation3_2, animation3_3;
    private MediaPlayer winSound;
    private MediaPlayer rattleSound;
    private MediaPlayer loseSound;

    // Percentage Values
    private Double sidesMarginPercentage=0.25503248076;
    private Double upperMarginPercentage=0.37316746139;
    private Double lowerMarginPercentage=0.48276630882;
    private Double slotWidthPercentage=0.14216293099;
    private Double slotMarginPercentage=0.03453589986;

    /**
     * Fractions of width and height that place the staked-chip holder; used only at the end of
     * setViewsPercentage.
     */
    private Double coinHolderWidthPercentage=0.42647058823;
    private Double coinHolderHeightPercentage=0.35560692398;
    private Double coinHolderSideMargin=0.31217073432;
    private Double coinHolderUpperMargin=0.64410957457;
    private Double coinHolderLowerMargin=0.27141022443;


    private Double coinsHeightPercentage=0.13333333333;

    /**
     * The side fraction 0.5 is applied to the space left beside the button, which centres it. At
     * width 1080 the button is (int)(0.14814814814*1080)=159 px wide, so the left margin is
     * (int)(0.5*921)=460.
     */
    private Double spinBtnUpperMarginPercentage=0.57879492092;
    private Double spinBtnSideMarginPercentage=0.5;
    private Double spinBtnWidthPercentage=0.14814814814;
    private Double spinBtnHeightPercentage=0.04739336492;
    private Double spinBtnLowerMarginPercentage=0.4197652395;

    /**
     * The upper fraction is applied to height minus a sixth of the calculator height, not to the
     * full height.
     */
    private Double calcBtnUpperMarginPercentage=0.65701944579;
    private Double calcBtnSideMarginPercentage=0.6685012285;
    private Double calcBtnWidthPercentage=0.14084507042;
    private Double calcBtnHeightPercentage=0.09061316872;


    /**
     * On the broadcast it waits 100 ms and then calls setUserVisibleHint(true). That re-runs
     * setViewsPercentage, so the layout is computed again.
     */
    private BroadcastReceiver becameVipBroadcastReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setUserVisibleHint(true);
                }
            },100);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Assigns the field declared further down. setViewsPercentage checks it for null, so no
         // layout work runs before inflation.
         view = inflater.inflate(R.layout.slot_fragment,container,false);
        context = getContext();
        // Registered on every onCreateView and unregistered in onDestroyView. The two calls must
        // stay paired, or a second view creation registers the same receiver again.
        context.registerReceiver(becameVipBroadcastReceiver,new IntentFilter("became.vip.filter"));
        currentUser  =   CurrentUserHolder.instance.getCurrentUser();
        // The bet and coin enablement work only on this local copy of the user's savings.
        balance  =  currentUser.getSavings() ;

        coin10 = view.findViewById(R.id.coin10);
        coin20=   view.findViewById(R.id.coin20);
        coin50=   view.findViewById(R.id.coin50);
        coin100 = view.findViewById(R.id.coin100);


        chipsCalculator = view.findViewById(R.id.chipsCalculator);
        chipsCalcText = view.findViewById(R.id.chipsCalcText);
        userBetCoinHolder = view.findViewById(R.id.userBetCoinHolder);

        //define linear layout for random wheel
        linearSlotsLayout = view.findViewById(R.id.linearSlotlayout);
        linearLayoutAnimation = view.findViewById(R.id.linear_layout_animation);

        coinsLayout = view.findViewById(R.id.coins_layout);
        //define random wheels layout
        slot1Layout = view.findViewById(R.id.slot1);
        slot2Layout = view.findViewById(R.id.slot2);
        slot3Layout = view.findViewById(R.id.slot3);
        //define slot view animation
        slot1LayoutAnim = view.findViewById(R.id.slot1_anim);
        slot2LayoutAnim = view.findViewById(R.id.slot2_anim);
        slot3LayoutAnim = view.findViewById(R.id.slot3_anim);
        //player's funds
        playerFunds = view.findViewById(R.id.playerFunds);


        spinButton = view.findViewById(R.id.spinButton);
        spinImage = view.findViewById(R.id.spinImage);
        exitBtn = view.findViewById(R.id.exitBtn);
        symbol1 = view.findViewById(R.id.symbol1);
        symbol2 = view.findViewById(R.id.symbol2);
        symbol3 = view.findViewById(R.id.symbol3);
        wheel1Top = view.findViewById(R.id.wheel1Top);
        wheel2Top = view.findViewById(R.id.wheel2Top);
        wheel3Top = view.findViewById(R.id.wheel3Top);
        wheel1Bottom = view.findViewById(R.id.wheel_1_bottom);
        wheel2Bottom = view.findViewById(R.id.wheel_2_bottom);
        wheel3Bottom = view.findViewById(R.id.wheel_3_bottom);

        symbol1Anim = view.findViewById(R.id.symbol1_anim);
        symbol2Anim = view.findViewById(R.id.symbol2_anim);
        symbol3Anim = view.findViewById(R.id.symbol3_anim);

        wheel1TopAnim = view.findViewById(R.id.wheel1TopAnim);
        wheel2TopAnim = view.findViewById(R.id.wheel2TopAnim);
        wheel3TopAnim = view.findViewById(R.id.wheel3TopAnim);

        wheel1BottomAnim = view.findViewById(R.id.wheel1BottomAnim);
        wheel2BottomAnim = view.findViewById(R.id.wheel2BottomAnim);
        wheel3BottomAnim = view.findViewById(R.id.wheel3BottomAnim);

        // Each animated view gets its drawable as a background before getBackground is read below.
        // The casts to AnimationDrawable need these resources to be animation lists, otherwise
        // they throw ClassCastException.
        wheel3TopAnim.setBackgroundResource(R.drawable.attack_thumb);
        symbol3Anim.setBackgroundResource(R.drawable.tier);
        wheel3BottomAnim.setBackgroundResource(R.drawable.thumb);
        wheel1TopAnim.setBackgroundResource(R.drawable.thumb);
        symbol1Anim.setBackgroundResource(R.drawable.attack_thumb);
        wheel1BottomAnim.setBackgroundResource(R.drawable.tier);
        wheel2TopAnim.setBackgroundResource(R.drawable.tier);
        symbol2Anim.setBackgroundResource(R.drawable.thumb);
        wheel2BottomAnim.setBackgroundResource(R.drawable.attack_thumb);

        animation3_1 =   (AnimationDrawable) wheel3TopAnim.getBackground();
        animation3_2 =   (AnimationDrawable) symbol3Anim.getBackground();
        animation3_3 =  (AnimationDrawable) wheel3BottomAnim.getBackground();
        animation2_1=  (AnimationDrawable) wheel2TopAnim.getBackground();
        animation2_2 =  (AnimationDrawable) symbol2Anim.getBackground();
        animation2_3=     (AnimationDrawable) wheel2BottomAnim.getBackground();
        animation1_1 =   (AnimationDrawable) wheel1TopAnim.getBackground();
        animation1_2 =  (AnimationDrawable) symbol1Anim.getBackground();
        animation1_3 =  (AnimationDrawable) wheel1BottomAnim.getBackground();

        // Shows the starting balance before any chip is placed.
        setCurrentBalance();
        // Sizing is deferred to a post on linearSlotsLayout, so it runs after the views have been
        // measured.
        setViewsPercentage();

        // Every coin view stakes the chip it holds, so its value comes from the chip and not from
        // this listener.
        coin10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBetCoin(coin10.getCoin());
            }
        });
        coin20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBetCoin(coin20.getCoin());
            }
        });
        coin50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBetCoin(coin50.getCoin());
            }
        });
        coin100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBetCoin(coin100.getCoin());
            }
        });

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSpinButtonClicked();
            }
        });
        // Coins the starting balance cannot cover start out disabled.
        checkBalanceUpdateCoins();

        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the screen by popping the back stack. No balance is written here.
                getFragmentManager().popBackStack();
            }
        });
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending spin runnables are dropped so they never touch views after the view is gone.
        context.unregisterReceiver(becameVipBroadcastReceiver);
        spinHandler.removeCallbacksAndMessages(null);
    }


    View view = null;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Layout is recomputed only when the fragment becomes visible, not when it is hidden.
        if(isVisibleToUser){
          setViewsPercentage();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Sizes the reels, spin button, stake counter, coin row and chip holder from fractions of the
     * root view. It works only after inflation, and the post delays the work until a layout pass
     * has given the view a non-zero size. Example at 1080x1920: top margin
     * (int)(1920*0.37316746139)=716 and side margins (int)(1080*0.25503248076)=275.
     */
    private void setViewsPercentage(){
        if(view!=null){
            linearSlotsLayout.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams wheelsLinearLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    height=          view.getHeight();
                    width = view.getWidth();
                    int upperMargin=(int) (height*upperMarginPercentage);
                    wheelsLinearLayoutParam.setMargins((int)(width*sidesMarginPercentage),upperMargin,(int)(width*sidesMarginPercentage),(int)(height*lowerMarginPercentage));
                    linearSlotsLayout.setLayoutParams(wheelsLinearLayoutParam);
                    // Both reel rows get the same margins, so the animated row sits exactly over
                    // the static row it replaces during a spin.
                    linearLayoutAnimation.setLayoutParams(wheelsLinearLayoutParam);

                    // Example at width 1080: each slot is (int)(1080*0.14216293099)=153 px wide.
                    LinearLayout.LayoutParams slot1Params = new LinearLayout.LayoutParams((int)(width*slotWidthPercentage), ViewGroup.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams slot2Params = new LinearLayout.LayoutParams((int)(width*slotWidthPercentage), ViewGroup.LayoutParams.WRAP_CONTENT);

                    int slotMargin = (int)( width*slotMarginPercentage);
                    // Only the middle slot gets horizontal margins, which spaces all three slots.
                    // At width 1080 each margin is (int)(1080*0.03453589986)=37 px.
                    slot2Params.setMargins(slotMargin, 0, slotMargin, 0);

                    //setting width
                    slot1Layout.setLayoutParams(slot1Params);
                    slot2Layout.setLayoutParams(slot2Params);
                    // Slots 1 and 3 share slot1Params because neither has side margins.
                    slot3Layout.setLayoutParams(slot1Params);
                    slot1LayoutAnim.setLayoutParams(slot1Params);
                    slot2LayoutAnim.setLayoutParams(slot2Params);
                    slot3LayoutAnim.setLayoutParams(slot1Params);

                    linearSlotsLayout.setVisibility(View.VISIBLE);


                    // Edits the params inflated from the layout, so any rules set there are kept.
                    // The cast needs the button's parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams spinParams     =  (RelativeLayout.LayoutParams) spinButton.getLayoutParams();
                    spinParams.width=   (int) (spinBtnWidthPercentage*width);
                    spinParams.height=    (int)(spinBtnHeightPercentage*height);

                    int spinHeightInPx= (int)(spinBtnHeightPercentage*height);
                    int spinWidthInPx= (int)(spinBtnWidthPercentage*width);
                    // Vertical margins are fractions of the height left over after the button. At
                    // height 1920 the button is 90 px tall, so the top margin is
                    // (int)(0.57879492092*1830)=1059.
                    spinParams.setMargins((int)(spinBtnSideMarginPercentage*(width-spinWidthInPx)),(int)(spinBtnUpperMarginPercentage*(height-spinHeightInPx)),0,(int)(spinBtnLowerMarginPercentage*(height-spinHeightInPx)));
                    spinButton.setLayoutParams(spinParams);


                    RelativeLayout.LayoutParams calcParams = (RelativeLayout.LayoutParams) chipsCalculator.getLayoutParams();
                    calcParams.width=   (int) (calcBtnWidthPercentage*width);
                    calcParams.height=    (int)(calcBtnHeightPercentage*height);

                    int calcH= (int)(calcBtnHeightPercentage*height);
                    int calcBtnWidth=(int) (calcBtnWidthPercentage*width);
                    // calcH/6 uses integer division. At 1080x1920, calcH is 173, giving a top
                    // margin of (int)(0.65701944579*(1920-28))=1243 and a left margin of
                    // (int)(0.6685012285*1080)=721.
                    calcParams.setMargins((int)(calcBtnSideMarginPercentage*width),(int)(calcBtnUpperMarginPercentage*(height-calcH/6)),0,0);
                    chipsCalculator.setLayoutParams(calcParams);


                    RelativeLayout.LayoutParams cParams  =  (RelativeLayout.LayoutParams) coinsLayout.getLayoutParams();
                    // At height 1920 the coin row is (int)(1920*0.13333333333)=255 px tall and
                    // spans the full width.
                    cParams.height= (int)(height*coinsHeightPercentage);
                    cParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                    coinsLayout.setLayoutParams(cParams);

                    RelativeLayout.LayoutParams bcParams  =  (RelativeLayout.LayoutParams) userBetCoinHolder.getLayoutParams();
                    int coinHolderSidesMargin = (int)(width*coinHolderSideMargin);
                    int coinHolderUpperM = (int)(height*coinHolderUpperMargin);
                    int coinHolderLowerM = (int)(height*coinHolderLowerMargin);
                    bcParams.height=(int)(height*coinHolderHeightPercentage);
                    bcParams.width=(int)(width*coinHolderWidthPercentage);
                    // The same margin is used on both sides, so the holder is centred
                    // horizontally.
                    bcParams.setMargins(coinHolderSidesMargin,coinHolderUpperM,coinHolderSidesMargin,coinHolderLowerM);
                    userBetCoinHolder.setLayoutParams(bcParams);

                }
            });
        }
    }
    /**
     * Each coin is enabled only while the balance still covers its fixed amount. With a balance of
     * 45, only the 10 and 20 coins stay enabled.
     */
    private void checkBalanceUpdateCoins(){
        coin100.setEnabled(balance>=100);
        coin10.setEnabled(balance>=10);
        coin50.setEnabled(balance>=50);
        coin20.setEnabled(balance>=20);
    }

    /**
     * Refreshes the coin enablement, the balance label and the stake counter together after the
     * bet changes.
     */
    private void  checkBalanceUpdateViews(Boolean updateBet , Boolean checkUpdateCoins){
        checkBalanceUpdateCoins();
        setCurrentBalance();
        showChipCalc();
    }
    /**
     * Moves a chip's value from the balance into the stake right away. Example: a balance of 100
     * and a tap on the 20 coin give a balance of 80 and a stake of 20, and the 100 coin becomes
     * disabled.
     */
    private void addBetCoin(Chip coin){
        userBetCoinHolder.addCoin(coin,true,true,null);
        totalBetValue+=coin.getValue();
        balance-=coin.getValue();
        checkBalanceUpdateViews(true,true);
    }


    /**
     * The stake was already taken out of the balance when the chips were placed, so a loss only
     * zeroes the stake. It returns the amount lost for the popup.
     */
    private int onLoseSetFunds(){
        int loseValueInt =totalBetValue  ;
        setCurrentBalance();
        totalBetValue =0;
        return loseValueInt;
    }
    private void setCurrentBalance(){
         playerFunds.setText(formatMoney(balance));
    }
    /**
     * Credits twice the stake. A stake of 30 adds 60, so the balance ends 30 above its value
     * before the bet.
     */
    private int onWinSetFunds(){
        int loseValueInt =totalBetValue*2  ;
        balance+=loseValueInt;
        setCurrentBalance();
        totalBetValue = 0;
        return loseValueInt;
    }
    /**
     * Appends the Float's default string form to the currency sign, so a balance of 80 shows as
     * "$80.0".
     */
    private String formatMoney(Float money){
        return String.format("%s%s",currency,String.format( String.valueOf(money)));
    }

    /**
     * Builds a new three-reel machine on each tap, and the reel references drive startAnimation1
     * to 3. With no stake nothing spins. Otherwise the button stays disabled for 560 ms. The
     * result runnable from spin() is posted first with the same delay on the same handler, so the
     * result is shown before the animations are cleared.
     */
    public void onSpinButtonClicked() {
        slotMachine = new SlotMachine(3);
        slotMachine.initReels(getWinnerPercentage());
        ArrayList<Reel> w = slotMachine.getReels();
        wheel1 = w.get(0);
        wheel2 = w.get(1);
        wheel3 = w.get(2);
        if (checkPlayerBust()) {
            gameOver();
        } else {
            spinButton.setEnabled(false);
            spin();
            startSlotAnimations();

            spinHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearSlotAnimations();
                    setCurrentBalance();
                    spinButton.setEnabled(true);
                }
            }, 560);
        }
    }


    /**
     * Returns a random symbol index with probability winPercentage, and -1 otherwise; the value
     * goes straight to initReels.
     */
    private int getWinnerPercentage (){
        double percentage= winPercentage;
        if(Math.random() < percentage) {
            return new Random().nextInt(Symbol.values().length);
        }
        return -1;
    }
    /**
     * getIdentifier turns each drawable name into a resource id and returns 0 when no drawable of
     * that name exists. The same lookup is repeated in updateCurrentLine and updateBottomLine.
     */
    public void updateTopLine() {
        ArrayList<Symbol> syms = slotMachine.getSymbols();
        ArrayList<String> strings = slotMachine.toDrawablePaths(syms);
        String id1 = strings.get(0), id2 = strings.get(1), id3 = strings.get(2);

        int resId1 = getResources().getIdentifier(id1, "drawable", context.getPackageName());
        int resId2 = getResources().getIdentifier(id2, "drawable", context.getPackageName());
        int resId3 = getResources().getIdentifier(id3, "drawable", context.getPackageName());

        wheel1Top.setImageResource(resId1);
        wheel2Top.setImageResource(resId2);
        wheel3Top.setImageResource(resId3);
    }

    /**
     * Unlike the other two rows, the middle row uses the symbols passed in, which are the spin
     * result.
     */
    public void updateCurrentLine(ArrayList<Symbol> syms) {
        ArrayList<String> strings = slotMachine.toDrawablePaths(syms);
        String id1 = strings.get(0), id2 = strings.get(1), id3 = strings.get(2);

        int resId1 = getResources().getIdentifier(id1, "drawable", context.getPackageName());
        int resId2 = getResources().getIdentifier(id2, "drawable", context.getPackageName());
        int resId3 = getResources().getIdentifier(id3, "drawable", context.getPackageName());

        symbol1.setImageResource(resId1);
        symbol2.setImageResource(resId2);
        symbol3.setImageResource(resId3);
    }

    /**
     * The bottom row comes from getNextSymbols. It is refreshed after the middle and top rows in
     * setViews.
     */
    public void updateBottomLine() {
        ArrayList<Symbol> syms = slotMachine.getNextSymbols();
        ArrayList<String> strings = slotMachine.toDrawablePaths(syms);
        String id1 = strings.get(0), id2 = strings.get(1), id3 = strings.get(2);

        int resId1 = getResources().getIdentifier(id1, "drawable", context.getPackageName());
        int resId2 = getResources().getIdentifier(id2, "drawable", context.getPackageName());
        int resId3 = getResources().getIdentifier(id3, "drawable", context.getPackageName());

        wheel1Bottom.setImageResource(resId1);
        wheel2Bottom.setImageResource(resId2);
        wheel3Bottom.setImageResource(resId3);
    }

    /**
     * True when no chips are staked, including a stake of exactly 0.
     */
    public boolean checkPlayerBust() {
        return totalBetValue<=0;
    }

    private void disableCoins(){
        coin100.setEnabled(false);
        coin10.setEnabled(false);
        coin50.setEnabled(false);
        coin20.setEnabled(false);
    }
    /**
     * Coins are disabled first so the stake cannot change during a spin. The outcome is drawn at
     * once and returned straight away, but it is shown only 560 ms later, together with the result
     * popup.
     */
    public ArrayList<Symbol> spin() {
        disableCoins();
        final ArrayList<Symbol> spinResult = slotMachine.spin();

        spinHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                setViews(spinResult);
                // Only a full match of the spin result counts as a win. Every other case is
                // settled as a loss of the whole stake.
                if(slotMachine.allMatch(spinResult)){
                    MiniGameResultPopups.showSlotResult(onWinSetFunds(),true,context,getFragmentManager(),new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            spinImage.setImageResource(R.drawable.spin_btn_bg);
                            MiniGameResultPopups.dismissResultDialog();
                            // Runs after the popup is dismissed; it empties the chip holder and
                            // re-enables the coins the balance allows.
                            resetValues();
                            return  null;
                        }
                    });
                }
                else{
                    MiniGameResultPopups.showSlotResult(onLoseSetFunds(),false,context,getFragmentManager(),new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            spinImage.setImageResource(R.drawable.spin_btn_bg);
                            MiniGameResultPopups.dismissResultDialog();
                            resetValues();
                            return  null;
                        }
                    });
                }

            }
        }, 560);
        return spinResult;
    }
    /**
     * Shows the counter only for a non-zero stake. Hiding it is left to hideChipCalc.
     */
    private  void showChipCalc(){
        if(totalBetValue!=0){
            chipsCalculator.setVisibility(View.VISIBLE);
            chipsCalcText.setVisibility(View.VISIBLE);
            chipsCalcText.setText( ""+totalBetValue);
        }
    }
    private void hideChipCalc(){
        chipsCalculator.setVisibility(View.INVISIBLE);
        chipsCalcText.setVisibility(View.INVISIBLE);
    }
    /**
     * totalBetValue is already zero after onWinSetFunds or onLoseSetFunds; resetting it again
     * keeps a callback from leaving a stale stake. The coins are then re-enabled for the settled
     * balance.
     */
    private void resetValues()  {
        userBetCoinHolder.clearCoins(true,null);
        hideChipCalc();
        totalBetValue =0;
        checkBalanceUpdateCoins();
    }

    /**
     * Stops all nine drawables, whether they started or not, then puts the static reels back and
     * restores the spin button image.
     */
    public void clearSlotAnimations() {
        clearAnimation1View();
        clearAnimation2View();
        clearAnimation3View();
        linearLayoutAnimation.setVisibility(View.GONE);
        linearSlotsLayout.setVisibility(View.VISIBLE);
        spinImage.setImageResource(R.drawable.spin_btn_bg);

    }

    public void gameOver() {
        int s = randomInt(4);
    }
    private int randomInt(int k) {
        Random random = new Random();
        return random.nextInt(k);
    }
    /**
     * The middle row is set from the result first; the top and bottom rows then read the machine's
     * own symbol lists.
     */
    private void setViews(ArrayList<Symbol> spinResult) {
        updateCurrentLine(spinResult);
        updateTopLine();
        updateBottomLine();
    }

    /**
     * Hides the static reels behind the animated ones and switches the spin image to the stop
     * drawable until clearSlotAnimations restores it.
     */
    public void startSlotAnimations() {
        linearLayoutAnimation.setVisibility(View.VISIBLE);
        linearSlotsLayout.setVisibility(View.GONE);
        startAnimation1();
        startAnimation2();
        startAnimation3();
        spinImage.setImageResource(R.drawable.stop);
    }
    /**
     * A reel that already reports stopped keeps its animation idle. startAnimation2 and
     * startAnimation3 follow the same rule.
     */
    public void startAnimation1() {
        if (!wheel1.isStopped()) {
            animation1_1.start();
            animation1_2.start();
            animation1_3.start();
        }
    }

    public void startAnimation2() {
        if (!wheel2.isStopped()) {
            animation2_1.start();
            animation2_2.start();
            animation2_3.start();
        }
    }

    public void startAnimation3() {
        if (!wheel3.isStopped()) {
            animation3_1.start();
            animation3_2.start();
            animation3_3.start();
        }
    }
    /**
     * Stopping an animation leaves it showing whatever frame it reached. clearSlotAnimations then
     * hides the animated row, so that frame is not seen.
     */
    public void clearAnimation1View() {
        animation1_1.stop();
        animation1_2.stop();
        animation1_3.stop();
    }

    public void clearAnimation2View() {
        animation2_1.stop();
        animation2_2.stop();
        animation2_3.stop();
    }

    public void clearAnimation3View() {
        animation3_1.stop();
        animation3_2.stop();
        animation3_3.stop();
    }
}
