/*
 * Link row tying one Persona to one Organitzacio. The DAO queries it both ways, listing an
 * organisation's people and a person's organisations.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;
import MSIPANBasicObj.Persona;
import MSIPANGeneral.Organitzacio;

import javax.persistence.*;

@Entity
public class PersonaPerOrganitzacio extends Entitat {
	@ManyToOne
	private Persona persona;
	@ManyToOne
	private Organitzacio organitzacio;

	public void setPersona(Persona persona) { this.persona = persona; }
	public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
}
