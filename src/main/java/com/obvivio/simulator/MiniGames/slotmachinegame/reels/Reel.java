package com.obvivio.simulator.MiniGames.slotmachinegame.reels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/*a single reel's job is to stop when Spin() reaches it, should contain the following:
* a starting symbol, implies using a round queue to stay always full*/
public class Reel {

    /*list of the symbols available*/
    private ArrayList<Symbol> symbols = new ArrayList<>();

    /*to save the current symbols you're landing on when spin stops spinning*/
    private Symbol current;
    /**
     * -1 means a random symbol; any other value is used as a fixed index.
     */
    private int startIndex;

    /*to get this stopped from the outside, when returned symbols are cool*/
    private Boolean stopped = false;

    /*initialize the symbols via loadSymbols, set the current symbol via the startStop*/
    public Reel(int startIndex){
        // Symbols must be loaded and startIndex set before pickStartSymbol, which indexes into the
        // list.
        loadSymbols();
        this.startIndex = startIndex;
        this.current = pickStartSymbol();
    }

    /*add all available symbols to the reel*/
    private void loadSymbols(){
        Collections.addAll(symbols, Symbol.values());
    }

    /*tricky part is getting an index of current item amd implement the round queue, by identifying
    * the index of the starting one, and looking back until the index is 0, in which case we return
    * the last in the list, otherwise return the previous.*/
    private Symbol previousOf(Symbol current) {
        // Wraps around: the symbol before index 0 is the last one, LEMON at 6. current must be in
        // the list, because indexOf returns -1 otherwise, and symbolAt(-2) throws.
        int perviousIndex = 0;
        int indexOfCurrent = 0;
        indexOfCurrent = indexOfSymbol(current);
        if(indexOfCurrent==0){
            perviousIndex = getSymbolCount() -1;
            return symbolAt(perviousIndex);
        }
        else{
            perviousIndex = indexOfCurrent - 1;
            return symbolAt(perviousIndex);
        }
    }

    public int getSymbolCount() {
        return symbols.size();
    }

    /*beats the purpose of having a round queue, perhaps we should let symbols be visible, but be gone from the system
    * once they're used, that way it makes getting a chosen symbol very easy.*/
    public Symbol nextSymbol(){
        // Wraps from the last index back to 0. Only returns the next symbol and never changes
        // current.
        int nextIndex = 0;
        int indexOfCurrent = indexOfSymbol(getCurrent());
        if(indexOfCurrent == getSymbolCount()-1){
            nextIndex = 0;
            return symbolAt(nextIndex);
        }
        else{
            nextIndex = indexOfCurrent + 1;
            return symbolAt(nextIndex);
        }
    }

    public Symbol getCurrent(){
        return this.current;
    }

    public Boolean isStopped() {
        return this.stopped;
    }

    /*picks a symbol out of the list if startIndex argument is set to anything above -1,
    * otherwise will pick a random one*/
    public Symbol pickStartSymbol(){
        // -1 picks at random. Any other value goes straight to symbols.get and must be between 0
        // and getSymbolCount()-1.
        int startStop = -1;
        if(startIndex == startStop){
            return symbolAt(randomIndex(getSymbolCount()));
        }
        else {
            return symbolAt(startIndex);
        }
    }

    /*independable of context returns the symbol object at index provided*/
    public Symbol symbolAt(int index){
        return symbols.get(index);
    }

    public int indexOfSymbol(Symbol current){
        return symbols.indexOf(current);
    }

    public Symbol previousSymbol(){
        return previousOf(getCurrent());
    }

    /*generates a number between 0 and highestIndex specified*/
    public int randomIndex(int highestIndex) {
        // nextInt excludes its bound, so the result runs from 0 to highestIndex-1. highestIndex
        // must be positive.
        Random rand = new Random();
        return rand.nextInt(highestIndex);
    }

    /*sets the current symbol*/
    public void setCurrent(Symbol current) {
        this.current = current;
    }

    /*stops the reel and picks the symbol it lands on, unless the reel is already stopped */
    //TODO: create three sets of symbols, normal, cool, and cool2.
    //TODO: make comboSetter just like slotMachineAdapter
    //TODO: also make sure the comboSetter runs the ordering of the symboles per each set
    //TODO: separate the part the determines that the spin should be a cool one, the comboSetter pay attention to that before setting
    public Symbol stopReel() {
        // Each stop draws a new symbol through pickStartSymbol. With a fixed startIndex, every
        // spin lands on the same symbol.
        if(isStopped()){
            return current;
        }
        /*TODO: when Reel stops, save the symbol and the index along with it, so when the next time Reel gets to spin is close
        * should start at that index, OR the next index, based on result of this spin
        * If the result has a win or an item with value being smaller than whole, set the index to the next
        * other wise use the same index */
        Symbol stopSymbol = pickStartSymbol();
        setCurrent(stopSymbol);
        return stopSymbol;
    }
}
