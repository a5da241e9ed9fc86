/*
 * Exposes report data and related catalogues by delegating almost every call to an injected
 * InformesDAO and adds a few operations of its own. Section-save methods read string values from a
 * map, resolve ids into entities through the lookup methods, set them on the Informe and persist
 * it, sometimes together with a new child record. Permission checks count stored permission rows
 * for a user, organization and authority, and throw when none match. The only shared state is the
 * DAO, so setInformesDAO must run before any other call. Private helpers build filters and parse
 * ids, integers and dates from form strings.
 */
package cat.creaf.sipan.informes.service;

import Filtres.Filtre;

import GLimAdmObjOO.Municipi;

import MENPsObj.ENP;

import MInfReq.Informes.Obj.*;
import MInfReq.Requeriments.Obj.*;

import MMediaObj.*;

import MNormativaObj.*;

import MSIPANBasicObj.*;

import MSIPANGeneral.*;

import MSeguretatObj.Usuari;

import MTaxons.Model.Taxon;

import cat.creaf.sipan.administracio.model.PermisUsuariOrganitzacioAuthority;
import cat.creaf.sipan.informes.dao.InformesDAO;

import static cat.creaf.sipan.administracio.model.PermisUsuariOrganitzacioAuthority.*;

import java.text.*;
import java.util.*;
import java.util.stream.*;

public class InformesService implements IInformesService {
	/**
	 * Null until setInformesDAO runs; every delegating method below dereferences it, so an unwired
	 * service fails with NullPointerException on its first call.
	 */
	private InformesDAO informesDAO;

	/**
	 * Setter injection is the only way the DAO gets in; the test calls it before any other use.
	 */
	public void setInformesDAO(InformesDAO informesSipanDAO) { this.informesDAO = informesSipanDAO; }

