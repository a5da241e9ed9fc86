/*
 * Report data access over one EntityManager: writes go through a single transaction wrapper, and
 * reads are JPQL strings built here. Generic reads name an entity class and append the Filtre's
 * equality conditions as numbered parameters, after any the base query already uses. Sort and
 * paging are then added for lists only. Most public getters are one-line delegates to get by id,
 * tots for whole tables, getLlista or getCount, or to hand-written JPQL through llista, primer and
 * nombre. An EntityManager is not thread-safe, so neither is an instance of this class.
 */
package cat.creaf.sipan.informes.dao;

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

import java.util.*;

import javax.persistence.*;

public class InformesDAOJPA implements InformesDAO
{
	/**
	 * Supplied by the caller and used for every query and transaction; this class never closes it.
	 */
	private final EntityManager em;

	public InformesDAOJPA(EntityManager em)
	{
		this.em = em;
	}

	/**
	 * merge copies the object's state onto a managed instance and inserts a row when its id is not
	 * yet stored. The argument itself stays detached, so later edits to it are saved only by
	 * calling desar again.
	 */
	public void desar(Object obj) { transaccio(() -> em.merge(obj)); }
	/**
	 * remove accepts only managed instances, so the argument is merged first and its managed copy
	 * is the one removed.
	 */
	public void esborrar(Object obj) { transaccio(() -> em.remove(em.merge(obj))); }

	/**
	 * Runs one write inside its own transaction. Calls must not nest, because begin on an already
	 * active transaction throws IllegalStateException.
	 */
	private void transaccio(Runnable accio)
	{
		EntityTransaction tx = em.getTransaction();
		tx.begin();
		try
		{
			accio.run();
			tx.commit();
		}
		finally
		{
			// The transaction is still active here only if the action or the commit threw. Rolling
			// back then discards the partial work while the exception still propagates, and the
			// check keeps rollback off a committed transaction.
			if (tx.isActive())
				tx.rollback();
		}
	}

	/**
	 * A null or empty id returns null without querying, since find rejects a null key; otherwise
	 * find returns null when no row has that id.
	 */
	public <T> T get(Class<T> classe, String id) { return id == null || id.isEmpty() ? null : em.find(classe, id); }
	/**
	 * The entity is named by its fully qualified class name, e.g. select o from
	 * MInfReq.Informes.Obj.Informe o, and the Filtre's sort and paging both apply.
	 */
	public List getLlista(Class classe, Filtre filtre) { return filtrat("select o from " + classe.getName() + " o", filtre, true).getResultList(); }
	/**
	 * Counts leave out paging and sort, so a Filtre starting at row 20 with a limit of 10 still
	 * counts every matching row.
	 */
	public int getCount(Class classe, Filtre filtre) { return nombre(filtrat("select count(o) from " + classe.getName() + " o", filtre, false)); }

	/**
	 * Builds the final query from a base string whose own parameters, valors, are numbered from
	 * ?1. Each Filtre condition is appended as an equality on alias o using the next free number.
	 * Condition keys and the sort field go into the query text as written, while condition values
	 * are bound as parameters.
	 */
	private Query filtrat(String hql, Filtre filtre, boolean pagina, Object... valors)
	{
		List<Object> parametres = new ArrayList<>(Arrays.asList(valors));
		for (Map.Entry<String, Object> condicio : filtre.getCondicions().entrySet())
		{
			parametres.add(condicio.getValue());
			// Chooses where or and by looking for " where " in the text built so far. With no base
			// parameters, conditions any=2026 then organitzacio.id=X give where o.any = ?1 and
			// o.organitzacio.id = ?2, and with one base parameter the first condition becomes ?2.
			// A null value gives an equality that SQL never matches.
			hql += (hql.contains(" where ") ? " and o." : " where o.") + condicio.getKey() + " = ?" + parametres.size();
		}
		// Sorting applies to lists only. The default ascending adds order by o.numeroInforme, and
		// turning ascending off appends desc.
		if (pagina && filtre.getOrdenacio() != null)
			hql += " order by o." + filtre.getOrdenacio() + (filtre.getOrdenacioAscendent() ? "" : " desc");
		// Counts always start at row 0; for lists, a negative primerRegistre makes setFirstResult
		// throw IllegalArgumentException.
		Query query = query(hql, parametres.toArray()).setFirstResult(pagina ? filtre.getPrimerRegistre() : 0);
		// A limit of zero or less, the Filtre default, returns every row from the start position
		// on.
		return pagina && filtre.getNumRegistresARetornar() > 0 ? query.setMaxResults(filtre.getNumRegistresARetornar()) : query;
	}

