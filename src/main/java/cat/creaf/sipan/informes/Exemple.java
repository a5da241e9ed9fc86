/*
 * Command-line walk-through that opens the persistence unit sipan and wires a JPA DAO into the
 * report service. It stores an organisation, a report type, two sectors, a user and an edit
 * permission. It then creates two reports and lists them back through a Filtre. Finally it prints
 * the count, the next number, the sector names and the user's filter string.
 */
package cat.creaf.sipan.informes;

import Filtres.Filtre;

import MInfReq.Informes.Obj.*;

import MSIPANGeneral.Organitzacio;

import MSeguretatObj.Usuari;

import cat.creaf.sipan.administracio.model.PermisUsuariOrganitzacioAuthority;
import cat.creaf.sipan.informes.dao.*;
import cat.creaf.sipan.informes.service.*;

import java.util.Map;

import javax.persistence.*;

public class Exemple {
	public static void main(String[] args) throws Exception {
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("sipan");
		InformesDAO dao = new InformesDAOJPA(emf.createEntityManager());
		IInformesService servei = new InformesService();
		servei.setInformesDAO(dao);
		Organitzacio org = new Organitzacio();
		servei.desarPersonaJuridica(org);
		TipusInforme tipus = servei.createTipusInforme();
		servei.desarTipusInforme(tipus);
		Sector pla = new Sector(), alt = new Sector();
		pla.setNom("Pla");
		alt.setNom("Alt");
		servei.desarSector(pla);
		servei.desarSector(alt);
		Usuari usuari = new Usuari();
		PermisUsuariOrganitzacioAuthority permis = new PermisUsuariOrganitzacioAuthority();
		permis.setUsuari(usuari);
		permis.setOrganitzacio(org);
		permis.setAuthority(PermisUsuariOrganitzacioAuthority.EDICIO);
		// The user is stored before the permission that refers to it.
		dao.desar(usuari);
		dao.desar(permis);
		// After the loop this holds the last report, Pista, which the final checks use.
		Informe informe = null;
		for (String nom : new String[] { "Tala", "Pista" }) {
			informe = new Informe();
			// Every value goes in as a string; the report number is asked of the service just
			// before each save.
			servei.desarDadesBasiques(informe, Map.of("nom", nom, "any", "2026", "numeroInforme", "" + servei.getSeguentNumeroInforme(2026, org.getId()), "tipus", tipus.getId(), "tecnic", "", "organitzacio", org.getId()));
			servei.desarUbicacio(informe, Map.of("municipi", "", "sectors", pla.getId() + "," + alt.getId()));
		}
		Filtre filtre = new Filtre();
		// Two equality conditions on year and organisation id, sorted by report number; the
		// direction stays at the default ascending.
		filtre.afegirCondicio("any", 2026);
		filtre.afegirCondicio("organitzacio.id", org.getId());
		filtre.setOrdenacio("numeroInforme");
		for (Informe i : servei.getInformes(filtre))
			System.out.println("Informe " + i.getNumeroInforme() + "/2026: " + i.getNom());
		System.out.println(servei.getNumInformes(filtre) + " informes, next number " + servei.getSeguentNumeroInforme(2026, org.getId()) + ", sectors " + servei.getSectorsString(informe));
		// Any exception from this check ends main, so the next line prints only when the check
		// returns normally.
		servei.comprovarPermisosEdicioInforme(informe, usuari);
		System.out.println("The user may edit it; CQL " + servei.getCQLInformesUsuari(usuari));
		emf.close();
	}
}