	/**
	 * Pass-through queries return the DAO's result unchanged, as raw Lists; any filtering,
	 * ordering and paging is decided by the DAO and the Filtre it receives.
	 */
	public List getAcondicionamentsPistes() { return informesDAO.getAcondicionamentsPistes(); }
	public AcondicionamentPista getAcondicionamentPista(String id) { return informesDAO.getAcondicionamentPista(id); }
	public List getAcords() { return informesDAO.getAcords(); }
	public Acord getAcord(String id) { return informesDAO.getAcord(id); }
	public List getAtorgaments() { return informesDAO.getAtorgaments(); }
	public Atorgament getAtorgament(String id) { return informesDAO.getAtorgament(id); }
	public AmbitInforme getAmbitInforme(String id) { return informesDAO.getAmbitInforme(id); }
	public List getPermisosUsuarisOrganitzacio(Filtre filtre) { return informesDAO.getPermisosUsuarisOrganitzacio(filtre); }
	public List getPermisosUsuarisArea(Filtre filtre) { return informesDAO.getPermisosUsuarisArea(filtre); }
	public List getDocuments() { return informesDAO.getDocuments(); }
	public Document getDocument(String id) { return informesDAO.getDocument(id); }
	public ENP getENP(String id) { return informesDAO.getENP(id); }
	public List getFinques() { return informesDAO.getFinques(); }
	public List getFinques(Filtre filtre) { return informesDAO.getFinques(filtre); }
	public Finca getFinca(String id) { return informesDAO.getFinca(id); }
	public List getFotos() { return informesDAO.getFotos(); }
	public Foto getFoto(String id) { return informesDAO.getFoto(id); }
	public List getGrupsPassosTramitacions() { return informesDAO.getGrupsPassosTramitacions(); }
	public GrupPasTramitacio getGrupPasTramitacio(String id) { return informesDAO.getGrupPasTramitacio(id); }
	public List getInformes() { return informesDAO.getInformes(); }
	public Informe getInforme(String id) { return informesDAO.getInforme(id); }
	public List getInformesForestals() { return informesDAO.getInformesForestals(); }
	public InformeForestal getInformeForestal(String id) { return informesDAO.getInformeForestal(id); }
	public InformeForestalAMNGIR getInformeForestalAMNGIR(String id) { return informesDAO.getInformeForestalAMNGIR(id); }
	public List getNomsPassosTramitacions() { return informesDAO.getNomsPassosTramitacions(); }
	public int getNumFotosInforme(String id) { return informesDAO.getNumFotosInforme(id); }
	public List getPassosTramitacions() { return informesDAO.getPassosTramitacions(); }
	public PasTramitacioInformes getPasTramitacio(String id) { return informesDAO.getPasTramitacio(id); }
	public List getPersonesFisiquesInformes() { return informesDAO.getPersonesFisiquesInformes(); }
	public List getPersonesJuridiquesInformes() { return informesDAO.getPersonesJuridiquesInformes(); }
	public Persona getPersona(String id) { return informesDAO.getPersona(id); }
	public List getSectors() { return informesDAO.getSectors(); }
	public List getSectors(Filtre filtre) { return informesDAO.getSectors(filtre); }
	/**
	 * The two overloads differ only in the static argument type, which picks the matching DAO
	 * overload at compile time.
	 */
	public String getSectorsString(Informe informe) { return informesDAO.getSectorsString(informe); }
	public String getSectorsString(Requeriment requeriment) { return informesDAO.getSectorsString(requeriment); }
	public Sector getSectorENP(String id) { return informesDAO.getSectorENP(id); }
	public Solicitud getSolicitud(String id) { return informesDAO.getSolicitud(id); }
	public List getSolicituds() { return informesDAO.getSolicituds(); }
	public List getSubvencions() { return informesDAO.getSubvencions(); }
	public List getTasques() { return informesDAO.getTasques(); }
	public TematicaComuInforme getTematicaComuInforme(String id) { return informesDAO.getTematicaComuInforme(id); }
	public TematicaParticularInforme getTematicaParticularInforme(String id) { return informesDAO.getTematicaParticularInforme(id); }
	public List getTematiquesComunesInformes() { return informesDAO.getTematiquesComunesInformes(); }
	public List getTematiquesParticularsInformes() { return informesDAO.getTematiquesParticularsInformes(); }
	public List getTematiquesParticularsInformes(Filtre filtre) { return informesDAO.getTematiquesParticularsInformes(filtre); }
	public int countTematiquesParticularsInformes(Filtre filtre) { return informesDAO.countTematiquesParticularsInformes(filtre); }
	public TipusAcondicionament getTipusAcondicionament(String id) { return informesDAO.getTipusAcondicionament(id); }
	public List getTipusAcondicionaments() { return informesDAO.getTipusAcondicionaments(); }
	public TipusAcord getTipusAcord(String id) { return informesDAO.getTipusAcord(id); }
	public List getTipusAcords(Filtre filtre) { return informesDAO.getTipusAcords(filtre); }
	public List getTipusAcords() { return informesDAO.getTipusAcords(); }
	public Taxon getTaxon(String id) { return informesDAO.getTaxon(id); }
	public TipusEmisorInforme getTipusEmisor(String id) { return informesDAO.getTipusEmisor(id); }
	public List getTipusEmisorsInformes() { return informesDAO.getTipusEmisorsInformes(); }
	public int countTipusEmisorsInformes(Filtre filtre) { return informesDAO.countTipusEmisorsInformes(filtre); }
	public List getTipusEmisorsInformes(Filtre filtre) { return informesDAO.getTipusEmisorsInformes(filtre); }
	public TipusInforme getTipusInforme(String id) { return informesDAO.getTipusInforme(id); }
	public List getTipusInformes() { return informesDAO.getTipusInformes(); }
	public List getTipusInformes(String id) { return informesDAO.getTipusInformes(id); }
	public TipusPasTramitacioInforme getTipusPasTramitacioInformes(String id) { return informesDAO.getTipusPasTramitacioInformes(id); }
	public List getTipusPassosTramitacionsInformes() { return informesDAO.getTipusPassosTramitacionsInformes(); }
	public List getTipusPassosTramitacionsInformes(Filtre filtre) { return informesDAO.getTipusPassosTramitacionsInformes(filtre); }
	public int countTipusPassosTramitacionsInformes(Filtre filtre) { return informesDAO.countTipusPassosTramitacionsInformes(filtre); }
	public List getTipusPersones() { return informesDAO.getTipusPersones(); }
	public List getTipusTasques() { return informesDAO.getTipusTasques(); }
	public List getTipusViesEntrada() { return informesDAO.getTipusViesEntrada(); }
	public TipusViaEntrada getTipusViaEntrada(String id) { return informesDAO.getTipusViaEntrada(id); }
	public List getActors() { return informesDAO.getActors(); }
	public List getClosquesInformes() { return informesDAO.getClosquesInformes(); }
	public List getMaterials() { return informesDAO.getMaterials(); }
	public List getNomTipusPassosSeguiments() { return informesDAO.getNomTipusPassosSeguiments(); }
	public List getPassosSeguiments() { return informesDAO.getPassosSeguiments(); }
	public List getRequeriments() { return informesDAO.getRequeriments(); }
	public Requeriment getRequeriment(String id) { return informesDAO.getRequeriment(id); }
	public List getRespostes() { return informesDAO.getRespostes(); }
	public List getTipusAccionsEmpreses() { return informesDAO.getTipusAccionsEmpreses(); }
	public List getTipusActors() { return informesDAO.getTipusActors(); }
	public List getTipusDecisions() { return informesDAO.getTipusDecisions(); }
	public List getTipusImpactes() { return informesDAO.getTipusImpactes(); }
	public List getTipusPassosSeguiments() { return informesDAO.getTipusPassosSeguiments(); }
	public List getTipusRequeriments() { return informesDAO.getTipusRequeriments(); }
	public List getTipusResolucionsExpedients() { return informesDAO.getTipusResolucionsExpedients(); }
	public List getTipusRespostes() { return informesDAO.getTipusRespostes(); }
	public List getTrameses() { return informesDAO.getTrameses(); }
	public List getTrasllats() { return informesDAO.getTrasllats(); }
	public List getMunicipis() { return informesDAO.getMunicipis(); }
	public List getMunicipisOrganitzacio(Organitzacio organitzacio) { return informesDAO.getMunicipisOrganitzacio(organitzacio); }
	public TipusOrganisme getTipusOrganisme(String id) { return informesDAO.getTipusOrganisme(id); }
	public List getOrganismes() { return informesDAO.getOrganismes(); }
	public List getOrganitzacions() { return informesDAO.getOrganitzacions(); }
	public List getNormativesInfringides() { return informesDAO.getNormativesInfringides(); }
	public Tecnic getTecnic(String id) { return informesDAO.getTecnic(id); }
	public List getTecnics() { return informesDAO.getTecnics(); }
	public List getTipusNormes() { return informesDAO.getTipusNormes(); }
	/**
	 * Count and list overloads take the same Filtre, so paging code can pass one filter to both
	 * and get a total that matches the rows.
	 */
	public int getNumInformes(Filtre filtre) { return informesDAO.getNumInformes(filtre); }
	public List getInformes(Filtre filtre) { return informesDAO.getInformes(filtre); }
	public int getNumRequeriments(Filtre filtre) { return informesDAO.getNumRequeriments(filtre); }
	public List getRequeriments(Filtre filtre) { return informesDAO.getRequeriments(filtre); }
	public Organitzacio getOrganitzacio(String id) { return informesDAO.getOrganitzacio(id); }
	public List<Integer> getAnys() { return informesDAO.getAnys(); }
	public int getNumDocumentsInforme(String id) { return informesDAO.getNumDocumentsInforme(id); }
	public List getDocumentsInforme(String id, int skipResults, int maxResults) { return informesDAO.getDocumentsInforme(id, skipResults, maxResults); }
	public List getTematicaParticularOrg(String idOrganitzacio) { return informesDAO.getTematicaParticularOrg(idOrganitzacio); }
	public List getMunicipisOrganitzacio(String idOrganitzacio) { return informesDAO.getMunicipisOrganitzacio(idOrganitzacio); }
	public int getTipusViaEntradaCount() { return informesDAO.getTipusViaEntradaCount(); }
	public List getTipusViaEntrada(Filtre filtre) { return informesDAO.getTipusViaEntrada(filtre); }
	public int getPersonesFisiquesPerOrganitzacioCount(String idOrganitzacio) { return informesDAO.getPersonesFisiquesPerOrganitzacioCount(idOrganitzacio); }
	public List getPersonesFisiquesPerOrganitzacio(Filtre filtre, String idOrganitzacio) { return informesDAO.getPersonesFisiquesPerOrganitzacio(filtre, idOrganitzacio); }
	public int getPersonesJuridiquesCount(Filtre filtre) { return informesDAO.getPersonesJuridiquesCount(filtre); }
	public List getTipusOrganismes() { return informesDAO.getTipusOrganismes(); }
	public PersonaPerOrganitzacio getPersonaPerOrganitzacio(String idPersona, String idOrganitzacio) { return informesDAO.getPersonaPerOrganitzacio(idPersona, idOrganitzacio); }
	public List getOrganitzacionsDePersona(String id) { return informesDAO.getOrganitzacionsDePersona(id); }
	public int getSectorsCount(Filtre filtro) { return informesDAO.getSectorsCount(filtro); }
	public List getENPsOrganitzacio(String idOrganitzacio) { return informesDAO.getENPsOrganitzacio(idOrganitzacio); }
	public List getSectorsPerOrganitzacio(String idOrganitzacio) { return informesDAO.getSectorsPerOrganitzacio(idOrganitzacio); }
	public int getFinquesCount(Filtre filtre) { return informesDAO.getFinquesCount(filtre); }
	public int getTipusAcondicionamentsPistesCount(Filtre filtre) { return informesDAO.getTipusAcondicionamentsPistesCount(filtre); }
	public List getTipusAcondicionamentsPistes(Filtre filtre) { return informesDAO.getTipusAcondicionamentsPistes(filtre); }
	public int getTecnicsCount(Filtre filtre) { return informesDAO.getTecnicsCount(filtre); }
	public List getTecnics(Filtre filtre) { return informesDAO.getTecnics(filtre); }
	public List getInformesXLS(Filtre filtre) { return informesDAO.getInformesXLS(filtre); }
	public String getIdOrganitzacioDePersona(Persona persona) { return informesDAO.getIdOrganitzacioDePersona(persona); }
	public List getPermisosUsuarisOrganitzacioAuthority(Filtre filtre) { return informesDAO.getPermisosUsuarisOrganitzacioAuthority(filtre); }
	public PersonaPerOrganitzacio getPersonaOrganitzacioDePersona(String idPersona) { return informesDAO.getPersonaOrganitzacioDePersona(idPersona); }
	public int getTipusInformeCount(Filtre filtre) { return informesDAO.getTipusInformeCount(filtre); }
	public List getTipusInforme(Filtre filtre) { return informesDAO.getTipusInforme(filtre); }
	public String getCQLInformesUsuari(Usuari usuariConectat) { return informesDAO.getCQLInformesUsuari(usuariConectat); }
	public List getRequerimentsXLS(Filtre filtre) { return informesDAO.getRequerimentsXLS(filtre); }
	public List getViesEntradaXLS() { return informesDAO.getViesEntradaXLS(); }
	public List getPersonesFisiquesXLS(Filtre filtre) { return informesDAO.getPersonesFisiquesXLS(filtre); }
	public int getTipusAcordsCount() { return informesDAO.getTipusAcordsCount(); }
	public List getForests() { return informesDAO.getForests(); }
	public Forest getForest(String id) { return informesDAO.getForest(id); }
	public List getMunicipisOrganitzacions(List<Organitzacio> organitzacions) { return informesDAO.getMunicipisOrganitzacions(organitzacions); }
	public int getForestsCount() { return informesDAO.getForestsCount(); }
	public List getForests(Filtre filtro) { return informesDAO.getForests(filtro); }
	public List getMunicipis(Filtre filtro) { return informesDAO.getMunicipis(filtro); }

