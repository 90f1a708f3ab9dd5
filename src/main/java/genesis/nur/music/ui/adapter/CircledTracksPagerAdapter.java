/*
 * Feeds a looping pager of player pages by adding a copy of the last page before the first and a
 * copy of the first page after the last. When one of these copies is selected, the listener is
 * asked to jump to the real page it mirrors, so swiping past either end wraps around.
 */
package genesis.nur.music.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import genesis.nur.music.model.PlayerPage;
import genesis.nur.music.ui.adapter.listener.OnPageSelectedListener;
import genesis.nur.music.ui.fragment.PlayerPageFragment;

import java.util.List;

public class CircledTracksPagerAdapter extends BasePagerAdapter {

    public CircledTracksPagerAdapter(FragmentManager fm, List items,
                                     OnPageSelectedListener listener) {
        super(fm, items, listener);
    }

    @Override
    public int getCount() {
        // The two extra pages exist only when the list is not empty. With 3 pages the count is 5,
        // and positions 0 to 4 show pages 2, 0, 1, 2, 0.
        return super.getCount() > 0 ? mItems.size() + 2 : mItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        int index;

        if (position == 0) {
            index = mItems.size() - 1;
        } else if (position == mItems.size() + 1) {
            index = 0;
        } else {
            index = position - 1;
        }

        return PlayerPageFragment.newInstance((PlayerPage) mItems.get(index));
    }

    @Override
    protected void pageSelected(int position) {
        // Position 0 mirrors the last page, whose real position is mItems.size(). Position size+1
        // mirrors the first page, which is at position 1. Any other position reports its list
        // index, position minus 1.
        if (position == 0) {
            mListener.onSetCurrentPage(mItems.size());
        } else if (position == mItems.size() + 1) {
            mListener.onSetCurrentPage(1);
        } else {
            mListener.OnPage(position - 1);
        }
    }

}
