/*
 * Keeps a key, a bias and a lazily created ConstraintWidget, which apply() sets to orientation 1
 * and positions by the bias as a percentage.
 */
package app.layout;

import app.layout.state.ConstraintHolder;

import app.layout.widgets.ConstraintElement;
import app.layout.widgets.ConstraintWidget;

public final class BiasConstraintHolder implements ConstraintAnchorSource, ConstraintHolder {

    public Integer key;
    public float bias;
    public ConstraintWidget widget;

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public ConstraintElement getOrCreateWidget() {
        if (widget == null) {
            widget = new ConstraintWidget();
        }
        return widget;
    }

    @Override
    public void setWidget(ConstraintElement widget) {
        // Any element that is not a ConstraintWidget clears the field, so the next
        // getOrCreateWidget call creates a new widget.
        this.widget = widget instanceof ConstraintWidget ? (ConstraintWidget) widget : null;
    }

    @Override
    public ConstraintAnchorSource getParentHolder() {
        return null;
    }

    @Override
    public void apply() {
        // Needs a widget to be present; calling apply() before getOrCreateWidget would throw
        // NullPointerException.
        widget.setOrientation(1);
        // A bias of -1 or lower leaves positioning unchanged, while the default 0 still applies as
        // 0 percent.
        if (bias > -1) {
            widget.relativePercent = bias;
            widget.relativeBegin = -1;
            widget.relativeEnd = -1;
        }
    }
}
