/*
 * JPA entity that adds a many-to-one link to its owning Organitzacio; the DAO filters on that
 * link.
 */
package MENPsObj;

import MSIPANBasicObj.Entitat;
import MSIPANGeneral.Organitzacio;

import javax.persistence.*;

@Entity
public class ENP extends Entitat {
	@ManyToOne
	private Organitzacio organitzacio;

	public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
}
