/*
 * Base RecyclerView adapter on AbsDelegationAdapter, where registered delegates choose view types
 * and bind items. It adds stable ids taken from delegates that implement IdHolder. It also adds a
 * richer crash report when the view type cannot be found. A weak reference to the attached
 * RecyclerView is held only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
 * getItemViewType reads it only after the delegate lookup throws, to name the hosting fragment and
 * activity and describe the failing item.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates2.AbsDelegationAdapter;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.IdHolder;

public abstract class BaseBindableAdapter<T> extends AbsDelegationAdapter<T> {

    /**
     * Weak, so the adapter does not keep the RecyclerView and its Context alive; null before
     * attach and after detach.
     */
    private WeakReference<RecyclerView> recyclerViewRef;

    public BaseBindableAdapter() {
        // do not remove
    }

    public BaseBindableAdapter(AdapterDelegatesManager<T> delegatesManager) {
        super(delegatesManager);
    }

    /**
     * Builds a fresh manager and registers each delegate in argument order.
     */
    public BaseBindableAdapter(AdapterDelegate<T>... adapterDelegates) {
        super(new AdapterDelegatesManager<>());
        for (AdapterDelegate<T> delegate : adapterDelegates) {
            delegatesManager.addDelegate(delegate);
        }
    }

    public BaseBindableAdapter(T items, AdapterDelegatesManager<T> delegatesManager) {
        super(delegatesManager);

        // Items are set only after the manager exists, so later lookups have delegates to consult.
        setItems(items);
    }

    public BaseBindableAdapter(T items, AdapterDelegate<T>... adapterDelegates) {
        // Reuses the varargs constructor so delegates are registered before the items arrive.
        this(adapterDelegates);

        setItems(items);
    }

    @Override
    public long getItemId(int position) {
        // Finds the delegate in two steps: the view type for this position, then the delegate
        // registered for that type.
        AdapterDelegate<T> delegate = delegatesManager.getDelegateForViewType(delegatesManager.getItemViewType(items, position));
        // Example: position 3 handled by a delegate without IdHolder returns NO_ID, so mixed lists
        // can have ids for only some rows.
        return delegate instanceof IdHolder ? ((IdHolder)delegate).getItemId(items, position) : RecyclerView.NO_ID;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerViewRef = null;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Any exception from the lookup is rethrown below, with context added.
            return super.getItemViewType(position);
        } catch (Exception ex) {
            RecyclerView recyclerView = null;
            if (recyclerViewRef != null) {
                recyclerView = recyclerViewRef.get();
            }

            Activity activity = null;
            Fragment fragment = null;
            if (recyclerView != null) {
                // findFragment throws when the view is not inside a fragment; that is ignored and
                // the activity is then taken from the context.
                try {
                    fragment = FragmentManager.findFragment(recyclerView);
                    activity = fragment.getActivity();
                } catch (Exception ignored) {
                    // do nothing
                }

                if (activity == null && recyclerView.getContext() instanceof Activity) {
                    activity = (Activity)recyclerView.getContext();
                }
            }

            // Example result: "Fragment: a.F, Activity: a.A, Item description: ...". Without a
            // fragment the text starts with ", Activity:".
            String errorText = "";
            if (fragment != null) {
                errorText = "Fragment: " + fragment.getClass().getName();
            }
            if (activity != null) {
                errorText += ", Activity: " + activity.getClass().getName();
            }

            // Describing the item can fail itself, for example through an out-of-range position or
            // a null item. This is caught so the original failure still surfaces.
            try {
                if (items instanceof List) {
                    List<Object> list = (List<Object>)items;
                    errorText += ", Item description: " + list.get(position).toString();
                } else {
                    errorText += ", Items is not list: " + items.toString();
                }
            } catch (Exception displayItemException) {
                errorText += ", Failed to describe items: " + displayItemException.getLocalizedMessage();
            }

            // The original exception stays attached as the cause.
            throw new DebugInfoException(errorText, ex);
        }
    }

    private static class DebugInfoException extends RuntimeException {
        public DebugInfoException(String errorText, Throwable ex) {
            super(errorText, ex);
        }
    }
}
