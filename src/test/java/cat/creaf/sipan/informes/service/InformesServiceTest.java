/*
 * Integration tests that run the service against InformesDAOJPA on an in-memory H2 database from
 * the "sipan" persistence unit. Field initializers give each test its own factory, two
 * organizations and a user, and @Before saves one report (number 7, year 2026, organization CREAF)
 * through desarDadesBasiques. @After closes the factory.
 */
package cat.creaf.sipan.informes.service;

import Filtres.Filtre;

import MENPsObj.ENP;

import MInfReq.Informes.Obj.*;
import MInfReq.Requeriments.Obj.Requeriment;

import MSIPANBasicObj.*;

import MSIPANGeneral.Organitzacio;

import MSeguretatObj.Usuari;

import cat.creaf.sipan.administracio.model.PermisUsuariOrganitzacioAuthority;
import cat.creaf.sipan.informes.dao.*;

import java.util.*;

import javax.persistence.*;

import org.junit.*;

import static org.junit.Assert.*;

public class InformesServiceTest {
	/**
	 * JUnit 4 builds a new test instance for each test method, so each test opens a new factory
	 * against the same named in-memory URL.
	 */
	private final EntityManagerFactory emf = Persistence.createEntityManagerFactory("sipan", Map.of("javax.persistence.jdbc.url", "jdbc:h2:mem:t"));
	private final InformesDAO dao = new InformesDAOJPA(emf.createEntityManager());
	private final IInformesService servei = new InformesService();
	{ servei.setInformesDAO(dao); }
	/**
	 * CREAF is saved before Altra; catalegs relies on that order to find Altra at index 1.
	 */
	private final Organitzacio org = desar(new Organitzacio(), "CREAF"), altra = desar(new Organitzacio(), "Altra");
	private final Usuari usuari = desar(new Usuari(), "anna");
	private final Informe informe = new Informe();
	private final Filtre filtre = new Filtre();

	@Before
	public void informe() throws Exception {
		TipusInforme tipus = servei.createTipusInforme();
		tipus.setOrganitzacio(org);
		// The empty tecnic id passes straight into getTecnic; the fixed number 7 and year 2026 are
		// what numeracioIAnys checks against.
		servei.desarDadesBasiques(informe, Map.of("nom", "I", "any", "2026", "numeroInforme", "7", "tipus", desar(tipus, "T").getId(), "tecnic", "", "organitzacio", org.getId()));
	}

	@After
	public void tancar() { emf.close(); }

	/**
	 * Saves straight through the DAO, so fixture entities skip the service's section logic and
	 * permission checks.
	 */
	private <T extends Entitat> T desar(T obj, String nom) {
		obj.setNom(nom);
		dao.desar(obj);
		return obj;
	}

	@Test
	public void catalegs() {
		assertEquals("Altra", servei.getOrganitzacions().get(1).getNom());
		assertNull(servei.getOrganitzacio(""));
	}

	@Test
	public void paginesFiltrades() {
		filtre.setOrdenacio("nom");
		filtre.setNumRegistresARetornar(1);
		// With ordering by nom and a page size of 1, the alphabetically first organization, Altra,
		// is returned.
		assertEquals("Altra", servei.getPersonesJuridiques(filtre).get(0).getNom());
		filtre.afegirCondicio("nom", "CREAF");
		assertEquals(1, servei.getPersonesJuridiquesCount(filtre));
	}

	@Test
	public void manteniment() throws Exception {
		Forest forest = new Forest();
		servei.desarForest(forest);
		servei.esborrarForest(forest);
		assertEquals(0, servei.getForestsCount());
	}

	@Test
	public void seccions() throws Exception {
		servei.desarPromotorSolicitant(informe, Map.of("promotor", altra.getId()));
		servei.desarSortida(informe, Map.of("dataSortida", "2026-04-02"));
		servei.desarTramitacio(informe, Map.of("tipus", "", "data", "2026-03-01"));
		// The second call must reuse the first record, which is why the forestal count asserted
		// below is 1.
		servei.desarForestal(informe, Map.of("forest", ""));
		servei.desarForestal(informe, Map.of("forest", ""));
		filtre.afegirCondicio("promotor.nom", "Altra");
		filtre.afegirCondicio("dataSortida", java.sql.Date.valueOf("2026-04-02"));
		assertEquals(List.of(1, 1, 1), List.of(servei.getNumInformes(filtre), servei.getPassosTramitacions().size(), servei.getInformesForestals().size()));
	}

