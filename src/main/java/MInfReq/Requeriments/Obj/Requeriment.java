/*
 * Entity with a many-to-many set of Sector that starts empty, so a newly built instance returns a
 * set rather than null from getSectors.
 */
package MInfReq.Requeriments.Obj;

import MInfReq.Informes.Obj.Sector;

import MSIPANBasicObj.Entitat;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.*;

@Entity
public class Requeriment extends Entitat {
	@ManyToMany
	private Set<Sector> sectors = new HashSet<>();

	public Set<Sector> getSectors() { return sectors; }
}
