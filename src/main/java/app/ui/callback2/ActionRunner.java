/*
 * Runs one of three deferred actions chosen by kind, using an owner and an argument whose types
 * depend on that kind. Kind 0 tells a boolean callback whether the user has agreed to the
 * disclaimer. Kind 1 plays a channel on a home fragment. Any other kind opens the detail screen
 * for a stream item. Every branch returns Unit.INSTANCE.
 */
package app.ui.callback2;

import android.content.Context;

import app.timezone.AppPreferences;
import com.quanorel.player.iptv.IPTVApp;
import com.quanorel.player.iptv.bean.M3UItem;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem;
import com.quanorel.player.iptv.ui.page.AddNewUrlPage;
import com.quanorel.player.iptv.ui.page.HomeFragment;
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

 public final class ActionRunner implements Function0<Unit> {
     public final int kind;
     public final Object owner;
     /**
      * The roles of owner and argument vary by kind: in kind 0 owner is the Function1 callback and
      * argument the page, in kind 1 owner is the fragment and argument the channel.
      */
     public final Object argument;

     public ActionRunner(int kind, Object owner, Object argument) {
         this.kind = kind;
         this.owner = owner;
         this.argument = argument;
     }

     @Override
     public final Unit invoke() {
         Object argument = this.argument;
         Object owner = this.owner;
         switch (this.kind) {
             case 0: {
                 UrlListItem item = AddNewUrlPage.pendingItem;
                 AddNewUrlPage addNewUrlPage = (AddNewUrlPage) argument;
                 addNewUrlPage.getClass();
                 IPTVApp app = IPTVApp.instance;
                 AppPreferences appPreferences = IPTVApp.Companion.getInstance().prefs;
                 boolean result = false;
                 // Missing preferences count as not agreed. Only a stored true under
                 // "DISCLAIMER_USER_AGREED" yields true, and a missing key defaults to false.
                 if (appPreferences != null && appPreferences.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false) == true) {
                     result = true;
                 }
                 ((Function1<Boolean, Unit>) owner).invoke(Boolean.valueOf(result));
                 return Unit.INSTANCE;
             }
             case 1: {
                 M3UItem m3UItem = (M3UItem) argument;
                 ((HomeFragment) owner).playChannel(m3UItem);
                 return Unit.INSTANCE;
             }
             default: {
                 DetailActivity.Companion mode = DetailActivity.Companion;
                 XteamStreamItem item = (XteamStreamItem) argument;
                 Context context = (Context) owner;
                 // Owner must be a Context from which the detail screen can be started for the
                 // stream item.
                 DetailActivity.DetailLauncher.INSTANCE.start(context, item);
                 return Unit.INSTANCE;
             }
         }
     }
 }
