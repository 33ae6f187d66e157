/*
 * One-shot pre-draw listener that finishes setting up fragment transitions just before the view is
 * next drawn. It removes itself, then hands each non-null enter, exit and shared transition, with
 * its target list, to FragmentTransitionCompat21.a. It sets transition names on the shared views,
 * and finally takes the listed views and the root back out of the overlay transition's excluded
 * targets.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SharedElementPreDrawListener2 implements ViewTreeObserver.OnPreDrawListener {
    final View view;
    final Transition enterTransition;
    final ArrayList enterTargets;
    final Transition exitTransition;
    final ArrayList exitTargets;
    final Transition sharedTransition;
    final ArrayList sharedTargets;
    final Map sharedNames;
    final ArrayList excludedViews;
    final Transition overlayTransition;
    final View excludedRoot;

    public SharedElementPreDrawListener2(View view, Transition enterTransition, ArrayList enterTargets, Transition exitTransition, ArrayList exitTargets, Transition sharedTransition, ArrayList sharedTargets, Map sharedNames, ArrayList excludedViews, Transition overlayTransition, View excludedRoot) {
        this.view = view;
        this.enterTransition = enterTransition;
        this.enterTargets = enterTargets;
        this.exitTransition = exitTransition;
        this.exitTargets = exitTargets;
        this.sharedTransition = sharedTransition;
        this.sharedTargets = sharedTargets;
        this.sharedNames = sharedNames;
        this.excludedViews = excludedViews;
        this.overlayTransition = overlayTransition;
        this.excludedRoot = excludedRoot;
    }

    public boolean onPreDraw() {
        // Removing itself first means this work runs for one frame only. Returning true lets that
        // frame draw.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        if(this.enterTransition != null) {
            FragmentTransitionCompat21.a(this.enterTransition, this.enterTargets);
        }

        if(this.exitTransition != null) {
            FragmentTransitionCompat21.a(this.exitTransition, this.exitTargets);
        }

        if(this.sharedTransition != null) {
            FragmentTransitionCompat21.a(this.sharedTransition, this.sharedTargets);
        }

        // Each entry maps a transition name to a view, and the name is set on that view.
        // sharedNames, excludedViews and overlayTransition are used without null checks, so they
        // must be non-null.
        for (Map.Entry entry : (Set<Map.Entry>) this.sharedNames.entrySet()) {
            ((View)entry.getValue()).setTransitionName((String)entry.getKey());
        }

        int numExcludedViews = this.excludedViews.size();

        for(int i = 0; i < numExcludedViews; ++i) {
            // Passing false removes each view from the overlay transition's excluded targets, so
            // the transition can target it again.
            this.overlayTransition.excludeTarget((View)this.excludedViews.get(i), false);
        }

        // The root is un-excluded last, after the listed views.
        this.overlayTransition.excludeTarget(this.excludedRoot, false);
        return true;
    }
}
