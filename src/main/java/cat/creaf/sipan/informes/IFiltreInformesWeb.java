/*
 * Declares the deprecated set of bean-style filter properties for report lists: organization,
 * year, report type and technician as criteria, plus paging and sorting. Each property is a getter
 * and setter pair.
 */
package cat.creaf.sipan.informes;

import MInfReq.Informes.Obj.TipusInforme;

import MSIPANGeneral.Organitzacio;
import MSIPANGeneral.Tecnic;

/** 
 * Interface per implementar els atributs comuns del filtre informes
 */
@Deprecated
public interface IFiltreInformesWeb
{
	public Organitzacio getOrganitzacioInformes();

	public void setOrganitzacioInformes(Organitzacio organitzacioInformes);

	/**
	 * The year is held as a String, while the year parameters in InformesDAO are int, so callers
	 * must convert between them.
	 */
	public String getAnyInformes();

	public void setAnyInformes(String anyInformes);

	public TipusInforme getTipusInformes();

	public void setTipusInformes(TipusInforme tipusInformes);

	public Tecnic getTecnicInformes();

	public void setTecnicInformes(Tecnic tecnicInformes);
	
	/**
	 * The first-record and record-count pair uses the same names as the paging arguments of
	 * InformesDAO.getDocumentsInforme.
	 */
	public void setPrimerRegistre(int primerRegistre);

	public int getPrimerRegistre();

	public void setNumRegistresARetornar(int numRegistresARetornar);

	public int getNumRegistresARetornar();
	
	public void setOrdenacio(String ordenacio);
	
	public String getOrdenacio();
	
	public boolean getOrdenacioAscendent();
	
	public void setOrdenacioAscendent(boolean ordenacioAscendent);
	
}
