/*
 * Binds the view_might_like_item layout, a ConstraintLayout with a SimpleDraweeView image, two
 * TextViews and a FavoriteImageView, into an object holding each as a final field. The inflate
 * methods create the tree and pass it to bind, and bind can also take an existing tree. bind
 * searches the four ids in order, stops at the first one missing and throws with its resource
 * name. When all four are found, it wraps them with the root.
 */
package com.quanorel.player.iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanorel.player.iptv.R;
import com.quanorel.player.iptv.ui.view.FavoriteImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMightLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView likeInfoLogo;

  @NonNull
  public final TextView likeInfoName;

  @NonNull
  public final FavoriteImageView likeIvFavorite;

  @NonNull
  public final TextView likeStreamScoreTag;

  /**
   * Private, so instances exist only through bind, after each of the four views has been found.
   */
  private ViewMightLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView likeInfoLogo, @NonNull TextView likeInfoName,
      @NonNull FavoriteImageView likeIvFavorite, @NonNull TextView likeStreamScoreTag) {
    this.rootView = rootView;
    this.likeInfoLogo = likeInfoLogo;
    this.likeInfoName = likeInfoName;
    this.likeIvFavorite = likeIvFavorite;
    this.likeStreamScoreTag = likeStreamScoreTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMightLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMightLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params, and the addView
    // below attaches the root when asked. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_might_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMightLikeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, leaving the block early keeps the id that failed.
    // Missing like_ivFavorite, for instance, ends the search at the third check with id equal to
    // R.id.like_ivFavorite.
    missingId: {
      id = R.id.like_info_logo;
      SimpleDraweeView likeInfoLogo = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (likeInfoLogo == null) {
        break missingId;
      }

      id = R.id.like_info_name;
      TextView likeInfoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeInfoName == null) {
        break missingId;
      }

      id = R.id.like_ivFavorite;
      // The cast to FavoriteImageView succeeds only if the view with this id in the layout is of
      // that type. Otherwise it throws ClassCastException.
      FavoriteImageView likeIvFavorite = (FavoriteImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeIvFavorite == null) {
        break missingId;
      }

      id = R.id.like_streamScoreTag;
      TextView likeStreamScoreTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeStreamScoreTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewMightLikeItemBinding((ConstraintLayout) rootView, likeInfoLogo, likeInfoName,
          likeIvFavorite, likeStreamScoreTag);
    }
    // Only a break reaches this. The resource name makes the exception message name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
