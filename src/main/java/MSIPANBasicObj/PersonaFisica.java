package MSIPANBasicObj;

import javax.persistence.Entity;

@Entity
public class PersonaFisica extends Persona {
}
