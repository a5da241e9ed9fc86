/*
 * Report type owned by one Organitzacio. The DAO matches its codi, not its id, when finding the
 * highest report number for a year and type.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;
import MSIPANGeneral.Organitzacio;

import javax.persistence.*;

@Entity
public class TipusInforme extends Entitat {
	private String codi;
	@ManyToOne
	private Organitzacio organitzacio;

	public void setCodi(String codi) { this.codi = codi; }
	public Organitzacio getOrganitzacio() { return organitzacio; }
	public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
}