	/**
	 * These factory methods only construct with the no-arg constructor; nothing reaches the
	 * database until the matching save method is called.
	 */
	public AcondicionamentPista createAcondicionamentPista() { return new AcondicionamentPista(); }
	public Atorgament createAtorgament() { return new Atorgament(); }
	public Acord createAcord() { return new Acord(); }
	public AmbitInforme createAmbitInforme() { return new AmbitInforme(); }
	public Solicitud createSolicitud() { return new Solicitud(); }
	public TematicaParticularInforme createTematicaParticular() { return new TematicaParticularInforme(); }
	public TipusAcord createTipusAcord() { return new TipusAcord(); }
	public TipusEmisorInforme createTipusEmisorInforme() { return new TipusEmisorInforme(); }
	public TipusPasTramitacioInforme createTipusPasTramitacioInforme() { return new TipusPasTramitacioInforme(); }
	public PersonaFisica createPersonaFisica() { return new PersonaFisica(); }
	public PersonaJuridica createPersonaJuridica() { return new PersonaJuridica(); }
	public PersonaPerOrganitzacio createPersonaPerOrganitzacio() { return new PersonaPerOrganitzacio(); }
	public Finca createFinca() { return new Finca(); }
	public TipusInforme createTipusInforme() { return new TipusInforme(); }

