/*
 * Binds the dialog_add_source_playlist layout to typed fields, so callers reach its ten child
 * views without looking each one up again. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves every child by ID, and the private constructor stores them only when all are
 * found. The finished object holds only final fields, and its root is exposed through getRoot as a
 * ConstraintLayout.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddSourcePlaylistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout addPlaylistNativeAd;
    @NonNull
    public final RelativeLayout addPlaylistTopBar;
    /**
     * Typed as a plain View, so bind accepts any view class under add_playlist_view_hide without a
     * cast.
     */
    @NonNull
    public final View addPlaylistViewHide;
    @NonNull
    public final ImageView playlistAddBack;
    @NonNull
    public final LinearLayout playlistAddLocal;
    @NonNull
    public final LinearLayout playlistAddM3u;
    @NonNull
    public final LinearLayout playlistAddNo;
    @NonNull
    public final ImageView playlistAddPro;
    @NonNull
    public final TextView playlistAddTitle;
    @NonNull
    public final LinearLayout playlistAddXtream;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself checks nothing.
     */
    private DialogAddSourcePlaylistBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout addPlaylistNativeAd, @NonNull RelativeLayout addPlaylistTopBar, @NonNull View addPlaylistViewHide, @NonNull ImageView playlistAddBack, @NonNull LinearLayout playlistAddLocal, @NonNull LinearLayout playlistAddM3u, @NonNull LinearLayout playlistAddNo, @NonNull ImageView playlistAddPro, @NonNull TextView playlistAddTitle, @NonNull LinearLayout playlistAddXtream) {
        this.rootView = rootView;
        this.addPlaylistNativeAd = addPlaylistNativeAd;
        this.addPlaylistTopBar = addPlaylistTopBar;
        this.addPlaylistViewHide = addPlaylistViewHide;
        this.playlistAddBack = playlistAddBack;
        this.playlistAddLocal = playlistAddLocal;
        this.playlistAddM3u = playlistAddM3u;
        this.playlistAddNo = playlistAddNo;
        this.playlistAddPro = playlistAddPro;
        this.playlistAddTitle = playlistAddTitle;
        this.playlistAddXtream = playlistAddXtream;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts
     * the root to that type before constructing.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container; the caller must place it, for example as a dialog's content view.
     */
    @NonNull
    public static DialogAddSourcePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogAddSourcePlaylistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_add_source_playlist, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogAddSourcePlaylistBinding bind(@NonNull View view) {
        // i holds the ID of the view being looked up and is set just before each lookup. When a
        // lookup returns null, the nesting falls through to the throw and the message names the
        // first missing view in this order.
        int i = R.id.add_playlist_native_ad;
        // The cast assumes the view under this ID is a FrameLayout; another class there raises
        // ClassCastException rather than the missing-view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.add_playlist_native_ad);
        if (frameLayout != null) {
            i = R.id.add_playlist_top_bar;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.add_playlist_top_bar);
            if (relativeLayout != null) {
                i = R.id.add_playlist_view_hide;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.add_playlist_view_hide);
                if (findChildViewById != null) {
                    i = R.id.playlist_add_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.playlist_add_back);
                    if (imageView != null) {
                        i = R.id.playlist_add_local;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playlist_add_local);
                        if (linearLayout != null) {
                            i = R.id.playlist_add_m3u;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playlist_add_m3u);
                            if (linearLayout2 != null) {
                                i = R.id.playlist_add_no;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playlist_add_no);
                                if (linearLayout3 != null) {
                                    i = R.id.playlist_add_pro;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.playlist_add_pro);
                                    if (imageView2 != null) {
                                        i = R.id.playlist_add_title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.playlist_add_title);
                                        if (textView != null) {
                                            i = R.id.playlist_add_xtream;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.playlist_add_xtream);
                                            if (linearLayout4 != null) {
                                                // bind throws ClassCastException if the root it is
                                                // given is not a ConstraintLayout, even when every
                                                // child exists.
                                                return new DialogAddSourcePlaylistBinding((ConstraintLayout) view, frameLayout, relativeLayout, findChildViewById, imageView, linearLayout, linearLayout2, linearLayout3, imageView2, textView, linearLayout4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if playlist_add_back is absent, i equals R.id.playlist_add_back when control
        // gets here, and getResourceName appends a name of the form package:id/playlist_add_back.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
