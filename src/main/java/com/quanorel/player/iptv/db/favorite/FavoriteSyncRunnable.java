/*
 * Runs one of two deferred jobs, chosen by the constructor that built it and kept in kind. Kind 0
 * passes a favorite check to FavoriteSeriesDB.checkFavorite with the stored callback, item id,
 * time and number. Kind 1 makes one sync attempt on a FavoriteSyncWorker: it queues the worker's
 * record, wrapped in PlayerCallbacks, on the worker's executor. It then either syncs at once or,
 * without a network, queues a SyncWaitTask.
 */
package com.quanorel.player.iptv.db.favorite;

import app.callbacks2.PlayerCallbacks;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import listeners.BooleanCallback;

import requests.SyncRequest;

import java.util.Objects;

import sync.FavoriteSyncWorker;
import sync.SyncWaitTask;
import records.SyncJobRecord;
import executors.TaskExecutor;

public final class FavoriteSyncRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0 for the favorite check, and any other value for the sync
     * attempt.
     */
    public final int kind;
    /**
     * These three fields are typed Object so both constructors can share them, and run casts them
     * back according to kind.
     */
    public final Object subject;
    public final Object payload;
    public final Object onFinish;
    public final int attempt;

    public FavoriteSyncRunnable(BooleanCallback booleanCallback, String itemId, String time, int id) {
        this.kind = 0;
        this.subject = itemId;
        this.payload = time;
        this.onFinish = booleanCallback;
        this.attempt = id;
    }

    public FavoriteSyncRunnable(FavoriteSyncWorker favoriteSyncWorker, SyncRequest syncRequest, int i, Runnable runnable) {
        this.kind = 1;
        this.subject = favoriteSyncWorker;
        this.payload = syncRequest;
        this.attempt = i;
        this.onFinish = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FavoriteSeriesDB.checkFavorite((BooleanCallback) this.onFinish, (String) this.subject, (String) this.payload, this.attempt);
                return;
            default:
                SyncRequest syncRequest = (SyncRequest) this.payload;
                int i = this.attempt;
                Runnable runnable = (Runnable) this.onFinish;
                FavoriteSyncWorker favoriteSyncWorker = (FavoriteSyncWorker) this.subject;
                TaskExecutor taskExecutor = favoriteSyncWorker.executor;
                try {
                    SyncJobRecord syncJobRecord = favoriteSyncWorker.record;
                    // A null record throws here, before anything is queued;
                    // SynchronizationException is the only exception caught, so this one
                    // propagates, though the finally block still runs.
                    Objects.requireNonNull(syncJobRecord);
                    taskExecutor.execute(new PlayerCallbacks(syncJobRecord));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) favoriteSyncWorker.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // A null NetworkInfo means there is no active network, so it is treated like a
                    // disconnected one and the attempt is deferred.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        taskExecutor.execute(new SyncWaitTask(favoriteSyncWorker, syncRequest, i));
                    } else {
                        favoriteSyncWorker.runSync(syncRequest, i);
                    }
                    return;
                } catch (SynchronizationException unused) {
                    // A failed attempt schedules the next number, so a failure on attempt 2
                    // schedules attempt 3.
                    favoriteSyncWorker.retryScheduler.schedule(syncRequest, i + 1);
                    return;
                } finally {
                    // Runs whether the attempt synced, deferred, scheduled a retry or threw, so
                    // the caller is notified in each case.
                    runnable.run();
                }
        }
    }
}
