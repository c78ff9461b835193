/*
 * Runs a snake game on a 27 by 22 wrapping grid inside a SurfaceView. update advances the game one
 * frame and drawFrame paints it. Swipes queued by SwipeListener change the direction, and eating
 * the single item on the board grows the snake, adds points and spawns a new item. Reaching the
 * difficulty's target score ends the game as a win, and a dead snake ends it as a loss. Listener
 * callbacks are posted to the UI thread. startGame must run after measurement and before
 * setDifficulty or getTargetScore, because it creates the snake and they use the snake and the
 * difficulty.
 */
package com.obvivio.simulator.MiniGames.snake.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obvivio.simulator.MiniGames.loop.GameLoopThread;
import com.obvivio.simulator.MiniGames.snake.Difficulty;
import com.obvivio.simulator.MiniGames.snake.Direction;
import com.obvivio.simulator.MiniGames.snake.Outcome;
import com.obvivio.simulator.MiniGames.snake.Snake;
import com.obvivio.simulator.MiniGames.snake.SnakeRenderer;
import com.obvivio.simulator.MiniGames.snake.SnakeSegment;
import com.obvivio.simulator.MiniGames.snake.SoundManager;
import com.obvivio.simulator.MiniGames.snake.SwipeListener;
import com.obvivio.simulator.MiniGames.snake.BonusItem;
import com.obvivio.simulator.MiniGames.snake.Fruit;
import com.obvivio.simulator.MiniGames.snake.FoodItem;
import com.obvivio.simulator.MiniGames.snake.ObstacleItem;
import com.obvivio.simulator.MiniGames.snake.SlowItem;
import com.obvivio.simulator.MiniGames.snake.SpeedItem;