	/**
	 * Save and delete methods hand the object to the DAO's overloaded desar or esborrar; the
	 * overload is chosen by the parameter's static type, not by the object's runtime class.
	 */
	public void desarTematicaParticularInforme(TematicaParticularInforme obj) { informesDAO.desar(obj); }
	public void desarTipusAcord(TipusAcord obj) { informesDAO.desar(obj); }
	public void desarTipusEmisorInforme(TipusEmisorInforme obj) { informesDAO.desar(obj); }
	public void desarTipusPasTramitacioInforme(TipusPasTramitacioInforme obj) { informesDAO.desar(obj); }
	/**
	 * Common persistence step reused by every section-save method below.
	 */
	public void desar(Informe informeSIPAN) { informesDAO.desar(informeSIPAN); }
	public void desarTipusViaEntrada(TipusViaEntrada obj) { informesDAO.desar(obj); }
	public void esborrarTipusViaEntrada(TipusViaEntrada obj) { informesDAO.esborrar(obj); }
	public void desarPersonaFisica(PersonaFisica persona) { informesDAO.desar(persona); }
	public void desarPersonaJuridica(PersonaJuridica persona) { informesDAO.desar(persona); }
	public void desarPersonaPerOrganitzacio(PersonaPerOrganitzacio perOrg) { informesDAO.desar(perOrg); }
	public void esborrarPersonaPerOrganitzacio(PersonaPerOrganitzacio perOrg) { informesDAO.esborrar(perOrg); }
	public void esborrar(TematicaParticularInforme obj) { informesDAO.esborrar(obj); }
	public void esborrar(TipusAcord obj) { informesDAO.esborrar(obj); }
	public void esborrar(TipusEmisorInforme obj) { informesDAO.esborrar(obj); }
	public void esborrar(TipusPasTramitacioInforme obj) { informesDAO.esborrar(obj); }
	public void desarSector(Sector obj) { informesDAO.desar(obj); }
	public void esborrarSector(Sector obj) { informesDAO.esborrar(obj); }
	public void desarFinca(Finca obj) { informesDAO.desar(obj); }
	public void esborrarFinca(Finca obj) { informesDAO.esborrar(obj); }
	public void desarTipusAcondicionament(TipusAcondicionament obj) { informesDAO.desar(obj); }
	public void esborrarTipusAcondicionament(TipusAcondicionament obj) { informesDAO.esborrar(obj); }
	public void desarTipusInforme(TipusInforme tipus) { informesDAO.desar(tipus); }
	public void esborrarTipusInforme(TipusInforme tipus) { informesDAO.esborrar(tipus); }
	public void desarForest(Forest forest) { informesDAO.desar(forest); }
	public void esborrarForest(Forest obj) { informesDAO.esborrar(obj); }

