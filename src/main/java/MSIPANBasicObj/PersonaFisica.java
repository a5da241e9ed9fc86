/*
 * Concrete Persona for natural persons, with no fields beyond Entitat.
 */
package MSIPANBasicObj;

import javax.persistence.*;

@Entity
public class PersonaFisica extends Persona {
}
