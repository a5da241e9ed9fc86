/*
 * Declares a data-access contract for reports, requirements and the catalogues they refer to, and
 * every method in it only reads or counts. Most entities follow one pattern: a method with no
 * arguments returns a typed List, and a String-id method returns a single object. For search or
 * paging, a list method that takes a Filtre sits beside an int count method over the same Filtre
 * type, so a caller can size the result first and then fetch a page. Other methods limit results
 * to one organization id, and the XLS-named methods return raw Lists.
 */
package cat.creaf.sipan.informes.dao;

import Filtres.Filtre;

import GLimAdmObjOO.Municipi;

import MENPsObj.ENP;

import MInfReq.Informes.Obj.AcondicionamentPista;
import MInfReq.Informes.Obj.Acord;
import MInfReq.Informes.Obj.AmbitInforme;
import MInfReq.Informes.Obj.Atorgament;
import MInfReq.Informes.Obj.Finca;
import MInfReq.Informes.Obj.Forest;
import MInfReq.Informes.Obj.GrupPasTramitacio;
import MInfReq.Informes.Obj.Informe;
import MInfReq.Informes.Obj.InformeForestal;
import MInfReq.Informes.Obj.InformeForestalAMNGIR;
import MInfReq.Informes.Obj.NomPasTramitacio;
import MInfReq.Informes.Obj.PasTramitacioInformes;
import MInfReq.Informes.Obj.PermisUsuariAreaInforme;
import MInfReq.Informes.Obj.PersonaFisicaInformes;
import MInfReq.Informes.Obj.PersonaJuridicaInformes;
import MInfReq.Informes.Obj.PersonaPerOrganitzacio;
import MInfReq.Informes.Obj.Sector;
import MInfReq.Informes.Obj.Solicitud;
import MInfReq.Informes.Obj.Subvencio;
import MInfReq.Informes.Obj.Tasca;
import MInfReq.Informes.Obj.TematicaComuInforme;
import MInfReq.Informes.Obj.TematicaParticularInforme;
import MInfReq.Informes.Obj.TipusAcondicionament;
import MInfReq.Informes.Obj.TipusAcord;
import MInfReq.Informes.Obj.TipusEmisorInforme;
import MInfReq.Informes.Obj.TipusInforme;
import MInfReq.Informes.Obj.TipusPasTramitacioInforme;
import MInfReq.Informes.Obj.TipusPersona;
import MInfReq.Informes.Obj.TipusTasca;
import MInfReq.Informes.Obj.TipusViaEntrada;
import MInfReq.Requeriments.Obj.Actor;
import MInfReq.Requeriments.Obj.CloscaInforme;
import MInfReq.Requeriments.Obj.Material;
import MInfReq.Requeriments.Obj.NomTipusPasSeguiment;
import MInfReq.Requeriments.Obj.PasSeguiment;
import MInfReq.Requeriments.Obj.Requeriment;
import MInfReq.Requeriments.Obj.Resposta;
import MInfReq.Requeriments.Obj.TipusAccioEmpresa;
import MInfReq.Requeriments.Obj.TipusActor;
import MInfReq.Requeriments.Obj.TipusDecisio;
import MInfReq.Requeriments.Obj.TipusImpacte;
import MInfReq.Requeriments.Obj.TipusPasSeguiment;
import MInfReq.Requeriments.Obj.TipusRequeriment;
import MInfReq.Requeriments.Obj.TipusResolucioExpedient;
import MInfReq.Requeriments.Obj.TipusResposta;
import MInfReq.Requeriments.Obj.Tramesa;
import MInfReq.Requeriments.Obj.Trasllat;

import MMediaObj.Document;
import MMediaObj.Foto;

import MNormativaObj.Norma;
import MNormativaObj.TipusNorma;

import MSIPANBD.SIPANDAO;

import MSIPANBasicObj.Persona;
import MSIPANBasicObj.PersonaFisica;
import MSIPANBasicObj.PersonaJuridica;
import MSIPANBasicObj.TipusOrganisme;

import MSIPANGeneral.Organitzacio;
import MSIPANGeneral.Tecnic;

import MSeguretatObj.Usuari;

import MTaxons.Model.Taxon;

