/*
 * Binary document kept as a large object and tied to one Informe; the DAO counts and pages
 * documents by that report's id.
 */
package MMediaObj;

import MInfReq.Informes.Obj.Informe;
import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Document extends Entitat {
	@ManyToOne
	private Informe informe;
	@Lob
	private byte[] contingut;

	public void setInforme(Informe informe) { this.informe = informe; }
	public void setContingut(byte[] contingut) { this.contingut = contingut; }
}
