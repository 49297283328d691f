/*
 * Plays sound resources on background threads without letting them overlap. A lazily created
 * singleton keeps the first context it gets and a cached thread pool. Each raw-id request becomes
 * a pool task. The task holds the instance's monitor while a MediaPlayer prepares, plays and
 * finishes, so sounds requested together play one at a time.
 */
package com.eldetix.waterstationseller.push;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoicePlay {
    private static volatile VoicePlay mVoicePlay;
    private Context mContext;
    private ExecutorService mExecutorService;

    /**
     * Double-checked locking: the volatile field and the second null check under the class lock
     * stop two threads from creating separate instances. Later calls ignore their context
     * argument.
     */
    public static VoicePlay with(Context context) {
        if (mVoicePlay == null) {
            synchronized (VoicePlay.class) {
                if (mVoicePlay == null) {
                    mVoicePlay = new VoicePlay(context);
                }
            }
        }
        return mVoicePlay;
    }

    private VoicePlay(Context context) {
        this.mContext = context;
        mExecutorService = Executors.newCachedThreadPool();
    }

    public void play(String path) {
        play(path, false);
    }

    /**
     * path,assets下路径
     */

    public void play(String path, boolean isMusic){

    }

    /**
     * raw
     * @param rawId
     */
    public void play(final int rawId) {
        mExecutorService.execute(()->start(rawId));
    }
    /**
     * 播放raw资源，等待播放结束
     */
    private void start(int rawId) {
        synchronized (this) {
            final MediaPlayer player = new MediaPlayer();
            // The completion listener or a setup failure counts this down. The task waits on it,
            // so the lock stays held until playback ends.
            CountDownLatch downLatch = new CountDownLatch(1);
            try {
                player.setDataSource(mContext, getSoundUri(mContext, rawId));
                player.prepareAsync();
                player.setOnPreparedListener(mediaPlayer -> player.start());
                player.setOnCompletionListener(mediaPlayer -> {
                    mediaPlayer.reset();
                    downLatch.countDown();
                });
            } catch (Exception e) {
                e.printStackTrace();
                downLatch.countDown();
            }
            try {
                downLatch.await();
                notifyAll();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Runs after the wait ends, whether playback finished or the thread was interrupted.
            player.release();
        }
    }
    private Uri getSoundUri(Context context,int rawId){
        return Uri.parse("android.resource://" + context.getPackageName() +"/" + rawId);
    }
}
