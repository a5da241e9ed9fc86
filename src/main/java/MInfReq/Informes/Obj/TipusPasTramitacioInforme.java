/*
 * Step-type catalogue entry scoped to one Organitzacio by many-to-one, exposing a getter and
 * setter for that owner.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;
import MSIPANGeneral.Organitzacio;

import javax.persistence.*;

@Entity
public class TipusPasTramitacioInforme extends Entitat {
	@ManyToOne
	private Organitzacio organitzacio;

	public Organitzacio getOrganitzacio() { return organitzacio; }
	public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
}
