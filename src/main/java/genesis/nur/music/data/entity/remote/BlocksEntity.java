/*
 * Wraps a block list. The constructor starts it empty, so a missing key gives no blocks.
 */
package genesis.nur.music.data.entity.remote;

import java.util.ArrayList;
import java.util.List;

public class BlocksEntity {

    private List<BaseBlockEntity> blocks;

    public BlocksEntity() {
        blocks = new ArrayList<>();
    }

    public List<BaseBlockEntity> getBlocks() { return blocks; }
}
