/*
 * Persistent report with a year and a per-year number. It has many-to-one links to its type,
 * technician, organisation, promoter, subsidy and municipality, and a many-to-many set of sectors.
 * It also holds a free-text history, an exit date and a geometry kept as a large text object.
 * Values come in through setters, and the DAO filters on fields such as any, numeroInforme,
 * tipus.codi and organitzacio.id.
 */
package MInfReq.Informes.Obj;

import GLimAdmObjOO.Municipi;

import MSIPANBasicObj.*;

import MSIPANGeneral.*;

import java.util.*;

import javax.persistence.*;

@Entity
public class Informe extends Entitat {
	/**
	 * Stored in column anyInforme, while JPQL queries still use the field name any.
	 */
	@Column(name = "anyInforme")
	private int any;
	private int numeroInforme;
	@ManyToOne
	private TipusInforme tipus;
	@ManyToOne
	private Tecnic tecnic;
	@ManyToOne
	private Organitzacio organitzacio;
	@ManyToOne
	private Persona promotor;
	@ManyToOne
	private Subvencio subvencio;
	@ManyToOne
	private Municipi municipi;
	/**
	 * The DAO joins this set to build a report's sorted, comma-separated sector names.
	 */
	@ManyToMany
	private Set<Sector> sectors;
	private String historial;
	private Date dataSortida;
	@Lob
	private String geometria;

	public void setAny(int any) { this.any = any; }
	public int getNumeroInforme() { return numeroInforme; }
	public void setNumeroInforme(int numeroInforme) { this.numeroInforme = numeroInforme; }
	public void setTipus(TipusInforme tipus) { this.tipus = tipus; }
	public void setTecnic(Tecnic tecnic) { this.tecnic = tecnic; }
	public Organitzacio getOrganitzacio() { return organitzacio; }
	public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
	public void setPromotor(Persona promotor) { this.promotor = promotor; }
	public void setSubvencio(Subvencio subvencio) { this.subvencio = subvencio; }
	public void setMunicipi(Municipi municipi) { this.municipi = municipi; }
	public void setSectors(Set<Sector> sectors) { this.sectors = sectors; }
	public void setHistorial(String historial) { this.historial = historial; }
	public void setDataSortida(Date dataSortida) { this.dataSortida = dataSortida; }
	public void setGeometria(String geometria) { this.geometria = geometria; }
}