import cat.creaf.sipan.administracio.model.PermisUsuariOrganitzacioAuthority;

import java.util.List;

/**
 * Extending SIPANDAO means an implementation must also meet that interface's contract.
 */
public interface InformesDAO extends SIPANDAO
{
	public List<AcondicionamentPista> getAcondicionamentsPistes();

	public List<Acord> getAcords();
	
	public List<Atorgament> getAtorgaments();

	/**
	 * This lookup is keyed by a code rather than an id, like getTipusViaEntrada(String codi).
	 */
	public AmbitInforme getAmbitInforme(String codi);

	public List<Document> getDocuments();

	public List<ENP> getENPs();

	public List<Finca> getFinques();
	
	/**
	 * The total for this Filtre overload comes from getFinquesCount, which takes the same Filtre
	 * type.
	 */
	public List<Finca> getFinques(Filtre filtre);

	/**
	 * getPermisosUsuarisOrganitzacioAuthority has the same parameter and return types, and the
	 * signatures alone do not tell the two apart.
	 */
	public List<PermisUsuariOrganitzacioAuthority> getPermisosUsuarisOrganitzacio(Filtre filtre);
	
	public List<PermisUsuariAreaInforme> getPermisosUsuarisArea(Filtre filtre);
	
	public List<Foto> getFotos();

	public List<GrupPasTramitacio> getGrupsPassosTramitacions();

	public List<Informe> getInformes();

	public List<InformeForestal> getInformesForestals();

	public List<NomPasTramitacio> getNomsPassosTramitacions();

	public List<PasTramitacioInformes> getPassosTramitacions();

	public List<PersonaFisicaInformes> getPersonesFisiquesInformes();

	public List<PersonaJuridicaInformes> getPersonesJuridiquesInformes();

	/**
	 * Scoped by organization id as a String, and the same holds for the legal-person variant
	 * below.
	 */
	public List<PersonaFisica> getPersonesFisiquesPerOrganitzacio(String idOrganitzacio);
	
	public List<PersonaJuridica> getPersonesJuridiquesPerOrganitzacio(String idOrganitzacio);
	
	public Persona getPersona(String id);

	public List<Sector> getSectors();

	public List<Solicitud> getSolicituds();

	public Solicitud getSolicitud(String id);

	public List<Subvencio> getSubvencions();

	public Taxon getTaxon(String idTaxon);

	public List<Tasca> getTasques();

	public TematicaComuInforme getTematicaComuInforme(String id);

	public TematicaParticularInforme getTematicaParticularInforme(String id);

	public List<TematicaComuInforme> getTematiquesComunesInformes();

	public List<TematicaParticularInforme> getTematiquesParticularsInformes();
	
	public List<TematicaParticularInforme> getTematiquesParticularsInformes(Filtre filtre);
	
	/**
	 * This count pairs with the Filtre overload above it, so a pager can compute its page total
	 * from the same filter.
	 */
	public int countTematiquesParticularsInformes(Filtre filtre);

	public TipusAcondicionament getTipusAcondicionament(String id);

	public List<TipusAcondicionament> getTipusAcondicionaments();

	public TipusAcord getTipusAcord(String id);

	public List<TipusAcord> getTipusAcords();
	
	public List<TipusAcord> getTipusAcords(Filtre filtre);

	public TipusEmisorInforme getTipusEmisor(String id);

	public List<TipusEmisorInforme> getTipusEmisorsInformes();

	/**
	 * Here the count is declared before its matching Filtre list method, not after it.
	 */
	public int countTipusEmisorsInformes(Filtre filtre);

	public List<TipusEmisorInforme> getTipusEmisorsInformes(Filtre filtre);
	
	public TipusInforme getTipusInforme(String id);

	public List<TipusInforme> getTipusInformes();

	/**
	 * This overload narrows the report types by an organisme id, while the no-argument form
	 * returns them all.
	 */
	public List<TipusInforme> getTipusInformes(String idOrganisme);

	public TipusPasTramitacioInforme getTipusPasTramitacioInformes(String id);

	public List<TipusPasTramitacioInforme> getTipusPassosTramitacionsInformes();

