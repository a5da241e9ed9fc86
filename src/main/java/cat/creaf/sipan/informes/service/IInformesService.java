/*
 * Declares the contract for a service over report (Informe) and requirement (Requeriment) records
 * and the catalogues, people, organisations and permissions around them, extending ISIPANService.
 * Most members follow one of a few shapes: a lookup by String id that returns a single object; a
 * list query with no argument or with a Filtre; an int count taking the same Filtre; a no-argument
 * create method; and desar or esborrar methods declared to throw Exception. Report editing is
 * split into section methods that take the Informe plus a map of form values. Permission checks
 * take the object and the connected Usuari and return void.
 */
package cat.creaf.sipan.informes.service;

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

import MSIPANBasicObj.Persona;
import MSIPANBasicObj.PersonaFisica;
import MSIPANBasicObj.PersonaJuridica;
import MSIPANBasicObj.TipusOrganisme;

import MSIPANGeneral.ISIPANService;
import MSIPANGeneral.Organitzacio;
import MSIPANGeneral.Tecnic;

import MSeguretatObj.Usuari;

import MTaxons.Model.Taxon;

import cat.creaf.sipan.administracio.model.PermisUsuariOrganitzacioAuthority;
import cat.creaf.sipan.informes.dao.InformesDAO;

import java.util.List;
import java.util.Map;

public interface IInformesService extends ISIPANService {
    // Sets DAO
    public void setInformesDAO(InformesDAO informesSipanDAO);

    /**
     * No create method here takes an argument, so the object it returns carries no caller-supplied
     * values. The caller must fill it before passing it to any save method.
     */
    public List<AcondicionamentPista> getAcondicionamentsPistes();
    public AcondicionamentPista createAcondicionamentPista();
    public AcondicionamentPista getAcondicionamentPista(String id);

    public List<Acord> getAcords();
    public Acord getAcord(String id);
    public List<Atorgament> getAtorgaments();
    public Atorgament getAtorgament(String id);
    public Atorgament createAtorgament();

    public Acord createAcord();

    public AmbitInforme getAmbitInforme(String id);

    public AmbitInforme createAmbitInforme();

    /**
     * This has the same parameter and return types as getPermisosUsuarisOrganitzacioAuthority
     * further down. The two can only be told apart by name, not by signature.
     */
    public List<PermisUsuariOrganitzacioAuthority> getPermisosUsuarisOrganitzacio(Filtre filtre);

    public List<PermisUsuariAreaInforme> getPermisosUsuarisArea(Filtre filtre);

    public List<Document> getDocuments();
    public Document getDocument(String id);

    public ENP getENP(String id);

    public List<Finca> getFinques();
    /**
     * The overloads differ only by the Filtre argument. getFinquesCount takes the same Filtre
     * type, so one filter object can drive both the list and its count.
     */
    public List<Finca> getFinques(Filtre filtre);
    public Finca getFinca(String id);

    public List<Foto> getFotos();
    public Foto getFoto(String id);

    public List<GrupPasTramitacio> getGrupsPassosTramitacions();
    public GrupPasTramitacio getGrupPasTramitacio(String id);

    public List<Informe> getInformes();
    public Informe getInforme(String id);
    /**
     * Looks a report up by its int number and an organisation String instead of by id.
     * getSeguentNumeroInforme takes a year and an organisation id and returns an Integer. Being
     * boxed, that result type admits null, unlike the int taken here.
     */
    public Informe getInformePerNumeroInforme(int numInforme, String organitzacio);

    public List<InformeForestal> getInformesForestals();
    public InformeForestal getInformeForestal(String id);

    public InformeForestalAMNGIR getInformeForestalAMNGIR(String id);

    public List<NomPasTramitacio> getNomsPassosTramitacions();

    /**
     * Returns a plain int for a report id without any Filtre. getNumDocumentsInforme and
     * getDocumentsInforme below follow the same id-keyed shape.
     */
    public int getNumFotosInforme(String id);

    public List<PasTramitacioInformes> getPassosTramitacions();
    public PasTramitacioInformes getPasTramitacio(String id);

    public List<PersonaFisicaInformes> getPersonesFisiquesInformes();

