/*
 * Holds a single count from an import reply, 0 when absent.
 */
package genesis.nur.music.data.entity.remote;

public class VkImportDataEntity {

    private int count;

    public int getCount() { return count; }
}