	/**
	 * Generic DAO queries keyed by entity class; list and count share the same Filtre, so a
	 * filtered count and page stay consistent.
	 */
	public List getPersonesFisiques(Filtre filtre) { return informesDAO.getLlista(PersonaFisica.class, filtre); }
	public int getPersonesFisiquesCount(Filtre filtre) { return informesDAO.getCount(PersonaFisica.class, filtre); }
	public List getPersonesJuridiques(Filtre filtre) { return informesDAO.getLlista(PersonaJuridica.class, filtre); }

	/**
	 * Filters on both the report number and the organization id, then returns the first match or
	 * null when there is none; with several matches, which one comes first depends on the DAO's
	 * ordering.
	 */
	public Informe getInformePerNumeroInforme(int numInforme, String organitzacio) { return informesDAO.getInformes(filtre("numeroInforme", numInforme, "organitzacio.id", organitzacio)).stream().findFirst().orElse(null); }

	/**
	 * Takes the highest numeroInforme among the reports of that year and organization, then adds
	 * one; with numbers 3 and 7 present the result is 8, and with no reports orElse(0) makes it 1.
	 */
	public Integer getSeguentNumeroInforme(int any, String idOrganitzacio) { return informesDAO.getInformes(filtre("any", any, "organitzacio.id", idOrganitzacio)).stream().mapToInt(Informe::getNumeroInforme).max().orElse(0) + 1; }

