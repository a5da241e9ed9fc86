/*
 * JPA entity holding only the id and name from Entitat.
 */
package MSIPANGeneral;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Tecnic extends Entitat {
}
