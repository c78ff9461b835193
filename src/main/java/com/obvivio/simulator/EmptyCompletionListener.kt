/*
 * Shared listener that does nothing when a MediaPlayer finishes playing.
 */
package com.obvivio.simulator

import android.media.MediaPlayer

object EmptyCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {

    }
}