	/**
	 * Pages in memory over the full year list: with years [2026], skip 1 and limit 5 give an empty
	 * list. toList returns an unmodifiable list.
	 */
	public List getAnys(int skipResults, int maxResults) { return getAnys().stream().skip(skipResults).limit(maxResults).toList(); }
	/**
	 * Builds a codi plus organization filter and reuses the filtered getTipusInforme overload.
	 */
	public List getTipusInforme(String codi, String idOrganitzacio) { return getTipusInforme(filtre("codi", codi, "organitzacio.id", idOrganitzacio)); }
	/**
	 * Splits the comma-separated id string and concatenates the per-organization DAO lists in
	 * order; an id given twice contributes its types twice.
	 */
	public List getTipusInformesMultiplesOrgs(String idOrganitzacio) { return ids(idOrganitzacio).flatMap(id -> informesDAO.getTipusInformes(id).stream()).toList(); }

	/**
	 * Every key is read with Map.get, so a missing key gives null. For any and numeroInforme a
	 * null reaches enter and throws NullPointerException, while an empty string yields 0. The
	 * other keys are looked up as ids through the service's own getters.
	 */
	public void desarDadesBasiques(Informe informeSIPAN, Map<String, String> dades) {
		informeSIPAN.setNom(dades.get("nom"));
		informeSIPAN.setAny(enter(dades.get("any")));
		informeSIPAN.setNumeroInforme(enter(dades.get("numeroInforme")));
		informeSIPAN.setTipus(getTipusInforme(dades.get("tipus")));
		informeSIPAN.setTecnic(getTecnic(dades.get("tecnic")));
		informeSIPAN.setOrganitzacio(getOrganitzacio(dades.get("organitzacio")));
		// Saves only after every field is set, so a parse failure above leaves nothing persisted
		// by this call.
		desar(informeSIPAN);
	}

	public void desarPromotorSolicitant(Informe informeSIPAN, Map<String, String> dades) {
		// Only the promotor is taken from the map; other keys are ignored.
		informeSIPAN.setPromotor(getPersona(dades.get("promotor")));
		desar(informeSIPAN);
	}

	public void desarTipologiaSubvencio(Informe informeSIPAN, Map<String, String> dades) {
		// Generic lookup by class and id through the DAO.
		informeSIPAN.setSubvencio(informesDAO.get(Subvencio.class, dades.get("subvencio")));
		desar(informeSIPAN);
	}

	public void desarUbicacio(Informe informeSIPAN, Map<String, String> dades) {
		informeSIPAN.setMunicipi(informesDAO.get(Municipi.class, dades.get("municipi")));
		// Replaces the whole sector collection with a new Set built from the comma-separated ids,
		// so sectors left out of the string are dropped; blank entries are skipped by ids.
		informeSIPAN.setSectors(ids(dades.get("sectors")).map(this::getSectorENP).collect(Collectors.toSet()));
		desar(informeSIPAN);
	}

	public void desarHistorial(Informe informeSIPAN, Map<String, String> dades) {
		informeSIPAN.setHistorial(dades.get("historial"));
		desar(informeSIPAN);
	}

	/**
	 * Each call builds a new step, so repeated calls add steps instead of updating one. The report
	 * is saved before the step that references it. A malformed date throws ParseException before
	 * anything is saved, and an empty date stores null.
	 */
	public void desarTramitacio(Informe informeSIPAN, Map<String, String> dades) throws ParseException {
		PasTramitacioInformes pas = new PasTramitacioInformes();
		pas.setInforme(informeSIPAN);
		pas.setTipus(getTipusPasTramitacioInformes(dades.get("tipus")));
		pas.setData(data(dades.get("data")));
		desar(informeSIPAN);
		informesDAO.desar(pas);
	}

	/**
	 * Both public variants share one routine and differ only in the prototype, whose runtime class
	 * picks the record type.
	 */
	public void desarForestal(Informe informeSIPAN, Map<String, String> dades) { desarForestal(informeSIPAN, dades, new InformeForestal()); }
	public void desarForestalAMNGIR(Informe informeSIPAN, Map<String, String> dades) { desarForestal(informeSIPAN, dades, new InformeForestalAMNGIR()); }

