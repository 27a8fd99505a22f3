/*
 * Keeps three arguments and a kind, and on run casts them and forwards them to one call per kind.
 * Kinds 0 to 3 each call a fixed target, and any other kind queues work on an executor. The caller
 * must pass types matching the kind, or the casts throw ClassCastException.
 */
package app.iptv.callbacks;

import config.ChannelConstants;

import androidx.media3.common.a_2;
import androidx.media3.exoplayer.source.h_2;

import app.task.TaskRunnable;

import channel.ChannelListHolder;

import com.google.common.collect.k_2;
import com.inmobi.media.v6_2;
import com.inmobi.media.ze_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

import playback.FormatChangeInfo;

import tasks.ResultCallback2;
import tasks.TaskExecutor;

public final class DispatchRunnable2 implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public DispatchRunnable2(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v6_2.d((v6_2) this.arg1, (String) this.arg2, (String) this.arg3);
                return;
            case 1:
                ze_2.b((InMobiUnifiedIdInterface) this.arg1, (JSONObject) this.arg2, (Error) this.arg3);
                return;
            case 2:
                androidx.media3.exoplayer.i_2 owner = (androidx.media3.exoplayer.i_2) this.arg1;
                // getClass fails fast with NullPointerException when the owner is null.
                owner.getClass();
                // The builder in arg2 is turned into a list by h() before it is passed on together
                // with arg3.
                k_2 list = ((com.google.common.collect.g_2.a_2) this.arg2).h();
                owner.c.r(list, (h_2.b_2) this.arg3);
                return;
            case 3:
                ChannelListHolder holder = (ChannelListHolder) this.arg1;
                holder.getClass();
                int apiLevel = ChannelConstants.API_LEVEL;
                androidx.media3.exoplayer.e_2 player = holder.callback.this$0;
                player.getClass();
                player.r.i((a_2) this.arg2, (FormatChangeInfo) this.arg3);
                return;
            default:
                TaskExecutor taskExecutor = (TaskExecutor) this.arg1;
                // Wraps the runnable and callback in a TaskRunnable and hands it to the executor;
                // run returns without waiting for it.
                taskExecutor.executor.execute(new TaskRunnable(16, (Runnable) this.arg2, (ResultCallback2) this.arg3));
        }
    }
}
