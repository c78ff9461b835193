package com.obvivio.simulator.MiniGames.slidingpuzzle.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.obvivio.simulator.MiniGames.slidingpuzzle.model.Difficulty;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.GameResult;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.GameResultListener;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.Position;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.ScoreListener;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.TileItem;
import com.obvivio.simulator.MiniGames.tiles.BitmapSplitter;
import com.obvivio.simulator.MiniGames.utils.tiles.DialogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.obvivio.simulator.R;

/**
 * the main view used in the app
 * it's a RelativeLayout consisting of 16 TileItems
 * the other views can refrence it to setup the view.
 */

public class SlidingPuzzleView extends RelativeLayout {

    /*stepLimit limits the number of moves the user can make*/
    private int stepLimit = 100;

    /**
     * Raw screen coordinates from the previous touch event. They are refreshed on ACTION_DOWN and
     * after every ACTION_MOVE, so each drag offset is only the change since the last event.
     */
    int lastRawX;//last raw x position of the touch dragging the tile
    int lastRawY;//last raw y position of the touch dragging the tile

    /*tileBitmaps is used to store the slices of the puzzle before adding them to the view*/
    Bitmap [][] tileBitmaps;

    /*keep track of the current tiles and the original tiles, for windChecking and restart */
    LinkedHashMap<Integer, TileItem> currentTiles;
    /**
     * Holds the same TileItem objects as currentTiles, not copies. restart() reshuffles and
     * re-adds these objects instead of building new ones.
     */
    LinkedHashMap<Integer, TileItem> initialTiles;

    /*keep track of the number of the moves the user make, for Scoring*/
    private int stepCount = 0;

    /*a reference to the blank tile, so we don't have to pick a new one every time we want to get access to it
    *when there is a click to the view, we save the blank tile, so we can swap it with the current tile and vise verse */
    TileItem blankTile;

    /*size of a single tile, calculated from the view width and gridSize*/
    private int tileSize;

    /*dragBounds defines the area that the user's finger is allowed to scroll in
    *user can only drag the tiles horizontally or vertically and that's where dragBound comes into play
    *otherwise the tile will go wild */
    RectF dragBounds;


    /*gridSize and viewSize are static to make them accessible to other classes*/
    public static int gridSize = 4;
    /**
     * Set once in initBoard from the measured width. createTiles and BitmapSplitter.split read it,
     * so it must be set before slicing.
     */
    public static int viewSize;


    /*screen size, also used as a marker that the board has been built*/

    Point screenSize;

