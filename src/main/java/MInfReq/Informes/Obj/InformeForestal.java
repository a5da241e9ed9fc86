/*
 * Links one Informe to one Forest; InformeForestalAMNGIR is a separate entity subtype of it.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class InformeForestal extends Entitat {
	@ManyToOne
	private Informe informe;
	@ManyToOne
	private Forest forest;

	public void setInforme(Informe informe) { this.informe = informe; }
	public void setForest(Forest forest) { this.forest = forest; }
}