    public List<PersonaJuridicaInformes> getPersonesJuridiquesInformes();

    public List<PersonaFisica> getPersonesFisiques(Filtre filtre);
    /**
     * Count counterpart of getPersonesFisiques(Filtre), taking the same filter type.
     * getPersonesJuridiquesCount plays the same role for the juridical list.
     */
    public int getPersonesFisiquesCount(Filtre filtre);
    public List<PersonaJuridica> getPersonesJuridiques(Filtre filtre);
    public Persona getPersona(String id);

    public List<Sector> getSectors();
    public List<Sector> getSectors(Filtre filtre);

    /**
     * These two overloads are chosen at compile time by the static argument type. A variable typed
     * as Informe selects this one, and one typed as Requeriment selects the next, whatever the
     * runtime object.
     */
    public String getSectorsString(Informe informe);
    public String getSectorsString(Requeriment requeriment);

    public Sector getSectorENP(String id);
    public Solicitud getSolicitud(String id);

    public Solicitud createSolicitud();

    public List<Solicitud> getSolicituds();
    
    public List<Subvencio> getSubvencions();

    public List<Tasca> getTasques();
    
    public TematicaParticularInforme createTematicaParticular();
    /**
     * Declared to throw Exception, so every caller must catch it or declare it. The same holds for
     * every desar and esborrar member in this interface.
     */
    public void desarTematicaParticularInforme(TematicaParticularInforme obj) throws Exception;

    public TematicaComuInforme getTematicaComuInforme(String id);
    public TematicaParticularInforme getTematicaParticularInforme(String id);
    public List<TematicaComuInforme> getTematiquesComunesInformes();
    public List<TematicaParticularInforme> getTematiquesParticularsInformes();
    public List<TematicaParticularInforme> getTematiquesParticularsInformes(Filtre filtre);
    /**
     * Returns an int count for a Filtre. The parameterless and filtered list overloads above
     * return List<TematicaParticularInforme>.
     */
    public int countTematiquesParticularsInformes(Filtre filtre);

    public TipusAcondicionament getTipusAcondicionament(String id);
    public List<TipusAcondicionament> getTipusAcondicionaments();
    
    public TipusAcord createTipusAcord();
    public void desarTipusAcord(TipusAcord obj) throws Exception;

    public TipusAcord getTipusAcord(String id);
    public List<TipusAcord> getTipusAcords(Filtre filtre);
    public List<TipusAcord> getTipusAcords();
    
    public Taxon getTaxon(String id);
    public TipusEmisorInforme createTipusEmisorInforme();
    public void desarTipusEmisorInforme(TipusEmisorInforme obj) throws Exception;

    public TipusEmisorInforme getTipusEmisor(String id);
    public List<TipusEmisorInforme> getTipusEmisorsInformes();
    public int countTipusEmisorsInformes(Filtre filtre);
    public List<TipusEmisorInforme> getTipusEmisorsInformes(Filtre filtre);
    
    /**
     * The name getTipusInforme has three overloads with different results. One String gives a
     * single TipusInforme. Two Strings (codi, idOrganitzacio) give a List. A Filtre gives a List.
     * Passing one id therefore never yields a list from this name.
     */
    public TipusInforme getTipusInforme(String id);
    public List<TipusInforme> getTipusInformes();
    /**
     * Unlike getTipusInforme(String), which returns one object, this plural form also takes a
     * single String but returns a List<TipusInforme>.
     */
    public List<TipusInforme> getTipusInformes(String id);
    
    public TipusPasTramitacioInforme createTipusPasTramitacioInforme();
    public void desarTipusPasTramitacioInforme(TipusPasTramitacioInforme obj) throws Exception;

    /**
     * Singular lookup named getTipusPasTramitacioInformes, with a plural-looking suffix. It still
     * returns one TipusPasTramitacioInforme for one id.
     */
    public TipusPasTramitacioInforme getTipusPasTramitacioInformes(String id);
    public List<TipusPasTramitacioInforme> getTipusPassosTramitacionsInformes();
    public List<TipusPasTramitacioInforme> getTipusPassosTramitacionsInformes(Filtre filtre);
    public int countTipusPassosTramitacionsInformes(Filtre filtre);