	private void desarForestal(Informe informeSIPAN, Map<String, String> dades, InformeForestal nou) {
		// Looks for existing records linked to this report and keeps only those whose runtime
		// class equals the prototype's, so a plain InformeForestal lookup skips
		// InformeForestalAMNGIR rows. The first match is reused; if there is none, the prototype
		// becomes a new record. Repeated calls therefore update a single record, as the test's
		// double call shows.
		InformeForestal forestal = (InformeForestal) informesDAO.getLlista(nou.getClass(), filtre("informe.id", informeSIPAN.getId())).stream().filter(f -> f.getClass() == nou.getClass()).findFirst().orElse(nou);
		forestal.setInforme(informeSIPAN);
		forestal.setForest(getForest(dades.get("forest")));
		// The report is saved before the forestal record that points to it.
		desar(informeSIPAN);
		informesDAO.desar(forestal);
	}

	public void desarSortida(Informe informeSIPAN, Map<String, String> dades) throws ParseException {
		// An empty dataSortida clears the date, because data returns null.
		informeSIPAN.setDataSortida(data(dades.get("dataSortida")));
		desar(informeSIPAN);
	}

	/**
	 * Each map entry becomes a new Document named by its key. Values must be byte[], or the cast
	 * throws ClassCastException partway through, after earlier entries were already saved. Names
	 * are not checked against existing documents, so saving the same name twice adds a duplicate.
	 */
	public void desarDocuments(Informe informeSIPAN, Map<String, Object> dades) {
		desar(informeSIPAN);
		dades.forEach((nom, contingut) -> {
			Document document = new Document();
			document.setNom(nom);
			document.setInforme(informeSIPAN);
			document.setContingut((byte[]) contingut);
			informesDAO.desar(document);
		});
	}

	/**
	 * Same pattern as desarDocuments, producing Foto records instead.
	 */
	public void desarImatges(Informe informeSIPAN, Map<String, Object> dades) {
		desar(informeSIPAN);
		dades.forEach((nom, contingut) -> {
			Foto foto = new Foto();
			foto.setNom(nom);
			foto.setInforme(informeSIPAN);
			foto.setContingut((byte[]) contingut);
			informesDAO.desar(foto);
		});
	}

	public void desarCartografia(Informe informeSIPAN, Map<String, Object> dades) {
		// The value must be a String, or the cast throws; a missing key sets the geometry to null.
		informeSIPAN.setGeometria((String) dades.get("geometria"));
		desar(informeSIPAN);
	}

	/**
	 * Replaces all links instead of merging: every existing PersonaPerOrganitzacio for the person
	 * is deleted first, then one link is created per id. An empty string leaves the person with no
	 * links, and a repeated id creates duplicate links.
	 */
	public void desarOrganitzacionsPerPersona(PersonaJuridica persona, String organitzacionsString) {
		esborrarVincles(persona);
		ids(organitzacionsString).forEach(id -> {
			PersonaPerOrganitzacio vincle = new PersonaPerOrganitzacio();
			vincle.setPersona(persona);
			vincle.setOrganitzacio(getOrganitzacio(id));
			informesDAO.desar(vincle);
		});
	}

	public void esborrarPersona(Persona persona) {
		// Links are removed before the person, so no link is left pointing at a deleted person.
		esborrarVincles(persona);
		informesDAO.esborrar(persona);
	}

	/**
	 * Finds every link whose persona.id matches and deletes each one through the DAO.
	 */
	private void esborrarVincles(Persona persona) { informesDAO.getLlista(PersonaPerOrganitzacio.class, filtre("persona.id", persona.getId())).forEach(informesDAO::esborrar); }

	/**
	 * Maps each of the user's permission rows to its organization and removes repeats with
	 * distinct, keeping the first occurrence in DAO order. The type witness tells the stream to
	 * treat the organizations as PersonaJuridica.
	 */
	public List getOrganitzacionsAmbAlgunPermis(Usuari usuariConectat) {
		return informesDAO.getPermisosUsuarisOrganitzacioAuthority(filtre("usuari.id", usuariConectat.getId())).stream().<PersonaJuridica>map(PermisUsuariOrganitzacioAuthority::getOrganitzacio).distinct().toList();
	}

