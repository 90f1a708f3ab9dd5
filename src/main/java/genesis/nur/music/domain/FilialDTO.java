/*
 * Plain holder pairing a filial name string with a numeric id; the two read as null and 0 until
 * set.
 */
package genesis.nur.music.domain;

public class FilialDTO {
    private String filial;
    private int id;

    public void setFilial(String filial) {
        this.filial = filial;
    }

    public String getFilial() {
        return filial;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
