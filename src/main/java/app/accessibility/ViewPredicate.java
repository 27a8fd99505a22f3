/*
 * Declares a test that takes a non-null View and returns a boolean. It also holds several empty
 * final subclasses of an empty abstract base; none of these nested classes implements the
 * interface or adds any members.
 */
package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewPredicate {
    boolean test(@NonNull View view);

    final class ViewPredicateImplB extends ViewPredicateBase {
    }

    final class ViewPredicateImplC extends ViewPredicateBase {
    }

    final class ViewPredicateImplD extends ViewPredicateBase {
    }

    final class ViewPredicateImplE extends ViewPredicateBase {
    }

    final class ViewPredicateImplF extends ViewPredicateBase {
    }

    final class ViewPredicateImplG extends ViewPredicateBase {
    }

    final class ViewPredicateImplH extends ViewPredicateBase {
    }

    static abstract class ViewPredicateBase {
    }
}
