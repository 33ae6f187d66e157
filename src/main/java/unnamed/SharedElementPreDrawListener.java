/*
 * Pre-draw listener for fragment shared-element transitions that does its work once. On the first
 * pre-draw it unregisters itself and removes target from the transition. Then, if the retriever
 * yields a view, it puts the shared element names back and rebuilds the shared element list from
 * that view. It returns true, so the frame is drawn.
 */
package unnamed;

import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SharedElementPreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener
{

    public boolean onPreDraw()
    {
        // Unregistered first so the work runs only once, on the first frame after registration.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if(transition != null)
            transition.removeTarget(target);
        View view = viewRetriever.getView();
        if(view != null)
        {
            if(!sharedElementNames.isEmpty())
            {
                // restore the original transition names on the views found in the new hierarchy
                FragmentTransitionCompat21.a(renamedViews, view);
                // renamedViews maps names to views, and keeping only names that appear as values
                // of sharedElementNames leaves the renamed views; each then gets its key name
                // back. Example: for an entry hero→img, the view found under img is renamed hero.
                renamedViews.keySet().retainAll(sharedElementNames.values());
                Iterator iterator = sharedElementNames.entrySet().iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
                    String s = (String)entry.getValue();
                    View view2 = (View)renamedViews.get(s);
                    if(view2 != null)
                        view2.setTransitionName((String)entry.getKey());
                } while(true);
            }
            if(transition != null)
            {
                FragmentTransitionCompat21.a(sharedElements, view);
                // Views still in renamedViews are dropped from the list and target is appended
                // before the list goes to the transition.
                sharedElements.removeAll(renamedViews.values());
                sharedElements.add(target);
                FragmentTransitionCompat21.b(transition, sharedElements);
            }
        }
        return true;
    }

    final View view;
    final Transition transition;
    final View target;
    final FragmentTransitionCompat21.ViewRetriever viewRetriever;
    final Map sharedElementNames;
    final Map renamedViews;
    final ArrayList sharedElements;

    public SharedElementPreDrawListener(View view1, Transition transition1, View view2, FragmentTransitionCompat21.ViewRetriever viewretriever, Map map, Map map1, ArrayList arraylist)
    {
        view = view1;
        transition = transition1;
        target = view2;
        viewRetriever = viewretriever;
        sharedElementNames = map;
        renamedViews = map1;
        sharedElements = arraylist;
    }
}