	/**
	 * Binds values to positional parameters 1, 2, 3 in array order, so each ?n in the text must
	 * match the value at position n-1.
	 */
	private Query query(String hql, Object... valors)
	{
		Query query = em.createQuery(hql);
		for (int i = 0; i < valors.length; i++)
			query.setParameter(i + 1, valors[i]);
		return query;
	}

	private List llista(String hql, Object... valors) { return query(hql, valors).getResultList(); }

	/**
	 * An empty Filtre adds no condition, sort or limit, so this loads the whole table in whatever
	 * order the database returns.
	 */
	private <T> List<T> tots(Class<T> classe) { return getLlista(classe, new Filtre()); }

	/**
	 * Loads the full result and keeps its first element, or null when the result is empty. The
	 * cast is unchecked, so T is whatever the caller assigns to, and for an unordered query the
	 * database decides which row comes first.
	 */
	private <T> T primer(String hql, Object... valors) { return (T) llista(hql, valors).stream().findFirst().orElse(null); }

	/**
	 * A JPQL count arrives as a Long; intValue would wrap around if a count passed
	 * Integer.MAX_VALUE.
	 */
	private int nombre(Query query) { return ((Number) query.getSingleResult()).intValue(); }

	/**
	 * Sector names of one Informe or Requeriment, sorted and joined with ", ": sectors Pla and Alt
	 * give "Alt, Pla", and none gives an empty string.
	 */
	private String sectors(String entitat, String id) { return String.join(", ", llista("select s.nom from " + entitat + " o join o.sectors s where o.id = ?1 order by s.nom", id)); }

