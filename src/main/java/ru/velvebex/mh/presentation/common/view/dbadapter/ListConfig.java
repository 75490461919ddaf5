/*
 * Builds a RecyclerView set-up once and applies it to a list. The Builder collects the adapter, an
 * optional layout manager provider, animator, decorations, scroll listeners and the fixed-size
 * flag; build fills in a vertical LinearLayoutManager provider when none was given and adds the
 * optional default divider, then hands everything to the private constructor. applyConfig asks the
 * provider for a new layout manager on each call, since one layout manager can belong to only one
 * RecyclerView, and pushes the rest onto the list.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.DividerItemDecoration;

/**
 * A RecyclerView set-up (adapter, layout manager, animator, decorations, scroll listeners) built
 * once and applied to a list with applyConfig.
 */
public class ListConfig {

    private final RecyclerView.Adapter adapter;
    private final LayoutManagerProvider layoutManagerProvider;
    private final RecyclerView.ItemAnimator itemAnimator;
    private final List<RecyclerView.ItemDecoration> itemDecorations;
    private final List<RecyclerView.OnScrollListener> scrollListeners;
    private final boolean hasFixedSize;

    private ListConfig(Builder builder) {
        this.adapter = builder.adapter;
        this.layoutManagerProvider = builder.layoutManagerProvider;
        this.itemAnimator = builder.itemAnimator;
        this.itemDecorations = builder.itemDecorations;
        this.scrollListeners = builder.scrollListeners;
        this.hasFixedSize = builder.hasFixedSize;
    }

    public void applyConfig(Context context, RecyclerView recyclerView) {
        // The layout manager is set before the adapter, so the list can lay out as soon as the
        // adapter is attached.
        recyclerView.setLayoutManager(layoutManagerProvider.get(context));
        recyclerView.setHasFixedSize(hasFixedSize);
        recyclerView.setAdapter(adapter);
        // Decorations and scroll listeners are added, not replaced; applying this config twice to
        // one RecyclerView attaches each of them twice.
        for (RecyclerView.ItemDecoration decoration : itemDecorations) {
            recyclerView.addItemDecoration(decoration);
        }
        for (RecyclerView.OnScrollListener listener : scrollListeners) {
            recyclerView.addOnScrollListener(listener);
        }
        // A null animator leaves the RecyclerView's current animator in place.
        if (itemAnimator != null) {
            recyclerView.setItemAnimator(itemAnimator);
        }
    }

    public static class Builder {
        /**
         * Converted to pixels in build with the display density.
         */
        private static final int DEFAULT_DIVIDER_DP = 4;

        private final RecyclerView.Adapter adapter;
        private LayoutManagerProvider layoutManagerProvider;
        private RecyclerView.ItemAnimator itemAnimator;
        private final List<RecyclerView.ItemDecoration> itemDecorations = new ArrayList<>();
        private final List<RecyclerView.OnScrollListener> scrollListeners = new ArrayList<>();
        private boolean hasFixedSize;
        private boolean defaultDividerEnabled;

        public Builder(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public Builder setLayoutManagerProvider(LayoutManagerProvider layoutManagerProvider) {
            this.layoutManagerProvider = layoutManagerProvider;
            return this;
        }

        public Builder setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
            this.itemAnimator = itemAnimator;
            return this;
        }

        public Builder addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
            itemDecorations.add(itemDecoration);
            return this;
        }

        public Builder addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
            scrollListeners.add(onScrollListener);
            return this;
        }

        public Builder setHasFixedSize(boolean hasFixedSize) {
            this.hasFixedSize = hasFixedSize;
            return this;
        }

        /**
         * Adds a plain 4 dp gap above every item.
         */
        public Builder setDefaultDividerEnabled(boolean enabled) {
            this.defaultDividerEnabled = enabled;
            return this;
        }

        /**
         * A list without a layout manager provider gets a vertical LinearLayoutManager.
         */
        public ListConfig build(Context context) {
            // build fills in this builder's own field, so the default provider stays set if the
            // builder is built again.
            if (layoutManagerProvider == null) {
                layoutManagerProvider = new SimpleLinearLayoutManagerProvider();
            }
            if (defaultDividerEnabled) {
                // Density turns dp into pixels and Math.round rounds the result: at density 2.75
                // the gap is 11 px, at 1.5 it is 6 px.
                int size = Math.round(DEFAULT_DIVIDER_DP * context.getResources().getDisplayMetrics().density);
                // Added after any user decorations; SIDE_TOP with drawFirst true puts the gap
                // above the first item as well, and drawLast has no effect for a top-only gap.
                itemDecorations.add(new DividerItemDecoration(size, DividerItemDecoration.SIDE_TOP, true, true));
            }
            return new ListConfig(this);
        }
    }

    public interface LayoutManagerProvider {
        RecyclerView.LayoutManager get(Context context);
    }

    public static class SimpleLinearLayoutManagerProvider implements LayoutManagerProvider {
        @Override
        public RecyclerView.LayoutManager get(Context context) {
            // LinearLayoutManager built from a context alone is vertical and not reversed.
            return new LinearLayoutManager(context);
        }
    }
}
