package genesis.nur.music.ui.adapter;

import android.content.Context;

import genesis.nur.music.model.AdUnit;
import genesis.nur.music.ui.adapter.listener.OnItemClickListenerOld;

import java.util.TreeMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter base that merges ad units into the item list once, at construction.
 */
public abstract class BaseAdRecyclerAdapter extends BaseRecyclerAdapter {

    static final int TYPE_ITEM = 0;
    static final int TYPE_AD = 1;

    BaseAdRecyclerAdapter(Context context, List items, List<AdUnit> ads) {
        super(context, items, null);
        //Init ads
        initAds(ads);
    }

    BaseAdRecyclerAdapter(Context context, List items, OnItemClickListenerOld clickListener, List<AdUnit> ads) {
        super(context, items, clickListener);
        //Init ads
        initAds(ads);
    }

    /**
     * A null or empty ad list leaves the items untouched.
     */
    void initAds(List<AdUnit> ads) {
        if (ads != null && !ads.isEmpty()) {
            fillItemsWithAds(ads);
        }
    }

    /**
     * Positions index the list before any ad is added. A position at or past its size is dropped,
     * and two ads on one position keep only the later one. A repeated ad at position 2 with
     * interval 3 in 10 items takes 2, 5 and 8.
     */
    private void fillItemsWithAds(List<AdUnit> ads) {
        Map<Integer, AdUnit> adsMap = new TreeMap<>();
        for (AdUnit ad : ads) {
            //If the ad position is not less than the list size - continue
            if (ad.getPosition() >= mItems.size())
                continue;
            //Add ad into AD map
            adsMap.put(ad.getPosition(), ad);

            //If the ad is repeated on interval and has another positions below than list size - add all of them
            if (ad.isRepeated() && ad.getInterval() > 0) {
                int anotherPos = ad.getPosition();
                while ((anotherPos += ad.getInterval()) < mItems.size()) {
                    //Add ad into AD map
                    adsMap.put(anotherPos, ad);
                }

            }
        }

        //Insert all ads into param item list
        Set<Integer> positions = adsMap.keySet();
        // Each insert shifts every later entry up by one. A negative position makes add throw.
        for (int position : positions)
            mItems.add(position, adsMap.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        if (mItems.get(position) instanceof AdUnit)
            return TYPE_AD;
        return TYPE_ITEM;
    }

    /**
     * Counts the inserted ads along with the items.
     */
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void updateWithUnits(List<AdUnit> units) {
    }

}
