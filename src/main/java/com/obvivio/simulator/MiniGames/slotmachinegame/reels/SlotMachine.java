package com.obvivio.simulator.MiniGames.slotmachinegame.reels;

import java.util.ArrayList;

/**
 * Holds a fixed number of reels and a credit balance that each spin reduces by one.
 */
public class SlotMachine {

    private int reelCount;

    /*starting index of the reels, -1 populates them randomly*/
    private int startIndex;

    /*credit given to user in MB*/
    private int credit;

    /*the reels of the machine*/
    private ArrayList<Reel> reels;


    /**
     * The list starts empty. No reels exist until initReels is called.
     */
    public SlotMachine(int reelCount){
        this.reelCount = reelCount;
        this.reels = new ArrayList<>();
        credit = 0;
    }

    /*creaters number reels specified and adds them to reel list*/
    private void fillReels() {
        // Appends to the existing list, so calling initReels twice doubles the number of reels.
        for(int i =0; i<reelCount; i++){
            Reel aReel = new Reel(startIndex);
            reels.add(aReel);
        }
    }

    /**
     * A negative bill subtracts. The balance has no lower bound.
     */
    public void addCredit(int bill){
        this.credit+=bill;
    }

    /*iterates through symbols, and counts the number of matches, if all of the symbols are the same
    * the result of which is similar to the size of the list
    * it return true, and else false*/
    public boolean allMatch(ArrayList<Symbol> hand) {
        // Every symbol is compared with the first one. An empty hand never reaches get(0) and
        // returns true, since 0 == 0.
        int matchCount = 0;
        for (Symbol symbol : hand) {
            if(symbol.equals(hand.get(0))){
                matchCount++;
            }
        }
        return matchCount == hand.size()? true: false;
    }

    /**
     * Uses each reel's nextSymbol(), which reads ahead without changing the reel's current symbol.
     */
    public ArrayList<Symbol> getSymbols(){
        ArrayList<Symbol> hand = new ArrayList<>();
        for (Reel reel : getReels()) {
            hand.add(reel.nextSymbol());
        }
        return hand;
    }

    public ArrayList<String> toDrawablePaths(ArrayList<Symbol> hand){
        ArrayList<String> toDraw = new ArrayList<>();
        for (Symbol curSymbol : hand) {
            toDraw.add(getDrawablePath(curSymbol));
        }
        return toDraw;
    }

    public ArrayList<Reel> getReels(){
        return this.reels;
    }

    public String getDrawablePath(Symbol curSymbol){
        return curSymbol.getDrawablePath();
    }

    /**
     * Collects each reel's previousSymbol(). No reel's current symbol is changed.
     */
    public ArrayList<Symbol> getNextSymbols(){
        ArrayList<Symbol> hand = new ArrayList<>();
        for (Reel reel : getReels()) {
            hand.add(reel.previousSymbol());
        }
        return hand;
    }

    /**
     * -1 gives every reel a random start. Any other value must be a valid symbol index, 0 to 6.
     */
    public void initReels(int startIndex) {
        this.startIndex = startIndex;
        fillReels();
    }

    /*spins all the reels, returns the symbols and reduces the user's credit*/
    public ArrayList<Symbol> spin(){
        // One credit is taken before the reels stop, whatever the balance is, so credit can go
        // negative.
        addCredit(-1);
        ArrayList<Symbol> randomSymbols = new ArrayList<>();
        for(Reel reel : reels){
            Symbol aSymbol = reel.stopReel();
            randomSymbols.add(aSymbol);
        }
        return randomSymbols;

        /*in the view, first swap the current position of the handled symbols with respect to the amount of
        * the times spin has spun the reels
        */
    }
}
