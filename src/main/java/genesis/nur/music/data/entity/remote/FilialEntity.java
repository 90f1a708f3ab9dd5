/*
 * Holds one entry with an int id and a filial string, each with a setter and a getter.
 */
package genesis.nur.music.data.entity.remote;

public class FilialEntity {

    private int id;
    private String filial;

    public void setFilial(String filial) { this.filial = filial; }

    public String getFilial() { return filial; }

    public void setId(int id) { this.id = id; }

    public int getId(){ return id; }

}