    public List<TipusPersona> getTipusPersones();
    public List<TipusTasca> getTipusTasques();
    public List<TipusViaEntrada> getTipusViesEntrada();
    public TipusViaEntrada getTipusViaEntrada(String id);

    public List<Actor> getActors();
    public List<CloscaInforme> getClosquesInformes();
    public List<Material> getMaterials();
    public List<NomTipusPasSeguiment> getNomTipusPassosSeguiments();
    public List<PasSeguiment> getPassosSeguiments();
    public List<Requeriment> getRequeriments();
    public Requeriment getRequeriment(String id);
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
    public List<Municipi> getMunicipisOrganitzacio(Organitzacio organitzacio);
    public TipusOrganisme getTipusOrganisme(String id);
    public List<TipusOrganisme> getOrganismes();
    public List<Organitzacio> getOrganitzacions();
    public List<Norma> getNormativesInfringides();
    public Tecnic getTecnic(String id);
    public List<Tecnic> getTecnics();
    public List<TipusNorma> getTipusNormes();
    /**
     * Count and list methods for Informe and Requeriment each take a Filtre. Passing the same
     * Filtre instance to both keeps the count and the returned rows under the same criteria.
     */
    public int getNumInformes(Filtre filtre);
    public List<Informe> getInformes(Filtre filtre);
    public int getNumRequeriments(Filtre filtre);
    public List<Requeriment> getRequeriments(Filtre filtre);

    public Organitzacio getOrganitzacio(String id);
    /**
     * The no-argument form returns List<Integer>. The paged overload below returns a raw List, so
     * its elements come back as Object and need a cast.
     */
    public List<Integer> getAnys();
    public List getAnys(int skipResults, int maxResults);
    public int getNumDocumentsInforme(String id);
    /**
     * Takes the report id plus skipResults and maxResults ints. The paired
     * getNumDocumentsInforme(id) returns an int for the same id.
     */
    public List<Document> getDocumentsInforme(String id, int skipResults, int maxResults);