import java.util.Random;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = GameView.class.getSimpleName();
    /**
     * x is columns and y is rows; onMeasure divides the width by x to get the cell size and sets
     * the height to cellSize times y.
     */
    private Point gridSize = new Point(27, 22);
    public SoundManager soundPlayer = new SoundManager(getContext());
    public GameLoopThread gameThread;
    /**
     * Counts update calls since startGame; the snake moves only on frames divisible by its speed
     * value.
     */
    private long frameCounter;
    private Snake snake;
    private Fruit currentItem;
    private SnakeRenderer renderer;
    private GestureDetector gestureDetector;
    private SwipeListener swipeListener;
    private int cellSize;
    private int halfCellSize;
    private GameStateListener gameStateListener;
    private Difficulty difficulty;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void checkWinCondition() {
        if (snake.getScore() >= getTargetScore()) {
            endGame(Outcome.WIN);
        }
    }

    /**
     * nextInt(6) yields 0–5. BonusItem covers both 1 and 2, so it appears with chance 2/6 and each
     * other type with chance 1/6. The new item replaces any earlier one.
     */
    private void spawnItem() {
        Fruit item;
        Random rand = new Random();
        int randomInt = rand.nextInt(6);

        if (randomInt == 0) {
            item = new FoodItem(gridSize, snake, halfCellSize);
        } else if (randomInt == 1) {
            item = new BonusItem(gridSize, snake, halfCellSize);
        } else if (randomInt == 2) {
            item = new BonusItem(gridSize, snake, halfCellSize);
        } else if (randomInt == 3) {
            item = new SpeedItem(gridSize, snake, halfCellSize);
        } else if (randomInt == 4) {
            item = new ObstacleItem(gridSize, snake, halfCellSize);
        } else {
            item = new SlowItem(gridSize, snake, halfCellSize);
        }
        currentItem = item;
    }

    private void init() {
        getHolder().addCallback(this);
        swipeListener = new SwipeListener();
        gestureDetector = new GestureDetector(getContext(), swipeListener);
        renderer = new SnakeRenderer(getResources());
        renderer.setBoardSize(gridSize);
        setFocusable(true);
        soundPlayer.startMusic();
    }

    /**
     * At an edge the head wraps to the opposite side instead of stopping. For example, with head
     * x=26 moving RIGHT, x becomes 0.
     */
    private void queueNextMove() {
        Point headPosition = snake.getHead().getPosition();
        Direction direction = snake.getDirection();
        SnakeSegment newSegment;
        if (wouldHitWall()) {
            newSegment = createWrappedMove(headPosition, direction);
        } else {
            newSegment = createMove(headPosition, direction);
        }
        snake.move(newSegment);
    }

    /**
     * Switches on the snake's own direction, which here is the same value as the direction
     * parameter; null is returned only for a direction outside the four cases.
     */
    private SnakeSegment createMove(Point headPos, Direction direction) {
        switch (snake.getDirection()) {
            case UP:
                return new SnakeSegment(headPos.x, headPos.y - 1, halfCellSize, direction);
            case DOWN:
                return new SnakeSegment(headPos.x, headPos.y + 1, halfCellSize, direction);
            case LEFT:
                return new SnakeSegment(headPos.x - 1, headPos.y, halfCellSize, direction);
            case RIGHT:
                return new SnakeSegment(headPos.x + 1, headPos.y, halfCellSize, direction);
        }
        return null;
    }

    /**
     * Keeps the coordinate along the edge and jumps to the far row or column, for example UP from
     * y=0 to y=21.
     */
    private SnakeSegment createWrappedMove(Point headPos, Direction direction) {

        switch (snake.getDirection()) {
            case UP:
                return new SnakeSegment(headPos.x, gridSize.y - 1, halfCellSize, direction);
            case DOWN:
                return new SnakeSegment(headPos.x, 0, halfCellSize, direction);
            case LEFT:
                return new SnakeSegment(gridSize.x - 1, headPos.y, halfCellSize, direction);
            case RIGHT:
                return new SnakeSegment(0, headPos.y, halfCellSize, direction);
        }
        return null;
    }

    /**
     * Sounds play at once on the calling thread, while the listener is posted to the UI thread
     * because it touches fragment views and dialogs.
     */
    private void endGame(Outcome outcome) {
        soundPlayer.playSecondSound();
        soundPlayer.pauseMusic();
        post(() -> {
            if (gameStateListener != null) {
                gameStateListener.onGameOver(outcome);
            }
        });
    }

    /**
     * True when the next step would leave the grid, for example DOWN with head y=21, since
     * gridSize.y - 1 = 21.
     */
    private boolean wouldHitWall() {
        Point head = snake.getHead().getPosition();
        Direction direction = snake.getDirection();
        return (direction == Direction.UP && head.y <= 0) ||
                (direction == Direction.DOWN && head.y >= gridSize.y - 1) ||
                (direction == Direction.LEFT && head.x <= 0) ||
                (direction == Direction.RIGHT && head.x >= gridSize.x - 1);
    }

    /**
     * The win check comes after the score is added, so the item that reaches the target ends the
     * game on that move. A new item is spawned even then.
     */
    public void collectItem() {
        if (snake.isHeadAt(currentItem)) {
            soundPlayer.playFirstSound();
            snake.grow();
            snake.addScore(currentItem.getPoints());
            post(() -> {
                if (gameStateListener != null) {
                    gameStateListener.onScoreChanged(snake.getScore());
                }
            });
            spawnItem();
            checkWinCondition();
        }
    }

    /**
     * Resets the frame count and queued swipes, builds a new snake sized by halfCellSize, and
     * starts a fresh loop thread on every call.
     */
    public void startGame() {
        frameCounter = 0;
        swipeListener.reset();
        String msg = "View width: " + getWidth();
        msg = "View height: " + getHeight();
        snake = new Snake(halfCellSize);
        spawnItem();
        gameThread = new GameLoopThread(this);
        gameThread.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Blocks until the loop thread finishes, then drops the reference so SnakeFragment's onResume
     * builds a new thread.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        while (retry) {
            retry = false;
            try {
                gameThread.join();
            } catch (Exception e) {
            }
        }
        gameThread = null;
    }

    /**
     * Every touch goes to the swipe detector and is consumed; child views never receive touches.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return true;
    }

    /**
     * EASY needs 100 points, MEDIUM 200, and anything else 300; difficulty must already be set.
     */
    public int getTargetScore() {
        switch (difficulty) {
            case EASY:
                return 100;
            case MEDIUM:
                return 200;
            default:
                return 300;
        }
    }

    /**
     * Layers are painted back to front, so the snake is drawn over the item and the board.
     */
    public void drawFrame(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        renderer.drawBoard(canvas);
        renderer.drawFood(canvas, currentItem);
        renderer.drawSnake(canvas, snake);
    }

    /**
     * Does nothing until startGame has created a snake. With speed value 5, moves happen on frames
     * 5, 10, 15 and so on. At most one queued swipe is applied per move.
     */
    public void update() {
        if (snake == null) {
            return;
        }
        frameCounter++;
        boolean shouldMove = frameCounter % snake.getSpeedValue() == 0;
        if (shouldMove) {
            if (swipeListener.hasPendingDirections()) {
                snake.setDirection(swipeListener.pollDirection());
            }
            if (!snake.isDead()) {
                queueNextMove();
                collectItem();
            } else {
                endGame(Outcome.LOSS);
            }
        }
    }

    /**
     * Integer division drops the remainder. For example, a width of 540 gives cellSize 20,
     * halfCellSize 10 and a height of 440.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        cellSize = getMeasuredWidth() / gridSize.x;
        renderer.setCellSize(cellSize);
        halfCellSize = cellSize / 2;
        setMeasuredDimension(getMeasuredWidth(), cellSize * gridSize.y);
    }

    /**
     * Calls accelerate once fewer times than the level number: 0 times for EASY, 1 for MEDIUM and
     * 2 otherwise. It needs the snake from startGame.
     */
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
        int i = 0;
        switch (difficulty) {
            case EASY:
                i = 1;
                break;
            case MEDIUM:
                i = 2;
                break;
            default:
                i = 3;
                break;
        }
        while (i > 1) {
            snake.accelerate();
            --i;
        }
    }

    public void setGameStateListener(GameStateListener gameStateListener) {
        this.gameStateListener = gameStateListener;
    }

    public interface GameStateListener {
        void onGameOver(Outcome outcome);

        void onScoreChanged(int newScore);
    }
}
