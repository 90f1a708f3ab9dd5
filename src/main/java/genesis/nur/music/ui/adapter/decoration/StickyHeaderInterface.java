package genesis.nur.music.ui.adapter.decoration;

import android.view.View;

/**
 * Lets a sticky-header decoration find, inflate and fill the header of the group in view.
 */
public interface StickyHeaderInterface {

    int getHeaderPositionForItem(int itemPosition);

    int getHeaderLayout(int headerPosition);

    void bindHeaderData(View header, int headerPosition);

    boolean isHeader(int itemPosition);
}
