/*
 * Entity for a sector that belongs to one ENP through many-to-one.
 */
package MInfReq.Informes.Obj;

import MENPsObj.ENP;
import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Sector extends Entitat {
	@ManyToOne
	private ENP enp;

	public void setEnp(ENP enp) { this.enp = enp; }
}
