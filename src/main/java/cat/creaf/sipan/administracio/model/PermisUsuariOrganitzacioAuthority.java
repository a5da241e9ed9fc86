/*
 * Grants one Usuari an authority string over one Organitzacio; the DAO reads these rows to build
 * the organisation filter for a user's reports.
 */
package cat.creaf.sipan.administracio.model;

import MSIPANBasicObj.Entitat;
import MSIPANGeneral.Organitzacio;
import MSeguretatObj.Usuari;

import javax.persistence.*;

@Entity
public class PermisUsuariOrganitzacioAuthority extends Entitat {
	/**
	 * Authority values for the authority field; the example grants EDICIO before checking edit
	 * rights.
	 */
	public static final String EDICIO = "EDICIO";
	public static final String ESBORRAT = "ESBORRAT";

	@ManyToOne
	private Usuari usuari;
	@ManyToOne
	private Organitzacio organitzacio;
	private String authority;

	public void setUsuari(Usuari usuari) { this.usuari = usuari; }
	public Organitzacio getOrganitzacio() { return organitzacio; }
	public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
	public void setAuthority(String authority) { this.authority = authority; }
}
