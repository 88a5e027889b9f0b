/*
 * Selection is a SparseBooleanArray of adapter positions that holds only true entries: toggling
 * deletes or inserts a key. As a result, size() is the number of selected items and the keys come
 * out in ascending order. toggleSelection and clearSelection redraw the rows they change.
 * toggleall_iteamSelection and clear_all_Selection change only the state and leave redrawing to
 * the caller.
 */
package com.app.lukkoapp.mallow.showhideimage;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the grid adapters that keep a set of selected positions.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        // A position that was never toggled reads as unselected because of the false default.
        return selectedItems.get(position, false);
    }

    public void toggleSelection(int position) {
        toggleall_iteamSelection(position);
        notifyItemChanged(position);
    }

    /**
     * Like toggleSelection without redrawing; the select-all loops redraw once themselves.
     */
    public void toggleall_iteamSelection(int position) {
        if (selectedItems.get(position, false)) {
            // Deleting rather than storing false keeps size() equal to the count of selected
            // positions.
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
    }

    public void clearSelection() {
        // The positions are copied before clearing so that the rows that were selected can still
        // be redrawn afterwards.
        List<Integer> selection = getSelectedItems();
        selectedItems.clear();
        for (Integer i : selection) {
            notifyItemChanged(i);
        }
    }

    public void clear_all_Selection() {
        // Nothing is notified here; the caller must refresh the list itself.
        selectedItems.clear();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Selected positions in ascending order.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); ++i) {
            // The keys are sorted, so selecting 5 and then 2 returns [2, 5].
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }
}
