/*
 * JPA entity with only the id and name inherited from Entitat.
 */
package GLimAdmObjOO;

import MSIPANBasicObj.Entitat;

import javax.persistence.*;

@Entity
public class Municipi extends Entitat {
}
