package MInfReq.Informes.Obj;

import GLimAdmObjOO.Municipi;

import MSIPANBasicObj.Entitat;
import MSIPANBasicObj.Persona;

import MSIPANGeneral.Organitzacio;
import MSIPANGeneral.Tecnic;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

@Entity
public class Informe extends Entitat {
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
    @ManyToMany
    private Set<Sector> sectors = new HashSet<>();
    private String historial;
    private Date dataSortida;
    @Lob
    private String geometria;

    public int getAny() { return any; }
    public void setAny(int any) { this.any = any; }
    public int getNumeroInforme() { return numeroInforme; }
    public void setNumeroInforme(int numeroInforme) { this.numeroInforme = numeroInforme; }
    public TipusInforme getTipus() { return tipus; }
    public void setTipus(TipusInforme tipus) { this.tipus = tipus; }
    public Tecnic getTecnic() { return tecnic; }
    public void setTecnic(Tecnic tecnic) { this.tecnic = tecnic; }
    public Organitzacio getOrganitzacio() { return organitzacio; }
    public void setOrganitzacio(Organitzacio organitzacio) { this.organitzacio = organitzacio; }
    public Persona getPromotor() { return promotor; }
    public void setPromotor(Persona promotor) { this.promotor = promotor; }
    public Subvencio getSubvencio() { return subvencio; }
    public void setSubvencio(Subvencio subvencio) { this.subvencio = subvencio; }
    public Municipi getMunicipi() { return municipi; }
    public void setMunicipi(Municipi municipi) { this.municipi = municipi; }
    public Set<Sector> getSectors() { return sectors; }
    public void setSectors(Set<Sector> sectors) { this.sectors = sectors; }
    public String getHistorial() { return historial; }
    public void setHistorial(String historial) { this.historial = historial; }
    public Date getDataSortida() { return dataSortida; }
    public void setDataSortida(Date dataSortida) { this.dataSortida = dataSortida; }
    public String getGeometria() { return geometria; }
    public void setGeometria(String geometria) { this.geometria = geometria; }
}