	public List getAcondicionamentsPistes() { return tots(AcondicionamentPista.class); }
	public List getAcords() { return tots(Acord.class); }
	public List getAtorgaments() { return tots(Atorgament.class); }
	/**
	 * Looks up by primary key, so codi must be the stored id.
	 */
	public AmbitInforme getAmbitInforme(String codi) { return get(AmbitInforme.class, codi); }
	public List getDocuments() { return tots(Document.class); }
	public List getENPs() { return tots(ENP.class); }
	public List getFinques() { return tots(Finca.class); }
	public List getFinques(Filtre filtre) { return getLlista(Finca.class, filtre); }
	public List getPermisosUsuarisOrganitzacio(Filtre filtre) { return getLlista(PermisUsuariOrganitzacioAuthority.class, filtre); }
	public List getPermisosUsuarisArea(Filtre filtre) { return getLlista(PermisUsuariAreaInforme.class, filtre); }
	public List getFotos() { return tots(Foto.class); }
	public List getGrupsPassosTramitacions() { return tots(GrupPasTramitacio.class); }
	public List getInformes() { return tots(Informe.class); }
	public List getInformesForestals() { return tots(InformeForestal.class); }
	public List getNomsPassosTramitacions() { return tots(NomPasTramitacio.class); }
	public List getPassosTramitacions() { return tots(PasTramitacioInformes.class); }
	public List getPersonesFisiquesInformes() { return tots(PersonaFisicaInformes.class); }
	public List getPersonesJuridiquesInformes() { return tots(PersonaJuridicaInformes.class); }
	/**
	 * An empty Filtre means no extra conditions, no sort and no limit.
	 */
	public List getPersonesFisiquesPerOrganitzacio(String idOrganitzacio) { return getPersonesFisiquesPerOrganitzacio(new Filtre(), idOrganitzacio); }
	/**
	 * Entity queries are polymorphic, so Organitzacio rows, being PersonaJuridica, are included
	 * too. There is no distinct, so a person linked twice to the organisation appears twice.
	 */
	public List getPersonesJuridiquesPerOrganitzacio(String idOrganitzacio) { return llista("select o from PersonaJuridica o, PersonaPerOrganitzacio p where p.persona = o and p.organitzacio.id = ?1", idOrganitzacio); }
	/**
	 * Persona is abstract, so find returns the concrete subclass instance stored under that id.
	 */
	public Persona getPersona(String id) { return get(Persona.class, id); }
	public List getSectors() { return tots(Sector.class); }
	public List getSolicituds() { return tots(Solicitud.class); }
	public Solicitud getSolicitud(String id) { return get(Solicitud.class, id); }
	public List getSubvencions() { return tots(Subvencio.class); }
	public Taxon getTaxon(String idTaxon) { return get(Taxon.class, idTaxon); }
	public List getTasques() { return tots(Tasca.class); }
	public TematicaComuInforme getTematicaComuInforme(String id) { return get(TematicaComuInforme.class, id); }
	public TematicaParticularInforme getTematicaParticularInforme(String id) { return get(TematicaParticularInforme.class, id); }
	public List getTematiquesComunesInformes() { return tots(TematicaComuInforme.class); }
	public List getTematiquesParticularsInformes() { return tots(TematicaParticularInforme.class); }
	public List getTematiquesParticularsInformes(Filtre filtre) { return getLlista(TematicaParticularInforme.class, filtre); }
	public int countTematiquesParticularsInformes(Filtre filtre) { return getCount(TematicaParticularInforme.class, filtre); }
	public TipusAcondicionament getTipusAcondicionament(String id) { return get(TipusAcondicionament.class, id); }
	public List getTipusAcondicionaments() { return tots(TipusAcondicionament.class); }
	public TipusAcord getTipusAcord(String id) { return get(TipusAcord.class, id); }
	public List getTipusAcords() { return tots(TipusAcord.class); }
	public List getTipusAcords(Filtre filtre) { return getLlista(TipusAcord.class, filtre); }
	public TipusEmisorInforme getTipusEmisor(String id) { return get(TipusEmisorInforme.class, id); }
	public List getTipusEmisorsInformes() { return tots(TipusEmisorInforme.class); }
	public int countTipusEmisorsInformes(Filtre filtre) { return getCount(TipusEmisorInforme.class, filtre); }
	public List getTipusEmisorsInformes(Filtre filtre) { return getLlista(TipusEmisorInforme.class, filtre); }
	public TipusInforme getTipusInforme(String id) { return get(TipusInforme.class, id); }
	public List getTipusInformes() { return tots(TipusInforme.class); }
	public List getTipusInformes(String idOrganisme) { return llista("from TipusInforme o where o.organitzacio.id = ?1", idOrganisme); }
	public TipusPasTramitacioInforme getTipusPasTramitacioInformes(String id) { return get(TipusPasTramitacioInforme.class, id); }
	public List getTipusPassosTramitacionsInformes() { return tots(TipusPasTramitacioInforme.class); }
	public List getTipusPassosTramitacionsInformes(Filtre filtre) { return getLlista(TipusPasTramitacioInforme.class, filtre); }
	public int countTipusPassosTramitacionsInformes(Filtre filtre) { return getCount(TipusPasTramitacioInforme.class, filtre); }
	public List getTipusPersones() { return tots(TipusPersona.class); }
	public List getTipusTasques() { return tots(TipusTasca.class); }
	public List getTipusViesEntrada() { return tots(TipusViaEntrada.class); }
	/**
	 * Looks up by primary key, so codi must be the stored id.
	 */
	public TipusViaEntrada getTipusViaEntrada(String codi) { return get(TipusViaEntrada.class, codi); }
	public List getActors() { return tots(Actor.class); }
	public List getClosquesInformes() { return tots(CloscaInforme.class); }
	public List getMaterials() { return tots(Material.class); }
	public List getNomTipusPassosSeguiments() { return tots(NomTipusPasSeguiment.class); }
	public List getPassosSeguiments() { return tots(PasSeguiment.class); }
	public List getRequeriments() { return tots(Requeriment.class); }
	public List getRespostes() { return tots(Resposta.class); }
	public List getTipusAccionsEmpreses() { return tots(TipusAccioEmpresa.class); }
	public List getTipusActors() { return tots(TipusActor.class); }
	public List getTipusDecisions() { return tots(TipusDecisio.class); }
	public List getTipusImpactes() { return tots(TipusImpacte.class); }
	public List getTipusPassosSeguiments() { return tots(TipusPasSeguiment.class); }
	public List getTipusRequeriments() { return tots(TipusRequeriment.class); }
	public List getTipusResolucionsExpedients() { return tots(TipusResolucioExpedient.class); }
	public List getTipusRespostes() { return tots(TipusResposta.class); }
	public List getTrameses() { return tots(Tramesa.class); }
	public List getTrasllats() { return tots(Trasllat.class); }
	public List getMunicipis() { return tots(Municipi.class); }
	/**
	 * org must be non-null; only its id reaches the join query.
	 */
	public List getMunicipisOrganitzacio(Organitzacio org) { return getMunicipisOrganitzacio(org.getId()); }
	public TipusOrganisme getTipusOrganisme(String id) { return get(TipusOrganisme.class, id); }
	/**
	 * Returns all TipusOrganisme rows, the same result as getTipusOrganismes.
	 */
	public List getOrganismes() { return tots(TipusOrganisme.class); }
	public List getOrganitzacions() { return tots(Organitzacio.class); }
	public List getNormativesInfringides() { return tots(Norma.class); }
	public Tecnic getTecnic(String id) { return get(Tecnic.class, id); }
	public List getTecnics() { return tots(Tecnic.class); }
	public List getTipusNormes() { return tots(TipusNorma.class); }
	public int getNumInformes(Filtre filtre) { return getCount(Informe.class, filtre); }
	public List getInformes(Filtre filtre) { return getLlista(Informe.class, filtre); }
	public int getNumRequeriments(Filtre filtre) { return getCount(Requeriment.class, filtre); }
	public List<Requeriment> getRequeriments(Filtre filtre) { return getLlista(Requeriment.class, filtre); }
	public Organitzacio getOrganitzacio(String id) { return get(Organitzacio.class, id); }
	/**
	 * Distinct report years in ascending order; any is the field mapped to column anyInforme.
	 */
	public List getAnys() { return llista("select distinct o.any from Informe o order by o.any"); }
	/**
	 * between is inclusive at both ends: bounds 2024 and 2026 return whichever of 2024, 2025 and
	 * 2026 have reports. A first bound above the second returns an empty list.
	 */
	public List getAnys(int any1, int any2) { return llista("select distinct o.any from Informe o where o.any between ?1 and ?2 order by o.any", any1, any2); }
	public Informe getInforme(String id) { return get(Informe.class, id); }
	/**
	 * numeroInforme must parse as an int, or Integer.valueOf throws NumberFormatException; if
	 * several reports share a year and number, primer returns one of them.
	 */
	public Informe getInformePerNumeroInforme(int any, String numeroInforme) { return primer("from Informe o where o.any = ?1 and o.numeroInforme = ?2", any, Integer.valueOf(numeroInforme)); }
	public AcondicionamentPista getAcondicionamentPista(String id) { return get(AcondicionamentPista.class, id); }
	public Acord getAcord(String id) { return get(Acord.class, id); }
	public Atorgament getAtorgament(String id) { return get(Atorgament.class, id); }
	public Document getDocument(String id) { return get(Document.class, id); }
	public ENP getENP(String id) { return get(ENP.class, id); }
	public Finca getFinca(String id) { return get(Finca.class, id); }
	public Foto getFoto(String id) { return get(Foto.class, id); }
	public int getNumFotosInforme(String idInforme) { return nombre(query("select count(o) from Foto o where o.informe.id = ?1", idInforme)); }
	public String getSectorsString(Informe informe) { return sectors("Informe", informe.getId()); }
	public String getSectorsString(Requeriment requeriment) { return sectors("Requeriment", requeriment.getId()); }
	public Sector getSectorENP(String id) { return get(Sector.class, id); }
	public GrupPasTramitacio getGrupPasTramitacio(String id) { return get(GrupPasTramitacio.class, id); }
	public InformeForestal getInformeForestal(String id) { return get(InformeForestal.class, id); }
	public InformeForestalAMNGIR getInformeForestalAMNGIR(String id) { return get(InformeForestalAMNGIR.class, id); }
	public PasTramitacioInformes getPasTramitacio(String idPas) { return get(PasTramitacioInformes.class, idPas); }
	public Requeriment getRequeriment(String id) { return get(Requeriment.class, id); }
	public int getNumDocumentsInforme(String idInforme) { return nombre(query("select count(o) from Document o where o.informe.id = ?1", idInforme)); }

