/*
 * Entity pairing one Usuari with one AmbitInforme; the DAO lists these through a Filtre.
 */
package MInfReq.Informes.Obj;

import MSIPANBasicObj.Entitat;
import MSeguretatObj.Usuari;

import javax.persistence.*;

@Entity
public class PermisUsuariAreaInforme extends Entitat {
	@ManyToOne
	private Usuari usuari;
	@ManyToOne
	private AmbitInforme ambit;
}
