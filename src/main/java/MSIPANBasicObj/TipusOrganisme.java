/*
 * JPA entity with only Entitat's id and name fields.
 */
package MSIPANBasicObj;

import javax.persistence.*;

@Entity
public class TipusOrganisme extends Entitat {
}