	/**
	 * Unlike filtrat, the limit here is always set. numRegistresARetornar goes to setMaxResults as
	 * given, and a negative value makes it throw.
	 */
	public List getDocumentsInforme(String idInforme, int primerRegistre, int numRegistresARetornar)
	{
		return query("from Document o where o.informe.id = ?1 order by o.nom", idInforme).setFirstResult(primerRegistre).setMaxResults(numRegistresARetornar).getResultList();
	}

	/**
	 * Matches the type by codi, not id. For year 2026 with numbers 1 and 2 this gives 2, and a
	 * year without matching reports gives null, hence the Integer result.
	 */
	public Integer getUltimNumeroInforme(int any, String codiTipusInforme) { return (Integer) query("select max(o.numeroInforme) from Informe o where o.any = ?1 and o.tipus.codi = ?2", any, codiTipusInforme).getSingleResult(); }
	/**
	 * The year arrives as text and must parse as an int; the result holds each distinct type used
	 * by that year's reports.
	 */
	public List getTipusInformesMultiplesOrgs(String any) { return llista("select distinct t from Informe o join o.tipus t where o.any = ?1", Integer.valueOf(any)); }
	/**
	 * A type is returned only when both the owning organisation's id and its name match.
	 */
	public List getTipusInforme(String idOrganitzacio, String nomOrganitzacio) { return llista("from TipusInforme o where o.organitzacio.id = ?1 and o.organitzacio.nom = ?2", idOrganitzacio, nomOrganitzacio); }
	public List getTematicaParticularOrg(String idOrganitzacio) { return llista("from TematicaParticularInforme o where o.organitzacio.id = ?1", idOrganitzacio); }
	public List getMunicipisOrganitzacio(String idOrganitzacio) { return llista("select m from Organitzacio o join o.municipis m where o.id = ?1", idOrganitzacio); }
	public int getTipusViaEntradaCount() { return getCount(TipusViaEntrada.class, new Filtre()); }
	public List getTipusViaEntrada(Filtre filtre) { return getLlista(TipusViaEntrada.class, filtre); }
	public int getPersonesFisiquesPerOrganitzacioCount(String idOrganitzacio) { return nombre(query("select count(o) from PersonaFisica o, PersonaPerOrganitzacio p where p.persona = o and p.organitzacio.id = ?1", idOrganitzacio)); }