	/**
	 * Each public check only chooses the organization and authority, then delegates to
	 * comprovarPermis. The persona variants find the organization through
	 * getIdOrganitzacioDePersona and getOrganitzacio, while report and type variants read it from
	 * the object.
	 */
	public void comprovarPermisosEdicioInforme(Informe informe, Usuari usuariConectat) { comprovarPermis(informe.getOrganitzacio(), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarInforme(Informe informe, Usuari usuariConectat) { comprovarPermis(informe.getOrganitzacio(), usuariConectat, ESBORRAT); }
	public void comprovarPermisosEdicioPersonaFisica(PersonaFisica personaFisica, Usuari usuariConectat) { comprovarPermis(getOrganitzacio(getIdOrganitzacioDePersona(personaFisica)), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarPersonaFisica(PersonaFisica personaFisica, Usuari usuariConectat) { comprovarPermis(getOrganitzacio(getIdOrganitzacioDePersona(personaFisica)), usuariConectat, ESBORRAT); }
	public void comprovarPermisosEdicioPersonaJuridica(PersonaJuridica personaJuridica, Usuari usuariConectat) { comprovarPermis(getOrganitzacio(getIdOrganitzacioDePersona(personaJuridica)), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarPersonaJuridica(PersonaJuridica personaJuridica, Usuari usuariConectat) { comprovarPermis(getOrganitzacio(getIdOrganitzacioDePersona(personaJuridica)), usuariConectat, ESBORRAT); }
	public void comprovarPermisosEdicioTipusInforme(TipusInforme tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarTipusInforme(TipusInforme tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, ESBORRAT); }
	public void comprovarPermisosEdicioTipusPasTramitacio(TipusPasTramitacioInforme tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarTipusPasTramitacio(TipusPasTramitacioInforme tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, ESBORRAT); }
	public void comprovarPermisosEdicioTipusEmisor(TipusEmisorInforme tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarTipusEmisor(TipusEmisorInforme tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, ESBORRAT); }
	public void comprovarPermisosEdicioTipusAcondicionament(TipusAcondicionament tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, EDICIO); }
	public void comprovarPermisosEsborrarTipusAcondicionament(TipusAcondicionament tipus, Usuari usuariConectat) { comprovarPermis(tipus.getOrganitzacio(), usuariConectat, ESBORRAT); }

	/**
	 * Requires an exact row for this user, organization and authority: holding EDICIO does not
	 * satisfy an ESBORRAT check, as the test shows. It returns normally when at least one row
	 * matches and throws SecurityException, naming the user, when the count is zero.
	 */
	private void comprovarPermis(Organitzacio organitzacio, Usuari usuariConectat, String authority) {
		if (informesDAO.getCount(PermisUsuariOrganitzacioAuthority.class, filtre("usuari", usuariConectat, "organitzacio", organitzacio, "authority", authority)) == 0)
			throw new SecurityException(usuariConectat.getNom() + " has no permission " + authority);
	}

	/**
	 * Reads the arguments as field and value pairs, so filtre("any", 2026, "organitzacio.id", id)
	 * adds two conditions. An odd argument count throws ArrayIndexOutOfBoundsException, and a
	 * non-String field name throws ClassCastException.
	 */
	private static Filtre filtre(Object... campsIValors) {
		Filtre filtre = new Filtre();
		for (int i = 0; i < campsIValors.length; i += 2)
			filtre.afegirCondicio((String) campsIValors[i], campsIValors[i + 1]);
		return filtre;
	}

	/**
	 * Splits on commas, trims and drops blanks: " a, ,b " gives a and b. A null input throws
	 * NullPointerException.
	 */
	private static Stream<String> ids(String ids) { return Arrays.stream(ids.split(",")).map(String::trim).filter(id -> !id.isEmpty()); }
	/**
	 * Empty text gives 0 and "7" gives 7. Non-numeric text, including text padded with spaces such
	 * as " 7", throws NumberFormatException.
	 */
	private static int enter(String valor) { return valor.isEmpty() ? 0 : Integer.parseInt(valor); }
	/**
	 * Empty text gives null and "2026-03-01" parses to midnight of that day in the default time
	 * zone. A new formatter is made on each call because SimpleDateFormat instances are not
	 * thread-safe to share.
	 */
	private static Date data(String valor) throws ParseException { return valor.isEmpty() ? null : new SimpleDateFormat("yyyy-MM-dd").parse(valor); }
}
