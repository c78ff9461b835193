/*
 * Forwards mini-game results to the Tetris fragment: a win restarts it, a loss finishes its
 * activity.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import com.obvivio.simulator.MiniGames.MiniGameListener;

class GameEventHandler implements MiniGameListener {

    final TetrisFragment fragment;

    GameEventHandler(TetrisFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onWin() {
        fragment.restart();
    }

    @Override
    public void onLose() {
        // A detached fragment's null activity is ignored.
        try{
        fragment.getActivity().finish();}
        catch (NullPointerException e){}
    }
}
