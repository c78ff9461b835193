package com.obvivio.simulator.MiniGames.slotmachinegame.reels;

/**
 * Reel loads values() in declaration order, so this order fixes the indices used by startIndex and
 * by next/previous wrapping: PARSLEY is 0 and LEMON is 6.
 */
public enum Symbol {
    //TODO: instead of points, add these values:
    // animInterval - the time between frames
    // imageScaleAdjustment - amount of scale up or down, per each drawable
    // imagePositionAdjustment -  left and top margin
    // perhaps also add a drawable version of the same element, if we decide to use gif

    PARSLEY(100, "@drawable/ic_parsley"),
    NUMB7(80,"@drawable/ic_numb7"),
    ORANGE(75, "@drawable/ic_slotmachine_orange"),
    CHERRY(60, "@drawable/ic_slotmachine_cherry"),
    WATERMELON(50, "@drawable/ic_watermelon"),
    QUESTION(40, "@drawable/ic_popquestion"),
    LEMON(30,"@drawable/ic_lemon");

    /*path to drawable resource's image associated with each Symbol instances*/
    public String drawablePath;

    /**
     * points is accepted but not stored.
     */
    Symbol(int points, String drawablePath) {
        this.drawablePath = drawablePath;
    }

    public String getDrawablePath() {
        return drawablePath;
    }


}
