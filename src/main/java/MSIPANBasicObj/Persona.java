package MSIPANBasicObj;

import javax.persistence.Entity;

@Entity
public abstract class Persona extends Entitat {
}
