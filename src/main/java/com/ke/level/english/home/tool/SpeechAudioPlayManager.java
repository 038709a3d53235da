/*
 * Plays one audio source at a time through a single MediaPlayer and reports progress by
 * broadcasting TypeCommand intents on the given Context. playChapter releases any previous player,
 * builds and prepares a new one asynchronously, and starts it when preparation succeeds. The
 * prepared flag and mMediaPlayer are shared between the public methods and the player callbacks,
 * and stopPlayAudio resets both and holds the only release call.
 */
package com.ke.level.english.home.tool;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

//播放一些音频、
public class SpeechAudioPlayManager {
    private Context mContext;
    /**
     * True from the prepared callback until the next completion or stop; the completion listener
     * reads it to choose its branch.
     */
    private boolean prepared = false;
    private MediaPlayer mMediaPlayer;

    public SpeechAudioPlayManager(Context context) {
        mContext = context;
    }

    public void playChapter(String path) {
        try {
            // Releases any earlier player first, so at most one player exists at a time.
            stopPlayAudio();
            prepared = false;
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(path);
            // Returns at once: a bad path or a setDataSource failure lands in the catch, while
            // later failures arrive through onError.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    mContext.sendBroadcast(TypeCommand.AudioPlayStart.getIntent());
                    mMediaPlayer.start();
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mContext.sendBroadcast(TypeCommand.AudioPlayErr.getIntent("播放失败"));
                    // Returning false tells Android the error was not handled, so the completion
                    // listener is called next.
                    return false;
                }
            });

            setPlayListeners(false);
        } catch (Exception e) {
            // Resets a half-built player so that mMediaPlayer is null after a failed call.
            stopPlayAudio();
            mContext.sendBroadcast(TypeCommand.AudioPlayErr.getIntent("播放失败"));
            e.printStackTrace();
        }

    }

    public void setPlayListeners(boolean isAutoPlay) {
        try {
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // After a prepared playback, the first completion only clears the flag and
                    // leaves the player allocated; if the flag is already false, completion
                    // releases the player through stopPlayAudio.
                    if (prepared) {
                        try {
                            prepared = false;
                        } catch (Exception e) {
                            stopPlayAudio();
                            e.printStackTrace();
                        }
                    } else {
                        // 播放结束
                        stopPlayAudio();
                    }
                }
            });
        } catch (Exception e) {
            stopPlayAudio();
            e.printStackTrace();
        }
    }

    /**
     * Safe to call repeatedly: the null check makes a second call do nothing. An exception from
     * stop (a player not yet prepared, or failed) is swallowed, and the player is released anyway.
     */
    public void stopPlayAudio() {
        try {
            prepared = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }
}
