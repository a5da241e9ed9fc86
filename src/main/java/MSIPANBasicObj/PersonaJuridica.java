package MSIPANBasicObj;

import javax.persistence.Entity;

@Entity
public class PersonaJuridica extends Persona {
}
