package com.obvivio.simulator.MiniGames.audio;

public interface GameEndListener {

   /**
    * Receives the final score and level when a game ends.
    */
   void onGameEnd(int score, int level);
}
