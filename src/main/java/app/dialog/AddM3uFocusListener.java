/*
 * Gives the add-URL dialog its focus feedback: a focused view grows to 1.05 times its size and
 * goes back to 1.0 when focus leaves. The dialog's add icon and add button take a selected state
 * that follows the same focus flag.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanorel.player.iptv.databinding.DialogAddM3uUrlBinding;

import remote.common.ui.BaseBindingDialog;

import app.pick.file.ViewScaler;

public final class AddM3uFocusListener implements View.OnFocusChangeListener {
    public final AddM3uDialog dialog;

    public AddM3uFocusListener(AddM3uDialog addM3uDialog) {
        this.dialog = addM3uDialog;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        BaseBindingDialog baseDialog = this.dialog;
        float scale;
        if (bl) {
            if (view != null) {
                scale = 1.05f;
                ViewScaler.scale(view, scale, scale);
            }
        } else if (view != null) {
            scale = 1.0f;
            ViewScaler.scale(view, scale, scale);
        }
        // The binding is looked up again for each widget, and every step is null-checked. If focus
        // changes before the binding exists, only the view's scale changes.
        DialogAddM3uUrlBinding binding = (DialogAddM3uUrlBinding) baseDialog.getBinding();
        if (binding != null) {
            ImageView addM3uAddIcon = binding.addM3uAddIcon;
            if (addM3uAddIcon != null) {
                addM3uAddIcon.setSelected(bl);
            }
        }
        DialogAddM3uUrlBinding currentBinding = (DialogAddM3uUrlBinding) baseDialog.getBinding();
        if (currentBinding != null) {
            TextView m3uBtnAdd = currentBinding.m3uBtnAdd;
            if (m3uBtnAdd != null) {
                m3uBtnAdd.setSelected(bl);
            }
        }
    }
}
