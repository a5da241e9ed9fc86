/*
 * Legal person that also holds a many-to-many list of Municipi, starting empty. getMunicipis
 * returns that same list, so changes to it change the entity.
 */
package MSIPANGeneral;

import GLimAdmObjOO.Municipi;

import MSIPANBasicObj.PersonaJuridica;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.*;

@Entity
public class Organitzacio extends PersonaJuridica {
	@ManyToMany
	private List<Municipi> municipis = new ArrayList<>();

	public List<Municipi> getMunicipis() { return municipis; }
}
