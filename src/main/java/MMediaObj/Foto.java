package MMediaObj;

import MInfReq.Informes.Obj.Informe;
import MSIPANBasicObj.Entitat;

import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;

@Entity
public class Foto extends Entitat {
    @ManyToOne
    private Informe informe;
    @Lob
    private byte[] contingut;

    public Informe getInforme() { return informe; }
    public void setInforme(Informe informe) { this.informe = informe; }
    public byte[] getContingut() { return contingut; }
    public void setContingut(byte[] contingut) { this.contingut = contingut; }
}
