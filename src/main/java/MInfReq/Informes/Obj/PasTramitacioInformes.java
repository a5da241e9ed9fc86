package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

@Entity
public class PasTramitacioInformes extends Entitat {
    @ManyToOne
    private Informe informe;
    @ManyToOne
    private TipusPasTramitacioInforme tipus;
    private Date data;

    public Informe getInforme() { return informe; }
    public void setInforme(Informe informe) { this.informe = informe; }
    public TipusPasTramitacioInforme getTipus() { return tipus; }
    public void setTipus(TipusPasTramitacioInforme tipus) { this.tipus = tipus; }
    public Date getData() { return data; }
    public void setData(Date data) { this.data = data; }
}