	@Test
	public void documentsIFotos() throws Exception {
		servei.desarDocuments(informe, Map.of("a", new byte[1], "b", new byte[1]));
		servei.desarImatges(informe, Map.of("f", new byte[1]));
		assertEquals(List.of(2, 1, "b"), List.of(servei.getNumDocumentsInforme(informe.getId()), servei.getNumFotosInforme(informe.getId()), servei.getDocumentsInforme(informe.getId(), 1, 1).get(0).getNom()));
	}

	@Test
	public void numeracioIAnys() {
		// CREAF already has number 7, giving 8; Altra has no reports, so the orElse(0) branch
		// gives 1.
		assertEquals(List.of(8, 1), List.of(servei.getSeguentNumeroInforme(2026, org.getId()), servei.getSeguentNumeroInforme(2026, altra.getId())));
		assertEquals("I", servei.getInformePerNumeroInforme(7, org.getId()).getNom());
		// Skipping the only year leaves the page empty.
		assertEquals(List.of(List.of(2026), List.of()), List.of(servei.getAnys(), servei.getAnys(1, 5)));
	}

	@Test
	public void permisos() throws Exception {
		PermisUsuariOrganitzacioAuthority permis = new PermisUsuariOrganitzacioAuthority();
		permis.setUsuari(usuari);
		permis.setOrganitzacio(org);
		permis.setAuthority(PermisUsuariOrganitzacioAuthority.EDICIO);
		dao.desar(permis);
		servei.comprovarPermisosEdicioInforme(informe, usuari);
		// An EDICIO row does not grant ESBORRAT, and Altra is blocked until it is linked to CREAF
		// below.
		assertThrows(SecurityException.class, () -> servei.comprovarPermisosEsborrarInforme(informe, usuari));
		assertThrows(SecurityException.class, () -> servei.comprovarPermisosEdicioPersonaJuridica(altra, usuari));
		servei.desarOrganitzacionsPerPersona(altra, org.getId());
		servei.comprovarPermisosEdicioPersonaJuridica(altra, usuari);
		assertEquals("CREAF", servei.getOrganitzacionsAmbAlgunPermis(usuari).get(0).getNom());
		assertEquals("organitzacio_id IN ('" + org.getId() + "')", servei.getCQLInformesUsuari(usuari));
	}

	@Test
	public void cqlSensePermisos() { assertEquals("EXCLUDE", servei.getCQLInformesUsuari(usuari)); }

	@Test
	public void persones() throws Exception {
		servei.desarOrganitzacionsPerPersona(altra, org.getId() + "," + altra.getId());
		// The second call replaces both links, leaving only the CREAF link.
		servei.desarOrganitzacionsPerPersona(altra, org.getId());
		assertEquals(1, servei.getOrganitzacionsDePersona(altra.getId()).size());
		servei.esborrarPersona(altra);
		assertNull(servei.getPersona(altra.getId()));
	}

	@Test
	public void consultesPerOrganitzacio() {
		ENP enp = new ENP();
		enp.setOrganitzacio(org);
		Sector sector = new Sector();
		sector.setEnp(desar(enp, "E"));
		desar(sector, "S");
		// Types and sectors are counted only for the organization that owns them, so Altra gets
		// zero for each.
		assertEquals(List.of(1, 0, 1, 0), List.of(servei.getTipusInformes(org.getId()).size(), servei.getTipusInforme("", altra.getId()).size(),
				servei.getSectorsPerOrganitzacio(org.getId()).size(), servei.getSectorsPerOrganitzacio(altra.getId()).size()));
	}

	@Test
	public void nomsDeSectors() throws Exception {
		Sector pla = desar(new Sector(), "Pla");
		servei.desarUbicacio(informe, Map.of("municipi", "", "sectors", pla.getId() + "," + desar(new Sector(), "Alt").getId()));
		Requeriment requeriment = new Requeriment();
		requeriment.getSectors().add(servei.getSectorENP(pla.getId()));
		// The informe's sectors come back joined as "Alt, Pla", not in the order they were saved.
		assertEquals(List.of("Alt, Pla", "Pla"), List.of(servei.getSectorsString(informe), servei.getSectorsString(desar(requeriment, "R"))));
	}

	@Test
	public void fullDeCalcul() {
		// The export row for the fixture report is year, number, name, type name and organization
		// name.
		assertArrayEquals(new Object[] { 2026, 7, "I", "T", "CREAF" }, (Object[]) servei.getInformesXLS(filtre).get(0));
	}
}
