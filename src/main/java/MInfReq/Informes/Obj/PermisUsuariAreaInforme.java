package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;
import MSeguretatObj.Usuari;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class PermisUsuariAreaInforme extends Entitat {
    @ManyToOne
    private Usuari usuari;
    @ManyToOne
    private AmbitInforme ambit;

    public Usuari getUsuari() { return usuari; }
    public void setUsuari(Usuari usuari) { this.usuari = usuari; }
    public AmbitInforme getAmbit() { return ambit; }
    public void setAmbit(AmbitInforme ambit) { this.ambit = ambit; }
}