    public SlidingPuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingPuzzleView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
    }


    /**
     * The board counts as solved only when every tile, the blank included, is back at its starting
     * position. Because of that, the blank must also return to the bottom-right cell.
     */
    private void checkWin(){
        if(isSolved()){
            notifyResult(GameResult.WIN);
        }
    }

    private boolean isSolved() {
        for (TileItem tile : currentTiles.values()) {
            if(!tile.getStartingPosition().equals(tile.getCurrentPosition())){
                return false;
            }
        }
        return true;
    }

    /**
     * Reaching the limit counts as a loss, not only going past it. With stepLimit 100, the 100th
     * move reports LOSS unless it solves the board.
     */
    private void checkLoss() {
        if(stepCount >= stepLimit && !isSolved()){
            notifyResult(GameResult.LOSS);
        }
    }

    /**
     * The listener gets the new count before the loss check, so the final count is shown before
     * the result arrives.
     */
    private void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        if(scoreListener != null){
            scoreListener.onScore(stepCount, stepLimit);
        }
        checkLoss();
    }

    /*sliceBoardImage splits the original image to x number of slices defined as gridSize*gridSize,
    *and return them as Bitmap objects*/
    private Bitmap [][] sliceBoardImage(){

        /*create a bitmap from the source image*/
        Bitmap sourceBMP = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.puzzle_picture);

        /*hand off the bitmap stuff to a class that's responsible to handling them and slices it for us '_' */
       return BitmapSplitter.split(sourceBMP,viewSize, gridSize);

    }

    /* initBoard actually builds the puzzle.
    * it gives viewSize the width provided and changes viewHeight to the same value
    * then set the gridSize accordingly (calculates proper slice bounds)
    * then slice the image based on gridSize and creates two hashMps to be populated
    * the two hashMaps are for saving an original copy of the puzzle, and the current puzzle,
    * so later we can restart the game, AND we can set the current puzzle as a 'shuffled' one
    * */
    private void initBoard(int forcedWidth){

        /*we only create our puzzle, if we have a size, for obvious reasons*/
        if(screenSize == null && forcedWidth>0) {

            /*immediately set heights*/
            this.getLayoutParams().width = forcedWidth;
            // Height is forced to the width so the board is square. tileSize uses one value for
            // both axes.
            this.getLayoutParams().height = forcedWidth;

            /*set height too*/
            this.screenSize = new Point(forcedWidth, forcedWidth);

            //TODO: calculate screen max bounds to maintain ratio
            screenSize = DialogFactory.getScreenSize(getContext());

            /*set the static viewSize of the class, so we can use it in other places as well*/
            viewSize = forcedWidth;

            /*immediately set the tileSize, we use this in many places*/
            /* VIEW SIZE SHOULD BE EQUAL TO THE RATIO OF HEIGHT*/
            tileSize = forcedWidth / gridSize;

            /*slice the current image using it*/
            tileBitmaps = sliceBoardImage();

            /*create a hashMap of tiles*/
            initialTiles = createTiles(tileBitmaps);

            /*push them to the view*/
            addTilesToView(initialTiles);

        }
    }

    /*creates the tiles and adds them to a new hashMap, and sets up touch listeners for each of these tiles*/
    private LinkedHashMap<Integer, TileItem> createTiles(Bitmap[][] images){

        /*we start with a new hashMap*/
        LinkedHashMap<Integer, TileItem> tempTiles = new LinkedHashMap<>();

        /*width of every puzzle slice*/
        int piece_width = viewSize / gridSize;
        // Ids run row-major, so the tile at column i, row j gets id j*gridSize+i. With gridSize 4,
        // column 1, row 2 is id 9, and the last id is 15. shuffleTiles relies on this when it
        // picks the blank.
        int id = 0;

        /*loop through every piece in y and x axis
        * set their ids, starting position(equal to the current position they'll eventually shuffle)
        * image piece, set their height based on grid size, and the current screen size
        * create and add a touch listener to them*/
        for(int j =0; j<gridSize; j++){

            // i is the column (x) and j is the row (y). The slices are indexed [row][column], so
            // they are read as images[j][i].
            for(int i =0; i<gridSize; i++){

                /*set a context for it*/
                TileItem newTile = new TileItem(this.getContext());

                /*set the tile id*/
                newTile.setId(id);

                /*set the starting position of the tile*/
                newTile.setStartingPosition(new Position(i,j));

                /*set the image for this tile*/
                newTile.setImage(images[j][i]);

                /*set the size for every tile*/
                newTile.setDimension(piece_width);

                /*now add a touch listener to this tile*/
                newTile.setOnTouchListener(this::onTileTouch);

                /*save the tile and increment the id*/
                tempTiles.put(id++,newTile);
            }
        }
        return tempTiles;
    }

    /*we get the margin of the current tile
    * check the tile current position or starting position(depending what we want) and calc what's the should
    * have been the proper margin for this tile
    * then difference between the calculated and the current margin value
    * if it's less than 5 pixel we can assume the tile's current position is inline with it's starting position
    * and it needs to be checked off*/
    private boolean isInPlace(TileItem tileItem) {
        /*get the layout params of the tile*/
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tileItem.getLayoutParams();

        /*calculate the proper top and left margin values of this tile*/
        int top = tileItem.getCurrentPosition().getY() * tileSize;

        /*get the current top margin*/
        int currentMarginTop = layoutParams.topMargin;

        /*similarly calc the proper left margin*/
        int left = tileItem.getCurrentPosition().getX() * tileSize;

        /*current left margin*/
        int currentMarginLeft = layoutParams.leftMargin;

        /*calculate and return the margin difference*/
        return (Math.abs(top - currentMarginTop) < 5) && (Math.abs(left-currentMarginLeft)<5);
    }


    /*rearranges the tiles view*/
    private void addTilesToView(LinkedHashMap<Integer, TileItem> tempTiles) {

        /*shuffle the tiles and know they're jittered, update the current tiles reference*/
        currentTiles =shuffleTiles(tempTiles);

        /*now push them to the view*/
        for (Map.Entry<Integer, TileItem> entry : currentTiles.entrySet()) {
            /*if we don't do it this way the tiles will be misplaced, we're creating our own layoutParams for
            * each one of them, so we can set their top and left margin to 0*/
            TileItem aTile = entry.getValue();
            /*then add a the view and move to the next one*/
            addView(aTile, aTile.setLayout());
        }
    }

    /*this method shuffles the image tiles from the original slices using class library, and sets each tiles
    * current position according to gridSize.
    * the last tiles is also used as a blank tile, it only sets it's image to blank, other than that
    * there's no other visible sign that would let the user know which tile is blank.*/
    private LinkedHashMap<Integer, TileItem> shuffleTiles(LinkedHashMap<Integer,TileItem> tileStack){

        // size()-1 is the highest id, which is the bottom-right slice, because ids are contiguous
        // from 0. That tile becomes the blank and keeps its bottom-right starting position.
        blankTile = tileStack.get(tileStack.size()-1);
        blankTile.setImage(null);
        blankTile.setBackground(null);
        blankTile.setIsBlank(true);

        /*get a copy of the images keySet, so it can be shuffled*/
        List<Integer> ids = new ArrayList<>(tileStack.keySet());

        /*now shuffle them*/
        Collections.shuffle(ids);
        if (!isSolvable(ids, tileStack.size()-1)) {
            int blankSlot = ids.indexOf(tileStack.size()-1);
            Collections.swap(ids, blankSlot == 0 ? 1 : 0, blankSlot <= 1 ? 2 : 1);
        }

        /*now once ids are shuffled fill the new hashMap with them*/
        LinkedHashMap<Integer, TileItem> shuffledStack = new LinkedHashMap<>();
        // i is the slot in shuffled order. Slot i goes to column i % gridSize and row i /
        // gridSize, so with gridSize 4, slot 6 lands at column 2, row 1.
        int i = 0;/*same as before we're using the indexVector technique to give the tiles a current position*/
        for (Integer mid : ids) {

            TileItem aTile = tileStack.get(mid);

            /*pick positions using this indexVector technique, that maps them to a larger space considering
            * their initial positions, since we know the order of the items,
            * and starting positions are correctly set, we can simply populate current position based that*/
            int col = i % gridSize;
            int row = i/gridSize;

            /*now set the current position*/
            aTile.setCurrentPosition(new Position(col,row));

            // The map is filled in shuffled order. addTilesToView adds the views in that insertion
            // order.
            shuffledStack.put(mid, tileStack.get(mid));
            i++;
        }

        return shuffledStack;
    }

    /*a board is solvable when the permutation parity matches the parity of the blank's distance to its goal cell*/
    private boolean isSolvable(List<Integer> ids, int blankId) {
        int inversions = 0;
        for (int a = 0; a < ids.size(); a++)
            for (int b = a + 1; b < ids.size(); b++)
                if (ids.get(a) > ids.get(b)) inversions++;
        int slot = ids.indexOf(blankId);
        int distance = (gridSize - 1 - slot % gridSize) + (gridSize - 1 - slot / gridSize);
        return inversions % 2 == distance % 2;
    }



    /*checks if the current tile is more than halfway towards the blank tile, to make swapping the tiles
    * a little bit more intuitive sense, if a tile's current position is more than halfway to the blank tile
    * it get snapped to blank tile's location, and else, it snaps back to it's original location */
    private boolean isPastHalfway(TileItem tileItem) {

        // Holds the expected margin for the tile's current cell on the axis it moves along, which
        // can be x despite the name.
        int top;
        int currentMargin;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tileItem.getLayoutParams();

        /*depending on being above or below the blank tile or on left or right side, we check for top or left
        * dimension, for more intuity'''''*/
        if (tileItem.isbelowOf(blankTile) || tileItem.isAboveOf(blankTile)) {
            // Vertical neighbours of the blank are measured on the top margin, and horizontal ones
            // on the left margin.
            top = tileItem.getCurrentPosition().getY() * tileSize;
            currentMargin = layoutParams.topMargin;
        } else {
            top = tileItem.getCurrentPosition().getX() * tileSize;
            currentMargin = layoutParams.leftMargin;
        }
        // currentPosition has not changed yet during a drag, so this measures how far the tile has
        // left its own cell. With tileSize 150, the threshold is 75 px.
        return Math.abs(top - currentMargin) >= tileSize / 2;
    }

    /**
     * Snaps back by replacing the dragged layout params with the ones setLayout() returns, the
     * same call used when the tile was first added.
     */
    public void resetTile(TileItem selectedTile) {
        selectedTile.setLayoutParams(selectedTile.setLayout());
    }

    public boolean isAdjacentToBlank(TileItem tileItem) {
        return tileItem.isAboveOf(blankTile)
                || tileItem.isbelowOf(blankTile)
                || tileItem.isLeftOf(blankTile)
                || tileItem.isRightOf(blankTile);
    }

    /**
     * Moves the tile only along the axis that leads to the blank. Left and right neighbours change
     * leftMargin; all others change topMargin.
     */
    public void dragTile(TileItem tileItem, MotionEvent motionEvent) {

        /*calculate the horizontal and vertical offset of the tile based on distance the user traveled with
        * their finger*/
        int offsetHorizontal = (int) motionEvent.getRawX() - lastRawX;
        int offsetVertical = (int) motionEvent.getRawY() - lastRawY;

        /*if the tile is still within the drag Bounds, we move the dragged view towards the blank tile
        * to maintain this, we add the offsets to the dragged Tiles layout params that are in charge
        * of its top margin and left margin,
        * then assign the new layout params to the tile*/
        RectF tileRect = getTileRect(tileItem);
        // The tile's rectangle is checked before this event's offset is applied. Once the
        // rectangle is outside dragBounds, later moves in the same drag are ignored.
        if(dragBounds.contains(tileRect)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tileItem.getLayoutParams();
            // Size is pinned to tileSize so getTileRect, which assumes that size, matches the
            // drawn tile.
            layoutParams.width = tileSize;
            layoutParams.height = tileSize;

            if(tileItem.isRightOf(blankTile) || tileItem.isLeftOf(blankTile)){
                layoutParams.leftMargin = layoutParams.leftMargin + offsetHorizontal;
            }
            else {
                layoutParams.topMargin = layoutParams.topMargin + offsetVertical;
            }
            tileItem.setLayoutParams(layoutParams);
        }
    }

    /*the user can only drag the tiles to the blank spot, that's why we use this method to compute the
    * acceptable area that the user can drag the current tile*/
    public RectF getSwapArea(TileItem tileItem) {
        // The allowed area is the smallest rectangle covering both the tile's cell and the blank's
        // cell, shifted by this view's position in its parent. Example: tileSize 100, view at
        // (0,0), tile at column 1, blank at column 2, row 0 gives RectF(100, 0, 300, 100).
        int parentTopMargin = (int) Math.floor(this.getY());
        int parentLeftMargin = (int) Math.floor(this.getX());
        int paddingTop = parentTopMargin;
        int paddingLeft = parentLeftMargin;
        int blankTop = blankTile.getCurrentPosition().getY() * tileSize + paddingTop;
        int blankLeft = blankTile.getCurrentPosition().getX() * tileSize + paddingLeft;
        int tileDimension = tileSize;
        int tileTop = tileItem.getCurrentPosition().getY() * tileDimension + paddingTop;
        int tileLeft = tileItem.getCurrentPosition().getX() * tileDimension + paddingLeft;
        /*calculate the smallest edge*/
        int left = Math.min(blankLeft, tileLeft);
        int top = Math.min(blankTop, tileTop);
        /*calculate the highest edge*/
        int right = Math.max(blankLeft + tileDimension, tileLeft + tileDimension);
        int bottom = Math.max(blankTop + tileDimension, tileTop + tileDimension);
        return new RectF(left, top, right, bottom);
    }

    public RectF getTileRect(TileItem tileItem) {
        // Uses the same getX/getY shift as getSwapArea, so the two rectangles can be compared.
        // Edges that touch still count as contained.
        int topMargin = (int) Math.floor(this.getY());
        int leftMargin = (int) Math.floor(this.getX());
        int paddingTop = topMargin;
        int paddingLeft = leftMargin  ;
        int tileDimension = tileSize;
        /*calculate the smallest edge*/
        int left = paddingLeft + (int) (Math.floor(((RelativeLayout.LayoutParams) tileItem.getLayoutParams()).leftMargin));
        int top = paddingTop + (int) (Math.floor(((RelativeLayout.LayoutParams) tileItem.getLayoutParams()).topMargin));
        /*calculate the largest edge*/
        int right = left + tileDimension;
        int bottom = top + tileDimension;
        return new RectF(left, top, right, bottom);
    }

    public boolean onTileTouch(View view, MotionEvent motionEvent) {
        TileItem tileItem = (TileItem) view;
        // The blank never moves on its own, and no move is taken once the limit is reached.
        // Returning false leaves the event unconsumed.
        if (tileItem.getIsBlank() || stepCount >= stepLimit)
            return false;

        int action = motionEvent.getActionMasked();
        switch(action)
        {
            case MotionEvent.ACTION_DOWN:
                // Only a tile next to the blank can start a drag.
                if (!isAdjacentToBlank(tileItem))
                    return false;
                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                // Draws the dragged tile above its siblings while it moves.
                tileItem.bringToFront();
                // The bounds are computed once per gesture, from the cells before any swap.
                dragBounds = getSwapArea(tileItem);
                break;
            case MotionEvent.ACTION_MOVE:
                dragTile(tileItem, motionEvent);
                lastRawX = (int) motionEvent.getRawX();
                lastRawY = (int) motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // isInPlace compares against the tile's current cell, so a tap that barely moves
                // the tile also swaps. Every swap counts as one step.
                if ((isPastHalfway(tileItem) || isInPlace(tileItem))) {
                    swapWithBlank(tileItem);
                    setStepCount(++stepCount);
                }   else {
                    resetTile(tileItem);
                }
                break;
            }
        return true;
    }

    /**
     * The count is reset first, so the listener sees 0. The same tiles are then reshuffled, and
     * shuffleTiles picks the blank again by id.
     */
    public void restart() {
        setStepCount(0);
        blankTile = null;
        removeAllViews();
        addTilesToView(initialTiles);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width is used. The height is forced to match it in initBoard.
        int width  = MeasureSpec.getSize(widthMeasureSpec);

        // The board is built only on the first measure with a positive width. After that,
        // screenSize is non-null and later passes skip the build.
        initBoard(width);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /*first compute the currentTile's position, and blankTiles position
    * then swap them*/
    public void swapWithBlank(TileItem tileItem) {
        // Kept before the first swap call so the blank receives the tile's old position.
        Position curPos = tileItem.getCurrentPosition();
        tileItem.swapPositionWith(blankTile.getCurrentPosition());
        blankTile.swapPositionWith(curPos);
        // The win is checked after every swap. The loss is checked afterwards, through
        // setStepCount.
        checkWin();
    }

    /**
     * this is the listener that gets notified when the user wins or loses the game
     */
    private GameResultListener gameResultListener;

    private ScoreListener scoreListener;

    private void notifyResult(GameResult gameResult) {
        if(gameResultListener != null)
            gameResultListener.onResult(gameResult);
    }

    public void setGameResultListener(GameResultListener listener){
        this.gameResultListener = listener;
    }
    /**
     * Pushes the current count and limit right away, so a listener attached late still starts with
     * the right values.
     */
    public void setScoreListener(ScoreListener scoreListener){
        this.scoreListener = scoreListener;
        if(this.scoreListener != null)
            this.scoreListener.onScore(stepCount, stepLimit);
    }

    //TODO: create an listener, implement it and notify the result, when game is over, pop a Dialog asking if they Wanna Play Again, if they don't finish the activity




    /*assign these difficulties to the number of moves are allowed to solve the puzzle,
    * a score corresponding to the amount of moves is giving to the user,
    * but then user won't be able to move the tile anymore, unless they choose to restart the game*/
    public void setDifficulty(Difficulty difficulty) {
        // Any other value, or null, keeps the current limit, which is 100 by default. The new
        // limit is first checked on the next step.
        if(difficulty == Difficulty.EASY){
            stepLimit = 500;
        }
        else if(difficulty == Difficulty.MEDIUM){
            stepLimit = 350;
        }
        else if(difficulty == Difficulty.HARD){
            stepLimit = 200;
        }
    }

    /*TODO: create an enum with easy, medium, hard values, and each of these values should have stepLimits to complete the puzzle.
    * to add a count to the bottom of screen counting the users move.
    * send back the user move every move happens.
    * when user finish counting, disable the view
    * when difficulty is set, the other way to go is  disable a tile, instead of the whole view;
    * get a listener and send back calls when, its disabled.*/
}
//TODO: add the method to the ObviVio resume and check if it all works

/*TODO: create an expandable framework to the tiles, basically adding layout indicator on top of them
* the idea is, instead of using a boring static image, use something that doesn't reveal all of it at
* once, force the user to at least move it around, guess(or move the tiles to find out) the mature of
* the tiled image. basically force the user to at least discover the picture  */
