/*
 * Mapped superclass giving each subclass a name and a string primary key, filled with a random
 * UUID as soon as the object is built.
 */
package MSIPANBasicObj;

import java.util.UUID;

import javax.persistence.*;

@MappedSuperclass
public abstract class Entitat {
	@Id
	private String id = UUID.randomUUID().toString();
	private String nom;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getNom() { return nom; }
	public void setNom(String nom) { this.nom = nom; }
}
