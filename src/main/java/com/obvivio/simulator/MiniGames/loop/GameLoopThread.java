package com.obvivio.simulator.MiniGames.loop;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.obvivio.simulator.MiniGames.snake.views.GameView;

/**
 * Controls the game loop. Updates and draws
 * the game view for each frame.
 */
public class GameLoopThread extends Thread {

    private static final String TAG = GameLoopThread.class.getSimpleName();
    /**
     * Holder of the game view's surface for drawing.
     */
    public static SurfaceHolder holder = null;

    /**
     * Static, so setRunning stops every loop thread, each finishing the frame it is in before the
     * while test ends it.
     */
    private static boolean running;

    private GameView view;


    /**
     * Constructor.
     */
    public GameLoopThread(GameView view) {
        this.view = view;
        // The holder is static, so each new loop thread replaces the one used by any other
        // instance.
        holder = view.getHolder();
        this.setRunning(true);
    }

    /**
     * Frame budget is 1000 / 60 = 16 ms in integer arithmetic.
     */
    public static int getFrameRate()
    {
        return 60;
    }

    /* (non-Javadoc)
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
        while (running) {
            Canvas canvas = null;

            try {
                // The finally block posts the canvas only when one was actually obtained.
                canvas = holder.lockCanvas();

                // The sleep below runs while the canvas is still locked and the holder monitor is
                // held.
                synchronized (holder) {

                    long start = System.currentTimeMillis();

                    view.update();
                    // The surface gives no canvas until it exists; that frame is not drawn.
                    if (canvas != null) view.drawFrame(canvas);

                    // sleep time
                    int timeDiff = (int) (1000 / getFrameRate() - (System.currentTimeMillis() - start));

                    // if sleepTime > 0 we're OK
                    if (timeDiff > 0) {
                        try {
                            Thread.sleep(timeDiff);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Skip frames keep up the targeted fps
                    int maxframeSkip = 5;
                    int frameSkipped = 0;
                    // A negative timeDiff means the frame overran. Each extra update without
                    // drawing pays back one 16 ms budget, at most 5. E.g. -40 ms gives 3 updates:
                    // -24, -8, then 8.
                    while (timeDiff < 0 && frameSkipped < maxframeSkip) {
                        timeDiff = timeDiff + (1000 / getFrameRate());
                        view.update();
                        frameSkipped++;
                    }

                    // skipped frames info
                    if (frameSkipped > 0) {
                        String skippedInfo = "Skipped " + frameSkipped + "frames";
                    }

                }

            } catch (Exception e) {
                // Rethrowing ends the thread, after the finally block has posted the canvas.
                throw e;
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }



    public static void setRunning(boolean run) {
        running = run;
    }
}
