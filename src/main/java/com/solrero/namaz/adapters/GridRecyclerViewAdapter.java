/*
 * Drives a grid where a null list entry is shown as a loading row and a non-null ModelGrid is
 * shown as a cell with heading, sub heading and icon. getItemViewType picks the type from that
 * null check, and onCreateViewHolder inflates item_loading or item_grid to match. onBindViewHolder
 * then dispatches on the holder's class, and only item cells receive data. A tap reports the
 * position of the cell's model in the list to the listener.
 */
package com.solrero.namaz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrero.namaz.R;
import com.solrero.namaz.models.ModelGrid;

import java.util.List;

public class GridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    /**
     * Read directly at every count, type lookup and tap, so changes made to it are seen on the
     * next such call.
     */
    public List<ModelGrid> modelGridList;
    ModelGrid modelGrid;
    Context context;
    OnGridRecyclerViewInteractionListener onGridRecyclerViewInteractionListener;

    public GridRecyclerViewAdapter(List<ModelGrid> modelGridList, Context context, OnGridRecyclerViewInteractionListener onGridRecyclerViewInteractionListener) {
        this.modelGridList = modelGridList;
        this.context = context;
        this.onGridRecyclerViewInteractionListener = onGridRecyclerViewInteractionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A loading row gets item_loading; every other view type is inflated from item_grid into
        // an ItemViewHolder.
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false));
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_grid, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Loading rows carry no model; only item holders receive list data.
        if (holder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return modelGridList == null ? 0 : modelGridList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a list [a, b, null], positions 0 and 1 are cells and position 2 shows the progress
        // bar.
        return modelGridList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public interface OnGridRecyclerViewInteractionListener {
        void onGridRecyclerViewInteractionListener(int index);
    }

    /**
     * Its modelGrid is filled in at bind time by populateItemRows and read when the cell is
     * tapped.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textViewHeading, textViewSubHeading;
        ModelGrid modelGrid;
        ImageView imageViewIcon;

        public ItemViewHolder(View view) {
            super(view);
            textViewSubHeading = view.findViewById(R.id.textViewSubHeading);
            textViewHeading = view.findViewById(R.id.textViewHeading);
            imageViewIcon = view.findViewById(R.id.imageViewIcon);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // List.indexOf uses equals and returns the first match. With equal duplicates
                    // the first index is reported, and a model no longer in the list gives -1.
                    onGridRecyclerViewInteractionListener.onGridRecyclerViewInteractionListener(modelGridList.indexOf(modelGrid));

                }
            });


        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * The entry is stored on the holder for the tap lookup, and its image id is applied with
     * setImageResource.
     */
    private void populateItemRows(ItemViewHolder viewHolder, int position) {
        ModelGrid modelGrid = modelGridList.get(position);
        viewHolder.modelGrid = modelGridList.get(position);
        viewHolder.textViewHeading.setText(modelGrid.getHeading());
        viewHolder.textViewSubHeading.setText(modelGrid.getSubHeading());
        viewHolder.imageViewIcon.setImageResource(modelGrid.getImageId());
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
    }
}
