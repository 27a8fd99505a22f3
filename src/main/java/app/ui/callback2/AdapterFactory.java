/*
 * Supplies a value chosen by kind. Kind 0 builds a new binding adapter whose rows use the player's
 * EPG view holder, so each invoke returns a separate adapter. Every other kind returns the shared
 * DefaultValue.VALUE.
 */
package app.ui.callback2;

import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.ui.page.PlayerActivity;

import defaults.DefaultValue;
import kotlin.jvm.functions.Function0;
import remote.common.ui.BaseBindingRcvAdapter;

 public final class AdapterFactory implements Function0<Object> {
     public final int kind;

     public AdapterFactory(int kind) {
         this.kind = kind;
     }

     @Override
     public final Object invoke() {
         switch (this.kind) {
             case 0: {
                 M3UItem m3UItem = PlayerActivity.getCurrentM3uItem();
                 return new BaseBindingRcvAdapter(PlayerActivity.EpgViewHolder.class);
             }
             default: {
                 return DefaultValue.VALUE;
             }
         }
     }
 }
