/*
 * Concrete Persona for legal persons, extended by Organitzacio and PersonaJuridicaInformes.
 */
package MSIPANBasicObj;

import javax.persistence.*;

@Entity
public class PersonaJuridica extends Persona {
}
