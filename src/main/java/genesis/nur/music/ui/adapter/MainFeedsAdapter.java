/*
 * Main feed adapter: it turns a mixed list of header, ad units and typed content blocks into rows
 * of different kinds. getItemViewType maps each item to a type constant, from its class or from
 * the block's blockType and viewType strings. onCreateViewHolder picks the matching holder and
 * layout. The constructor inflates one view per type in the background, and each of those views
 * can be used at most once. Rows of unknown type get a stub holder. The notify overrides and
 * updateWithUnits decide which positions are rebound when the list or the ads change.
 */
package genesis.nur.music.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import genesis.nur.music.R;
import genesis.nur.music.model.AdUnit;
import genesis.nur.music.model.BaseBlock;
import genesis.nur.music.model.NurHeader;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;
import genesis.nur.music.ui.adapter.viewholder.AltelT2BadgeHolder;
import genesis.nur.music.ui.adapter.viewholder.BaseViewHolder;
import genesis.nur.music.ui.adapter.viewholder.CardSelectionHolder;
import genesis.nur.music.ui.adapter.viewholder.GridPlayableAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.HorGridListCategoriesHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListAlbumsHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListGenresHolder;
import genesis.nur.music.ui.adapter.viewholder.HorListSelectionsHolder;
import genesis.nur.music.ui.adapter.viewholder.NADVerLargeHolder;
import genesis.nur.music.ui.adapter.viewholder.NurHeaderHolder;
import genesis.nur.music.ui.adapter.viewholder.StubHolder;
import genesis.nur.music.ui.adapter.viewholder.TrialHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFeedsAdapter extends BaseAdRecyclerAdapter {

    /**
     * These view-type constants are also the keys of the cache map, so each pre-inflated view is
     * stored under the type that consumes it.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_HOR_SELECTIONS_ITEM = 1;
    private static final int TYPE_HOR_GENRES_ITEM = 2;
    private static final int TYPE_HOR_ALBUMS_ITEM = 3;
    private static final int TYPE_GRID_ALBUMS_ITEM = 4;
    private static final int TYPE_CARD_SELECTIONS_ITEM = 5;
    private static final int TYPE_HOR_GRID_CATEGORIES_ITEM = 6;
    private static final int TYPE_TRIAL_ITEM = 7;
    private static final int TYPE_ALTEL_T2_ITEM = 8;
    /**
     * Set for any AdUnit item, whatever the block fields would say.
     */
    private static final int TYPE_AD = 9;
    /**
     * Returned when no rule matches, and routed to the stub layout in onCreateViewHolder.
     */
    private static final int TYPE_UNKNOWN = -1;

    // One pre-inflated view per view type
    @SuppressLint("UseSparseArrays")
    private Map<Integer, View> cache = new HashMap<>();

    /**
     * Passes null for the ad units. Ads can be supplied later through updateWithUnits.
     * container_item_list is inflated three times because three view types use that layout and
     * each needs its own view instance. Each callback puts its view under its own key, replacing
     * whatever that key held.
     */
    public MainFeedsAdapter(final Context context, final List items, ViewGroup parent,
                            final OnItemClickListenerOld itemClickListener) {
        super(context, items, itemClickListener, null);
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(mContext);
        inflater.inflate(R.layout.item_nur_header, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_HEADER, view);
        });
        inflater.inflate(R.layout.container_item_altel_t2, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_ALTEL_T2_ITEM, view);
        });
        inflater.inflate(R.layout.container_hor_list_selection, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_HOR_SELECTIONS_ITEM, view);
        });
        inflater.inflate(R.layout.container_item_list, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_HOR_GRID_CATEGORIES_ITEM, view);
        });
        inflater.inflate(R.layout.container_item_list, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_HOR_GENRES_ITEM, view);
        });
        inflater.inflate(R.layout.container_item_list, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_HOR_ALBUMS_ITEM, view);
        });
        inflater.inflate(R.layout.container_item_grid, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_GRID_ALBUMS_ITEM, view);
        });
        inflater.inflate(R.layout.container_item_card, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_CARD_SELECTIONS_ITEM, view);
        });
        inflater.inflate(R.layout.item_nad_vertical_large, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_AD, view);
        });
        inflater.inflate(R.layout.container_item_trial, parent, (view, resid, parent1) -> {
            View oldView = cache.put(TYPE_TRIAL_ITEM, view);
        });
    }

    /**
     * The class checks run first because the BaseBlock cast below assumes every item that is
     * neither a NurHeader nor an AdUnit is a BaseBlock. String literals call equals, so a null
     * blockType or viewType does not throw and just matches nothing. For example, album with grid
     * gives TYPE_GRID_ALBUMS_ITEM, while album with card falls through to TYPE_UNKNOWN.
     */
    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position) instanceof NurHeader) {
            return TYPE_HEADER;
        }

        if (mItems.get(position) instanceof AdUnit) {
            return TYPE_AD;
        }

        BaseBlock baseBlock = (BaseBlock) mItems.get(position);
        String blockType = baseBlock.getBlockType();
        String viewType = baseBlock.getViewType();

        if ("selection".equals(blockType) &&
                "list".equals(viewType)) {
            return TYPE_HOR_SELECTIONS_ITEM;
        }

        // Matches on blockType alone, so any viewType is accepted for this block and for trial.
        if ("altelT2Badge".equals(blockType)) {
            return TYPE_ALTEL_T2_ITEM;
        }

        if ("genre".equals(blockType) &&
                "list".equals(viewType)) {
            return TYPE_HOR_GENRES_ITEM;
        }

        if ("album".equals(blockType) &&
                "list".equals(viewType)) {
            return TYPE_HOR_ALBUMS_ITEM;
        }

        if ("album".equals(blockType) &&
                "grid".equals(viewType)) {
            return TYPE_GRID_ALBUMS_ITEM;
        }

        if ("selection".equals(blockType) &&
                "card".equals(viewType)) {
            return TYPE_CARD_SELECTIONS_ITEM;
        }

        if ("selection_category".equals(blockType) &&
                "horizontal_grid_list".equals(viewType)) {
            return TYPE_HOR_GRID_CATEGORIES_ITEM;
        }

        if ("trial".equals(blockType)) {
            return TYPE_TRIAL_ITEM;
        }

        return TYPE_UNKNOWN;
    }

    /**
     * Each branch uses its cached view once and then removes it, so only the first holder of a
     * type can skip synchronous inflation. Later holders, and a first holder created before its
     * callback arrived, inflate the layout on the spot. Nothing refills this cache.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View itemView;
            if (cache.containsKey(TYPE_HEADER)) {
                itemView = cache.get(TYPE_HEADER);
                cache.remove(TYPE_HEADER);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nur_header, parent, false);
            }
            return new NurHeaderHolder(itemView);
        } else if (viewType == TYPE_ALTEL_T2_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_ALTEL_T2_ITEM)) {
                itemView = cache.get(TYPE_ALTEL_T2_ITEM);
                cache.remove(TYPE_ALTEL_T2_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_altel_t2, parent, false);
            }
            return new AltelT2BadgeHolder(itemView, mOnItemClickListenerOld);
        } else if (viewType == TYPE_HOR_SELECTIONS_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_HOR_SELECTIONS_ITEM)) {
                itemView = cache.get(TYPE_HOR_SELECTIONS_ITEM);
                cache.remove(TYPE_HOR_SELECTIONS_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_hor_list_selection, parent, false);
            }
            return new HorListSelectionsHolder(itemView);
        } else if (viewType == TYPE_HOR_GRID_CATEGORIES_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_HOR_GRID_CATEGORIES_ITEM)) {
                itemView = cache.get(TYPE_HOR_GRID_CATEGORIES_ITEM);
                cache.remove(TYPE_HOR_GRID_CATEGORIES_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_list, parent, false);
            }
            return new HorGridListCategoriesHolder(itemView);
        } else if (viewType == TYPE_HOR_GENRES_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_HOR_GENRES_ITEM)) {
                itemView = cache.get(TYPE_HOR_GENRES_ITEM);
                cache.remove(TYPE_HOR_GENRES_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_list, parent, false);
            }
            return new HorListGenresHolder(itemView);
        } else if (viewType == TYPE_HOR_ALBUMS_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_HOR_ALBUMS_ITEM)) {
                itemView = cache.get(TYPE_HOR_ALBUMS_ITEM);
                cache.remove(TYPE_HOR_ALBUMS_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_list, parent, false);
            }
            return new HorListAlbumsHolder(itemView);
        } else if (viewType == TYPE_GRID_ALBUMS_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_GRID_ALBUMS_ITEM)) {
                itemView = cache.get(TYPE_GRID_ALBUMS_ITEM);
                cache.remove(TYPE_GRID_ALBUMS_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_grid, parent, false);
            }
            return new GridPlayableAlbumsHolder(itemView);
        } else if (viewType == TYPE_CARD_SELECTIONS_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_CARD_SELECTIONS_ITEM)) {
                itemView = cache.get(TYPE_CARD_SELECTIONS_ITEM);
                cache.remove(TYPE_CARD_SELECTIONS_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_card, parent, false);
            }
            return new CardSelectionHolder(itemView);
        } else if (viewType == TYPE_TRIAL_ITEM) {
            View itemView;
            if (cache.containsKey(TYPE_TRIAL_ITEM)) {
                itemView = cache.get(TYPE_TRIAL_ITEM);
                cache.remove(TYPE_TRIAL_ITEM);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_item_trial, parent, false);
            }
            return new TrialHolder(itemView);
        } else if (viewType == TYPE_AD) {
            View itemView;
            if (cache.containsKey(TYPE_AD)) {
                itemView = cache.get(TYPE_AD);
                cache.remove(TYPE_AD);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nad_vertical_large, parent, false);
            }
            return new NADVerLargeHolder(itemView);
        }
        // Reached for TYPE_UNKNOWN and any other value without a branch, so an unknown block still
        // gets a row instead of an exception.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.container_item_stub, parent, false);
        return new StubHolder(itemView);
    }

    /**
     * Only BaseViewHolder instances are bound, and any other holder is left as inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            baseViewHolder.bind(mItems.get(position));
            // This runs after bind on every bind of a card selection row, because holders are
            // reused across positions.
            if (holder instanceof CardSelectionHolder) {
                baseViewHolder.hideBottomSeparator();
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).unbind();
        }
    }

    /**
     * Reports the range as changed, so RecyclerView rebinds the holders already at those
     * positions.
     */
    @Override
    public void addListItems(final int positionStart, final int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * RecyclerView expects the item to be gone from mItems already when this is called, because it
     * reads the new size and positions afterwards.
     */
    @Override
    public void removeListItem(final int position) {
        notifyItemRemoved(position);
    }

    /**
     * initAds comes first so the rebind sees the new units. When position 0 is the header, only
     * the rows after it are rebound: with 10 items the range starts at 1 and counts 9. mItems must
     * not be empty, because get(0) is read.
     */
    @Override
    public void updateWithUnits(List<AdUnit> units) {
        initAds(units);
        if (mItems.get(0) instanceof NurHeader) {
            notifyItemRangeChanged(1, mItems.size() - 1);
        } else {
            notifyDataSetChanged();
        }
    }
}