	public List getPersonesFisiquesPerOrganitzacio(Filtre filtre, String idOrganitzacio)
	{
		// The base already binds idOrganitzacio as ?1 and contains " where ", so Filtre conditions
		// are appended with and from ?2 on. Their keys and the sort field refer to the
		// PersonaFisica alias o.
		return filtrat("select o from PersonaFisica o, PersonaPerOrganitzacio p where p.persona = o and p.organitzacio.id = ?1", filtre, true, idOrganitzacio).getResultList();
	}

	public int getPersonesJuridiquesCount(Filtre filtre) { return getCount(PersonaJuridica.class, filtre); }
	public List getTipusOrganismes() { return tots(TipusOrganisme.class); }
	/**
	 * One row per link, so an organisation linked to the person twice appears twice.
	 */
	public List getOrganitzacionsDePersona(String idPersona) { return llista("select p.organitzacio from PersonaPerOrganitzacio p where p.persona.id = ?1", idPersona); }
	/**
	 * Returns one link if the pair is linked more than once, and null when there is none.
	 */
	public PersonaPerOrganitzacio getPersonaPerOrganitzacio(String idPersona, String idOrganitzacio) { return primer("select p from PersonaPerOrganitzacio p where p.persona.id = ?1 and p.organitzacio.id = ?2", idPersona, idOrganitzacio); }
	public List getENPsOrganitzacio(String idOrganitzacio) { return llista("from ENP o where o.organitzacio.id = ?1", idOrganitzacio); }
	public List getSectors(Filtre filtre) { return getLlista(Sector.class, filtre); }
	public int getSectorsCount(Filtre filtre) { return getCount(Sector.class, filtre); }
	/**
	 * The path through enp is an inner join, so sectors without an ENP, or whose ENP has no
	 * organisation, are left out.
	 */
	public List getSectorsPerOrganitzacio(String idOrganitzacio) { return llista("from Sector o where o.enp.organitzacio.id = ?1", idOrganitzacio); }
	public int getFinquesCount(Filtre filtre) { return getCount(Finca.class, filtre); }
	public int getTipusAcondicionamentsPistesCount(Filtre filtre) { return getCount(TipusAcondicionament.class, filtre); }
	public List getTipusAcondicionamentsPistes(Filtre filtre) { return getLlista(TipusAcondicionament.class, filtre); }
	public int getTecnicsCount(Filtre filtre) { return getCount(Tecnic.class, filtre); }
	public List getTecnics(Filtre filtre) { return getLlista(Tecnic.class, filtre); }