    /**
     * Section savers share one shape: the Informe to change plus a map of named values. The eight
     * variants here take Map<String, String>. desarDocuments, desarImatges and desarCartografia
     * take Map<String, Object>, so only those three can receive non-String values.
     */
    public void desarDadesBasiques(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarPromotorSolicitant(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarTipologiaSubvencio(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarUbicacio(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarHistorial(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarTramitacio(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarForestal(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarForestalAMNGIR(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    
    public void desarSortida(Informe informeSIPAN, Map<String, String> dades) throws Exception;
    public void desarDocuments(Informe informeSIPAN, Map<String, Object> dades) throws Exception;
    public void desarImatges(Informe informeSIPAN, Map<String, Object> dades) throws Exception;
    public void desarCartografia(Informe informeSIPAN, Map<String, Object> dades) throws Exception;

    /**
     * Takes only the Informe, with no value map. Any changes must already be set on the object
     * before the call.
     */
    public void desar(Informe informeSIPAN) throws Exception;
    public void desarTipusViaEntrada(TipusViaEntrada obj) throws Exception;
    public void esborrarTipusViaEntrada(TipusViaEntrada obj) throws Exception;

    /**
     * With a void return and a declared Exception, a denied check can only reach the caller as a
     * thrown exception. A normal return is the only success signal.
     */
    public void comprovarPermisosEdicioInforme(Informe informe, Usuari usuariConectat) throws Exception;
    public void comprovarPermisosEsborrarInforme(Informe informe, Usuari usuariConectat) throws Exception;
    /**
     * The final modifier on an interface parameter has no effect on implementers. Implementing
     * methods may declare the same parameter without it.
     */
    public List<PersonaJuridica> getOrganitzacionsAmbAlgunPermis(final Usuari usuariConectat)  throws Exception;
    public Integer getSeguentNumeroInforme(final int any, final String idOrganitzacio);

    /**
     * Returns a raw List, so the element type is not fixed by the contract and callers must cast
     * each element.
     */
    public List getTipusInformesMultiplesOrgs(final String idOrganitzacio);

    public List<TipusInforme> getTipusInforme(final String codi, final String idOrganitzacio);

    public List<TematicaParticularInforme> getTematicaParticularOrg(final String idOrganitzacio);

    /**
     * Overloads getMunicipisOrganitzacio(Organitzacio), which returns List<Municipi>, with a
     * String form that returns a raw List. A bare null argument matches both, so
     * getMunicipisOrganitzacio(null) does not compile without a cast.
     */
    public List getMunicipisOrganitzacio(String idOrganitzacio);

    /**
     * The count takes no argument, while the list beside it takes a Filtre. The count therefore
     * cannot reflect the filter's criteria.
     */
    public int getTipusViaEntradaCount();
    public List getTipusViaEntrada(Filtre filtre);

    public int getPersonesFisiquesPerOrganitzacioCount(final String idOrganitzacio);

    /**
     * Takes a Filtre and an organisation id, but its count counterpart above takes only the id.
     */
    public List getPersonesFisiquesPerOrganitzacio(Filtre filtre, final String idOrganitzacio);

    public void desarPersonaFisica(PersonaFisica persona) throws Exception;

    public PersonaFisica createPersonaFisica();

    public void esborrarPersona(Persona persona) throws Exception;

    public int getPersonesJuridiquesCount(Filtre filtre);

    public List<TipusOrganisme> getTipusOrganismes();

    public PersonaJuridica createPersonaJuridica();

    public void desarPersonaJuridica(PersonaJuridica persona) throws Exception;

    /**
     * The organisations arrive as a single String rather than a list. Its format is defined by the
     * implementation, not by this contract.
     */
    public void desarOrganitzacionsPerPersona(PersonaJuridica persona, String organitzacionsString) throws Exception;

    /**
     * Looked up by a pair of ids, person then organisation. getPersonaOrganitzacioDePersona below
     * takes the person id alone and also returns one PersonaPerOrganitzacio.
     */
    public PersonaPerOrganitzacio getPersonaPerOrganitzacio(String idPersona, String idOrganitzacio);
    public PersonaPerOrganitzacio createPersonaPerOrganitzacio();
    public void desarPersonaPerOrganitzacio(PersonaPerOrganitzacio perOrg) throws Exception;
    public void esborrarPersonaPerOrganitzacio(PersonaPerOrganitzacio perOrg) throws Exception;
    public List<Organitzacio> getOrganitzacionsDePersona(String id);

    /**
     * Four esborrar overloads are chosen by the static argument type. Calling esborrar(null)
     * without a cast is ambiguous and does not compile.
     */
    public void esborrar(TematicaParticularInforme obj) throws Exception;
    public void esborrar(TipusAcord obj) throws Exception;
    public void esborrar(TipusEmisorInforme obj) throws Exception;
    public void esborrar(TipusPasTramitacioInforme obj) throws Exception;

    /**
     * Takes the same Filtre type as getSectors(Filtre), so both can share one filter.
     */
    public int getSectorsCount(Filtre filtro);
    public void desarSector(Sector obj) throws Exception;
    public void esborrarSector(Sector obj) throws Exception;

    public List<ENP> getENPsOrganitzacio(String idOrganitzacio);
    public List<Sector> getSectorsPerOrganitzacio(String idOrganitzacio);

    public int getFinquesCount(Filtre filtre);
    
    public void desarFinca(Finca obj) throws Exception;
    public void esborrarFinca(Finca obj) throws Exception;

    public int getTipusAcondicionamentsPistesCount(Filtre filtre);
    public List<TipusAcondicionament> getTipusAcondicionamentsPistes(Filtre filtre);

    public void desarTipusAcondicionament(TipusAcondicionament obj) throws Exception;
    public void esborrarTipusAcondicionament(TipusAcondicionament obj) throws Exception;

    public int getTecnicsCount(Filtre filtre);
    public List getTecnics(Filtre filtre);
    public Finca createFinca();

    /**
     * Returns a raw List for the filtered report export. getRequerimentsXLS, getViesEntradaXLS and
     * getPersonesFisiquesXLS below share this untyped return.
     */
    public List getInformesXLS(Filtre filtre);

    public void comprovarPermisosEdicioPersonaFisica(PersonaFisica personaFisica, Usuari usuariConectat) throws Exception;
    public void comprovarPermisosEsborrarPersonaFisica(PersonaFisica personaFisica, Usuari usuariConectat) throws Exception;
    
    /**
     * Takes a Persona and returns a String id rather than an Organitzacio object.
     * getOrganitzacio(String) can turn that id into the object.
     */
    public String getIdOrganitzacioDePersona(Persona persona);

    public List<PermisUsuariOrganitzacioAuthority> getPermisosUsuarisOrganitzacioAuthority(Filtre filtre);

    public PersonaPerOrganitzacio getPersonaOrganitzacioDePersona(String idPersona);
    
    public void comprovarPermisosEdicioPersonaJuridica(PersonaJuridica personaJuridica, Usuari usuariConectat) throws Exception;
    public void comprovarPermisosEsborrarPersonaJuridica(PersonaJuridica personaJuridica, Usuari usuariConectat) throws Exception;
    
    public TipusInforme createTipusInforme();
    public void desarTipusInforme(TipusInforme tipus) throws Exception;
    public void esborrarTipusInforme(TipusInforme tipus) throws Exception;
    
    /**
     * These checks declare no checked exception, unlike comprovarPermisosEdicioInforme. An
     * implementation can only reject here through an unchecked exception.
     */
    public void comprovarPermisosEdicioTipusInforme(TipusInforme tipus, Usuari usuariConectat);
    public void comprovarPermisosEsborrarTipusInforme(TipusInforme tipus, Usuari usuariConectat);
    public int getTipusInformeCount(Filtre filtre);
    public List<TipusInforme> getTipusInforme(Filtre filtre);
    /**
     * Builds a String from the connected Usuari. This is the only member here that turns a user
     * into text rather than into objects or a permission outcome.
     */
    public String getCQLInformesUsuari(Usuari usuariConectat);

    public List getRequerimentsXLS(Filtre filtre);

    public List getViesEntradaXLS();
    public List getPersonesFisiquesXLS(Filtre filtre);
    
    /**
     * Same void, no-throws shape as the TipusInforme checks. The same holds for the TipusEmisor
     * and TipusAcondicionament pairs that follow.
     */
    public void comprovarPermisosEdicioTipusPasTramitacio(TipusPasTramitacioInforme tipus, Usuari usuariConectat);
    public void comprovarPermisosEsborrarTipusPasTramitacio(TipusPasTramitacioInforme tipus, Usuari usuariConectat);

    /**
     * Takes no Filtre, while getTipusAcords(Filtre) does. A filtered list and this count can
     * therefore disagree.
     */
    public int getTipusAcordsCount();

    public void comprovarPermisosEdicioTipusEmisor(TipusEmisorInforme tipus, Usuari usuariConectat);
    public void comprovarPermisosEsborrarTipusEmisor(TipusEmisorInforme tipus, Usuari usuariConectat);

    public void comprovarPermisosEdicioTipusAcondicionament(TipusAcondicionament tipus, Usuari usuariConectat);
    public void comprovarPermisosEsborrarTipusAcondicionament(TipusAcondicionament tipus, Usuari usuariConectat);
    
    public List<Forest> getForests();
    public Forest getForest(String id);
    public void desarForest(Forest forest) throws Exception;
    /**
     * Takes a list of organisations, where getMunicipisOrganitzacio takes a single one. An empty
     * list is a valid argument under this signature.
     */
    public List<Municipi> getMunicipisOrganitzacions(List<Organitzacio> organitzacions);
    public int getForestsCount();
    /**
     * getForests has a no-argument and a Filtre overload, while getForestsCount takes nothing.
     * Filtered totals are not available from this contract.
     */
    public List<Forest> getForests(Filtre filtro);
    /**
     * Filtre overload of getMunicipis, alongside the parameterless form declared earlier. Both
     * return List<Municipi>.
     */
    public List<Municipi> getMunicipis(Filtre filtro);
    public void esborrarForest(Forest obj) throws Exception;
}