	public List<TipusPasTramitacioInforme> getTipusPassosTramitacionsInformes(Filtre filtre);
	
	public int countTipusPassosTramitacionsInformes(Filtre filtre);
	
	public List<TipusPersona> getTipusPersones();

	public List<TipusTasca> getTipusTasques();

	public List<TipusViaEntrada> getTipusViesEntrada();

	public TipusViaEntrada getTipusViaEntrada(String codi);

	public List<Actor> getActors();

	public List<CloscaInforme> getClosquesInformes();

	public List<Material> getMaterials();

	public List<NomTipusPasSeguiment> getNomTipusPassosSeguiments();

	public List<PasSeguiment> getPassosSeguiments();

	public List<Requeriment> getRequeriments();

	public List<Resposta> getRespostes();

	public List<TipusAccioEmpresa> getTipusAccionsEmpreses();

	public List<TipusActor> getTipusActors();

	public List<TipusDecisio> getTipusDecisions();

	public List<TipusImpacte> getTipusImpactes();

	public List<TipusPasSeguiment> getTipusPassosSeguiments();	

	public List<TipusRequeriment> getTipusRequeriments();

	public List<TipusResolucioExpedient> getTipusResolucionsExpedients();
	
	public List<TipusResposta> getTipusRespostes();
	
	public List<Tramesa> getTrameses();
	
	public List<Trasllat> getTrasllats();

	public List<Municipi> getMunicipis();

	public List<Municipi> getMunicipisOrganitzacio(Organitzacio org);

	public TipusOrganisme getTipusOrganisme(String id);

	public List<TipusOrganisme> getOrganismes();

	public List<Organitzacio> getOrganitzacions();

	public List<Norma> getNormativesInfringides();

	public Tecnic getTecnic(String id);

	public List<Tecnic> getTecnics();

	public List<TipusNorma> getTipusNormes();

	/**
	 * getNumInformes and getInformes(Filtre) form the count and list pair for report searches.
	 */
	public int getNumInformes(Filtre filtre);

	public List<Informe> getInformes(Filtre filtre);
	
	public int getNumRequeriments(Filtre filtre);

	public List<Requeriment> getRequeriments(Filtre filtre);

	public Organitzacio getOrganitzacio(String id);

	/**
	 * Both getAnys overloads return raw Lists, so the element type is not fixed at compile time
	 * and callers must cast.
	 */
	public List getAnys();

	/**
	 * Takes two int years; the interface does not say whether the bounds are inclusive or which
	 * one must be smaller.
	 */
	public List getAnys(int any1, int any2);

	public Informe getInforme(String id);

	/**
	 * A report is found here by its year plus its number as a String, not by its id.
	 */
	public Informe getInformePerNumeroInforme(int any, String numeroInforme);

	public AcondicionamentPista getAcondicionamentPista(String id);

	public Acord getAcord(String id);

	public Atorgament getAtorgament(String id);

	public Document getDocument(String id);
	
	public ENP getENP(String id);

	public Finca getFinca(String id);

	public Foto getFoto(String id);

	public int getNumFotosInforme(String idInforme);
	
	/**
	 * These two overloads each render the sectors of either a report or a requirement as a single
	 * String.
	 */
	public String getSectorsString(Informe informe);

	public String getSectorsString(Requeriment requeriment);

	public Sector getSectorENP(String id);
	
	public GrupPasTramitacio getGrupPasTramitacio(String id);
	
	public InformeForestal getInformeForestal(String id);

	public InformeForestalAMNGIR getInformeForestalAMNGIR(String id);

	public PasTramitacioInformes getPasTramitacio(String idPas);

	public Requeriment getRequeriment(String id);

	public int getNumDocumentsInforme(String idInforme);

	/**
	 * This method returns one page of a report's documents, starting at primerRegistre and holding
	 * up to numRegistresARetornar entries, while getNumDocumentsInforme gives the total for sizing
	 * pages.
	 */
	public List<Document> getDocumentsInforme(String idInforme, int primerRegistre, int numRegistresARetornar);

	/**
	 * The return type is a boxed Integer, not an int, and the number is looked up by year and
	 * report-type code.
	 */
	public Integer getUltimNumeroInforme(int any, String codiTipusInforme);

