/*
 * Serves as a base for fragment pagers that also listen for their own page changes. The page count
 * comes from the item list. Replacing that list and returning POSITION_NONE lets a data-set change
 * rebuild every page. Page selection is forwarded to an overridable hook only when a listener was
 * supplied.
 */
package genesis.nur.music.ui.adapter;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import genesis.nur.music.ui.adapter.listener.OnPageSelectedListener;

import java.util.List;

public abstract class BasePagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    Context mContext;
    List mItems;
    OnPageSelectedListener mListener;

    BasePagerAdapter(FragmentManager fm, List items, OnPageSelectedListener pageSelectedListener) {
        super(fm);
        mItems = items;
        mListener = pageSelectedListener;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * Does not notify the pager; call notifyDataSetChanged afterwards for the new list to show.
     */
    public void setItems(List items) {
        mItems = items;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so fragment states are not restored when the
        // pager is recreated.
        return null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pageSelected hook runs only when a listener was given and does nothing unless a
        // subclass overrides it.
        if (mListener != null)
            pageSelected(position);
    }

    protected void pageSelected(int position) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as changed, so notifyDataSetChanged destroys and recreates all
        // fragments rather than keeping old ones.
        return POSITION_NONE;
    }
}