	public List getInformesXLS(Filtre filtre)
	{
		// Each row is an Object[] of year, number, report name, type name and organisation name.
		// The left joins keep reports without a type or organisation, with null in those places,
		// and Filtre keys and sort refer to the report alias o.
		return filtrat("select o.any, o.numeroInforme, o.nom, t.nom, g.nom from Informe o left join o.tipus t left join o.organitzacio g", filtre, true).getResultList();
	}

	/**
	 * Returns the first linked organisation id, or null when the person has none.
	 */
	public String getIdOrganitzacioDePersona(Persona persona) { return primer("select p.organitzacio.id from PersonaPerOrganitzacio p where p.persona.id = ?1", persona.getId()); }
	public List getPermisosUsuarisOrganitzacioAuthority(Filtre filtre) { return getLlista(PermisUsuariOrganitzacioAuthority.class, filtre); }
	public PersonaPerOrganitzacio getPersonaOrganitzacioDePersona(String idPersona) { return primer("select p from PersonaPerOrganitzacio p where p.persona.id = ?1", idPersona); }
	public int getTipusInformeCount(Filtre filtre) { return getCount(TipusInforme.class, filtre); }
	public List getTipusInforme(Filtre filtre) { return getLlista(TipusInforme.class, filtre); }

	/**
	 * Collects the distinct, sorted ids of organisations for which the user has any permission
	 * row, whatever its authority.
	 */
	public String getCQLInformesUsuari(Usuari usuari)
	{
		List<String> ids = llista("select distinct p.organitzacio.id from PermisUsuariOrganitzacioAuthority p where p.usuari.id = ?1 order by p.organitzacio.id", usuari.getId());
		// No permission yields EXCLUDE; ids a1 and b2 yield organitzacio_id IN ('a1','b2'), with
		// each id placed inside quotes as stored.
		return ids.isEmpty() ? "EXCLUDE" : "organitzacio_id IN ('" + String.join("','", ids) + "')";
	}

	/**
	 * Builds one Object[] of name and sector names per requirement, with one extra query per
	 * requirement for the names; toList returns an unmodifiable list.
	 */
	public List getRequerimentsXLS(Filtre filtre) { return getRequeriments(filtre).stream().map(r -> new Object[] { r.getNom(), getSectorsString(r) }).toList(); }
	public List getViesEntradaXLS() { return llista("select o.id, o.nom from TipusViaEntrada o order by o.id"); }
	public List getPersonesFisiquesXLS(Filtre filtre) { return filtrat("select o.id, o.nom from PersonaFisica o", filtre, true).getResultList(); }
	public int getTipusAcordsCount() { return getCount(TipusAcord.class, new Filtre()); }
	public List getForests() { return tots(Forest.class); }
	public Forest getForest(String id) { return get(Forest.class, id); }
	/**
	 * The list is bound as one collection parameter for IN; distinct keeps a municipality shared
	 * by several organisations to a single row.
	 */
	public List getMunicipisOrganitzacions(List<Organitzacio> organitzacions) { return llista("select distinct m from Organitzacio o join o.municipis m where o in (?1)", organitzacions); }
	public List getForests(Filtre filtre) { return getLlista(Forest.class, filtre); }
	public int getForestsCount() { return getCount(Forest.class, new Filtre()); }
	public List getMunicipis(Filtre filtre) { return getLlista(Municipi.class, filtre); }
}