	/**
	 * In this method the year is a String, unlike the int year used by getUltimNumeroInforme and
	 * getInformePerNumeroInforme.
	 */
	public List getTipusInformesMultiplesOrgs(String any);

	/**
	 * getTipusInforme has three overloads: a single id returns one object, while this one
	 * (organization id and name) and the Filtre form return lists.
	 */
	public List<TipusInforme> getTipusInforme(String idOrganitzacio, String nomOrganitzacio);

	public List<TematicaParticularInforme> getTematicaParticularOrg(String idOrganitzacio);
	
	/**
	 * Unlike getMunicipisOrganitzacio(Organitzacio), this form takes only the id and returns a raw
	 * List.
	 */
	public List getMunicipisOrganitzacio(String idOrganitzacio);
	
	/**
	 * This count takes no filter, while the list beside it takes a Filtre.
	 */
	public int getTipusViaEntradaCount();
	
	public List getTipusViaEntrada(Filtre filtre);

	/**
	 * The count takes only the organization id, while the paged list also takes a Filtre.
	 */
	public int getPersonesFisiquesPerOrganitzacioCount(String idOrganitzacio);
	
	public List getPersonesFisiquesPerOrganitzacio(final Filtre filtre, final String idOrganitzacio);

	public int getPersonesJuridiquesCount(Filtre filtre);

	public List<TipusOrganisme> getTipusOrganismes();
	
	public List<Organitzacio> getOrganitzacionsDePersona(String idPersona);

	public PersonaPerOrganitzacio getPersonaPerOrganitzacio(String idPersona, String idOrganitzacio);
	
	public List<ENP> getENPsOrganitzacio(String idOrganitzacio);
	
	public List<Sector> getSectors(final Filtre filtre);
	
	public int getSectorsCount(Filtre filtre);

	public List<Sector> getSectorsPerOrganitzacio(String idOrganitzacio);
	
	public int getFinquesCount(Filtre filtre);

	public int getTipusAcondicionamentsPistesCount(Filtre filtre);

	public List<TipusAcondicionament> getTipusAcondicionamentsPistes(final Filtre filtre);
	
	public int getTecnicsCount(Filtre filtre);
	
	public List getTecnics(final Filtre filtre);
	
	public List getInformesXLS(Filtre filtre);
	
	/**
	 * This method maps a Persona to the String id of an organization, and
	 * getOrganitzacionsDePersona returns a list of organizations instead.
	 */
	public String getIdOrganitzacioDePersona(Persona persona);
	
	public List<PermisUsuariOrganitzacioAuthority> getPermisosUsuarisOrganitzacioAuthority(Filtre filtre);
	
	/**
	 * This form takes only the person id, while getPersonaPerOrganitzacio also needs the
	 * organization id.
	 */
	public PersonaPerOrganitzacio getPersonaOrganitzacioDePersona(String idPersona);
	
	public int getTipusInformeCount(Filtre filtre);
	
	public List<TipusInforme> getTipusInforme(Filtre filtre);
	
	/**
	 * This method builds a String for the given Usuari; its content is defined by the
	 * implementation.
	 */
	public String getCQLInformesUsuari(Usuari usuari);

	/**
	 * Like getInformesXLS, the XLS methods return raw Lists, and getViesEntradaXLS takes no
	 * filter.
	 */
	public List getRequerimentsXLS(Filtre filtre);
	
	public List getViesEntradaXLS();

	public List getPersonesFisiquesXLS(Filtre filtre);
	
	/**
	 * These counts take no filter, so they cannot size pages of a filtered list.
	 */
	public int getTipusAcordsCount();
	
	public List<Forest> getForests();
	
	public Forest getForest(String id);
	
	/**
	 * This method gathers municipalities for several organizations at once, unlike the two
	 * single-organization forms.
	 */
	public List<Municipi> getMunicipisOrganitzacions(List<Organitzacio> organitzacions);

	public List<Forest> getForests(Filtre filtre);
	
	public int getForestsCount();

	/**
	 * This is the Filtre overload of getMunicipis, which has no matching count method.
	 */
	public List<Municipi> getMunicipis(Filtre filtre);
}
