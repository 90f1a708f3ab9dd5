/*
 * Holds one int count, 0 until setCount is called.
 */
package genesis.nur.music.domain;

public class VkImportDataDTO {
    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
