/*
 * Holds query criteria for a listing: equality conditions keyed by field path, a paging window,
 * and an optional sort field with its direction.
 */
package Filtres;

import java.util.LinkedHashMap;
import java.util.Map;

public class Filtre {
	/**
	 * Insertion order is kept, so conditions are applied in the order added; adding the same field
	 * again replaces its earlier value.
	 */
	private final Map<String, Object> condicions = new LinkedHashMap<>();
	private int primerRegistre;
	/**
	 * The DAO reads zero, the default, as no row limit.
	 */
	private int numRegistresARetornar;
	private String ordenacio;
	private boolean ordenacioAscendent = true;

	public void afegirCondicio(String camp, Object valor) { condicions.put(camp, valor); }
	public Map<String, Object> getCondicions() { return condicions; }
	public int getPrimerRegistre() { return primerRegistre; }
	public void setPrimerRegistre(int primerRegistre) { this.primerRegistre = primerRegistre; }
	public int getNumRegistresARetornar() { return numRegistresARetornar; }
	public void setNumRegistresARetornar(int numRegistresARetornar) { this.numRegistresARetornar = numRegistresARetornar; }
	public String getOrdenacio() { return ordenacio; }
	public void setOrdenacio(String ordenacio) { this.ordenacio = ordenacio; }
	public boolean getOrdenacioAscendent() { return ordenacioAscendent; }
	public void setOrdenacioAscendent(boolean ordenacioAscendent) { this.ordenacioAscendent = ordenacioAscendent; }
}
