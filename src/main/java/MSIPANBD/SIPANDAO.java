/*
 * Generic persistence contract: save, delete, fetch one by string id, and list or count instances
 * of a class under a Filtre.
 */
package MSIPANBD;

import Filtres.Filtre;

import java.util.List;

public interface SIPANDAO {
	public void desar(Object obj);
	public void esborrar(Object obj);
	public <T> T get(Class<T> classe, String id);
	public List getLlista(Class classe, Filtre filtre);
	public int getCount(Class classe, Filtre filtre);
}
