/*
 * Abstract entity base for natural and legal persons; it cannot be instantiated itself.
 */
package MSIPANBasicObj;

import javax.persistence.*;

@Entity
public abstract class Persona extends Entitat {
}
