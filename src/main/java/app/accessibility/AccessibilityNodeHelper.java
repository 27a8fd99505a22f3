/*
 * Connects Android's accessibility framework to methods that subclasses can override. The
 * constructor builds a provider and passes it this helper. The provider sends node lookups, focus
 * queries, actions and, on API 26 and later, extra-data requests back to getVirtualNode,
 * getFocusedNode, performVirtualAction and addExtraData. By default these return null or false, or
 * do nothing, so a helper that is not subclassed exposes no virtual nodes. Because the provider
 * calls through the owner reference, any subclass override is reached by ordinary virtual
 * dispatch.
 */
package app.accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class AccessibilityNodeHelper {
    /**
     * The no-argument constructor always sets this field. It is null only when the second
     * constructor is given null.
     */
    @Nullable
    public final AccessibilityNodeProvider provider;

    public static class BaseNodeProvider extends AccessibilityNodeProvider {

        public final AccessibilityNodeHelper owner;

        public BaseNodeProvider(AccessibilityNodeHelper owner) {
            this.owner = owner;
        }

        @Override
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            // When there is no Registration for the id, null is returned in place of a node info.
            Registration node = owner.getVirtualNode(virtualViewId);
            
            return (node == null) ? null : node.info;
        }

        @Override
        public final boolean performAction(int viewId, int action, Bundle arguments) {
            return owner.performVirtualAction(viewId, action, arguments);
        }

        @Override
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String searchedText, int virtualViewId) {
            owner.getClass();
            return null;
        }

        @Override
        public final AccessibilityNodeInfo findFocus(int focusType) {
            Registration node = owner.getFocusedNode(focusType);
            
            return (node == null) ? null : node.info;
        }
    }

    // Used on API 26+, where extra data can be attached to virtual nodes
    public static final class ApiNodeProvider extends BaseNodeProvider {

        public ApiNodeProvider(AccessibilityNodeHelper owner) {
            super(owner);
        }

        @Override
        public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
                                                            AccessibilityNodeInfo info,
                                                            String extraDataKey,
                                                            Bundle arguments) {
            // Wraps the node info that the framework passed in in a new Registration, then hands
            // it to the owner together with the id, key and arguments.
            Registration node = new Registration(info);
            owner.addExtraData(virtualViewId, node, extraDataKey, arguments);
        }
    }

    @Nullable
    public Registration getVirtualNode(int virtualViewId) {
        return null;
    }

    @Nullable
    public Registration getFocusedNode(int focusType) {
        return null;
    }

    public boolean performVirtualAction(int virtualViewId, int action, @Nullable Bundle arguments) {
        return false;
    }

    public void addExtraData(int virtualViewId, @NonNull Registration node,
                               @NonNull String extraDataKey, @Nullable Bundle arguments) {
    }

    public AccessibilityNodeHelper() {
        // AccessibilityNodeProvider gained addExtraDataToAccessibilityNodeInfo in API 26, so the
        // subclass that overrides it is created only from that level on.
        if (Build.VERSION.SDK_INT >= 26) {
            provider = new ApiNodeProvider(this);
        } else {
            provider = new BaseNodeProvider(this);
        }
    }

    /**
     * Takes a provider supplied by the caller, or null. The hook methods above are then called
     * only if that provider calls them itself.
     */
    public AccessibilityNodeHelper(@Nullable AccessibilityNodeProvider provider) {
        this.provider = provider;
    }
}
