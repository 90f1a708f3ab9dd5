/*
 * Onboarding genre list that puts a title header above the genre rows. The adapter keeps only a
 * row count and the title. Position 0 is always the header. Every other position is shifted down
 * by one and handed to an OnBoardingGenreHolder as an index, so the count returned is mSize plus
 * the header row.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolderNew;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingGenreHolder;
import genesis.nur.music.ui.adapter.viewholder.OnBoardingHeaderHolder;

public class OnBoardingGenresAdapter extends BaseRecyclerAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The number of genre rows; the header row is added on top of this in getItemCount.
     */
    private int mSize;
    private String mHeaderTitle;

    /**
     * Only a context goes to the base adapter, so there is no item list here and the rows are
     * counted by mSize.
     */
    public OnBoardingGenresAdapter(final Context context, final int size, final String title) {
        super(context);
        mSize = size;
        mHeaderTitle = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == TYPE_HEADER) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_onboarding_header, parent, false);
            return new OnBoardingHeaderHolder(itemView, mHeaderTitle);
        } else {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_onboarding_genre, parent, false);
            return new OnBoardingGenreHolder(itemView);
        }
    }

    /**
     * Index arithmetic: position 3 binds genre index 2, and the header holder binds -1.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Position 0 is the header, items start at index 0 after it
        ((BaseViewHolderNew) holder).bind(position - 1);
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        ((BaseViewHolderNew) holder).unbind();
    }

    /**
     * Two view types only, so RecyclerView recycles header and genre views separately.
     */
    @Override
    public int getItemViewType(final int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * With a size of 0 this still returns 1, so the header appears even when there are no genres.
     */
    @Override
    public int getItemCount() {
        return mSize + 1;
    }

    /**
     * Also used outside the adapter to tell the header row apart from the genre rows.
     */
    public boolean isHeader(final int position) {
        return position == 0;
    }
}
