/*
 * Delegation adapter over a List of items whose item count is the list's size, or 0 while no list
 * is set.
 */
package com.hannesdorfmann.adapterdelegates2;

import java.util.List;

public class ListDelegationAdapter<T extends List<?>> extends AbsDelegationAdapter<T> {

    public ListDelegationAdapter() {
    }

    public ListDelegationAdapter(AdapterDelegatesManager<T> delegatesManager) {
      super(delegatesManager);
    }

    @Override public int getItemCount() {
      if (items == null) return 0;
      return items.size();
    }
  }
