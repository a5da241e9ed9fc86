package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class InformeForestal extends Entitat {
    @ManyToOne
    private Informe informe;
    @ManyToOne
    private Forest forest;

    public Informe getInforme() { return informe; }
    public void setInforme(Informe informe) { this.informe = informe; }
    public Forest getForest() { return forest; }
    public void setForest(Forest forest) { this.forest = forest; }
}
