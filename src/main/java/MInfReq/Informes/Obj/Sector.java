package MInfReq.Informes.Obj;

import MENPsObj.ENP;
import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class Sector extends Entitat {
    @ManyToOne
    private ENP enp;

    public ENP getEnp() { return enp; }
    public void setEnp(ENP enp) { this.enp = enp; }
}
